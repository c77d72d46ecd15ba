// Stand-in for Guava's Absent: the Optional with no value.
package unnamed;

public final class EmptyOptional extends Optional {
    public static final EmptyOptional INSTANCE = new EmptyOptional();

    /**
     * A null default is returned here; Guava throws on it.
     */
    @Override
    public Object or(Object defaultValue) {
        return defaultValue;
    }

    @Override
    public Optional transform(ValueMapper function) {
        return absent();
    }
}

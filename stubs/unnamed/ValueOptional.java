// Stand-in for Guava's Present: the Optional holding a value.
package unnamed;

public final class ValueOptional extends Optional {
    private final Object reference;

    public ValueOptional(Object reference) {
        this.reference = reference;
    }

    /**
     * The default is never checked here, unlike Guava, which throws NullPointerException for a
     * null default.
     */
    @Override
    public Object or(Object defaultValue) {
        return reference;
    }

    @Override
    public Optional transform(ValueMapper function) {
        return Optional.of(function.apply(reference));
    }
}

// Stand-in for a protobuf-lite message of the ads SDK (ze6): the signal payload, with its default instance.
package unnamed;

public final class ze6 {
    private static final ze6 DEFAULT_INSTANCE = new ze6();

    public static ze6 I() {
        return DEFAULT_INSTANCE;
    }
}

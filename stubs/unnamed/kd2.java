// Stand-in for the ads SDK's string flag (kd2): b holds the SDK key with its default.
package unnamed;

public final class kd2 {
    /** A flag holding a value. */
    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object e() {
            return value;
        }
    }

    public static final Flag b = new Flag("");
}

// Stand-in for Glide's Preconditions: null checks with a message.
package unnamed;

public final class Checks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

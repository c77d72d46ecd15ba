package unnamed;

/** The renderer's logging name; it writes through the app's one logger. */
public final class AppLog {
    private AppLog() {
    }

    public static void debug(String message) {
        Logger.log(message);
    }
}

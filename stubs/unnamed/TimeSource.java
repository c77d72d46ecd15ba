// Stand-in for the bundled libraries' clock: the current wall-clock time in milliseconds.
package unnamed;

public class TimeSource {
    private static final TimeSource INSTANCE = new TimeSource();

    public static TimeSource getInstance() {
        return INSTANCE;
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    public long now() {
        return currentTime();
    }
}

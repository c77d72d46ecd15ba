// Stand-in for a library clock (kotlinx time source / GMS clock): reads the current wall-clock time.
package unnamed;

public class ClockSource {
    public static long current() {
        return System.currentTimeMillis();
    }
}

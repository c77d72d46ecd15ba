/*
 * Holds two shared executors, one direct and one serial, created once at class load.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Executors2 {
    public static final Executor DIRECT_EXECUTOR;
    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();
    static {
        DIRECT_EXECUTOR = new DirectExecutor();
    }
}

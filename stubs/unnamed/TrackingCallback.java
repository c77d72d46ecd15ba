// Stand-in for the ads SDK's tracking callback: records a finished request's message and time on the tracker.
package unnamed;

public final class TrackingCallback implements Runnable {
    public final AdTracker tracker;
    public final long startTime;
    public final String message;

    public TrackingCallback(AdTracker tracker, long startTime, String message, MessageData data,
                            DataSource dataSource, LoadTaskExecutor executor, HandlerResult result) {
        this.tracker = tracker;
        this.startTime = startTime;
        this.message = message;
    }

    @Override
    public void run() {
        AdTracker.addEvent(tracker, message, 0, AdTracker.getClock(tracker).now() - startTime, null, null);
    }
}

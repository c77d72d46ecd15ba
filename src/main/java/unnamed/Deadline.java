/*
 * Fixes an absolute deadline at construction from clock.now() plus the duration. isExpired is
 * strict: with now 1000 and a duration of 500, it is false at 1500 and true at 1501.
 */
package unnamed;

public final class Deadline {
    public final PendingResult source;
    public final TimeSource clock;
    public final long deadlineMillis;

    public Deadline(PendingResult source, long durationMillis, TimeSource clock) {
        this.source = source;
        this.clock = clock;
        this.deadlineMillis = clock.now() + durationMillis;
    }

    public final boolean isExpired() {
        return this.deadlineMillis < this.clock.now();
    }
}

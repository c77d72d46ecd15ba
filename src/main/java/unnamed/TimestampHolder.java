/*
 * Holds one mutable long timestamp, which is zero until a caller sets it.
 */
package unnamed;

public final class TimestampHolder {
    public long timestamp;
}

// Stand-in for the ads SDK's response record (bp4): a timed response with its info and type.
package unnamed;

public final class bp4 {
    public final long timestamp;
    public final String info;
    public final String payload;
    public final int type;

    public bp4(long timestamp, String info, String payload, int type) {
        this.timestamp = timestamp;
        this.info = info;
        this.payload = payload;
        this.type = type;
    }
}

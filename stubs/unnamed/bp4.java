// Stand-in for the ads SDK's response record (bp4): made from a timed response, its info and type.
package unnamed;

public final class bp4 {
    public bp4(long timestamp, String info, String payload, int type) {
    }
}

// Stand-in for a protobuf-lite message (xd6): a config of header, body and type.
package unnamed;

public final class xd6 {
    public rd6 header;
    public di6 body;
    public int type;

    public static xd6 K() {
        return new xd6();
    }

    public static void P(xd6 message, rd6 header) {
        message.header = header;
    }

    public static void Q(xd6 message, di6 body) {
        message.body = body;
    }

    public static void O(xd6 message, int type) {
        message.type = type;
    }
}

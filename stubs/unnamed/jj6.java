// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (jj6): edits a copy once the message was built.
package unnamed;

public class jj6 {
    public Object g;
    public boolean h;

    public jj6(xd6 instance) {
        this.g = instance;
    }

    public void p() {
        xd6 source = (xd6) g;
        xd6 copy = xd6.K();
        xd6.P(copy, source.header);
        xd6.Q(copy, source.body);
        xd6.O(copy, source.type);
        g = copy;
    }
}

// Stand-in for SignalMessage's protobuf-lite builder (ve6): holds the message being built.
package unnamed;

public final class ve6 {
    public final SignalMessage instance = (SignalMessage) SignalMessage.getDefaultInstance().F(4, null, null);

    public ve6(Object marker) {
    }
}

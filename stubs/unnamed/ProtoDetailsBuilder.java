// Stand-in for ProtoDetails' protobuf-lite builder: holds the message being built.
package unnamed;

public final class ProtoDetailsBuilder {
    public final ProtoDetails instance = (ProtoDetails) ProtoDetails.getDefaultInstance().dynamicMethod(4, null, null);

    public ProtoDetailsBuilder(Object marker) {
    }
}

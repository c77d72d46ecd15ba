// Stand-in for ProtoDetails' protobuf-lite builder: a type made with a marker.
package unnamed;

public final class ProtoDetailsBuilder {
    public ProtoDetailsBuilder(Object marker) {
    }
}

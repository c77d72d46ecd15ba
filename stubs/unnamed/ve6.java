// Stand-in for SignalMessage's protobuf-lite builder (ve6): a type made with a marker.
package unnamed;

public final class ve6 {
    public ve6(Object marker) {
    }
}

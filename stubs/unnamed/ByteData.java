// Stand-in for protobuf-lite's ByteString: a type only.
package unnamed;

public final class ByteData {
}

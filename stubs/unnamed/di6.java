// Stand-in for protobuf-lite's ByteString (di6): a block of bytes, a type only.
package unnamed;

public final class di6 {
}

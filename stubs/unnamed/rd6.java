// Stand-in for a protobuf-lite message (rd6): a config header, a type only.
package unnamed;

public final class rd6 {
}

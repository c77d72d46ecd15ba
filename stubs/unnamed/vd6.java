// Stand-in for a protobuf-lite access marker (vd6): a parameter type only.
package unnamed;

public final class vd6 {
}

// Stand-in for a compiler-made access marker of the bundled libraries: a parameter type only.
package unnamed;

public final class AccessMarker {
}

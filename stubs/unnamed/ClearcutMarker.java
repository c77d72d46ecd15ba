// Stand-in for a compiler-made access marker of the Clearcut logger: a parameter type only.
package unnamed;

public final class ClearcutMarker {
}

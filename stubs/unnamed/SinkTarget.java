// Stand-in for a bundled library's sink target: the sink written to.
package unnamed;

public interface SinkTarget {
}

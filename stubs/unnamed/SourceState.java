// Stand-in for a bundled library's source state: holds the current value.
package unnamed;

public final class SourceState {
    public Object value;
}

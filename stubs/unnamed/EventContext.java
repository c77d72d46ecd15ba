// Stand-in for a bundled library's event context: a type only.
package unnamed;

public interface EventContext {
}

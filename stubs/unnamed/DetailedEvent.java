// Stand-in for a bundled library's detailed event: a type only.
package unnamed;

public interface DetailedEvent {
}

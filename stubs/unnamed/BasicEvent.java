// Stand-in for a bundled library's basic event: a type only.
package unnamed;

public interface BasicEvent {
}

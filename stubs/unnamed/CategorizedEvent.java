// Stand-in for a bundled library's categorized event: a type only.
package unnamed;

public interface CategorizedEvent {
}

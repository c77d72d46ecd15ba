// Stand-in for the ads SDK's component clock: a type only.
package unnamed;

public interface ComponentClock {
}

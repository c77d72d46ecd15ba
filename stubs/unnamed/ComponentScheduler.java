// Stand-in for the ads SDK's component scheduler: a type only.
package unnamed;

public interface ComponentScheduler {
}

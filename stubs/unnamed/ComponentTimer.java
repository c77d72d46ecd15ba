// Stand-in for the ads SDK's component timer: a type only.
package unnamed;

public interface ComponentTimer {
}

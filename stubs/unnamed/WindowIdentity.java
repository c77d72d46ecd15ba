// Stand-in for androidx transition's WindowIdImpl: a window identity, a type only.
package unnamed;

public interface WindowIdentity {
}

// Stand-in for the ads SDK's dependency source: a provider of one dependency.
package unnamed;

public interface DependencySource {
}

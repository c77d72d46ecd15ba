// Stand-in for the ads SDK's dependency module: a type only.
package unnamed;

public interface ModuleConfig {
}

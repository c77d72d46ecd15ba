// Stand-in for the ads SDK's ad configuration: a type only.
package unnamed;

public final class ConfigModel {
}

// Stand-in for the ads SDK's settings store: a type only.
package unnamed;

public interface SettingsStore {
}

// Stand-in for the ads SDK's tracker settings: the tracker's configuration.
package unnamed;

public interface TrackerConfig {
}

// Stand-in for ExoPlayer's track selector spatializer hook: hears a spatializer state change.
package unnamed;

public interface SpatializerListener {
    void onSpatializerStateChanged();
}

// Stand-in for ExoPlayer's spatializer state callback: tells the listener of each change.
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    private final SpatializerListener listener;

    public SpatializerStateListener(SpatializerHelper helper, SpatializerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        listener.onSpatializerStateChanged();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        listener.onSpatializerStateChanged();
    }
}

/*
 * Wraps the platform Spatializer from the audio service to report availability, enablement,
 * immersive support and whether a track format can be spatialized. Only one state-change
 * registration is active at a time. register creates a listener and a Handler on the given looper,
 * which the spatializer posts through. unregister removes both and clears queued messages, after
 * which register can run again.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

public final class SpatializerHelper {
    /**
     * Read once in the constructor, so isImmersiveSupported reports the level at that moment.
     */
    public final boolean immersiveSupported;
    /**
     * register sets both this field and stateListener, and unregister clears both; while either is
     * non-null, register does nothing.
     */
    public Handler handler;
    public final Spatializer spatializer;
    public Spatializer.OnSpatializerStateChangedListener stateListener;

    public static SpatializerHelper create(Context context) {
        // Returns null when the audio service is missing, so callers must check the result.
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager == null) {
            return null;
        }
        return new SpatializerHelper(audioManager.getSpatializer());
    }

    public SpatializerHelper(Spatializer spatializer) {
        this.spatializer = spatializer;
        this.immersiveSupported = spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
    }

    public final void register(SpatializerListener listener, Looper looper) {
        if (stateListener == null && handler == null) {
            stateListener =
                new SpatializerStateListener(this, listener);
            handler = new Handler(looper);
            // handler::post acts as the executor, so state changes run on the looper that was
            // passed in.
            spatializer.addOnSpatializerStateChangedListener(
                handler::post, stateListener);
        }
    }

    public final void unregister() {
        if (stateListener != null && handler != null) {
            // The listener is removed before the queue is cleared, so later state changes are not
            // posted to the handler being cleared.
            spatializer.removeOnSpatializerStateChangedListener(stateListener);
            int sdkInt = MediaUtil.SDK_INT;
            // Drop any callbacks that are still queued on the handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            stateListener = null;
        }
    }

    public final boolean canSpatialize(PlaybackAttributes audioAttributes, TrackFormat format) {
        // 16-channel E-AC-3 JOC is checked as 12 channels.
        int channelCount = "audio/eac3-joc".equals(format.sampleMimeType) && format.channelCount == 16
            ? 12 : format.channelCount;
        AudioFormat.Builder builder = new AudioFormat.Builder()
            .setEncoding(2)
            .setChannelMask(MediaUtil.channelMaskForCount(channelCount));
        int sampleRate = format.sampleRate;
        // A rate of -1 is skipped, so the builder keeps its own default rate.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return spatializer.canBeSpatialized(audioAttributes.platformAttributes().audioAttributes, builder.build());
    }

    public final boolean isAvailable() {
        return spatializer.isAvailable();
    }

    public final boolean isEnabled() {
        return spatializer.isEnabled();
    }

    public final boolean isImmersiveSupported() {
        return immersiveSupported;
    }

}

// Stand-in for ExoPlayer's Util: SDK level, empty bytes, channel masks and clamping.
package unnamed;

import android.media.AudioFormat;
import android.os.Build;

public final class MediaUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** The AudioFormat output channel mask for a channel count, or CHANNEL_INVALID. */
    public static int channelMaskForCount(int channelCount) {
        // Unlike ExoPlayer, makes no SDK-level check before the 8- and 12-channel masks.
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 12:
                return AudioFormat.CHANNEL_OUT_7POINT1POINT4;
            default:
                return AudioFormat.CHANNEL_INVALID;
        }
    }
}

// Stand-in for ExoPlayer's AudioAttributes: wraps the platform audio attributes.
package unnamed;

import android.media.AudioAttributes;

public final class PlaybackAttributes {
    /** The platform attributes. */
    public static final class Platform {
        public AudioAttributes audioAttributes;
    }

    private Platform platform;

    public Platform platformAttributes() {
        // This is always null here, while ExoPlayer builds it on first call.
        return platform;
    }
}

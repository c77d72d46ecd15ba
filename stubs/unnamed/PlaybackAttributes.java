// Stand-in for ExoPlayer's AudioAttributes: wraps the platform audio attributes.
package unnamed;

import android.media.AudioAttributes;

public final class PlaybackAttributes {
    /** The platform attributes. */
    public static final class Platform {
        public final AudioAttributes audioAttributes;

        Platform(AudioAttributes audioAttributes) {
            this.audioAttributes = audioAttributes;
        }
    }

    private final Platform platform;

    public PlaybackAttributes(AudioAttributes audioAttributes) {
        this.platform = new Platform(audioAttributes);
    }

    public Platform platformAttributes() {
        return platform;
    }
}

// Stand-in for Lottie's BaseAnimatableValue: keyframes, or one value, that make an animation.
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class KeyframeAnimator<K, A> {
    protected final List<KeyframePoint<K>> keyframes;

    public KeyframeAnimator(K value) {
        this(Collections.singletonList(new KeyframePoint<>(value)));
    }

    public KeyframeAnimator(List<KeyframePoint<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract FrameAnimation<K, A> createKeyframe();
}

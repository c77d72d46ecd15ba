// Stand-in for Lottie's BaseKeyframeAnimation: an animation made from keyframes.
package unnamed;

import java.util.List;

/**
 * Ignores the keyframes, which Lottie's class keeps.
 */
public class FrameAnimation<K, A> {
    public FrameAnimation(List<? extends KeyframePoint<K>> keyframes) {
    }
}

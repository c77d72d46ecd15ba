// Stand-in for Lottie's BaseKeyframeAnimation: an animation over keyframes.
package unnamed;

import java.util.List;

public class FrameAnimation<K, A> {
    public final List<? extends KeyframePoint<K>> keyframes;

    public FrameAnimation(List<? extends KeyframePoint<K>> keyframes) {
        this.keyframes = keyframes;
    }
}

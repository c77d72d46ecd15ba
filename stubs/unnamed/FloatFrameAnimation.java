// Stand-in for Lottie's FloatKeyframeAnimation: an animation over float keyframes.
package unnamed;

import java.util.List;

public class FloatFrameAnimation extends FrameAnimation<Float, Float> {
    public FloatFrameAnimation(List<KeyframePoint<Float>> keyframes) {
        super(keyframes);
    }
}

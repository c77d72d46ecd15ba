/*
 * Keyframe animator for Float values. The no-argument form starts from 0f, and createKeyframe
 * builds a FloatFrameAnimation over the current keyframes.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimator<Float, Float> {

    public FloatKeyframeAnimation() {
        super(0f);
    }

    public FloatKeyframeAnimation(List<KeyframePoint<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public FrameAnimation<Float, Float> createKeyframe() {
        return new FloatFrameAnimation(keyframes);
    }
}

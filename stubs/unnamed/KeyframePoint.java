// Stand-in for Lottie's Keyframe: made from a value of an animation.
package unnamed;

/**
 * Drops the value, which Lottie's Keyframe keeps as start and end.
 */
public class KeyframePoint<T> {
    public KeyframePoint(T value) {
    }
}

// Stand-in for Lottie's Keyframe: a value of an animation.
package unnamed;

public class KeyframePoint<T> {
    public final T value;

    public KeyframePoint(T value) {
        this.value = value;
    }
}

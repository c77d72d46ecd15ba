// Stand-in for Lottie's MiscUtils lerp: linear interpolation between two floats.
package unnamed;

public final class Interpolation {
    public static float lerp(float a, float b, float fraction) {
        return a + fraction * (b - a);
    }
}

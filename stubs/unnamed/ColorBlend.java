// Stand-in for Lottie's GammaEvaluator: blends two ARGB colours channel by channel.
package unnamed;

public final class ColorBlend {
    /**
     * Interpolates raw channel values; Lottie's GammaEvaluator blends in linear light.
     */
    public static int evaluate(float fraction, int startColor, int endColor) {
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            int start = (startColor >>> shift) & 0xff;
            int end = (endColor >>> shift) & 0xff;
            result |= (Math.round(start + fraction * (end - start)) & 0xff) << shift;
        }
        return result;
    }
}

/*
 * Mutable gradient of parallel color and position arrays that can be overwritten in place with a
 * blend of two other gradients.
 */
package unnamed;

public class GradientData {
    public final float[] colors;
    public final int[] positions;

    public GradientData(float[] colors, int[] positions) {
        this.colors = colors;
        this.positions = positions;
    }

    public int[] getPositions() {
        return positions;
    }

    public float[] getColors() {
        return colors;
    }

    public int size() {
        return positions.length;
    }

    public void interpolate(GradientData gradientData1, GradientData gradientData2, float progress) {
        // Only the two sources are compared; this gradient's own arrays must be at least as long,
        // or indexing throws.
        if (gradientData1.positions.length != gradientData2.positions.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + gradientData1.positions.length + "" + gradientData2.positions.length + ")");
        }

        for (int x = 0; x < gradientData1.positions.length; x++) {
            // Colors and positions are blended slot by slot with the same progress value.
            colors[x] = Interpolation.lerp(gradientData1.colors[x], gradientData2.colors[x], progress);
            positions[x] = ColorBlend.evaluate(progress, gradientData1.positions[x], gradientData2.positions[x]);
        }
    }
}

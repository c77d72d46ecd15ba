package unnamed;

import android.graphics.RectF;

public class ShapeRenderer {
    /**
     * Resolves a size from the supplied {@link RectF} and delegates to
     * {@link #drawAt(do0, float, float, float)}.
     */
    public void drawRectF(do0 canvas, float x, float y, RectF rect, ve cornerTreatment) {
        drawAt(canvas, x, y, cornerTreatment.a(rect));
    }

    public void drawAt(do0 canvas, float x, float y, float width) {
        throw null;
    }
}

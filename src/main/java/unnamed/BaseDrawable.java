package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Base of the border renderer and its shape layers. A layer reports changes to its Host, which
 * rebuilds the border and redraws.
 */
public abstract class BaseDrawable {

    /**
     * Draws the layer's overlay on top of the border. The base draws nothing.
     */
    public void drawArrow(Canvas canvas, int width, int height, Paint paint) {
    }

    /**
     * What a drawer is attached to: it gives the size to draw at and redraws on invalidate().
     */
    public interface Host {
        void invalidate();

        int getViewHeight();

        int getViewWidth();
    }

    /**
     * A view that shows a drawer; its invalidate() is the view's own.
     */
    public interface Callback extends Host {
        void onInvalidate();
    }

    /**
     * A wallpaper surface that shows a drawer at the surface's size.
     */
    public interface ViewSizeListener extends Host {
        void onWallpaperEvent();
    }
}

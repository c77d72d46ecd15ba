/*
 * Keeps a ShapeLayer square: every size setter, including the overridden setWidth, writes one
 * value to both width and height, and getSize reads width. Because of this, code that sets only
 * the width through ShapeLayer still leaves the circle round.
 */
package unnamed;

import android.content.Context;

/**
 * The round camera hole: a ShapeLayer whose width and height are both its size (diameter, dp).
 */
public class LineLayer extends ShapeLayer {

    public LineLayer(Context context, BaseDrawable.Host host) {
        super(context, host);
    }

    public void init(int size, float x, float y) {
        init(size, size, x, y);
    }

    public void setSize(int size) {
        this.width = size;
        this.height = size;
    }

    public int getSize() {
        return width;
    }

    /** A circle has one dimension, so this sets its size. */
    @Override
    public void setWidth(int width) {
        setSize(width);
    }
}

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
        this.count = size;
        this.radius = size;
    }

    public int getSize() {
        return count;
    }

    /** A circle has one dimension, so this sets its size. */
    @Override
    public void setCount(int count) {
        setSize(count);
    }
}

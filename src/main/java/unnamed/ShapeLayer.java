package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The capsule-shaped camera hole: a rounded bar of width by height dp whose centre lies at a
 * position given as fractions (0..1) of the view's width and height, in the screen's natural
 * orientation. buildPath gives the outline the border is drawn along around the hole.
 */
public class ShapeLayer extends BaseDrawable {
    /** How far a full deflection of the steering wheel moves the hole in one step, in dp. */
    public static final int MOVE_STEP_DP = 10;

    public final Context context;
    public final BaseDrawable.Host host;

    /** Width of the hole in dp. */
    public int width;
    /** Height of the hole in dp; the ends are half circles of this diameter. */
    public int height;
    /** Centre of the hole as fractions of the view width and height. */
    public float positionX;
    public float positionY;
    /** True between startMove() and endMove(), while the wheel moves the hole; draw() then shows it. */
    public boolean moving;
    /** The display rotation (0..3) the last path was built for. */
    public int direction;

    public final Path path = new Path();
    public final Path fillPath = new Path();
    public final RectF rect = new RectF();

    public ShapeLayer(Context context, BaseDrawable.Host host) {
        this.context = context;
        this.host = host;
    }

    public void init(int width, int height, float x, float y) {
        this.width = width;
        this.height = height;
        this.positionX = x;
        this.positionY = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** The size of the round ends, which is the hole's height. */
    public void setDotSize(int size) {
        setHeight(size);
    }

    public float getPositionX() {
        return positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setPosition(float x, float y) {
        this.positionX = x;
        this.positionY = y;
    }

    /** Half the hole's width in px. */
    public final float halfWidth() {
        return DensityUtil.dp2px(context, width) / 2f;
    }

    /** Half the hole's height in px. */
    public final float halfHeight() {
        return DensityUtil.dp2px(context, height) / 2f;
    }

    /**
     * Moves the hole by the wheel's rates (about -1..1 each) times MOVE_STEP_DP, keeping it inside
     * the view of width w and height h, and tells the host so the border follows.
     */
    public void moveBy(double rateX, double rateY, int w, int h) {
        if (w <= 0 || h <= 0) {
            return;
        }
        float step = DensityUtil.dp2px(context, MOVE_STEP_DP);
        float x = (float) (positionX * w + rateX * step);
        float y = (float) (positionY * h + rateY * step);
        x = Math.max(halfWidth(), Math.min(w - halfWidth(), x));
        y = Math.max(halfHeight(), Math.min(h - halfHeight(), y));
        setPosition(x / w, y / h);
        host.invalidate();
    }

    /** Starts a move with the wheel. */
    public void startMove() {
        moving = true;
        host.invalidate();
    }

    /** Ends a move with the wheel. */
    public void endMove() {
        moving = false;
        host.invalidate();
    }

    /** Left, middle or right (0/1/2): the third of the view width the hole's centre lies in. */
    public int getThird() {
        return positionX < 1f / 3f ? 0 : (positionX < 2f / 3f ? 1 : 2);
    }

    /**
     * Moves the hole to the left, middle or right (0/1/2) at its height. At the sides it keeps as
     * far from the side as its top is from the top of the view, within that third.
     */
    public void moveToThird(int position, int w, int h) {
        if (w <= 0 || h <= 0) {
            return;
        }
        float gap = Math.max(0f, positionY * h - halfHeight());
        float left = Math.min(gap + halfWidth(), w / 3f - 1f) / w;
        if (position == 0) {
            positionX = left;
        } else if (position == 2) {
            positionX = 1f - left;
        } else {
            positionX = 0.5f;
        }
    }

    /**
     * Adds the hole's outline, grown by grow px on every side, for a view of w by h drawn at the
     * display rotation direction: the natural top is at the left for 1, at the bottom for 2 and at
     * the right for 3, as the border's start corner.
     */
    public final void addOutline(Path target, int direction, int w, int h, float grow) {
        boolean turned = direction == 1 || direction == 3;
        int naturalW = turned ? h : w;
        int naturalH = turned ? w : h;
        float nx = positionX * naturalW;
        float ny = positionY * naturalH;
        float cx = nx;
        float cy = ny;
        float halfW = halfWidth();
        float halfH = halfHeight();
        if (direction == 1) {
            cx = ny;
            cy = h - nx;
        } else if (direction == 2) {
            cx = w - nx;
            cy = h - ny;
        } else if (direction == 3) {
            cx = w - ny;
            cy = nx;
        }
        if (turned) {
            float t = halfW;
            halfW = halfH;
            halfH = t;
        }
        rect.set(cx - halfW - grow, cy - halfH - grow, cx + halfW + grow, cy + halfH + grow);
        float corner = Math.min(rect.width(), rect.height()) / 2f;
        target.addRoundRect(rect, corner, corner, Path.Direction.CW);
    }

    /**
     * The line the border runs along around the hole: its outline grown by half the stroke, so
     * the stroke lies just outside the hole. The same Path is returned on every call.
     */
    public Path buildPath(boolean ring, float radiusTop, float radiusBottom, int direction, int w, int h, float stroke) {
        this.direction = direction;
        path.reset();
        addOutline(path, direction, w, h, stroke / 2f);
        return path;
    }

    /** While the wheel moves the hole, fills it with the paint so its place shows. */
    public void draw(Canvas canvas, int w, int h, Paint paint) {
        if (!moving || paint == null) {
            return;
        }
        fillPath.reset();
        addOutline(fillPath, direction, w, h, 0f);
        canvas.drawPath(fillPath, paint);
    }
}

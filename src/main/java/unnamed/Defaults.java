package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * The one source of a template's default geometry (also reached as ScreenDefaults and
 * DefaultEdgeConfig). Sizes are in dp; hole positions are fractions (0..1) of the view's width
 * and height, giving the hole's centre. The cutout height is the status bar's height.
 */
public final class Defaults {
    public static final String COLOR_PRIMARY = "#1E90FF";
    public static final String COLOR_SECONDARY = "#FF1650";

    public static final int CUTOUT_HEIGHT = 24;
    public static final int WATER_WIDTH = 60;
    public static final int WATER_TOP_RADIUS = 10;
    public static final int WATER_BOTTOM_RADIUS = 4;
    public static final int NOTCH_TOP_WIDTH = 86;
    public static final int NOTCH_BOTTOM_WIDTH = 64;
    public static final int NOTCH_RADIUS = 28;
    public static final int HOLE_SIZE = 16;
    public static final int CAPSULE_WIDTH = 50;
    public static final float HOLE_X = 0.5f;
    public static final float HOLE_Y = 0.02f;

    private Defaults() {
    }

    /** Height of the screen's cutout (the status bar) in dp. */
    public static int cutoutHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            int dp = Math.round(res.getDimensionPixelSize(id) / res.getDisplayMetrics().density);
            if (dp > 0) {
                return dp;
            }
        }
        return CUTOUT_HEIGHT;
    }

    /** Water drop and notch height. */
    public static int bubbleInset(Context context) {
        return cutoutHeight(context);
    }

    /** Circle hole size: two thirds of the cutout height, in dp. */
    public static int lineSize(Context context) {
        return cutoutHeight(context) * 2 / 3;
    }

    public static float linePositionX(Context context) {
        return HOLE_X;
    }

    /** The hole sits in the middle of the cutout, vertically. */
    public static float linePositionY(Context context) {
        int height = ScreenSize.getScreenSize(context)[1];
        if (height <= 0) {
            return HOLE_Y;
        }
        float cutoutPx = cutoutHeight(context) * context.getResources().getDisplayMetrics().density;
        return cutoutPx / 2f / height;
    }

    /** Capsule hole height, the circle's size. */
    public static int shapeRadius(Context context) {
        return lineSize(context);
    }

    public static float shapePositionX(Context context) {
        return HOLE_X;
    }

    public static float shapePositionY(Context context) {
        return linePositionY(context);
    }
}

/*
 * Builds the outline of a rectangle with four rounded corners and a smooth inward notch centered
 * on one chosen edge, as one reusable Android Path. The dp setters store pixel sizes that
 * buildBubblePath turns into the notch's width, floor and depth. It then fills the {x, y} point
 * fields for the chosen edge and calls buildPath, which walks those points into the shared path.
 * The four position helpers place the control points of the notch's two sloped curves. The path
 * and the points are fields, so each build overwrites what an earlier call returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;

public class BubbleShape extends BaseDrawable {
    /**
     * Read only by dpToPx, for the display density.
     */
    public final Context context;

    /**
     * A single instance that buildPath resets, so the Path returned by buildBubblePath changes on
     * the next build.
     */
    public final Path path = new Path();
    /**
     * Each is an {x, y} pair in pixels set by buildBubblePath. All start null, so calling
     * buildPath before a supported direction has been built throws NullPointerException. arrowTip
     * is only used to derive the other points.
     */
    public float[] topEdgeStart, rightEdgeStart, rightEdgeEnd, bottomEdgeStart, leftEdgeStart, leftEdgeEnd,
            arrowTip, startPoint, startCurveControl, startCurveEnd, topCurveControl, topCurveEnd,
            rightCurveStart, bottomCurveControl1, bottomCurveEnd1, bottomCurveStart, bottomCurveEnd2,
            leftCurveControl, leftCurveStart, arrowPointsA, arrowPointsB, arrowPointsC, arrowPointsD;
    /**
     * In pixels; it widens the notch, because buildBubblePath uses cornerRadius + 16 dp as the
     * notch's half-width.
     */
    public float cornerRadius;
    /**
     * This field and the three below start at 0 and are read only by buildBubblePath, each with 8
     * dp added.
     */
    public float leftInset;
    public float rightInset;
    public float topInset;
    public float bottomInset;

    public BubbleShape(Context context) {
        this.context = context;
    }

    /**
     * Places the two lengths in {@code params} forward from {@code min} within {@code max}.
     * If they do not fit, both positions meet in the middle of the overlap.
     */
    public final float[] positionLeft(float min, float max, float[] params) {
        float min2 = params[0];
        float max2 = params[1];

        float term = min2 + max2;
        // Example: min 100, max 10 and {3, 4} fit (7 <= 10) and give {103, 106}. The first length
        // is placed after min, the second before min + max.
        if (term <= max) {
            params[0] = min2 + min;
            params[1] = min + max -max2;
        } else {
            // Example: {6, 8} overlaps by 4, so both become 100 + 6 - 2 = 104. With equal lengths
            // the result is always the middle of the span, min + max / 2.
            params[0] = params[1] = min + min2 - (term - max) / 2;
        }
        return params;
    }

    /**
     * Places the two lengths in {@code params} backward from {@code min} within {@code max}.
     * If they do not fit, both positions meet in the middle of the overlap.
     */
    public final float[] positionRight(float min, float max, float[] params) {
        float min2 = params[0];
        float max2 = params[1];

        float half = min2 + max2;
        // Mirror of positionLeft: min 100, max 10 and {3, 4} give {97, 94}. The first length is
        // placed before min, the second after min - max.
        if (half <= max) {
            params[0] = min - min2;
            params[1] = min - max + max2;
        } else {
            // Example: {6, 8} gives both 100 - 6 + 2 = 96.
            params[0] = params[1] = min - min2 + (half - max) / 2;
        }
        return params;
    }

    /**
     * Places the two lengths in {@code params} forward from {@code min} within {@code max}.
     * If they do not fit, both positions meet in the middle of the overlap.
     */
    public final float[] positionTop(float min, float max, float[] params) {
        float min2 = params[0];
        float max2 = params[1];

        float sum = min2 + max2;
        // Same arithmetic as positionLeft; buildBubblePath uses it along the y axis for a notch on
        // the right edge.
        if (sum <= max) {
            params[0] = min + min2;
            params[1] = min + (max - max2);
        } else {
            params[0] = params[1] = min + min2 - (sum - max) / 2;
        }
        return params;
    }

    /**
     * Places the two lengths in {@code params} backward from {@code min} within {@code max}.
     * If they do not fit, both positions meet in the middle of the overlap.
     */
    public final float[] positionBottom(float min, float max, float[] params) {
        float min2 = params[0];
        float max2 = params[1];

        float total = min2 + max2;
        // Same arithmetic as positionRight; buildBubblePath uses it along the y axis for a notch
        // on the left edge.
        if (total <= max) {
            params[0] = min - min2;
            params[1] = min - (max - max2);
        } else {
            params[0] = params[1] = min - min2 + (total - max) / 2;
        }
        return params;
    }

    /**
     * The cast truncates: at density 2.625, 16 dp gives 42 px, but 1 dp gives 2 px rather than 3.
     */
    public final int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Walks the point fields clockwise on screen, starting at the corner before the notched edge,
     * then closes back to the start. Every point read here must be set first; buildBubblePath sets
     * them all before it calls this method.
     */
    public final void buildPath() {
        // Reset first so that a repeated build replaces the outline instead of adding a second
        // contour.
        path.reset();

        path.moveTo(startPoint[0], startPoint[1]);
        // The first corner, whose size comes from arrowLength.
        path.quadTo(startCurveControl[0], startCurveControl[1], startCurveEnd[0], startCurveEnd[1]);
        path.lineTo(topEdgeStart[0], topEdgeStart[1]);
        // Two quadratic curves form an S-shaped slope from the edge down to the notch floor,
        // bending halfway at topCurveEnd.
        path.quadTo(topCurveControl[0], topCurveControl[1], topCurveEnd[0], topCurveEnd[1]);
        path.quadTo(rightCurveStart[0], rightCurveStart[1], rightEdgeStart[0], rightEdgeStart[1]);
        // The straight notch floor, 2 × maxHGap wide.
        path.lineTo(rightEdgeEnd[0], rightEdgeEnd[1]);
        // The mirrored S-shaped slope back up to the edge.
        path.quadTo(bottomCurveControl1[0], bottomCurveControl1[1], bottomCurveEnd1[0], bottomCurveEnd1[1]);
        path.quadTo(bottomCurveStart[0], bottomCurveStart[1], bottomCurveEnd2[0], bottomCurveEnd2[1]);
        path.lineTo(bottomEdgeStart[0], bottomEdgeStart[1]);
        // The second corner beside the notched edge, also sized by arrowLength.
        path.quadTo(leftCurveStart[0], leftCurveStart[1], leftCurveControl[0], leftCurveControl[1]);
        path.lineTo(leftEdgeStart[0], leftEdgeStart[1]);
        // The two corners on the far side are sized by arrowWidth instead.
        path.quadTo(leftEdgeEnd[0], leftEdgeEnd[1], arrowPointsA[0], arrowPointsA[1]);
        path.lineTo(arrowPointsB[0], arrowPointsB[1]);
        path.quadTo(arrowPointsC[0], arrowPointsC[1], arrowPointsD[0], arrowPointsD[1]);
        // close adds the last straight side back to startPoint.
        path.close();
    }

    /**
     * The arguments run radius, right, left, top, bottom, which differs from the field order; each
     * dp value is truncated to pixels.
     */
    public void setInsets(int rad, int rightDp, int leftDp, int topDp, int bottomDp) {
        cornerRadius = dpToPx(rad);
        rightInset = dpToPx(rightDp);
        leftInset = dpToPx(leftDp);
        topInset = dpToPx(topDp);
        bottomInset = dpToPx(bottomDp);
    }

    /**
     * Each single setter converts values the same way as setInsets and takes effect only on the
     * next buildBubblePath call.
     */
    public void setBottomInset(int val) {
        bottomInset = dpToPx(val);
    }

    public void setLeftInset(int val) {
        leftInset = dpToPx(val);
    }

    public void setRightInset(int val) {
        rightInset = dpToPx(val);
    }

    public void setTopInset(int val) {
        topInset = dpToPx(val);
    }

    public void setCornerRadius(int val) {
        cornerRadius = dpToPx(val);
    }

    public void drawBubble(Canvas canvas, int width, int height, Paint borderPaint) {

    }

    /**
     * Builds the bubble outline with an inward notch on the edge chosen by {@code arrowDirection}
     * (0 top, 1 left, 2 bottom, 3 right) and returns the shared path.
     */
    public Path buildBubblePath(boolean placedAbove, float arrowLength, float arrowWidth, int arrowDirection, int bubbleWidth, int bubbleHeight, float strokeWidth) {
        // Half-width of the whole notch opening; for example, cornerRadius 20 px at density 1
        // gives 36.
        final float maxVGap = cornerRadius + dpToPx(16);
        // Each inset gains 8 dp. notchDepth sets the notch depth in every case, floorHalfWidth only
        // caps maxHGap, and startSlope and endSlope are the requested lengths of the two sloped
        // curves.
        float floorHalfWidth = leftInset + dpToPx(8);
        float notchDepth = rightInset + dpToPx(8);
        float startSlope = topInset + dpToPx(8);
        float endSlope = bottomInset + dpToPx(8);
        // Half-width of the notch floor, capped at 80% of maxVGap so each sloped span maxVGap -
        // maxHGap stays positive whenever maxVGap is. Example: maxVGap 30 and floorHalfWidth 40
        // give 24, leaving 6 for each slope.
        float maxHGap = Math.min(floorHalfWidth, maxVGap * 0.8f);
        // Points sit half a stroke inside the bounds, so a stroke centered on the path stays
        // within width × height. For example, strokeWidth 2 gives 1 and width - 1.
        final float[] innerBounds = {strokeWidth / 2f, strokeWidth / 2f};
        final float[] outerBounds = {bubbleWidth - strokeWidth / 2f, bubbleHeight - strokeWidth / 2f};
        float[] edgeLengths;
        // Any other direction matches no case, and the call returns the path and points as the
        // last build left them; before the first build the path is empty.
        switch (arrowDirection) {
            case 0: {
                // notch on the top edge
                topEdgeStart = new float[]{(bubbleWidth - maxVGap * 2) / 2, innerBounds[1]};
                arrowTip = new float[]{bubbleWidth / 2f, innerBounds[1] + notchDepth};
                // The floor runs from tip x - maxHGap to tip x + maxHGap at depth notchDepth; with
                // maxHGap 12 that is 88 to 112.
                rightEdgeStart = new float[]{arrowTip[0] - maxHGap, arrowTip[1]};
                rightEdgeEnd = new float[]{arrowTip[0] + maxHGap, arrowTip[1]};
                // Each slope length is capped at 80% of the span from the notch start to the floor
                // start (64 + 24 = 88). For example, lengths {10, 12} fit and give control x
                // values 74 and 76; the second sits 12 before the floor.
                edgeLengths = positionLeft(topEdgeStart[0], maxVGap - maxHGap, new float[]{Math.min(startSlope, 0.8f * (maxVGap - maxHGap)), Math.min(endSlope, 0.8f * (maxVGap - maxHGap))});

                // The path starts at the near corner, whose size is arrowLength.
                startPoint = new float[]{innerBounds[0], arrowLength + innerBounds[1]};
                startCurveControl = new float[]{innerBounds[0], innerBounds[1]};
                startCurveEnd = new float[]{arrowLength + innerBounds[0], innerBounds[1]};
                topCurveControl = new float[]{edgeLengths[0], innerBounds[1]};
                // The bend point lies halfway between the two controls in x and half the notch
                // depth down; 75 in the example.
                topCurveEnd = new float[]{(edgeLengths[1] - edgeLengths[0]) / 2 + edgeLengths[0], arrowTip[1] - notchDepth / 2};
                rightCurveStart = new float[]{edgeLengths[1], arrowTip[1]};
                // The far slope reflects the near one about the notch center, x' = 2 × tip x - x,
                // so control 76 maps to 124.
                bottomCurveControl1 = new float[]{arrowTip[0] * 2 - rightCurveStart[0], arrowTip[1]};
                bottomCurveEnd1 = new float[]{arrowTip[0] * 2 - topCurveEnd[0], topCurveEnd[1]};
                bottomCurveStart = new float[]{arrowTip[0] * 2 - topCurveControl[0], innerBounds[1]};
                bottomCurveEnd2 = new float[]{arrowTip[0] * 2 - topEdgeStart[0], innerBounds[1]};

                bottomEdgeStart = new float[]{outerBounds[0] - arrowLength, innerBounds[1]};
                leftCurveStart = new float[]{outerBounds[0], innerBounds[1]};
                leftCurveControl = new float[]{outerBounds[0], arrowLength + innerBounds[1]};
                leftEdgeStart = new float[]{outerBounds[0], outerBounds[1] - arrowWidth};
                leftEdgeEnd = new float[]{outerBounds[0], outerBounds[1]};
                arrowPointsA = new float[]{outerBounds[0] - arrowWidth, outerBounds[1]};
                arrowPointsB = new float[]{arrowWidth + innerBounds[0], outerBounds[1]};
                arrowPointsC = new float[]{innerBounds[0], outerBounds[1]};
                arrowPointsD = new float[]{innerBounds[0], outerBounds[1] - arrowWidth};
                buildPath();
                break;
            }
            case 3: {
                // notch on the right edge
                topEdgeStart = new float[]{outerBounds[0], (bubbleHeight - maxVGap * 2) / 2};
                arrowTip = new float[]{outerBounds[0] - notchDepth, bubbleHeight / 2f};
                rightEdgeStart = new float[]{arrowTip[0], arrowTip[1] - maxHGap};
                rightEdgeEnd = new float[]{arrowTip[0], arrowTip[1] + maxHGap};
                edgeLengths = positionTop(topEdgeStart[1], maxVGap - maxHGap, new float[]{Math.min(startSlope, 0.8f * (maxVGap - maxHGap)), Math.min(endSlope, 0.8f * (maxVGap - maxHGap))});
                startPoint = new float[]{outerBounds[0] - arrowLength, innerBounds[1]};
                startCurveControl = new float[]{outerBounds[0], innerBounds[1]};
                startCurveEnd = new float[]{outerBounds[0], arrowLength + innerBounds[1]};
                topCurveControl = new float[]{outerBounds[0], edgeLengths[0]};
                topCurveEnd = new float[]{arrowTip[0] + notchDepth / 2, (edgeLengths[1] - edgeLengths[0]) / 2 + edgeLengths[0]};
                rightCurveStart = new float[]{arrowTip[0], edgeLengths[1]};
                // Reflects across y = tip y, the same mirroring as in the top case.
                bottomCurveControl1 = new float[]{arrowTip[0], arrowTip[1] - rightCurveStart[1] + arrowTip[1]};
                bottomCurveEnd1 = new float[]{topCurveEnd[0], arrowTip[1] - topCurveEnd[1] + arrowTip[1]};
                bottomCurveStart = new float[]{outerBounds[0], arrowTip[1] - topCurveControl[1] + arrowTip[1]};
                bottomCurveEnd2 = new float[]{outerBounds[0], arrowTip[1] - topEdgeStart[1] + arrowTip[1]};
                bottomEdgeStart = new float[]{outerBounds[0], outerBounds[1] - arrowLength};
                leftCurveStart = new float[]{outerBounds[0], outerBounds[1]};
                leftCurveControl = new float[]{outerBounds[0] - arrowLength, outerBounds[1]};
                leftEdgeStart = new float[]{arrowWidth + innerBounds[0], outerBounds[1]};
                leftEdgeEnd = new float[]{innerBounds[0], outerBounds[1]};
                arrowPointsA = new float[]{innerBounds[0], outerBounds[1] - arrowWidth};
                arrowPointsB = new float[]{innerBounds[0], arrowWidth + innerBounds[1]};
                arrowPointsC = new float[]{innerBounds[0], innerBounds[1]};
                arrowPointsD = new float[]{arrowWidth + innerBounds[0], innerBounds[1]};
                buildPath();
                break;
            }
            case 2: {
                // notch on the bottom edge
                topEdgeStart = new float[]{bubbleWidth - (bubbleWidth - maxVGap * 2) / 2, outerBounds[1]};
                arrowTip = new float[]{bubbleWidth / 2f, outerBounds[1] - notchDepth};
                rightEdgeStart = new float[]{arrowTip[0] + maxHGap, arrowTip[1]};
                rightEdgeEnd = new float[]{arrowTip[0] - maxHGap, arrowTip[1]};
                edgeLengths = positionRight(topEdgeStart[0], maxVGap - maxHGap, new float[]{Math.min(startSlope, 0.8f * (maxVGap - maxHGap)), Math.min(endSlope, 0.8f * (maxVGap - maxHGap))});
                startPoint = new float[]{outerBounds[0], outerBounds[1] - arrowLength};
                startCurveControl = new float[]{outerBounds[0], outerBounds[1]};
                startCurveEnd = new float[]{outerBounds[0] - arrowLength, outerBounds[1]};
                topCurveControl = new float[]{edgeLengths[0], outerBounds[1]};
                topCurveEnd = new float[]{(edgeLengths[0] - edgeLengths[1]) / 2 + edgeLengths[1], arrowTip[1] + notchDepth / 2};
                rightCurveStart = new float[]{edgeLengths[1], arrowTip[1]};
                bottomCurveControl1 = new float[]{arrowTip[0] * 2 - rightCurveStart[0], arrowTip[1]};
                bottomCurveEnd1 = new float[]{arrowTip[0] * 2 - topCurveEnd[0], topCurveEnd[1]};
                bottomCurveStart = new float[]{arrowTip[0] * 2 - topCurveControl[0], outerBounds[1]};
                bottomCurveEnd2 = new float[]{arrowTip[0] * 2 - topEdgeStart[0], outerBounds[1]};
                bottomEdgeStart = new float[]{arrowLength + innerBounds[0], outerBounds[1]};
                leftCurveStart = new float[]{innerBounds[0], outerBounds[1]};
                leftCurveControl = new float[]{innerBounds[0], outerBounds[1] - arrowLength};
                leftEdgeStart = new float[]{innerBounds[0], arrowWidth + innerBounds[1]};
                leftEdgeEnd = new float[]{innerBounds[0], innerBounds[1]};
                arrowPointsA = new float[]{arrowWidth + innerBounds[0], innerBounds[1]};
                arrowPointsB = new float[]{outerBounds[0] - arrowWidth, innerBounds[1]};
                arrowPointsC = new float[]{outerBounds[0], innerBounds[1]};
                arrowPointsD = new float[]{outerBounds[0], arrowWidth + innerBounds[1]};
                buildPath();
                break;
            }
            case 1: {
                // notch on the left edge
                float[] topStart = {innerBounds[0], bubbleHeight - (bubbleHeight - maxVGap * 2) / 2};
                topEdgeStart = topStart;
                arrowTip = new float[]{notchDepth + innerBounds[0], bubbleHeight / 2f};
                rightEdgeStart = new float[]{arrowTip[0], arrowTip[1] + maxHGap};
                rightEdgeEnd = new float[]{arrowTip[0], arrowTip[1] - maxHGap};
                edgeLengths = positionBottom(topStart[1], maxVGap - maxHGap, new float[]{Math.min(startSlope, 0.8f * (maxVGap - maxHGap)), Math.min(endSlope, 0.8f * (maxVGap - maxHGap))});
                startPoint = new float[]{arrowLength + innerBounds[0], outerBounds[1]};
                startCurveControl = new float[]{innerBounds[0], outerBounds[1]};
                startCurveEnd = new float[]{innerBounds[0], outerBounds[1] - arrowLength};
                topCurveControl = new float[]{innerBounds[0], edgeLengths[0]};
                // The bend's x is the midpoint between the edge and the tip, which is again
                // notchDepth / 2 in from the edge.
                topCurveEnd = new float[]{(arrowTip[0] - topEdgeStart[0]) / 2 + topEdgeStart[0], (edgeLengths[0] - edgeLengths[1]) / 2 + edgeLengths[1]};
                float[] rightStart = {arrowTip[0], edgeLengths[1]};
                rightCurveStart = rightStart;
                bottomCurveControl1 = new float[]{rightStart[0], arrowTip[1] - (rightStart[1] - arrowTip[1])};
                bottomCurveEnd1 = new float[]{topCurveEnd[0], arrowTip[1] - (topCurveEnd[1] - arrowTip[1])};
                bottomCurveStart = new float[]{innerBounds[0], arrowTip[1] - (topCurveControl[1] - arrowTip[1])};
                bottomCurveEnd2 = new float[]{innerBounds[0], arrowTip[1] - (topEdgeStart[1] - arrowTip[1])};
                bottomEdgeStart = new float[]{innerBounds[0], arrowLength + innerBounds[1]};
                leftCurveStart = new float[]{innerBounds[0], innerBounds[1]};
                leftCurveControl = new float[]{arrowLength + innerBounds[0], innerBounds[1]};
                leftEdgeStart = new float[]{outerBounds[0] - arrowWidth, innerBounds[1]};
                leftEdgeEnd = new float[]{outerBounds[0], innerBounds[1]};
                arrowPointsA = new float[]{outerBounds[0], arrowWidth + innerBounds[1]};
                arrowPointsB = new float[]{outerBounds[0], outerBounds[1] - arrowWidth};
                arrowPointsC = new float[]{outerBounds[0], outerBounds[1]};
                arrowPointsD = new float[]{outerBounds[0] - arrowWidth, outerBounds[1]};
                buildPath();
                break;
            }
        }
        return path;
    }
}

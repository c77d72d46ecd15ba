/*
 * Builds an Android Path for a rounded rectangle in which one edge, chosen by a direction code,
 * bends inward in a curved dent that reaches a point at the middle of that edge. createPath works
 * out every corner, edge and control point and stores them in the shared array fields. It calls
 * one of the distribute helpers to place the dent's base points. rebuildPath then traces those
 * fields in one fixed order, so every field must be set before it runs. Margins given in dp are
 * stored as pixels and widen or deepen the dent on the next createPath call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;

public class ArrowBubbleDrawable extends BaseDrawable {
    /**
     * Pixel values set from dp by the setters. createPath adds each one to an 8dp base: marginLeft
     * to the dent's half-width, marginTop to its depth, and marginRight and marginBottom to the
     * radii of its two base curves.
     */
    public float marginLeft;
    public float marginRight;
    public float marginTop;

    public float marginBottom;

    /**
     * Reset and refilled by each rebuildPath. createPath returns this same instance, so every
     * caller holds one shared object that changes on the next call.
     */
    public final Path path = new Path();

    public final Context context;

    /**
     * Each point field holds an {x, y} pair in pixels and is overwritten by every createPath
     * branch. The fields start null, so rebuildPath fails until a branch has assigned them.
     * outerStart, outerControl and outerEnd round the first corner of the dented edge with
     * startRadius.
     */
    public float[] outerStart;
    public float[] outerControl;
    public float[] outerEnd;

    /**
     * sideStart is where the outline leaves the straight edge, half the dent width from the edge
     * midpoint. sideControl, sideMid and sideEnd shape the two curves from there down to
     * centerAnchor.
     */
    public float[] sideStart;
    public float[] sideControl;
    public float[] sideMid;
    public float[] sideEnd;

    /**
     * The dent's deepest point: the midpoint of the dented edge moved arrowHeight inward.
     */
    public float[] centerAnchor;

    /**
     * These two and cornerStartA/B are the side points mirrored through centerAnchor, which gives
     * the dent's second, symmetric half back to the edge.
     */
    public float[] centerOffsetA;
    public float[] centerOffsetB;

    public float[] cornerStartA;
    public float[] cornerStartB;

    /**
     * These three round the second corner of the dented edge with startRadius, and arrowTip is the
     * sharp corner used as the quad's control point.
     */
    public float[] arrowStart;
    public float[] arrowTip;
    public float[] arrowEnd;

    /**
     * Trace the remaining two corners: a straight run to bodyEdgeA, a corner rounded with
     * endRadius to bodyEdgeC, another run to bodyEdgeD, then the last endRadius corner to
     * bodyCornerEnd.
     */
    public float[] bodyEdgeA;
    public float[] bodyEdgeB;
    public float[] bodyEdgeC;
    public float[] bodyEdgeD;

    public float[] bodyCorner;
    public float[] bodyCornerEnd;

    public ArrowBubbleDrawable(Context context) {
        this.context = context;
    }

    // Places the two arrow base points forward from origin; if they don't fit in span, both meet in the middle.
    public final float[] distributeStart(float origin, float span, float[] sizes) {
        float first = sizes[0];
        float second = sizes[1];
        // For example, with origin 10, span 20 and sizes {6, 8}, the total 14 fits, giving {16, 22}.
        // When the total is too large, both points land on origin + (first - second + span) / 2.
        float total = first + second;
        if (total <= span) {
            sizes[0] = first + origin;
            sizes[1] = origin + span - second;
        } else {
            float meet = origin + first - (total - span) / 2.0f;
            sizes[0] = meet;
            sizes[1] = meet;
        }
        return sizes;
    }

    // Places the two arrow base points backward from origin; if they don't fit in span, both meet in the middle.
    public final float[] distributeEnd(float origin, float span, float[] sizes) {
        float first = sizes[0];
        float second = sizes[1];
        // For example, with origin 50, span 20 and sizes {6, 8}, the result is {44, 38}.
        float total = first + second;
        if (total <= span) {
            sizes[0] = origin - first;
            sizes[1] = origin - span + second;
        } else {
            float meet = origin - first + (total - span) / 2.0f;
            sizes[0] = meet;
            sizes[1] = meet;
        }
        return sizes;
    }

    /**
     * Same arithmetic as distributeStart; it overwrites sizes and returns it. createPath uses it
     * for direction 3, placing the base points along the right edge toward larger y from origin.
     */
    public final float[] distributeStartInset(float origin, float span, float[] sizes) {
        float first = sizes[0];
        float second = sizes[1];
        float total = first + second;
        if (total <= span) {
            sizes[0] = first + origin;
            sizes[1] = origin + (span - second);
        } else {
            float meet = origin + first - (total - span) / 2.0f;
            sizes[0] = meet;
            sizes[1] = meet;
        }
        return sizes;
    }

    /**
     * Same arithmetic as distributeEnd, overwriting and returning sizes. createPath uses it for
     * direction 1, placing the base points along the left edge toward smaller y from origin.
     */
    public final float[] distributeEndInset(float origin, float span, float[] sizes) {
        float first = sizes[0];
        float second = sizes[1];
        float total = first + second;
        if (total <= span) {
            sizes[0] = origin - first;
            sizes[1] = origin - (span - second);
        } else {
            float meet = origin - first + (total - span) / 2.0f;
            sizes[0] = meet;
            sizes[1] = meet;
        }
        return sizes;
    }

    public final int dpToPx(float dp) {
        // The int cast truncates toward zero, so 8dp at a density of 1.33 gives 10.64, kept as 10
        // pixels; margins and the 8dp bases lose their fractions.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public final void rebuildPath() {
        // Clearing first makes each call produce one closed contour instead of appending a second
        // outline to the previous one.
        path.reset();

        // Order matters. The outline starts at the first corner and runs straight along the edge
        // to sideStart. Two quads go down to centerAnchor and two mirrored quads come back, then
        // it rounds the other three corners. close adds the last straight run back to outerStart.
        path.moveTo(outerStart[0], outerStart[1]);
        path.quadTo(outerControl[0], outerControl[1], outerEnd[0], outerEnd[1]);
        path.lineTo(sideStart[0], sideStart[1]);
        path.quadTo(sideControl[0], sideControl[1], sideMid[0], sideMid[1]);
        path.quadTo(sideEnd[0], sideEnd[1], centerAnchor[0], centerAnchor[1]);

        path.quadTo(centerOffsetA[0], centerOffsetA[1], centerOffsetB[0], centerOffsetB[1]);
        path.quadTo(cornerStartA[0], cornerStartA[1], cornerStartB[0], cornerStartB[1]);
        path.lineTo(arrowStart[0], arrowStart[1]);
        path.quadTo(arrowTip[0], arrowTip[1], arrowEnd[0], arrowEnd[1]);
        path.lineTo(bodyEdgeA[0], bodyEdgeA[1]);
        path.quadTo(bodyEdgeB[0], bodyEdgeB[1], bodyEdgeC[0], bodyEdgeC[1]);
        path.lineTo(bodyEdgeD[0], bodyEdgeD[1]);
        path.quadTo(bodyCorner[0], bodyCorner[1], bodyCornerEnd[0], bodyCornerEnd[1]);
        path.close();
    }

    /**
     * Takes dp values and stores truncated pixels. The new margins change the geometry only at the
     * next createPath call.
     */
    public void setContentMargins(int left, int top, int right, int bottom) {
        marginLeft = dpToPx(left);
        marginTop = dpToPx(top);
        marginRight = dpToPx(right);
        marginBottom = dpToPx(bottom);
    }

    /**
     * startRadius rounds the two corners on the dented edge and endRadius the two on the opposite
     * edge. Direction 0, 1, 2 and 3 put the dent on the top, left, bottom and right edge. Any
     * other value rebuilds nothing, so the returned path keeps whatever the previous call built,
     * or stays empty.
     */
    public Path createPath(boolean filled, float startRadius, float endRadius, int direction, int width, int height, float strokeWidth) {
        // Example at density 2 with all margins zero: arrowHalfWidth, arrowHeight and both base
        // radii are 16 pixels.
        float arrowHalfWidth = marginLeft + dpToPx(8.0f);
        float arrowHeight = marginTop + dpToPx(8.0f);
        float baseRadiusStart = marginRight + dpToPx(8.0f);
        float baseRadiusEnd = marginBottom + dpToPx(8.0f);
        // Every point is inset by half the stroke width so that a centered stroke stays inside the
        // width-by-height box.
        float inset = strokeWidth / 2.0f;
        float[] topLeft = new float[]{inset, inset};
        float w = width;
        float h = height;
        float[] bottomRight = new float[]{w - inset, h - inset};
        // Caps each base radius at four fifths of the half-width, 12.8 in the density-2 example.
        // The helpers receive the half-width, 16, as span, so there the two capped radii total
        // 25.6, exceed it, and both base points meet.
        float maxBaseRadius = 4.0f * arrowHalfWidth / 5.0f;
        float[] baseRadii;
        if (direction != 0) {
            if (direction == 1) {
                // Direction 1, dent in the left edge. The outline runs upward from the bottom-left
                // corner, so sideStart sits half the dent width below the midpoint and the base
                // points lie toward smaller y.
                this.sideStart = new float[]{topLeft[0], h - (h - arrowHalfWidth * 2.0f) / 2.0f};
                float[] anchor = this.centerAnchor = new float[]{arrowHeight + topLeft[0], h / 2.0f};
                baseRadii = distributeEndInset(sideStart[1], arrowHalfWidth, new float[]{Math.min(baseRadiusStart, maxBaseRadius), Math.min(baseRadiusEnd, maxBaseRadius)});
                this.outerStart = new float[]{startRadius + topLeft[0], bottomRight[1]};
                this.outerControl = new float[]{topLeft[0], bottomRight[1]};
                this.outerEnd = new float[]{topLeft[0], bottomRight[1] - startRadius};
                this.sideControl = new float[]{topLeft[0], baseRadii[0]};
                this.sideMid = new float[]{(anchor[0] - topLeft[0]) / 2.0f + topLeft[0], (baseRadii[0] - baseRadii[1]) / 2.0f + baseRadii[1]};
                this.sideEnd = new float[]{anchor[0], baseRadii[1]};
                // Mirrors through the horizontal line through centerAnchor, computing 2 *
                // anchor[1] - y.
                this.centerOffsetA = new float[]{this.sideEnd[0], anchor[1] - (this.sideEnd[1] - anchor[1])};
                this.centerOffsetB = new float[]{this.sideMid[0], anchor[1] - (this.sideMid[1] - anchor[1])};
                this.cornerStartA = new float[]{topLeft[0], anchor[1] - (this.sideControl[1] - anchor[1])};
                this.cornerStartB = new float[]{topLeft[0], anchor[1] - (this.sideStart[1] - anchor[1])};
                this.arrowStart = new float[]{topLeft[0], startRadius + topLeft[1]};
                this.arrowTip = new float[]{topLeft[0], topLeft[1]};
                this.arrowEnd = new float[]{startRadius + topLeft[0], topLeft[1]};
                this.bodyEdgeA = new float[]{bottomRight[0] - endRadius, topLeft[1]};
                this.bodyEdgeB = new float[]{bottomRight[0], topLeft[1]};
                this.bodyEdgeC = new float[]{bottomRight[0], endRadius + topLeft[1]};
                this.bodyEdgeD = new float[]{bottomRight[0], bottomRight[1] - endRadius};
                this.bodyCorner = new float[]{bottomRight[0], bottomRight[1]};
                this.bodyCornerEnd = new float[]{bottomRight[0] - endRadius, bottomRight[1]};
                rebuildPath();
            } else if (direction == 2) {
                // Direction 2, dent in the bottom edge, traced leftward from the bottom-right
                // corner. distributeEnd places the base points toward smaller x, and the mirrors
                // use 2 * anchor[0] - x.
                float halfWidth = w / 2.0f;
                this.sideStart = new float[]{halfWidth + arrowHalfWidth, bottomRight[1]};
                float[] anchor = this.centerAnchor = new float[]{halfWidth, bottomRight[1] - arrowHeight};
                baseRadii = distributeEnd(sideStart[0], arrowHalfWidth, new float[]{Math.min(baseRadiusStart, maxBaseRadius), Math.min(baseRadiusEnd, maxBaseRadius)});
                this.outerStart = new float[]{bottomRight[0], bottomRight[1] - startRadius};
                this.outerControl = new float[]{bottomRight[0], bottomRight[1]};
                this.outerEnd = new float[]{bottomRight[0] - startRadius, bottomRight[1]};
                this.sideControl = new float[]{baseRadii[0], bottomRight[1]};
                // The y value lies halfway between the bottom edge and centerAnchor, which is
                // arrowHeight above it.
                this.sideMid = new float[]{(baseRadii[0] - baseRadii[1]) / 2.0f + baseRadii[1], anchor[1] + arrowHeight / 2.0f};
                this.sideEnd = new float[]{baseRadii[1], anchor[1]};
                this.centerOffsetA = new float[]{anchor[0] * 2.0f - this.sideEnd[0], anchor[1]};
                this.centerOffsetB = new float[]{anchor[0] * 2.0f - this.sideMid[0], this.sideMid[1]};
                this.cornerStartA = new float[]{anchor[0] * 2.0f - this.sideControl[0], bottomRight[1]};
                this.cornerStartB = new float[]{anchor[0] * 2.0f - this.sideStart[0], bottomRight[1]};
                this.arrowStart = new float[]{startRadius + topLeft[0], bottomRight[1]};
                this.arrowTip = new float[]{topLeft[0], bottomRight[1]};
                this.arrowEnd = new float[]{topLeft[0], bottomRight[1] - startRadius};
                this.bodyEdgeA = new float[]{topLeft[0], endRadius + topLeft[1]};
                this.bodyEdgeB = new float[]{topLeft[0], topLeft[1]};
                this.bodyEdgeC = new float[]{endRadius + topLeft[0], topLeft[1]};
                this.bodyEdgeD = new float[]{bottomRight[0] - endRadius, topLeft[1]};
                this.bodyCorner = new float[]{bottomRight[0], topLeft[1]};
                this.bodyCornerEnd = new float[]{bottomRight[0], endRadius + topLeft[1]};
                rebuildPath();
            } else if (direction == 3) {
                // Direction 3, dent in the right edge, traced downward from the top-right corner,
                // with sideStart half the dent width above the midpoint.
                float halfHeight = h / 2.0f;
                this.sideStart = new float[]{bottomRight[0], halfHeight - arrowHalfWidth};
                float[] anchor = this.centerAnchor = new float[]{bottomRight[0] - arrowHeight, halfHeight};
                baseRadii = distributeStartInset(sideStart[1], arrowHalfWidth, new float[]{Math.min(baseRadiusStart, maxBaseRadius), Math.min(baseRadiusEnd, maxBaseRadius)});
                this.outerStart = new float[]{bottomRight[0] - startRadius, topLeft[1]};
                this.outerControl = new float[]{bottomRight[0], topLeft[1]};
                this.outerEnd = new float[]{bottomRight[0], startRadius + topLeft[1]};
                this.sideControl = new float[]{bottomRight[0], baseRadii[0]};
                this.sideMid = new float[]{anchor[0] + arrowHeight / 2.0f, (baseRadii[1] - baseRadii[0]) / 2.0f + baseRadii[0]};
                this.sideEnd = new float[]{anchor[0], baseRadii[1]};
                // anchor[1] - y + anchor[1] equals 2 * anchor[1] - y, the same mirror through
                // centerAnchor as in the other branches.
                this.centerOffsetA = new float[]{anchor[0], anchor[1] - this.sideEnd[1] + anchor[1]};
                this.centerOffsetB = new float[]{this.sideMid[0], anchor[1] - this.sideMid[1] + anchor[1]};
                this.cornerStartA = new float[]{bottomRight[0], anchor[1] - this.sideControl[1] + anchor[1]};
                this.cornerStartB = new float[]{bottomRight[0], anchor[1] - this.sideStart[1] + anchor[1]};
                this.arrowStart = new float[]{bottomRight[0], bottomRight[1] - startRadius};
                this.arrowTip = new float[]{bottomRight[0], bottomRight[1]};
                this.arrowEnd = new float[]{bottomRight[0] - startRadius, bottomRight[1]};
                this.bodyEdgeA = new float[]{endRadius + topLeft[0], bottomRight[1]};
                this.bodyEdgeB = new float[]{topLeft[0], bottomRight[1]};
                this.bodyEdgeC = new float[]{topLeft[0], bottomRight[1] - endRadius};
                this.bodyEdgeD = new float[]{topLeft[0], endRadius + topLeft[1]};
                this.bodyCorner = new float[]{topLeft[0], topLeft[1]};
                this.bodyCornerEnd = new float[]{endRadius + topLeft[0], topLeft[1]};
                rebuildPath();
            }
        } else {
            // Direction 0, dent in the top edge. With width 200, zero stroke and the density-2
            // values, sideStart x is 84, distributeStart returns 92 for both base points, and
            // centerAnchor is (100, 16). The mirrored points land at 108 and cornerStartB at 116,
            // so the dent spans 84 to 116.
            this.sideStart = new float[]{(w - arrowHalfWidth * 2.0f) / 2.0f, topLeft[1]};
            float[] anchor = this.centerAnchor = new float[]{w / 2.0f, topLeft[1] + arrowHeight};
            baseRadii = distributeStart(sideStart[0], arrowHalfWidth, new float[]{Math.min(baseRadiusStart, maxBaseRadius), Math.min(baseRadiusEnd, maxBaseRadius)});
            this.outerStart = new float[]{topLeft[0], startRadius + topLeft[1]};
            this.outerControl = new float[]{topLeft[0], topLeft[1]};
            this.outerEnd = new float[]{startRadius + topLeft[0], topLeft[1]};
            this.sideControl = new float[]{baseRadii[0], topLeft[1]};
            // sideMid sits halfway down the dent, at y 8 in the example, and midway between the
            // two base points in x.
            this.sideMid = new float[]{(baseRadii[1] - baseRadii[0]) / 2.0f + baseRadii[0], anchor[1] - arrowHeight / 2.0f};
            this.sideEnd = new float[]{baseRadii[1], anchor[1]};
            this.centerOffsetA = new float[]{(anchor[0] * 2.0f) - this.sideEnd[0], anchor[1]};
            this.centerOffsetB = new float[]{(anchor[0] * 2.0f) - this.sideMid[0], this.sideMid[1]};
            this.cornerStartA = new float[]{(anchor[0] * 2.0f) - this.sideControl[0], topLeft[1]};
            this.cornerStartB = new float[]{(anchor[0] * 2.0f) - this.sideStart[0], topLeft[1]};
            this.arrowStart = new float[]{bottomRight[0] - startRadius, topLeft[1]};
            this.arrowTip = new float[]{bottomRight[0], topLeft[1]};
            this.arrowEnd = new float[]{bottomRight[0], startRadius + topLeft[1]};
            this.bodyEdgeA = new float[]{bottomRight[0], bottomRight[1] - endRadius};
            this.bodyEdgeB = new float[]{bottomRight[0], bottomRight[1]};
            this.bodyEdgeC = new float[]{bottomRight[0] - endRadius, bottomRight[1]};
            this.bodyEdgeD = new float[]{endRadius + topLeft[0], bottomRight[1]};
            this.bodyCorner = new float[]{topLeft[0], bottomRight[1]};
            this.bodyCornerEnd = new float[]{topLeft[0], bottomRight[1] - endRadius};
            rebuildPath();
        }
        // Returned for every direction value, including values that match no branch.
        return path;
    }

    /**
     * Per-side form of setContentMargins: it stores truncated pixels that take effect at the next
     * createPath.
     */
    public void setMarginBottom(int marginBottom) {
        this.marginBottom = dpToPx(marginBottom);
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = dpToPx(marginTop);
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = dpToPx(marginRight);
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = dpToPx(marginLeft);
    }

    @Override public void drawArrow(Canvas canvas, int width, int height, Paint paint) {
    }
}

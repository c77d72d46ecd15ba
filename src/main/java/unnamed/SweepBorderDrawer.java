/*
 * Draws an animated border around its host's view. A sweep gradient that rotates a little each
 * frame colors either stroked rings or a bitmap of pattern stamps laid along those rings, and
 * arrow, bubble, line and shape layers are drawn on top. attach must run first, since it creates
 * the paints, paths and layers that every other method uses. Each setter stores its value and
 * calls rebuildPaths, which rebuilds the outer and inner paths from screenType, holeType and
 * lastDirection, prepares strokePaint and invalidates the host. drawFrame paints the current
 * state, advances the rotation and, while animating, invalidates again so the host keeps drawing
 * frames.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.List;

/**
 * 扫光边框渲染器：负责绘制边框「沿线跑的扫光」效果。
 *
 * 环形样式：用旋转的 SweepGradient 直接描边外环/内环路径。
 * 其他样式：把图案沿外环/内环路径铺到 tileBitmap 上，再与渐变经 ComposeShader(MULTIPLY) 合成。
 */
public class SweepBorderDrawer extends BaseDrawable
{

    /**
     * 渐变颜色
     */
    public int[] gradientColors;

    /**
     * Supplies the view size and receives invalidations. It is null until attach; while it is null
     * both sizes read as 0 and rebuildPaths does nothing.
     */
    public BaseDrawable.Host host;


    /**
     * 当前旋转角度
     */
    public int rotation;

    /**
     * 为 false 时旋转速度加倍
     */
    public boolean clockwise = true;


    /**
     * 清除笔刷
     */
    public Paint clearPaint = new Paint();

    /**
     * 外环
     */
    public Path outerPath;
    /**
     * 内环
     */
    public Path innerPath;

    /**
     * Measures outerPath so rebuildPaths can place pattern stamps along it, and is only consulted
     * for pattern styles; secondPathMeasure does the same for innerPath.
     */
    public PathMeasure pathMeasure;
    public PathMeasure secondPathMeasure;

    /**
     * 边框画笔
     */
    public Paint strokePaint;

    /**
     * 渐变
     */
    public SweepGradient sweepGradient;


    /**
     * 各动效层的填充画笔
     */
    public Paint fillPaint;
    public Paint outlinePaint;

    /**
     * Border width in px. It is also the side of each pattern stamp and half the spacing between
     * stamps; the setters derive it from a dp value plus one.
     */
    public float strokeWidth;

    /**
     * Set by attach; needed for dp conversion and to load the pattern drawables.
     */
    public Context context;

    /**
     * 样式：0=环形描边，其他值为图案平铺。
     */
    public int styleMode = 2;
    /**
     * Distance along a path at which the next pattern stamp goes; it is only used as the loop
     * cursor inside rebuildPaths.
     */
    public float dashOffset = 0f;

    /**
     * Allocated at the view size on the first non-ring rebuild, then reused and cleared on each
     * later rebuild at that size; a new view size allocates them again.
     */
    public Bitmap tileBitmap;
    public Canvas tileCanvas;
    /**
     * Rebuilt together with the tile bitmap; setColors reuses tileShader to combine it with a new
     * gradient.
     */
    public BitmapShader tileShader;
    public ComposeShader composeShader;

    // 扫光速度（每帧旋转增量，单位度）。
    public int speed;

    /**
     * Reused output of getPosTan: x at index 0, y at index 1.
     */
    public float[] posTan = new float[]{0f, 0f};
    public Path scratchPathA = new Path();
    public Path scratchPathB = new Path();
    public int scratchIndex = 0;

    /**
     * While true, each drawFrame invalidates the host to request the next frame.
     */
    public boolean animating = true;


    /**
     * The twelve ctrlPoint arrays are written by buildShapePath and read by buildOuterPath. For
     * each corner they hold, in turn, the end of the straight run, the corner itself as the quad
     * control point, and the start of the next straight run.
     */
    public float[] ctrlPoint0;
    public float[] ctrlPoint1;
    public float[] ctrlPoint2;
    public float[] ctrlPoint3;
    public float[] ctrlPoint4;
    public float[] ctrlPoint5;
    public float[] ctrlPoint6;
    public float[] ctrlPoint7;
    public float[] ctrlPoint8;
    public float[] ctrlPoint9;
    public float[] ctrlPoint10;
    public float[] ctrlPoint11;

    /**
     * Corner radii in px, passed to the path builders as start and end radius. The setters store
     * twice the converted dp value; attach does not double them.
     */
    public float radiusTop;
    public float radiusBottom;

    /**
     * Overlay layers created in attach. Each one is drawn on every frame, and the layers matching
     * screenType and holeType also supply a path to rebuildPaths.
     */
    public BubbleShape notchLayer;
    public LineLayer circleHoleLayer;
    public ShapeLayer capsuleHoleLayer;
    public ArrowBubbleDrawable waterDropLayer;
    public int screenType = 0;         // 1=箭头气泡路径，2=双路径，3=气泡路径，其他=圆角矩形
    public int holeType = 1;           // 子变种 0/1

    public void setAnimating(boolean animating)
    {
        this.animating = animating;
    }

    public void setClockwise(boolean clockwise)
    {
        this.clockwise = clockwise;
    }

    /**
     * Regenerates the border paths and strokePaint for the current settings, then invalidates the
     * host. direction picks the start corner in buildShapePath and is passed unchanged to the
     * layers' path builders.
     */
    public final void rebuildPaths(int direction) {
        int width = getViewWidth();
        int height = getViewHeight();
        // With no host, or before layout, the size is 0. Returning here leaves the paths, shaders
        // and host untouched, but the setters' own notifyHost call still invalidates in that case.
        if (width == 0 || height == 0) return;

        // Every branch replaces outerPath. innerPath is replaced only for screenType 2 with hole type
        // 0 or 1; otherwise this reset leaves it empty, so its tile loop and ring stroke draw
        // nothing.
        outerPath.reset();
        this.innerPath.reset();

        if (screenType == 1)
        {
            this.outerPath = waterDropLayer.createPath(
                    this.isStyleRing(), radiusTop, radiusBottom, direction, width, height, this.strokeWidth);
        }else if (screenType == 3)
        {
            this.outerPath = notchLayer.buildBubblePath(
                    this.isStyleRing(), radiusTop, radiusBottom, direction, width, height, this.strokeWidth);
        }
        else if (screenType == 2)
        {
            // The hole path comes from circleHoleLayer for holeType 0 and from capsuleHoleLayer
            // for 1, while the rounded rectangle stays the outer path.
            if (this.holeType == 0)
            {
                this.innerPath = circleHoleLayer.buildPath(
                        this.isStyleRing(), radiusTop, radiusBottom, direction, width, height, this.strokeWidth);
            }else if (this.holeType == 1)
            {
                this.innerPath = capsuleHoleLayer.buildPath(
                        this.isStyleRing(), radiusTop, radiusBottom, direction, width, height, this.strokeWidth);
            }
            this.outerPath = buildShapePath(
                    this.isStyleRing(), radiusTop, radiusBottom, direction, width, height, this.strokeWidth);
        }else
        {
            this.outerPath = buildShapePath(
                    this.isStyleRing(), radiusTop, radiusBottom, direction, width, height, this.strokeWidth);
        }


        // Both measures are recreated on each rebuild because a PathMeasure reflects the path as
        // it was when it was set.
        pathMeasure = new PathMeasure(outerPath, false);
        secondPathMeasure = new PathMeasure(innerPath, false);

        // The gradient is centered on the view. Null positions spread gradientColors evenly around
        // the full turn, so a list whose last color repeats the first blends without a seam.
        sweepGradient = new SweepGradient(getViewWidth() / 2f, getViewHeight() / 2f, gradientColors, null);

        // Ring style strokes the paths with the gradient directly, and drawFrame then draws both
        // outerPath and innerPath.
        if (this.isStyleRing())
        {
            strokePaint.setShader(sweepGradient);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
        } else {
            // Negative styleMode values fall back to pattern index 1.
            VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), PatternResources.drawables[Math.max(styleMode, 1)], null);
            if (drawable != null) {
                if (tileBitmap == null || tileBitmap.getWidth() != getViewWidth() || tileBitmap.getHeight() != getViewHeight()) {
                    tileBitmap = Bitmap.createBitmap(getViewWidth(), getViewHeight(), Bitmap.Config.ARGB_8888);
                    // The canvas is dropped so that the check below wraps the new bitmap rather
                    // than drawing into the old one.
                    tileCanvas = null;
                }
                if (tileCanvas == null) {
                    tileCanvas = new Canvas(tileBitmap);
                }
                // clearPaint uses the CLEAR mode, so this erases the stamps of the last rebuild to
                // transparent.
                tileCanvas.drawPaint(clearPaint);

                // Stamps start half a width in and repeat every two widths, each one a strokeWidth
                // square centered on the path. For example, strokeWidth 20 on a 100 px path gives
                // stamps at 10, 50 and 90.
                dashOffset = strokeWidth / 2f;
                while (dashOffset < pathMeasure.getLength()) {
                    pathMeasure.getPosTan(dashOffset, posTan, null);
                    tileCanvas.save();
                    // The bounds are truncated to int, so a stamp may sit up to a pixel off its
                    // exact spot.
                    drawable.setBounds((int) (posTan[0] - strokeWidth / 2f),
                            (int) (posTan[1] - strokeWidth / 2f),
                            (int) (posTan[0] - strokeWidth / 2f + strokeWidth),
                            (int) (posTan[1] - strokeWidth / 2f + strokeWidth));
                    drawable.draw(tileCanvas);
                    tileCanvas.restore();
                    dashOffset += strokeWidth * 2f;
                }
                dashOffset = strokeWidth / 2f;
                // Same stamping along innerPath; when innerPath is empty its length is 0 and the
                // loop does nothing.
                while (dashOffset < secondPathMeasure.getLength()) {
                    secondPathMeasure.getPosTan(dashOffset, posTan, null);
                    tileCanvas.save();
                    drawable.setBounds((int) (posTan[0] - strokeWidth / 2f),
                            (int) (posTan[1] - strokeWidth / 2f),
                            (int) (posTan[0] - strokeWidth / 2f + strokeWidth),
                            (int) (posTan[1] - strokeWidth / 2f + strokeWidth));
                    drawable.draw(tileCanvas);
                    tileCanvas.restore();
                    dashOffset += strokeWidth * 2f;
                }

                // CLAMP would stretch the edge pixels beyond the bitmap, but the bitmap is the
                // size of the view, so drawFrame's full-view rectangle samples it one to one.
                tileShader = new BitmapShader(tileBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                // MULTIPLY takes the product of both alphas, so pixels left transparent between
                // stamps stay transparent and the gradient shows only where stamps were drawn.
                composeShader = new ComposeShader(tileShader, sweepGradient, PorterDuff.Mode.MULTIPLY);
                strokePaint.setShader(composeShader);
            }
            // Non-ring styles fill a rectangle instead of stroking, so the stroke width is reset
            // to 0. If the drawable could not be created, strokePaint keeps its previous shader.
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setStrokeWidth(0);
        }
        notifyHost();
    }

    /**
     * For example, 10 dp at density 2 converts to 20 px and is stored as 40.
     */
    public void setBottomRadius(int radiusBottom) {
        AppLog.debug("radiusBottom=" + radiusBottom);
        // Stores twice the px value, matching applyOptions and setParams.
        this.radiusBottom = dpToPx(radiusBottom) * 2;
        this.rebuildPaths(lastDirection);
        notifyHost();
    }
    public void setTopRadius(int radiusTop) {
        AppLog.debug("radiusTop=" + radiusTop);
        this.radiusTop = dpToPx(radiusTop) * 2;
        this.rebuildPaths(lastDirection);
        notifyHost();
    }
    public void setScreenType(int screenType, int holeType) {
        this.screenType = screenType;
        this.holeType = holeType;
        this.rebuildPaths(lastDirection);
        notifyHost();
    }

    /**
     * Takes effect on the next drawFrame; no rebuild is needed because speed only affects the
     * rotation.
     */
    public void setSpeed(int speed) {
        AppLog.debug("speed=" + speed);
        this.speed = speed;
        notifyHost();
    }

    /**
     * 0 selects the stroked ring and any other value a pattern index; the rebuild then switches
     * strokePaint between stroke and fill.
     */
    public void setBorderType(int mode) {
        AppLog.debug("stylePosition=" + mode);
        this.styleMode = mode;
        this.rebuildPaths(lastDirection);
        notifyHost();
    }

    /**
     * These four arrow-layer setters pass their value to a margin setter of waterDropLayer without
     * dp conversion, then rebuild.
     */
    public void setWaterBottomRadius(int margin) { waterDropLayer.setMarginBottom(margin); rebuildPaths(lastDirection); notifyHost(); }
    public void setWaterHeight(int margin) { waterDropLayer.setMarginTop(margin); rebuildPaths(lastDirection); notifyHost(); }
    public void setWaterTopRadius(int margin) { waterDropLayer.setMarginRight(margin); rebuildPaths(lastDirection); notifyHost(); }
    public void setWaterWidth(int margin) { waterDropLayer.setMarginLeft(margin); rebuildPaths(lastDirection); notifyHost(); }

    /**
     * One dp is added before conversion, so width 3 at density 2 gives 8 px.
     */
    public void setBorderWidth(int width) {
        AppLog.debug("width=" + width);
        this.strokeWidth = dpToPx(width + 1);
        this.rebuildPaths(lastDirection);
        notifyHost();
    }



    /**
     * Start corner stored by setDirection. It is 0 until set and is reused by every other rebuild.
     */
    public int lastDirection;

    /**
     * 构建四角为二次曲线圆角的边框路径。
     * direction 为起始角（0~3），其他值返回空路径。
     */
    public Path buildShapePath(boolean filled, float startRadius, float endRadius, int direction,
                                int width, int height, float strokeWidth) {
        // Points are inset by half the stroke so that a stroke centered on the path stays inside
        // the view.
        Path path = new Path();
        float cx = strokeWidth / 2.0f, cy = strokeWidth / 2.0f;
        float right = width - cx, bottom = height - cy;

        // Direction 0 starts at the top-left corner, 1 at the bottom-left, 2 at the bottom-right
        // and 3 at the top-right, and each walks clockwise on screen. startRadius rounds the first
        // two corners, which are the two ends of the top, left, bottom or right edge, and
        // endRadius rounds the last two. For example, with width 100, strokeWidth 10, startRadius
        // 20 and direction 0, the path starts at (5, 25), curves via (5, 5) to (25, 5), then runs
        // to (75, 5).
        switch (direction) {
            case 0:
                this.ctrlPoint0 = new float[]{cx, cy + startRadius};
                this.ctrlPoint1 = new float[]{cx, cy};
                this.ctrlPoint2 = new float[]{cx + startRadius, cy};
                this.ctrlPoint3 = new float[]{right - startRadius, cy};//顶边
                this.ctrlPoint4 = new float[]{right, cy};
                this.ctrlPoint5 = new float[]{right, cy + startRadius};
                this.ctrlPoint6 = new float[]{right, bottom - endRadius};//右边
                this.ctrlPoint7 = new float[]{right, bottom};
                this.ctrlPoint8 = new float[]{right - endRadius, bottom};
                this.ctrlPoint9 = new float[]{cx + endRadius, bottom};//底边
                this.ctrlPoint10 = new float[]{cx, bottom};
                this.ctrlPoint11 = new float[]{cx, bottom - endRadius};
                this.buildOuterPath(path);
                break;
            case 1:
                this.ctrlPoint0 = new float[]{cx + startRadius, bottom};
                this.ctrlPoint1 = new float[]{cx, bottom};
                this.ctrlPoint2 = new float[]{cx, bottom - startRadius};
                this.ctrlPoint3 = new float[]{cx, cy + startRadius};//左边
                this.ctrlPoint4 = new float[]{cx, cy};
                this.ctrlPoint5 = new float[]{cx + startRadius, cy};
                this.ctrlPoint6 = new float[]{right - endRadius, cy};//顶边
                this.ctrlPoint7 = new float[]{right, cy};
                this.ctrlPoint8 = new float[]{right, cy + endRadius};
                this.ctrlPoint9 = new float[]{right, bottom - endRadius};//右边
                this.ctrlPoint10 = new float[]{right, bottom};
                this.ctrlPoint11 = new float[]{right - endRadius, bottom};
                this.buildOuterPath(path);
                break;
            case 2:
                this.ctrlPoint0 = new float[]{right, bottom - startRadius};
                this.ctrlPoint1 = new float[]{right, bottom};
                this.ctrlPoint2 = new float[]{right - startRadius, bottom};
                this.ctrlPoint3 = new float[]{cx + startRadius, bottom};//底边
                this.ctrlPoint4 = new float[]{cx, bottom};
                this.ctrlPoint5 = new float[]{cx, bottom - startRadius};
                this.ctrlPoint6 = new float[]{cx, cy + endRadius};//左边
                this.ctrlPoint7 = new float[]{cx, cy};
                this.ctrlPoint8 = new float[]{cx + endRadius, cy};
                this.ctrlPoint9 = new float[]{right - endRadius, cy};//顶边
                this.ctrlPoint10 = new float[]{right, cy};
                this.ctrlPoint11 = new float[]{right, cy + endRadius};
                this.buildOuterPath(path);
                break;
            case 3:
                this.ctrlPoint0 = new float[]{right - startRadius, cy};
                this.ctrlPoint1 = new float[]{right, cy};
                this.ctrlPoint2 = new float[]{right, cy + startRadius};
                this.ctrlPoint3 = new float[]{right, bottom - startRadius};//右边
                this.ctrlPoint4 = new float[]{right, bottom};
                this.ctrlPoint5 = new float[]{right - startRadius, bottom};
                this.ctrlPoint6 = new float[]{cx + endRadius, bottom};//底边
                this.ctrlPoint7 = new float[]{cx, bottom};
                this.ctrlPoint8 = new float[]{cx, bottom - endRadius};
                this.ctrlPoint9 = new float[]{cx, cy + endRadius};//左边
                this.ctrlPoint10 = new float[]{cx, cy};
                this.ctrlPoint11 = new float[]{cx + endRadius, cy};
                this.buildOuterPath(path);
                break;
        }
        return path;
    }

    /**
     * Needs buildShapePath to have filled all twelve ctrlPoint arrays first. Each corner is a
     * quadratic curve that uses the sharp corner as its control point, so the rounding begins one
     * radius before the corner on one edge and ends one radius past it on the other.
     */
    public final void buildOuterPath(Path path) {
        path.reset();//做轮廓路径
        path.moveTo(this.ctrlPoint0[0], this.ctrlPoint0[1]);
        path.quadTo(this.ctrlPoint1[0], this.ctrlPoint1[1], this.ctrlPoint2[0], this.ctrlPoint2[1]);
        path.lineTo(this.ctrlPoint3[0], this.ctrlPoint3[1]);
        path.quadTo(this.ctrlPoint4[0], this.ctrlPoint4[1], this.ctrlPoint5[0], this.ctrlPoint5[1]);
        path.lineTo(this.ctrlPoint6[0], this.ctrlPoint6[1]);
        path.quadTo(this.ctrlPoint7[0], this.ctrlPoint7[1], this.ctrlPoint8[0], this.ctrlPoint8[1]);
        path.lineTo(this.ctrlPoint9[0], this.ctrlPoint9[1]);
        path.quadTo(this.ctrlPoint10[0], this.ctrlPoint10[1], this.ctrlPoint11[0], this.ctrlPoint11[1]);
        path.close();
    }

    /**
     * Does not rebuild the paths itself, unlike setCircleSize; moveCapsule behaves the same way.
     */
    public void moveCircle(double x, double y) { circleHoleLayer.moveBy(x, y, getViewWidth(), getViewHeight()); }

    /** dp 转 px */
    public final int dpToPx(int dp) { return DensityUtil.dp2px(context, dp); }

    public void setCircleSize(int size) { circleHoleLayer.setSize(size); rebuildPaths(lastDirection); notifyHost(); }
    public void startCircleMove() { circleHoleLayer.startMove(); }
    public void endCircleMove() { circleHoleLayer.endMove(); }
    public void setCapsuleWidth(int width) { this.capsuleHoleLayer.setWidth(width); rebuildPaths(lastDirection); notifyHost(); }
    public void setCapsuleHeight(int height) { this.capsuleHoleLayer.setHeight(height); rebuildPaths(lastDirection); notifyHost(); }
    public void setMainDotSize(int size) { this.capsuleHoleLayer.setDotSize(size); rebuildPaths(lastDirection); notifyHost(); }

    public void setLineCount(int count) { this.circleHoleLayer.setWidth(count); rebuildPaths(lastDirection); notifyHost(); }

    public void moveCapsule(double x, double y) { this.capsuleHoleLayer.moveBy(x, y, getViewWidth(), getViewHeight()); }
    public void startCapsuleMove() { this.capsuleHoleLayer.startMove(); }
    public void endCapsuleMove() { this.capsuleHoleLayer.endMove(); }

    /**
     * The notch setters pass their value unchanged to notchLayer, each one using the same inset or
     * radius setter that setParams uses for the argument of the same name.
     */
    public void setNotchBottomRadius(int inset) { notchLayer.setBottomInset(inset); rebuildPaths(lastDirection); notifyHost(); }
    public void setNotchBottomWidth(int inset) { notchLayer.setLeftInset(inset); rebuildPaths(lastDirection); notifyHost(); }
    public void setNotchHeight(int inset) { notchLayer.setRightInset(inset); rebuildPaths(lastDirection); notifyHost(); }
    public void setNotchTopRadius(int inset) { notchLayer.setTopInset(inset); rebuildPaths(lastDirection); notifyHost(); }
    public void setNotchTopWidth(int radius) { notchLayer.setCornerRadius(radius); rebuildPaths(lastDirection); notifyHost(); }

    public Path scratchPathC = new Path();
    public Path scratchPathD = new Path();

    /**
     * Reused by drawFrame on every frame to rotate the gradient about the view center.
     */
    public Matrix rotateMatrix = new Matrix();
    /**
     * Reads the count from capsuleHoleLayer, as do the two offset getters below.
     */
    public int getCapsuleWidth() { return capsuleHoleLayer.getWidth(); }
    public float getCapsuleX() { return capsuleHoleLayer.getPositionX(); }
    public float getCapsuleY() { return capsuleHoleLayer.getPositionY(); }
    public int getCircleSize() { return circleHoleLayer.getSize(); }
    public float getCircleX() { return circleHoleLayer.getPositionX(); }
    public float getCircleY() { return circleHoleLayer.getPositionY(); }
    /** @return 当前子变种（0/1） */
    public int getHoleType() { return holeType; }
    /** @return 当前形状 */
    public int getScreenType() { return screenType; }

    /** Left, middle or right (0/1/2): the third of the view width the hole lies in. */
    public int getCirclePosition() { return circleHoleLayer.getThird(); }
    public int getCapsulePosition() { return capsuleHoleLayer.getThird(); }
    /** Moves the hole to the left, middle or right (0/1/2) at its height. */
    public void setCirclePosition(int position) { circleHoleLayer.moveToThird(position, getViewWidth(), getViewHeight()); rebuildPaths(lastDirection); notifyHost(); }
    public void setCapsulePosition(int position) { capsuleHoleLayer.moveToThird(position, getViewWidth(), getViewHeight()); rebuildPaths(lastDirection); notifyHost(); }

    public void setEdge(Edge edge) { applyOptions(edge); }

    public final void notifyHost() {
        if (this.host != null) {
            this.host.invalidate();
        }
    }

    /**
     * Falls back to a four-stop default when fewer than two colors are given, since a
     * SweepGradient needs at least two. For pattern styles the new gradient is combined with the
     * existing tile shader; before the first pattern rebuild there is no tile shader, and the
     * colors reach the paint at the next rebuild.
     */
    public void setColors(int[] colors){
        if (colors == null || colors.length <= 1) {
            colors = new int[]{Color.WHITE, Color.parseColor(Defaults.COLOR_PRIMARY), Color.parseColor(Defaults.COLOR_SECONDARY), Color.WHITE};
        }
        gradientColors = colors;
        sweepGradient = new SweepGradient(getViewWidth()/2f, getViewHeight()/2f, gradientColors, null);
        if (this.isStyleRing()) {
            strokePaint.setShader(sweepGradient);
        } else if (tileShader != null) {
            composeShader = new ComposeShader(tileShader, sweepGradient, PorterDuff.Mode.MULTIPLY);
            strokePaint.setShader(composeShader);
        }
        this.notifyHost();
    }

    /**
     * Appends the first color again to close the loop, so [#FF0000, #00FF00] becomes red, green,
     * red. An empty list yields a single zero entry and therefore the default colors.
     * Color.parseColor throws IllegalArgumentException for an unrecognized string.
     */
    public void setColors(List<String> strings)
    {
        int n = strings.size() + 1;
        int[] colors = new int[n];
        for (int i = 0; i < n; i++)
        {
            if (i == n - 1)
            {
                colors[i] = colors[0];//首尾一致，使渐变闭合
            }else
            {
                colors[i] = Color.parseColor(strings.get(i));
            }
        }

        this.setColors(colors);

    }

    /**
     * Works like setColors(List) followed by setColors(int[]), but without invalidating the host;
     * setColorsAndNotify adds that step.
     */
    public void setColorsFromString(String colorString)
    {
        // Each piece from ColorSplitter.splitOnHash must be a string that Color.parseColor
        // accepts; otherwise this throws IllegalArgumentException before any state changes.
        List<String> result = ColorSplitter.splitOnHash(colorString);
        int n = result.size() + 1;
        int[] colors = new int[n];
        for (int i = 0; i < n; i++)
        {
            if (i == n - 1)
            {
                colors[i] = colors[0];//首尾一致，使渐变闭合
            }else
            {
                colors[i] = Color.parseColor(result.get(i));
            }
        }
        if (colors.length <= 1) {
            colors = new int[]{Color.WHITE, Color.parseColor(Defaults.COLOR_PRIMARY), Color.parseColor(Defaults.COLOR_SECONDARY), Color.WHITE};
        }
        gradientColors = colors;
        sweepGradient = new SweepGradient(getViewWidth()/2f, getViewHeight()/2f, gradientColors, null);
        if (this.isStyleRing()) {
            strokePaint.setShader(sweepGradient);
        } else if (tileShader != null) {
            composeShader = new ComposeShader(tileShader, sweepGradient, PorterDuff.Mode.MULTIPLY);
            strokePaint.setShader(composeShader);
        }
    }

    /**
     * Returns 0 without a host, which makes rebuildPaths return early and puts a gradient created
     * in setColors at the origin; getViewWidth behaves the same way.
     */
    public final int getViewHeight()
    {
        if (this.host != null)
        {
            return this.host.getViewHeight();
        }else
        {
            return 0;
        }
    }

    public final int getViewWidth()
    {
        if (this.host != null)
        {
            return this.host.getViewWidth();
        }else
        {
            return 0;
        }
    }

    /**
     * 判断是否为环形样式
     */
    public final boolean isStyleRing() {
        return this.styleMode == 0;
    }

    /**
     * Erases the whole canvas to transparent through the CLEAR paint.
     */
    public void drawBackground(Canvas canvas)
    {
        canvas.drawPaint(clearPaint);
    }

    public void drawFrame(Canvas canvas, int width, int height, Paint paint)
    {
        // Ring style strokes both paths; other styles fill the whole view with the compose shader,
        // which stays transparent away from the stamps.
        if (this.isStyleRing()) {

            canvas.drawPath(this.outerPath, this.strokePaint);
            canvas.drawPath(this.innerPath, this.strokePaint);
        } else {
            canvas.drawRect(0, 0, getViewWidth(), getViewHeight(), strokePaint);
        }

        rotateMatrix.setRotate(rotation, getViewWidth()/2f, getViewHeight()/2f);
        SweepGradient sweepGradient = this.sweepGradient;
        if (null != sweepGradient) {
            sweepGradient.setLocalMatrix(rotateMatrix);
        }
        // Each frame adds speed degrees, or twice speed when clockwise is false, so speed 5 gives
        // 5 or 10. Reaching 360 resets the angle to 0 instead of wrapping, so 355 + 10 becomes 0
        // and the extra 5 degrees are lost.
        rotation += speed * (clockwise ? 1 : 2);
        if (rotation >= 360) {
            rotation = 0;
        }

        // All four layers draw on every frame with fillPaint in this order, later ones over
        // earlier ones; what each of them shows is decided inside the layer.
        waterDropLayer.drawArrow(canvas, getViewWidth(), getViewHeight(), fillPaint);
        notchLayer.drawBubble(canvas, getViewWidth(), getViewHeight(), fillPaint);
        circleHoleLayer.draw(canvas, getViewWidth(), getViewHeight(), fillPaint);
        capsuleHoleLayer.draw(canvas,getViewWidth(), getViewHeight(), fillPaint);
        // Invalidating from inside the draw asks the host for another frame, which keeps the sweep
        // moving. With animating false, the border stays still until something else invalidates.
        if (animating)
        {

            this.notifyHost();
        }
    }

    /**
     * 绑定宿主并创建各动效层与画笔。
     */
    public void attach(Context context, BaseDrawable.Host host)
    {
        // Must run before any setter, rebuild or draw, because it creates strokePaint, fillPaint,
        // the two paths and all four layers that those use.
        this.context = context;
        this.host = host;
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // An invalidation from this layer rebuilds the border with the last direction, since the
        // layer's shape changes the paths, and then invalidates the real host.
        this.capsuleHoleLayer = new ShapeLayer(context, new BaseDrawable.Host() {
            @Override
            public void invalidate()
            {
                SweepBorderDrawer.this.rebuildPaths(lastDirection);
                SweepBorderDrawer.this.notifyHost();
            }

            @Override
            public int getViewHeight()
            {
                return SweepBorderDrawer.this.getViewHeight();
            }

            @Override
            public int getViewWidth()
            {
                return SweepBorderDrawer.this.getViewWidth();
            }
        });
        this.capsuleHoleLayer.init(50, Defaults.shapeRadius(context), Defaults.shapePositionX(context), Defaults.shapePositionY(context));
        // Same host routing as the shape layer above: its invalidations rebuild the border first,
        // then invalidate the real host.
        this.circleHoleLayer = new LineLayer(context, new BaseDrawable.Host() {
            @Override
            public void invalidate()
            {
                SweepBorderDrawer.this.rebuildPaths(lastDirection);
                SweepBorderDrawer.this.notifyHost();
            }

            @Override
            public int getViewHeight()
            {
                return SweepBorderDrawer.this.getViewHeight();
            }

            @Override
            public int getViewWidth()
            {
                return SweepBorderDrawer.this.getViewWidth();
            }
        });
        this.circleHoleLayer.init(Defaults.lineSize(context), Defaults.linePositionX(context), Defaults.linePositionY(context));
        this.waterDropLayer = new ArrowBubbleDrawable(context);
        this.waterDropLayer.setContentMargins(60, Defaults.bubbleInset(context), 10, 4);
        this.notchLayer = new BubbleShape(context);
        this.notchLayer.setInsets(86, 64, Defaults.bubbleInset(context), 28, 28);
        // 6 dp is converted here without the doubling the setters apply, so a later
        // setTopRadius(6) makes this corner twice as large.
        this.radiusTop = DensityUtil.dp2px(context, 6);
        this.radiusBottom = DensityUtil.dp2px(context, 6);
        this.speed = 5;
        // The setters add 1 dp to the width they are given, so setBorderWidth(7) reproduces this 8
        // dp default.
        this.strokeWidth = dpToPx(8);
        // Two equal translucent stops, which is enough for a valid SweepGradient until real colors
        // are set.
        this.gradientColors = new int[]{Color.parseColor("#10000000"), Color.parseColor("#10000000") };
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.outlinePaint = new Paint();
        this.outlinePaint.setAntiAlias(true);
        this.outlinePaint.setStrokeWidth(this.strokeWidth);
        this.outlinePaint.setColor(Color.BLUE);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.fillPaint = new Paint();
        this.fillPaint.setColor(Color.WHITE);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Fresh empty paths, so rebuildPaths can reset them before any shape has been built.
        this.outerPath = new Path();
        this.innerPath = new Path();
    }

    /**
     * Colors are set before styleMode changes, so setColorsFromString picks the shader for the old
     * style. The closing rebuildPaths then sets strokePaint for the new style, provided the view
     * has a size.
     */
    public void applyOptions(Edge options)
    {
        this.setColorsFromString(options.getColors());
        this.styleMode = options.getStylePosition();
        this.radiusTop = dpToPx(options.getRadiusTop()) * 2;
        this.radiusBottom = dpToPx(options.getRadiusBottom()) * 2;
        this.strokeWidth = dpToPx(options.getWidth() + 1);
        this.speed = options.getSpeed();
        this.screenType = options.getShape();
        this.holeType = options.getShapeVariant();

        this.waterDropLayer.setMarginLeft(options.getArrowMarginLeft());
        this.waterDropLayer.setMarginTop(options.getArrowMarginTop());
        this.waterDropLayer.setMarginRight(options.getArrowMarginRight());
        this.waterDropLayer.setMarginBottom(options.getArrowMarginBottom());

        this.notchLayer.setCornerRadius(options.getBubbleCornerRadius());
        this.notchLayer.setLeftInset(options.getBubbleLeftInset());
        this.notchLayer.setRightInset(options.getBubbleRightInset());
        this.notchLayer.setTopInset(options.getBubbleTopInset());
        this.notchLayer.setBottomInset(options.getBubbleBottomInset());

        this.circleHoleLayer.setSize(options.getLineSize());
        this.circleHoleLayer.setPosition(options.getLinePositionX(), options.getLinePositionY());

        this.capsuleHoleLayer.setWidth(options.getShapeCount());
        this.capsuleHoleLayer.setHeight(options.getShapeRadius());
        this.capsuleHoleLayer.setPosition(options.getShapePositionX(), options.getShapePositionY());

        // There is no separate notifyHost here: only rebuildPaths invalidates, and it does not
        // while the view size is 0.
        this.rebuildPaths(lastDirection);
    }

    /**
     * Records the start corner and rebuilds the paths.
     */
    public void setDirection(int direction)
    {
        // The other setters rebuild with this stored value, so the chosen corner survives later
        // changes.
        this.lastDirection = direction;
        this.rebuildPaths(direction);
    }

    /**
     * 批量设置参数并重建路径；圆角与线宽为 dp 值，在此转换为 px。
     */
    public void setParams(int radiusTopDp, int radiusBottomDp, int widthDp, int speed,
                            int waterWidth, int waterHeight, int waterTopRadius, int waterBottomRadius,
                            int circleSize, float circleX, float circleY,
                            int capsuleWidth, int capsuleHeight, float capsuleX, float capsuleY,
                            int notchTopWidth, int notchBottomWidth, int notchHeight, int notchTopRadius, int notchBottomRadius)
    {
        // Only the radii and the border width are converted from dp here; the layer values are
        // passed on as given.
        this.radiusTop = dpToPx(radiusTopDp) * 2;
        this.radiusBottom = dpToPx(radiusBottomDp) * 2;
        this.strokeWidth = dpToPx(widthDp + 1);
        this.speed = speed;
        this.waterDropLayer.setMarginLeft(waterWidth);
        this.waterDropLayer.setMarginTop(waterHeight);
        this.waterDropLayer.setMarginRight(waterTopRadius);
        this.waterDropLayer.setMarginBottom(waterBottomRadius);
        this.circleHoleLayer.setSize(circleSize);
        this.circleHoleLayer.setPosition(circleX, circleY);
        this.capsuleHoleLayer.setWidth(capsuleWidth);
        this.capsuleHoleLayer.setHeight(capsuleHeight);
        this.capsuleHoleLayer.setPosition(capsuleX, capsuleY);
        this.notchLayer.setCornerRadius(notchTopWidth);
        this.notchLayer.setLeftInset(notchBottomWidth);
        this.notchLayer.setRightInset(notchHeight);
        this.notchLayer.setTopInset(notchTopRadius);
        this.notchLayer.setBottomInset(notchBottomRadius);
        rebuildPaths(lastDirection);
        notifyHost();
    }

    /**
     * Adds the invalidation that setColorsFromString leaves out, and it runs even when the view
     * size is 0.
     */
    public void setColorsAndNotify(String colorsStr)
    {
        setColorsFromString(colorsStr);
        notifyHost();
    }
}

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
     * Supplies the view size and receives invalidations. When it is null, both size getters return
     * 0 and rebuildPaths returns without doing anything.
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
     * Measures outerPath; the next one measures innerPath. rebuildPaths recreates both because it
     * replaces the path objects they were built on.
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
     * Pixel value used as the ring stroke width and as the side and spacing of pattern tiles. The
     * setters store dpToPx(width + 1), so a width of 0 dp still gives 1 dp.
     */
    public float strokeWidth;

    public Context context;

    /**
     * 样式：0=环形描边，其他值为图案平铺。
     */
    public int styleMode = 2;
    /**
     * Distance along the path to the centre of the current tile. It starts at half the stroke
     * width and steps by twice the stroke width, leaving a one-width gap between tiles. For
     * example, with a width of 24 the centres fall at 12, 60, 108 and so on.
     */
    public float dashOffset = 0f;

    /**
     * Allocated at the view size on the first non-ring rebuild, then reused and cleared on each
     * later rebuild at that size; a new view size allocates them again.
     */
    public Bitmap tileBitmap;
    public Canvas tileCanvas;
    public BitmapShader tileShader;
    public ComposeShader composeShader;

    // 扫光速度（每帧旋转增量，单位度）。
    public int speed;

    /**
     * Receives only the position; the tangent argument is passed as null.
     */
    public float[] posTan = new float[]{0f, 0f};
    public Path scratchPathA = new Path();
    public Path scratchPathB = new Path();
    public int scratchIndex = 0;

    /**
     * While true, every drawFrame invalidates the host again, which keeps the animation running.
     */
    public boolean animating = true;


    /**
     * Twelve points written by buildShapePath and read by buildOuterPath. They come in triples per
     * corner: curve start, the corner itself as control point, and curve end.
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
     * Corner sizes in px. The setters store twice dpToPx, so 6 dp at density 2 becomes 24.
     * radiusTop goes to the first two corners the path visits and radiusBottom to the last two.
     */
    public float radiusTop;
    public float radiusBottom;

    public BubbleShape pointLayer;
    public LineLayer lineLayer;
    public ShapeLayer mainLayer;
    public ArrowBubbleDrawable dotLayer;
    public int shapeType = 0;          // 1=箭头气泡路径，2=双路径，3=气泡路径，其他=圆角矩形
    public int shapeVariant = 1;       // 子变种 0/1

    public void setAnimating(boolean animating)
    {
        this.animating = animating;
    }

    public void setClockwise(boolean clockwise)
    {
        this.clockwise = clockwise;
    }

    /**
     * Rebuilds the border paths for the current shape and the given start corner, then rebuilds
     * the paint shader. It returns early while the view has zero width or height.
     */
    public final void rebuildPaths(int progress) {
        int width = getViewWidth2();
        int height = getViewHeight2();
        if (width == 0 || height == 0) return;

        final float controlOffset = radiusTop;
        final float spiralOffset = radiusBottom;
        final int viewWidth = width;
        final int viewHeight = height;

        // Every branch replaces outerPath. innerPath is replaced only for shapeType 2 with variant
        // 0 or 1; otherwise this reset leaves it empty, so its tile loop and ring stroke draw
        // nothing.
        outerPath.reset();
        this.innerPath.reset();

        if (shapeType == 1)
        {
            this.outerPath = dotLayer.createPath(
                    this.isStyleRing(), controlOffset, spiralOffset, progress, viewWidth, viewHeight, this.strokeWidth);
        }else if (shapeType == 3)
        {
            this.outerPath = pointLayer.buildBubblePath(
                    this.isStyleRing(), controlOffset, spiralOffset, progress, viewWidth, viewHeight, this.strokeWidth);
        }
        else if (shapeType == 2)
        {
            if (this.shapeVariant == 0)
            {
                this.innerPath = lineLayer.buildPath(
                        this.isStyleRing(), controlOffset, spiralOffset, progress, viewWidth, viewHeight, this.strokeWidth);
            }else if (this.shapeVariant == 1)
            {
                this.innerPath = mainLayer.buildPath(
                        this.isStyleRing(), controlOffset, spiralOffset, progress, viewWidth, viewHeight, this.strokeWidth);
            }
            this.outerPath = buildShapePath(
                    this.isStyleRing(), controlOffset, spiralOffset, progress, viewWidth, viewHeight, this.strokeWidth);
        }else
        {
            this.outerPath = buildShapePath(
                    this.isStyleRing(), controlOffset, spiralOffset, progress, viewWidth, viewHeight, this.strokeWidth);
        }


        // Created after the paths are replaced so the measures follow the new objects. The paths
        // are not force-closed.
        pathMeasure = new PathMeasure(outerPath, false);
        secondPathMeasure = new PathMeasure(innerPath, false);

        // Centred on the view, the same pivot drawFrame uses to rotate the gradient.
        sweepGradient = new SweepGradient(getViewWidth2() / 2f, getViewHeight2() / 2f, gradientColors, null);

        if (this.isStyleRing())
        {
            strokePaint.setShader(sweepGradient);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
        } else {
            // Ring style (0) never reaches this branch, and max(…, 1) keeps negative modes on
            // index 1.
            VectorDrawableCompat icon = VectorDrawableCompat.create(context.getResources(), PatternResources.drawables[Math.max(styleMode, 1)], null);
            VectorDrawableCompat drawable = icon;
            if (drawable != null) {
                if (tileBitmap == null || tileBitmap.getWidth() != getViewWidth2() || tileBitmap.getHeight() != getViewHeight2()) {
                    tileBitmap = Bitmap.createBitmap(getViewWidth2(), getViewHeight2(), Bitmap.Config.ARGB_8888);
                    tileCanvas = null;
                }
                if (tileCanvas == null) {
                    tileCanvas = new Canvas(tileBitmap);
                }
                // clearPaint uses CLEAR, so this wipes the tiles left from the previous rebuild
                // before new ones are laid.
                tileCanvas.drawPaint(clearPaint);

                dashOffset = strokeWidth / 2f;
                while (dashOffset < pathMeasure.getLength()) {
                    pathMeasure.getPosTan(dashOffset, posTan, null);
                    tileCanvas.save();
                    // Each tile fills a square one stroke width wide, centred on the path point,
                    // with its edges truncated to int.
                    drawable.setBounds((int) (posTan[0] - strokeWidth / 2f),
                            (int) (posTan[1] - strokeWidth / 2f),
                            (int) (posTan[0] - strokeWidth / 2f + strokeWidth),
                            (int) (posTan[1] - strokeWidth / 2f + strokeWidth));
                    drawable.draw(tileCanvas);
                    tileCanvas.restore();
                    dashOffset += strokeWidth * 2f;
                }
                dashOffset = strokeWidth / 2f;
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

                tileShader = new BitmapShader(tileBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                // MULTIPLY lets the tiles mask the gradient, so the sweep colour shows only where
                // a tile was drawn.
                composeShader = new ComposeShader(tileShader, sweepGradient, PorterDuff.Mode.MULTIPLY);
                strokePaint.setShader(composeShader);
            }
            // drawFrame fills the whole view rectangle with this paint, and the shader limits what
            // is visible to the tiles.
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setStrokeWidth(0);
        }
        notifyHost();
    }

    public void setBottomRadius(int radiusBottom) {
        AppLog.debug("radiusBottom=" + radiusBottom);
        // Stores twice the px value, matching applyOptions and setParams.
        this.radiusBottom = dpToPx(radiusBottom) * 2;
        this.rebuildPaths(lastProgress);
        notifyHost();
    }
    public void setTopRadius(int radiusTop) {
        AppLog.debug("radiusTop=" + radiusTop);
        this.radiusTop = dpToPx(radiusTop) * 2;
        this.rebuildPaths(lastProgress);
        notifyHost();
    }
    public void setScreenType(int shape, int stylePosition) {
        this.shapeType = shape;
        this.shapeVariant = stylePosition;
        this.rebuildPaths(lastProgress);
        notifyHost();
    }

    /**
     * Only drawFrame reads speed, so no path rebuild is needed.
     */
    public void setSpeed(int speed) {
        AppLog.debug("speed=" + speed);
        this.speed = speed;
        notifyHost();
    }

    public void setBorderType(int mode) {
        AppLog.debug("stylePosition=" + mode);
        this.styleMode = mode;
        this.rebuildPaths(lastProgress);
        notifyHost();
    }

    public void setWaterBottomRadius(int margin) { dotLayer.setMarginBottom(margin); rebuildPaths(lastProgress); notifyHost(); }
    public void setWaterHeight(int margin) { dotLayer.setMarginTop(margin); rebuildPaths(lastProgress); notifyHost(); }
    public void setWaterTopRadius(int margin) { dotLayer.setMarginRight(margin); rebuildPaths(lastProgress); notifyHost(); }
    public void setWaterWidth(int margin) { dotLayer.setMarginLeft(margin); rebuildPaths(lastProgress); notifyHost(); }

    public void setBorderWidth(int width) {
        AppLog.debug("width=" + width);
        // The +1 keeps a width of 0 visible. For example, 3 dp is stored as dpToPx(4).
        this.strokeWidth = dpToPx(width + 1);
        this.rebuildPaths(lastProgress);
        notifyHost();
    }



    public int lastProgress;

    /**
     * 构建四角为二次曲线圆角的边框路径。
     * rowSize 为起始角（0~3），其他值返回空路径。
     */
    public Path buildShapePath(boolean stroke, float primaryIndex, float secondaryIndex, int rowSize,
                                int width, int height, float extra) {
        Path path = new Path();
        // Insets the outline by half the stroke so the stroke stays inside the view. With a width
        // of 200 and a stroke of 24, the vertical edges lie at 12 and 188.
        float cx = extra / 2.0f, cy = extra / 2.0f;
        float right = width - cx, bottom = height - cy;

        // Each case starts the path at a different corner and runs clockwise on screen. Case 0
        // starts at top-left, 1 at bottom-left, 2 at bottom-right and 3 at top-right. Any other
        // value leaves the path empty.
        switch (rowSize) {
            case 0:
                this.ctrlPoint0 = new float[]{cx, cy + primaryIndex};
                this.ctrlPoint1 = new float[]{cx, cy};
                this.ctrlPoint2 = new float[]{cx + primaryIndex, cy};
                this.ctrlPoint3 = new float[]{right - primaryIndex, cy};//顶边
                this.ctrlPoint4 = new float[]{right, cy};
                this.ctrlPoint5 = new float[]{right, cy + primaryIndex};
                this.ctrlPoint6 = new float[]{right, bottom - secondaryIndex};//右边
                this.ctrlPoint7 = new float[]{right, bottom};
                this.ctrlPoint8 = new float[]{right - secondaryIndex, bottom};
                this.ctrlPoint9 = new float[]{cx + secondaryIndex, bottom};//底边
                this.ctrlPoint10 = new float[]{cx, bottom};
                this.ctrlPoint11 = new float[]{cx, bottom - secondaryIndex};
                this.buildOuterPath(path);
                break;
            case 1:
                this.ctrlPoint0 = new float[]{cx + primaryIndex, bottom};
                this.ctrlPoint1 = new float[]{cx, bottom};
                this.ctrlPoint2 = new float[]{cx, bottom - primaryIndex};
                this.ctrlPoint3 = new float[]{cx, cy + primaryIndex};//左边
                this.ctrlPoint4 = new float[]{cx, cy};
                this.ctrlPoint5 = new float[]{cx + primaryIndex, cy};
                this.ctrlPoint6 = new float[]{right - secondaryIndex, cy};//顶边
                this.ctrlPoint7 = new float[]{right, cy};
                this.ctrlPoint8 = new float[]{right, cy + secondaryIndex};
                this.ctrlPoint9 = new float[]{right, bottom - secondaryIndex};//右边
                this.ctrlPoint10 = new float[]{right, bottom};
                this.ctrlPoint11 = new float[]{right - secondaryIndex, bottom};
                this.buildOuterPath(path);
                break;
            case 2:
                this.ctrlPoint0 = new float[]{right, bottom - primaryIndex};
                this.ctrlPoint1 = new float[]{right, bottom};
                this.ctrlPoint2 = new float[]{right - primaryIndex, bottom};
                this.ctrlPoint3 = new float[]{cx + primaryIndex, bottom};//底边
                this.ctrlPoint4 = new float[]{cx, bottom};
                this.ctrlPoint5 = new float[]{cx, bottom - primaryIndex};
                this.ctrlPoint6 = new float[]{cx, cy + secondaryIndex};//左边
                this.ctrlPoint7 = new float[]{cx, cy};
                this.ctrlPoint8 = new float[]{cx + secondaryIndex, cy};
                this.ctrlPoint9 = new float[]{right - secondaryIndex, cy};//顶边
                this.ctrlPoint10 = new float[]{right, cy};
                this.ctrlPoint11 = new float[]{right, cy + secondaryIndex};
                this.buildOuterPath(path);
                break;
            case 3:
                this.ctrlPoint0 = new float[]{right - primaryIndex, cy};
                this.ctrlPoint1 = new float[]{right, cy};
                this.ctrlPoint2 = new float[]{right, cy + primaryIndex};
                this.ctrlPoint3 = new float[]{right, bottom - primaryIndex};//右边
                this.ctrlPoint4 = new float[]{right, bottom};
                this.ctrlPoint5 = new float[]{right - primaryIndex, bottom};
                this.ctrlPoint6 = new float[]{cx + secondaryIndex, bottom};//底边
                this.ctrlPoint7 = new float[]{cx, bottom};
                this.ctrlPoint8 = new float[]{cx, bottom - secondaryIndex};
                this.ctrlPoint9 = new float[]{cx, cy + secondaryIndex};//左边
                this.ctrlPoint10 = new float[]{cx, cy};
                this.ctrlPoint11 = new float[]{cx + secondaryIndex, cy};
                this.buildOuterPath(path);
                break;
        }
        return path;
    }

    /**
     * Requires buildShapePath to have set ctrlPoint0–11 first. Each corner is a quadratic curve
     * whose control point is the exact corner, joined to the next corner by a straight line;
     * close() adds the last edge.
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
     * Moves the line layer only. The border paths are not rebuilt here.
     */
    public void moveCircle(double x, double y) { lineLayer.moveBy(x, y, getViewWidth2(), getViewHeight2()); }

    /** dp 转 px */
    public final int dpToPx(int dp) { return DensityUtil.dp2px(context, dp); }

    public void setCircleSize(int size) { lineLayer.setSize(size); rebuildPaths(lastProgress); notifyHost(); }
    public void startCircleMove() { lineLayer.reset(); }
    public void endCircleMove() { lineLayer.clear(); }
    public void setCapsuleWidth(int count) { this.mainLayer.setCount(count); rebuildPaths(lastProgress); notifyHost(); }
    public void setCapsuleHeight(int radius) { this.mainLayer.setRadius(radius); rebuildPaths(lastProgress); notifyHost(); }
    public void setMainDotSize(int size) { this.mainLayer.setDotSize(size); rebuildPaths(lastProgress); notifyHost(); }

    public void setLineCount(int count) { this.lineLayer.setCount(count); rebuildPaths(lastProgress); notifyHost(); }

    public void moveCapsule(double x, double y) { this.mainLayer.moveBy(x, y, getViewWidth2(), getViewHeight2()); }
    public void startCapsuleMove() { this.mainLayer.reset(); }
    public void endCapsuleMove() { this.mainLayer.clear(); }

    public void setNotchBottomRadius(int inset) { pointLayer.setBottomInset(inset); rebuildPaths(lastProgress); notifyHost(); }
    public void setNotchBottomWidth(int inset) { pointLayer.setLeftInset(inset); rebuildPaths(lastProgress); notifyHost(); }
    public void setNotchHeight(int inset) { pointLayer.setRightInset(inset); rebuildPaths(lastProgress); notifyHost(); }
    public void setNotchTopRadius(int inset) { pointLayer.setTopInset(inset); rebuildPaths(lastProgress); notifyHost(); }
    public void setNotchTopWidth(int radius) { pointLayer.setCornerRadius(radius); rebuildPaths(lastProgress); notifyHost(); }

    public Path scratchPathC = new Path();
    public Path scratchPathD = new Path();

    public Matrix rotateMatrix = new Matrix();
    /**
     * Reads the count from mainLayer, as do the two offset getters below.
     */
    public int getLineCountValue() { return mainLayer.getCount(); }
    public float getCapsuleX() { return mainLayer.getPositionX(); }
    public float getCapsuleY() { return mainLayer.getPositionY(); }
    public int getLineSizeValue() { return lineLayer.getSize(); }
    public float getCircleX() { return lineLayer.getPositionX(); }
    public float getCircleY() { return lineLayer.getPositionY(); }
    /** @return 当前子变种（0/1） */
    public int getHoleType() { return shapeVariant; }
    /** @return 当前形状 */
    public int getScreenType() { return shapeType; }

    /** Left, middle or right (0/1/2): the third of the view width the hole lies in. */
    public int getCirclePosition() { return lineLayer.getThird(); }
    public int getCapsulePosition() { return mainLayer.getThird(); }
    /** Moves the hole to the left, middle or right (0/1/2) at its height. */
    public void setCirclePosition(int position) { lineLayer.moveToThird(position, getViewWidth2(), getViewHeight2()); rebuildPaths(lastProgress); notifyHost(); }
    public void setCapsulePosition(int position) { mainLayer.moveToThird(position, getViewWidth2(), getViewHeight2()); rebuildPaths(lastProgress); notifyHost(); }

    public void setEdge(Edge edge) { applyOptions(edge); }

    /**
     * Does nothing when no host is attached.
     */
    public final void notifyHost() {
        if (this.host != null) {
            this.host.invalidate();
        }
    }

    /**
     * A null array or one with fewer than two colours falls back to the default four-stop palette.
     * Only the shader is rebuilt here: in pattern mode it reuses the existing tile shader, and
     * before the first pattern rebuild the paint shader is left unchanged.
     */
    public void setColors(int[] colors){
        if (colors == null || colors.length <= 1) {
            colors = new int[]{Color.WHITE, Color.parseColor(Defaults.COLOR_PRIMARY), Color.parseColor(Defaults.COLOR_SECONDARY), Color.WHITE};
        }
        gradientColors = colors;
        sweepGradient = new SweepGradient(getViewWidth2()/2f, getViewHeight2()/2f, gradientColors, null);
        if (this.isStyleRing()) {
            strokePaint.setShader(sweepGradient);
        } else if (tileShader != null) {
            composeShader = new ComposeShader(tileShader, sweepGradient, PorterDuff.Mode.MULTIPLY);
            strokePaint.setShader(composeShader);
        }
        this.notifyHost();
    }

    public void setColors(List<String> strings)
    {
        // One extra slot repeats the first colour so the sweep closes without a seam; for example
        // red and green become red, green, red. An empty list yields a single 0, which setColors
        // replaces with the defaults. A malformed entry makes parseColor throw
        // IllegalArgumentException.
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
        // True only when the split yields no entries.
        if (colors.length <= 1) {
            colors = new int[]{Color.WHITE, Color.parseColor(Defaults.COLOR_PRIMARY), Color.parseColor(Defaults.COLOR_SECONDARY), Color.WHITE};
        }
        gradientColors = colors;
        sweepGradient = new SweepGradient(getViewWidth2()/2f, getViewHeight2()/2f, gradientColors, null);
        if (this.isStyleRing()) {
            strokePaint.setShader(sweepGradient);
        } else if (tileShader != null) {
            composeShader = new ComposeShader(tileShader, sweepGradient, PorterDuff.Mode.MULTIPLY);
            strokePaint.setShader(composeShader);
        }
    }

    /**
     * Returns 0 without a host, which rebuildPaths treats as "nothing to build".
     */
    public final int getViewHeight2()
    {
        if (this.host != null)
        {
            return this.host.getViewHeight();
        }else
        {
            return 0;
        }
    }

    public final int getViewWidth2()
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

    public void drawBackground(Canvas canvas)
    {
        // The CLEAR xfermode wipes the whole canvas, including its alpha.
        canvas.drawPaint(clearPaint);
    }

    /**
     * Draws the current frame, then advances the rotation. The new matrix therefore takes effect
     * on the next frame.
     */
    public void drawFrame(Canvas canvas, int width, int height, Paint paint)
    {
        if (this.isStyleRing()) {

            canvas.drawPath(this.outerPath, this.strokePaint);
            canvas.drawPath(this.innerPath, this.strokePaint);
        } else {
            canvas.drawRect(0, 0, getViewWidth2(), getViewHeight2(), strokePaint);
        }

        rotateMatrix.setRotate(rotation, getViewWidth2()/2f, getViewHeight2()/2f);
        SweepGradient sweepGradient = this.sweepGradient;
        if (null != sweepGradient) {
            sweepGradient.setLocalMatrix(rotateMatrix);
        }
        // Clearing the clockwise flag doubles the step but does not reverse the direction. The
        // wrap resets to 0 instead of subtracting 360: with a speed of 7, 357 becomes 364 and then
        // 0.
        rotation += speed * (clockwise ? 1 : 2);
        if (rotation >= 360) {
            rotation = 0;
        }

        // Overlays are drawn on top of the border in this order with fillPaint, so later layers
        // cover earlier ones.
        dotLayer.drawArrow(canvas, getViewWidth2(), getViewHeight2(), fillPaint);
        pointLayer.drawBubble(canvas, getViewWidth2(), getViewHeight2(), fillPaint);
        lineLayer.draw(canvas, getViewWidth2(), getViewHeight2(), fillPaint);
        mainLayer.draw(canvas,getViewWidth2(), getViewHeight2(), fillPaint);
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
        // Must run before any setter or rebuild, because it creates the layers and paints they
        // dereference.
        this.context = context;
        this.host = host;
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // An invalidation from this layer rebuilds the border with the last progress, since the
        // layer's shape changes the paths, and then invalidates the real host.
        this.mainLayer = new ShapeLayer(context, new BaseDrawable.Host() {
            @Override
            public void invalidate()
            {
                SweepBorderDrawer.this.rebuildPaths(lastProgress);
                SweepBorderDrawer.this.notifyHost();
            }

            @Override
            public int getViewHeight()
            {
                return SweepBorderDrawer.this.getViewHeight2();
            }

            @Override
            public int getViewWidth()
            {
                return SweepBorderDrawer.this.getViewWidth2();
            }
        });
        this.mainLayer.init(50, Defaults.shapeRadius(context), Defaults.shapePositionX(context), Defaults.shapePositionY(context));
        this.lineLayer = new LineLayer(context, new BaseDrawable.Host() {
            @Override
            public void invalidate()
            {
                SweepBorderDrawer.this.rebuildPaths(lastProgress);
                SweepBorderDrawer.this.notifyHost();
            }

            @Override
            public int getViewHeight()
            {
                return SweepBorderDrawer.this.getViewHeight2();
            }

            @Override
            public int getViewWidth()
            {
                return SweepBorderDrawer.this.getViewWidth2();
            }
        });
        this.lineLayer.init(Defaults.lineSize(context), Defaults.linePositionX(context), Defaults.linePositionY(context));
        this.dotLayer = new ArrowBubbleDrawable(context);
        this.dotLayer.setContentMargins(60, Defaults.bubbleInset(context), 10, 4);
        this.pointLayer = new BubbleShape(context);
        this.pointLayer.setInsets(86, 64, Defaults.bubbleInset(context), 28, 28);
        // Stored without the doubling the setters apply.
        this.radiusTop = DensityUtil.dp2px(context, 6);
        this.radiusBottom = DensityUtil.dp2px(context, 6);
        this.speed = 5;
        // Stored without the +1 the setters apply.
        this.strokeWidth = dpToPx(8);
        // A placeholder two-stop gradient until a colour setter runs.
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
        this.outerPath = new Path();
        // Both paths stay empty until the first successful rebuild.
        this.innerPath = new Path();
    }

    /**
     * Sets the fields directly so the paths are rebuilt only once, at the end. The host is not
     * invalidated here. The shader built by setColorsFromString is rebuilt again by rebuildPaths
     * using the new style.
     */
    public void applyOptions(Edge options)
    {
        this.setColorsFromString(options.getColors());
        this.styleMode = options.getStylePosition();
        this.radiusTop = dpToPx(options.getRadiusTop()) * 2;
        this.radiusBottom = dpToPx(options.getRadiusBottom()) * 2;
        this.strokeWidth = dpToPx(options.getWidth() + 1);
        this.speed = options.getSpeed();
        this.shapeType = options.getShape();
        this.shapeVariant = options.getShapeVariant();

        this.dotLayer.setMarginLeft(options.getArrowMarginLeft());
        this.dotLayer.setMarginTop(options.getArrowMarginTop());
        this.dotLayer.setMarginRight(options.getArrowMarginRight());
        this.dotLayer.setMarginBottom(options.getArrowMarginBottom());

        this.pointLayer.setCornerRadius(options.getBubbleCornerRadius());
        this.pointLayer.setLeftInset(options.getBubbleLeftInset());
        this.pointLayer.setRightInset(options.getBubbleRightInset());
        this.pointLayer.setTopInset(options.getBubbleTopInset());
        this.pointLayer.setBottomInset(options.getBubbleBottomInset());

        this.lineLayer.setSize(options.getLineSize());
        this.lineLayer.setPosition(options.getLinePositionX(), options.getLinePositionY());

        this.mainLayer.setCount(options.getShapeCount());
        this.mainLayer.setRadius(options.getShapeRadius());
        this.mainLayer.setPosition(options.getShapePositionX(), options.getShapePositionY());

        this.rebuildPaths(lastProgress);
    }

    /**
     * 记录进度并重建路径。
     */
    public void setProgress(int progress)
    {
        // Stored so that later setters rebuild with the same start corner.
        this.lastProgress = progress;
        this.rebuildPaths(progress);
    }

    /**
     * 批量设置参数并重建路径；圆角与线宽为 dp 值，在此转换为 px。
     */
    public void setParams(int radiusTopDp, int radiusBottomDp, int widthDp, int speed,
                            int dotLeftPx, int dotTopPx, int dotRightPx, int dotBottomPx,
                            int lineSizeDp, float lineCurve, float lineRepeat,
                            int mainCount, int mainRadiusPx, float mainOffX, float mainOffY,
                            int pbRadiusPx, int pbInL, int pbInR, int pbInT, int pbInB)
    {
        this.radiusTop = dpToPx(radiusTopDp) * 2;
        this.radiusBottom = dpToPx(radiusBottomDp) * 2;
        this.strokeWidth = dpToPx(widthDp + 1);
        this.speed = speed;
        this.dotLayer.setMarginLeft(dotLeftPx);
        this.dotLayer.setMarginTop(dotTopPx);
        this.dotLayer.setMarginRight(dotRightPx);
        this.dotLayer.setMarginBottom(dotBottomPx);
        this.lineLayer.setSize(lineSizeDp);
        this.lineLayer.setPosition(lineCurve, lineRepeat);
        this.mainLayer.setCount(mainCount);
        this.mainLayer.setRadius(mainRadiusPx);
        this.mainLayer.setPosition(mainOffX, mainOffY);
        this.pointLayer.setCornerRadius(pbRadiusPx);
        this.pointLayer.setLeftInset(pbInL);
        this.pointLayer.setRightInset(pbInR);
        this.pointLayer.setTopInset(pbInT);
        this.pointLayer.setBottomInset(pbInB);
        rebuildPaths(lastProgress);
        notifyHost();
    }

    public void setColorsAndNotify(String colorsStr)
    {
        setColorsFromString(colorsStr);
        notifyHost();
    }
}

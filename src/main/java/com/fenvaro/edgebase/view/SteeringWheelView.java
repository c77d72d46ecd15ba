/*
 * A circular direction pad made of a wheel image, four arrow images and a draggable pointer. The
 * pointer moves inside a circle of radius radius around the view centre, and each frame onDraw
 * reports the pointer's offset from the centre divided by radius to the PositionChangeListener, so
 * the values stay close to the range -1 to 1. Touching an arrow instead sends one fixed 0.1 step
 * on down. onTouchEvent only flags a release, which the following onDraw delivers. onMeasure keeps
 * the view square and no wider than the wheel image, and onSizeChanged derives wheelSize and
 * rebuilds all bounds.
 */
package com.fenvaro.edgebase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import edge.lighting.livewallpaper.R;
import unnamed.DensityUtil;
import unnamed.DrawableTint;

public class SteeringWheelView extends View {

    public PositionChangeListener positionListener;

    public Drawable wheelDrawable;
    public Drawable pointerDrawable;
    public Drawable leftArrow;
    public Drawable upArrow;
    public Drawable rightArrow;
    public Drawable downArrow;

    /**
     * -1 while no arrow is pressed; 0 to 3 stand for left, up, right and down, the order in which
     * they are hit-tested.
     */
    public int selectedIndex = -1;
    public int wheelSize = 0;
    public float scale = 1f;
    /**
     * Intrinsic wheel width, read once in the constructor; onMeasure never grows the view past it.
     */
    public int baseWidth;
    public boolean enabled = true;

    /**
     * Pointer travel radius in pixels; hitRadiusSq is its square and is compared with squared
     * distances from the centre.
     */
    public double radius = 0;
    public double hitRadiusSq = 0;
    public float centerX = 0f;
    public float centerY = 0f;

    /**
     * touched marks an accepted gesture; released marks an up or cancel that onDraw has not yet
     * delivered.
     */
    public boolean touched = false;
    public boolean released = false;

    /**
     * Only the wheel is loaded here, to learn baseWidth for measuring; the pointer and arrows stay
     * null until updateDrawables runs with a size.
     */
    public SteeringWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelDrawable = ResourcesCompat
                .getDrawable(getResources(), R.drawable.ic_position_bottom, null);
        if (wheelDrawable != null) {
            baseWidth = wheelDrawable.getIntrinsicWidth();
        }
    }

    /**
     * Reloads every drawable, which resets any arrow tint from a touch; skipped until the view has
     * a size.
     */
    public final void updateDrawables() {
        if (getWidth() > 0 && getHeight() > 0 && getContext() != null) {
            wheelDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_position_bottom, null);
            pointerDrawable = DrawableTint.tint(getResources(), R.drawable.ic_position_pointer,
                    ContextCompat.getColor(getContext(), R.color.colorAccent));
            leftArrow = ResourcesCompat
                    .getDrawable(getResources(), R.drawable.ic_position_direction_left, null);
            upArrow = ResourcesCompat
                    .getDrawable(getResources(), R.drawable.ic_position_direction_up, null);
            rightArrow = ResourcesCompat
                    .getDrawable(getResources(), R.drawable.ic_position_direction_right, null);
            downArrow = ResourcesCompat
                    .getDrawable(getResources(), R.drawable.ic_position_direction_dowm, null);
            if (wheelDrawable != null) {
                // Scale only ever shrinks the wheel to fit. When wheelSize is at least the
                // intrinsic width, the wheel is drawn at its full size (scale 1).
                if (wheelSize < wheelDrawable.getIntrinsicWidth()) {
                    scale = wheelSize * 1f / (wheelDrawable.getIntrinsicWidth() * 1f);
                } else {
                    scale = 1f;
                }
                // Centres every drawable at the same scale before the arrows are moved toward the
                // wheel's edges.
                setScaledBounds(scale, wheelDrawable, pointerDrawable, leftArrow, upArrow, rightArrow, downArrow);
                Rect bounds = wheelDrawable.getBounds();
                // Each arrow keeps its size and its centring on the other axis but is moved to a
                // fraction of the wheel width from an edge: left and up start width/12 inside the
                // left and top, while right and down start width/9 inside the right and bottom. A
                // 180 px wheel gives offsets 15 and 20.
                float leftOffset = (bounds.right - bounds.left) / 12f;
                float rightOffset = (bounds.right - bounds.left) / 9f;
                float bottomOffset = (bounds.right - bounds.left) / 9f;
                leftArrow.setBounds((int) (bounds.left + leftOffset),
                        leftArrow.getBounds().top,
                        (int) (bounds.left + leftOffset) + leftArrow.getBounds().right - leftArrow.getBounds().left,
                        leftArrow.getBounds().bottom);
                upArrow.setBounds(upArrow.getBounds().left,
                        (int) (bounds.top + leftOffset),
                        upArrow.getBounds().right,
                        (int) (bounds.top + leftOffset) + upArrow.getBounds().bottom - upArrow.getBounds().top);
                rightArrow.setBounds((int) (bounds.right - rightOffset),
                        rightArrow.getBounds().top,
                        (int) (bounds.right - rightOffset) + rightArrow.getBounds().right - rightArrow.getBounds().left,
                        rightArrow.getBounds().bottom);
                downArrow.setBounds(downArrow.getBounds().left,
                        (int) (bounds.bottom - bottomOffset),
                        downArrow.getBounds().right,
                        (int) (bounds.bottom - bottomOffset) + downArrow.getBounds().bottom - downArrow.getBounds().top);

                // radius is a fixed fraction of half the scaled wheel width, less half the pointer
                // width, so a pointer centred on the circle reaches no further than that fraction.
                // With a 200 px wheel, scale 1 and a 40 px pointer, radius is 100 * 0.5966... -
                // 20, about 39.67.
                int pointerSize = (int) (pointerDrawable.getIntrinsicWidth() * scale);
                radius = (int) (wheelDrawable.getIntrinsicWidth() * scale) / 2f * 0.5966562173458726d - pointerSize / 2f;
                hitRadiusSq = Math.pow(radius, 2);
                // The wheel is centred in the view, so the view centre serves as the wheel centre
                // for touch tests.
                centerX = getWidth() / 2f;
                centerY = getHeight() / 2f;
                invalidate();
            }
        }
    }

    /**
     * Centres each non-null drawable in the view at the given scale.
     */
    public final void setScaledBounds(float scale, Drawable... drawables) {
        for (Drawable d : drawables) {
            if (d != null) {
                d.setBounds(getScaledRect(scale, d));
            }
        }
    }

    /**
     * Rect of the drawable's scaled size centred in the view; for a 200x200 view and a 40x40
     * drawable at scale 1 it is (80, 80, 120, 120).
     */
    public final Rect getScaledRect(float scale, Drawable d) {
        float width = d.getIntrinsicWidth() * scale;
        float height = d.getIntrinsicHeight() * scale;
        return new Rect(
                (int) ((getWidth() - width) / 2),
                (int) ((getHeight() - height) / 2),
                (int) ((getWidth() - width) / 2 + width),
                (int) ((getHeight() - height) / 2 + height)
        );
    }

    /**
     * Centres the drawable on a point, sized by the scale field rather than a parameter; used to
     * move the pointer.
     */
    public final void setCenteredBounds(float centerX, float centerY, Drawable drawable) {
        int w = (int) (drawable.getIntrinsicWidth() * scale);
        int h = (int) (drawable.getIntrinsicHeight() * scale);
        drawable.setBounds(new Rect(
                (int) (centerX - (w / 2f)),
                (int) (centerY - (h / 2f)),
                (int) (centerX - (w / 2f) + w),
                (int) (centerY - (h / 2f) + h)
        ));
    }

    /**
     * Integer centre of the rect, with fractions truncated.
     */
    public final int[] getCenter(Rect rect) {
        return new int[]{(int) ((rect.right - rect.left) / 2f + rect.left),
                (int) ((rect.bottom - rect.top) / 2f + rect.top)};
    }

    public final boolean isInside(float x, float y, int[] pos, double distSq) {
        // Strict comparison against a squared distance, so distSq must already be squared.
        return (Math.pow(x - pos[0], 2) + Math.pow(y - pos[1], 2) < distSq);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event asks the parent not to intercept, even when the view is disabled.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Keeps the view square: the side is the smaller spec size, capped at baseWidth, and the
     * original modes are kept. Specs of 400 and 300 with baseWidth 250 give 250 by 250; with
     * baseWidth 350 they give 300 by 300.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = Math.min(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
        if (baseWidth < w) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(baseWidth, MeasureSpec.getMode(widthMeasureSpec)),
                    MeasureSpec.makeMeasureSpec(baseWidth, MeasureSpec.getMode(heightMeasureSpec)));
        } else {
            super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.getMode(widthMeasureSpec)),
                    MeasureSpec.makeMeasureSpec(w, MeasureSpec.getMode(heightMeasureSpec)));
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Wheel size is the smaller side minus start and end padding.
        wheelSize = Math.min(getWidth(), getHeight()) - getPaddingStart() - getPaddingEnd();
        updateDrawables();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn back to front: the wheel, the four arrows, then the pointer on top.
        if (wheelDrawable != null) {
            wheelDrawable.draw(canvas);
        }
        if (leftArrow != null) {
            leftArrow.draw(canvas);
        }
        if (upArrow != null) {
            upArrow.draw(canvas);
        }
        if (rightArrow != null) {
            rightArrow.draw(canvas);
        }
        if (downArrow != null) {
            downArrow.draw(canvas);
        }
        if (pointerDrawable != null) {
            pointerDrawable.draw(canvas);
            Rect bounds = pointerDrawable.getBounds();
            // Pointer centre relative to the view centre, later divided by radius: with radius 40
            // and the pointer 20 px right of centre, the report is (0.5, 0).
            float vX = bounds.left + (bounds.right - bounds.left) / 2f - centerX;
            float vY = bounds.top + (bounds.bottom - bounds.top) / 2f - centerY;
            // Reported on every frame of a pointer drag. Arrow presses and the frame after a
            // release are skipped, so the recentred pointer is not reported.
            if (positionListener != null && touched && !released && selectedIndex == -1) {
                positionListener.onPositionChanged(vX / radius, vY / radius);
            }
        }
        // The release is delivered on the next frame, which also clears the arrow selection and
        // ends the gesture.
        if (positionListener != null && released) {
            selectedIndex = -1;
            released = false;
            touched = false;
            positionListener.onReleased();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A refused down means the rest of that gesture is not delivered here.
        if (!enabled) {
            return false;
        }
        // Set before the action is known; a down outside every target clears it again.
        touched = true;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // arrowHitDistSq is the square of 32 dp. Arrows are tested left, up, right, down, and
                // the first hit wins. An arrow sends a fixed 0.1 step in its direction once, on down.
                double arrowHitDistSq = Math.pow(DensityUtil.dp2px(getContext(), 32), 2);
                int[] leftCenter = getCenter(leftArrow.getBounds());
                int[] upCenter = getCenter(upArrow.getBounds());
                int[] rightCenter = getCenter(rightArrow.getBounds());
                int[] downCenter = getCenter(downArrow.getBounds());
                // Squared distance of the touch from the centre, compared with hitRadiusSq when no
                // arrow is hit.
                double touchDistSq = Math.pow((x - centerX), 2) + Math.pow((y - centerY), 2);
                selectedIndex = -1;
                if (isInside(x, y, leftCenter, arrowHitDistSq)) {
                    selectedIndex = 0;
                    leftArrow = DrawableTint.tint(leftArrow, ContextCompat.getColor(getContext(), R.color.colorAccent));
                    if (positionListener != null) {
                        positionListener.onPositionChanged(-0.1d, 0);
                    }
                } else if (isInside(x, y, upCenter, arrowHitDistSq)) {
                    selectedIndex = 1;
                    upArrow = DrawableTint.tint(upArrow, ContextCompat.getColor(getContext(), R.color.colorAccent));
                    if (positionListener != null) {
                        positionListener.onPositionChanged(0, -0.1d);
                    }
                } else if (isInside(x, y, rightCenter, arrowHitDistSq)) {
                    selectedIndex = 2;
                    rightArrow = DrawableTint.tint(rightArrow, ContextCompat.getColor(getContext(), R.color.colorAccent));
                    if (positionListener != null) {
                        positionListener.onPositionChanged(0.1, 0);
                    }
                } else if (isInside(x, y, downCenter, arrowHitDistSq)) {
                    selectedIndex = 3;
                    downArrow = DrawableTint.tint(downArrow, ContextCompat.getColor(getContext(), R.color.colorAccent));
                    if (positionListener != null) {
                        positionListener.onPositionChanged(0, 0.1d);
                    }
                } else {
                    // A touch outside the circle that misses every arrow is refused.
                    if (touchDistSq > hitRadiusSq) {
                        touched = false;
                        return false;
                    }
                }
                // Sent for both arrow and circle touches, after any arrow step.
                if (positionListener != null) {
                    positionListener.onTouchDown();
                }
                if (selectedIndex == -1) {
                    // For a circle touch the pointer jumps to the finger.
                    setCenteredBounds(x, y, pointerDrawable);
                }
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                // Movement is ignored while an arrow is pressed.
                if (selectedIndex == -1) {
                    double dist = Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2);
                    // With radius 40, a touch 60 px right of and 80 px below the centre is 100 px
                    // away, so r is 0.4 and the pointer lands 24 px right and 32 px below.
                    if (dist > hitRadiusSq) {
                        // keep the pointer on the circle edge in the touch direction
                        double r = radius / Math.sqrt(dist);
                        setCenteredBounds((float) (centerX + (x - centerX) * r),
                                (float) (centerY + (y - centerY) * r), pointerDrawable);
                    } else {
                        setCenteredBounds(x, y, pointerDrawable);
                    }
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onDraw delivers the release on the next frame.
                released = true;
                if (selectedIndex == -1) {
                    // The pointer snaps back to the centre; a pressed arrow is retinted white
                    // instead.
                    setCenteredBounds(centerX, centerY, pointerDrawable);
                } else {
                    if (selectedIndex == 0) {
                        leftArrow = DrawableTint
                                .tint(leftArrow, ContextCompat.getColor(getContext(), R.color.white));
                    } else if (selectedIndex == 1) {
                        upArrow = DrawableTint
                                .tint(upArrow, ContextCompat.getColor(getContext(), R.color.white));
                    } else if (selectedIndex == 2) {
                        rightArrow = DrawableTint
                                .tint(rightArrow, ContextCompat.getColor(getContext(), R.color.white));
                    } else if (selectedIndex == 3) {
                        downArrow = DrawableTint
                                .tint(downArrow, ContextCompat.getColor(getContext(), R.color.white));
                    }
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Also rebuilds the drawables, which drops any arrow tint.
     */
    public void setEnable(boolean enable) {
        this.enabled = enable;
        updateDrawables();
    }

    public void setOnPositionChangeListener(PositionChangeListener listener) {
        positionListener = listener;
    }

    /**
     * onPositionChanged gets either pointer offsets as fractions of radius or a single plus or
     * minus 0.1 arrow step. onTouchDown follows each accepted down, and onReleased comes one frame
     * after up or cancel.
     */
    public interface PositionChangeListener {

        void onPositionChanged(double x, double y);

        void onReleased();

        void onTouchDown();
    }
}

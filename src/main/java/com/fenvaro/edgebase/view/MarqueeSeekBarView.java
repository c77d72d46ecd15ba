/*
 * Draws a horizontal seek bar from three tinted drawables: a full-width background track, a
 * progress fill clipped to progressBounds, and a thumb centred on the fill's moving edge. An
 * integer value maps to pixels through pixelsPerStep, which onSizeChanged sets to trackWidth
 * divided by maxValue, so setMaxValue must come before the first layout. In right-to-left locales
 * the moving edge is progressBounds.left and positions count back from the right end. Programmatic
 * changes run through a ValueAnimator whose updates move the edge and recompute progress, while
 * drags move the edge directly. The change listener is called from onDraw, gated by fromUser and
 * suppressNotify.
 */
package com.fenvaro.edgebase.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Locale;

import androidx.core.content.ContextCompat;

import edge.lighting.livewallpaper.R;
import unnamed.DrawableTint;

public class MarqueeSeekBarView extends View implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Pixel x of the moving edge as last set by layout, applyProgress or a drag; applyProgress
     * animates from this value to its new target.
     */
    public float position = 0;
    /**
     * Integer value set by applyProgress or by a drag; onSizeChanged turns it back into a pixel
     * position, so it survives a resize.
     */
    public int value = 0;
    public int maxValue;
    public ValueAnimator animator;
    /**
     * Ratio of trackWidth to the fill drawable's intrinsic width, used to size both the fill and
     * the background to the track.
     */
    public float scale = 1f;
    public boolean dragging = false;
    /**
     * Set true by touches and setProgress, false by setInitProgress; onDraw notifies the change
     * listener only while it is true.
     */
    public boolean fromUser = false;
    public boolean enabled = true;
    /**
     * Pixels per unit of value; stays 1 until the first onSizeChanged.
     */
    public float pixelsPerStep = 1f;
    /**
     * Filled region; after layout only its moving side changes (right in LTR, left in RTL), and
     * top and bottom span the full view height.
     */
    public RectF progressBounds = new RectF();
    public Drawable backgroundDrawable = null;
    public Drawable progressDrawable = null;
    public Drawable thumbDrawable = null;
    /**
     * Usable width between start and end padding, set in onSizeChanged.
     */
    public int trackWidth = 0;
    public float lastTouchX = 0;
    public float touchDeltaX = 0;
    public int progress = 0;
    /**
     * True from a touch event until the next draw, and passed to the listener.
     */
    public boolean progressChanged = false;
    public SeekBarChangeListener changeListener;
    public SeekBarTouchListener touchListener;
    /**
     * False between a measure and the next draw that reaches the listener check.
     */
    public boolean ready = true;
    /**
     * When set, the bar draws in its off colours and refuses new touches, the same as when
     * disabled.
     */
    public boolean linked = false;
    /**
     * Skips the listener call for one drawn frame; set by refresh and setLink, cleared at the end
     * of onDraw.
     */
    public boolean suppressNotify = false;

    public MarqueeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {

    }

    /**
     * The on colours of thumb and fill share the accent colour, and their off colours share
     * color_marquee_seek_bar_off.
     */
    private int getSeekBarProgressColorOn() {
        return ContextCompat.getColor(getContext(), R.color.colorAccent);
    }

    private int getSeekBarProgressColorBg() {
        return ContextCompat.getColor(getContext(), R.color.color_marquee_seek_bar_bg);
    }

    private int getSeekBarProgressColorOff() {
        return ContextCompat.getColor(getContext(), R.color.color_marquee_seek_bar_off);
    }

    private int getSeekBarThumbColorOn() {
        return ContextCompat.getColor(getContext(), R.color.colorAccent);
    }

    private int getSeekBarThumbColorOff() {
        return ContextCompat.getColor(getContext(), R.color.color_marquee_seek_bar_off);
    }

    /**
     * Animator update body: moves the edge to currentValue and rounds the covered distance to a
     * step. With paddingStart 20 and pixelsPerStep 2, an edge at 120 gives rint(100 / 2) = 50; in
     * RTL with paddingEnd 20 and trackWidth 200, a left edge at 120 gives rint((220 - 120) / 2) =
     * 50. position and value are left unchanged.
     */
    private void setNewValueAnim(float currentValue) {

        if (isRtl()) {
            progressBounds.left = currentValue;
            progress = (int) Math
                    .rint((trackWidth + getPaddingEnd() - progressBounds.left) / pixelsPerStep);
        } else {
            progressBounds.right = currentValue;
            progress = (int) Math.rint((progressBounds.right - getPaddingStart()) / pixelsPerStep);
        }
        invalidate();
    }

    /**
     * Loads the drawable resource and returns what DrawableTint produces for it with the given
     * colour.
     */
    public final Drawable getTintedDrawable(int id, int color) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), id);
        return DrawableTint.tint(drawable, color);
    }

    /**
     * Rebuilds all three drawables; it needs a laid-out size, so it does nothing while width or
     * height is zero, and onSizeChanged calls it again once the size is known.
     */
    public final void updateDrawables() {
        if (getWidth() > 0 && getHeight() > 0) {
            try {
                // Thumb and fill use the on colours only when the bar is enabled and not linked;
                // the background always uses its own colour.
                if (enabled && !linked) {
                    thumbDrawable = getTintedDrawable(R.drawable.marquee_seek_bar_thumb,
                            getSeekBarThumbColorOn());
                } else {
                    thumbDrawable = getTintedDrawable(R.drawable.marquee_seek_bar_thumb,
                            getSeekBarThumbColorOff());
                }

                if (enabled && !linked) {
                    progressDrawable = getTintedDrawable(R.drawable.marquee_seek_bar_progress,
                            getSeekBarProgressColorOn());
                } else {
                    progressDrawable = getTintedDrawable(R.drawable.marquee_seek_bar_progress,
                            getSeekBarProgressColorOff());
                }
                if (progressDrawable != null) {
                    // Stretches the fill to the track: a 100 px intrinsic width with trackWidth
                    // 200 gives scale 2.
                    scale = trackWidth * 1f / progressDrawable.getIntrinsicWidth();
                }

                backgroundDrawable = getTintedDrawable(R.drawable.marquee_seek_bar_progress,
                        getSeekBarProgressColorBg());
                if (progressDrawable != null) {
                    progressDrawable.setBounds(getScaledBounds(progressDrawable, scale));
                }
                if (backgroundDrawable != null) {
                    backgroundDrawable.setBounds(getScaledBounds(backgroundDrawable, scale));
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean isRtl() {
        return TextUtils
                .getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Sizes the drawable by scale and centres it vertically, then moves its left edge to
     * paddingStart while keeping its width. For a 300x40 view, a 100x10 drawable and scale 2, the
     * centred rect is (50, 10, 250, 30) and the result is (paddingStart, 10, paddingStart + 200,
     * 30). The left edge is paddingStart in both directions.
     */
    public final Rect getScaledBounds(Drawable drawable, float scale) {
        float width = drawable.getIntrinsicWidth() * scale;
        float height = drawable.getIntrinsicHeight() * scale;
        Rect imageBounds = new Rect((int) ((getWidth() - width) / 2),
                (int) ((getHeight() - height) / 2),
                (int) ((getWidth() - width) / 2 + width),
                (int) ((getHeight() - height) / 2 + height));
        int paddingStart = getPaddingStart();
        return new Rect(
                paddingStart,
                imageBounds.top,
                paddingStart + imageBounds.right - imageBounds.left,
                imageBounds.bottom
        );
    }

    /**
     * Recolours and redraws without reporting that redraw to the change listener.
     */
    public void refresh() {
        suppressNotify = true;
        updateDrawables();
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The next listener call after any measure passes ready false.
        ready = false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Collapses the fill to zero width at its start end before the stored value is reapplied
        // below.
        progressBounds.top = 0;
        progressBounds.bottom = h;
        if (isRtl()) {
            progressBounds.left = getWidth() - getPaddingStart();
            progressBounds.right = getWidth() - getPaddingStart();
        } else {
            progressBounds.left = getPaddingStart();
            progressBounds.right = getPaddingStart();
        }
        // With width 300 and both paddings 20, trackWidth is 260; with maxValue 130 that gives 2
        // px per step. A maxValue of zero makes the step infinite.
        trackWidth = getWidth() - getPaddingStart() - getPaddingEnd();
        pixelsPerStep = trackWidth * 1f / maxValue;
        updateDrawables();
        // Turns the stored value back into a pixel edge: in the example above, value 30 gives 20 +
        // 30 * 2 = 80 in LTR and 20 + 260 - 60 = 220 in RTL.
        if (isRtl()) {
            position = (getPaddingEnd() + trackWidth) - value * pixelsPerStep;
        } else {
            position = getPaddingStart() + value * pixelsPerStep;
        }
        position = clampPosition(position);
        // Applied through the animator so that setNewValueAnim places the edge and recomputes
        // progress.
        setNewValue(position);
    }

    /**
     * Pins a pixel position to the track, from the leading padding to that padding plus
     * trackWidth; RTL uses paddingEnd as the lower bound. With paddingStart 20 and trackWidth 200,
     * 5 becomes 20 and 250 becomes 220.
     */
    public final float clampPosition(float position) {
        if (isRtl()) {
            if (position < getPaddingEnd()) {
                position = getPaddingEnd();
            } else if (position > trackWidth + getPaddingEnd()) {
                position = trackWidth + getPaddingEnd();
            }
        } else {
            if (position < getPaddingStart()) {
                position = getPaddingStart();
            } else if (position > trackWidth + getPaddingStart()) {
                position = trackWidth + getPaddingStart();
            }
        }
        return position;
    }

    /**
     * Adds offset to value, but returns the nearest end instead when the sum would leave the
     * track. With paddingStart 20 and trackWidth 200, 210 plus 15 gives 220, and 30 minus 40 gives
     * 20.
     */
    public final float offsetClamped(float value, float offset) {
        if (isRtl()) {
            if (value + offset < getPaddingEnd()) {
                value = getPaddingEnd();
            } else if (value + offset > trackWidth + getPaddingEnd()) {
                value = trackWidth + getPaddingEnd();
            } else {
                value += offset;
            }
        } else {
            if (value + offset < getPaddingStart()) {
                value = getPaddingStart();
            } else if (value + offset > trackWidth + getPaddingStart()) {
                value = trackWidth + getPaddingStart();
            } else {
                value += offset;
            }
        }
        return value;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled or linked, returning false refuses the gesture, so its later events don't
        // arrive here. A drag already under way still ends with its up or cancel.
        boolean ending = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
        if ((!enabled || linked) && !(dragging && ending)) {
            return false;
        }

        // Every accepted event marks a user change, so the next onDraw notifies with
        // progressChanged true.
        progressChanged = true;
        float x = event.getX();
        fromUser = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as scrolling containers from taking over the gesture while
                // the thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (touchListener != null) {
                    touchListener.onTouchStateChanged(true);
                }
                thumbDrawable = getTintedDrawable(R.drawable.marquee_seek_bar_thumb,
                        getSeekBarThumbColorOn());
                // A down only records x and starts dragging. The edge moves only on later moves,
                // by relative distance, so a tap does not make the thumb jump.
                lastTouchX = x;
                dragging = true;
                invalidate();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lets the parent intercept again; clearing dragging lets animator updates move
                // the edge once more.
                getParent().requestDisallowInterceptTouchEvent(false);
                thumbDrawable = getTintedDrawable(R.drawable.marquee_seek_bar_thumb,
                        getSeekBarThumbColorOn());
                invalidate();
                dragging = false;
                if (touchListener != null) {
                    touchListener.onTouchStateChanged(false);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Relative movement since the last event. The edge is clamped to the track, and
                // position follows it so that a later applyProgress animates from here.
                touchDeltaX = x - lastTouchX;
                lastTouchX = x;
                if (isRtl()) {
                    position = progressBounds.left = offsetClamped(progressBounds.left, touchDeltaX);
                } else {
                    position = progressBounds.right = offsetClamped(progressBounds.right,
                            touchDeltaX);
                }

                if (isRtl()) {
                    progress = (int) Math.rint(
                            (trackWidth + getPaddingEnd() - progressBounds.left) / pixelsPerStep);
                } else {
                    progress = (int) Math
                            .rint((progressBounds.right - getPaddingStart()) / pixelsPerStep);
                }
                // value follows the drag, so a later resize keeps the thumb where it was left.
                value = progress;
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Only stores the maximum; pixelsPerStep is recomputed from it at the next onSizeChanged.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Cancels and drops any earlier animator so that only one feeds onAnimationUpdate. It then
     * runs a 500 ms animation whose start and end are both newValue, so each update sets the same
     * edge.
     */
    public void setNewValue(float newValue) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }

        animator = ValueAnimator.ofFloat(newValue, newValue);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // While a finger drags the thumb, a running animation is cancelled instead of moving the
        // edge.
        if (dragging) {
            animation.cancel();
        } else {
            setNewValueAnim((float) animation.getAnimatedValue());
        }
    }

    /**
     * Posting defers the update to the view's message queue. It animates and passes fromUser
     * false, so onDraw does not notify the listener for it.
     */
    public void setInitProgress(final int progress) {
        post(new Runnable() {
            @Override
            public void run() {
                applyProgress(progress, true, false);
            }
        });
    }

    /**
     * Applies at once (duration 0) with fromUser true, so the next draw notifies the listener.
     */
    public void setProgress(int progress) {
        applyProgress(progress, false, true);
    }

    /**
     * Maps progress to a clamped pixel target and animates the edge from the previous position.
     * With paddingStart 20 and pixelsPerStep 2, progress 40 targets 100. A progress past maxValue
     * stops at the track end, while value keeps the unclamped number.
     */
    public final void applyProgress(int progress, boolean animated, boolean fromUser) {
        this.fromUser = fromUser;
        value = progress;
        float prevPosition = position;
        if (isRtl()) {
            position = (getPaddingEnd() + trackWidth) - progress * pixelsPerStep;
        } else {
            position = getPaddingStart() + progress * pixelsPerStep;
        }
        position = clampPosition(position);
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }
        animator = ValueAnimator.ofFloat(prevPosition, position);
        // Duration is 500 ms only when animated and the target differs; otherwise the single
        // update jumps straight to the target.
        animator.setDuration(prevPosition != position && animated ? 500 : 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
        animator.start();
    }

    public int getValue() {
        return value;
    }

    public boolean getLink() {
        return linked;
    }

    /**
     * Recolours the drawables for the new link state and redraws without notifying the listener.
     */
    public void setLink(boolean linked) {
        this.linked = linked;
        this.suppressNotify = true;
        updateDrawables();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Draw order is background, then the clipped fill, then the thumb.
            if (backgroundDrawable != null) {
                backgroundDrawable.draw(canvas);
            }

            // The listener is notified while drawing, so it gets at most one call per frame.
            // suppressNotify skips that call for the single frame after refresh or setLink. ready is
            // false for the first call after a measure and true afterwards. Only touches and
            // setProgress set fromUser, so setInitProgress never notifies.
            if (!suppressNotify && changeListener != null) {
                if (fromUser) {
                    changeListener.onProgressChanged(progress, progressChanged, ready);
                }
                ready = true;
            }
            // Cleared on every draw, so progressChanged is true only in the first notification
            // after a touch event.
            progressChanged = false;

            if (progressDrawable != null) {
                // Clipping to progressBounds shows only the filled part of the full-width fill
                // drawable.
                canvas.save();
                canvas.clipRect(progressBounds);
                progressDrawable.draw(canvas);
                canvas.restore();
            }

            if (thumbDrawable != null) {
                // The thumb is centred on the moving edge and in the view height: a 24x24 thumb at
                // edge 100 in a 40 px tall view gets bounds (88, 8, 112, 32).
                if (isRtl()) {
                    thumbDrawable.setBounds(
                            (int) (progressBounds.left - thumbDrawable.getIntrinsicWidth() / 2f),
                            (int) ((getHeight() - thumbDrawable.getIntrinsicHeight()) / 2f),
                            (int) (progressBounds.left - thumbDrawable.getIntrinsicWidth() / 2f
                                    + thumbDrawable.getIntrinsicWidth()),
                            (int) ((getHeight() - thumbDrawable.getIntrinsicHeight()) / 2f
                                    + thumbDrawable.getIntrinsicHeight()));
                } else {
                    thumbDrawable.setBounds(
                            (int) (progressBounds.right - thumbDrawable.getIntrinsicWidth() / 2f),
                            (int) ((getHeight() - thumbDrawable.getIntrinsicHeight()) / 2f),
                            (int) (progressBounds.right - thumbDrawable.getIntrinsicWidth() / 2f
                                    + thumbDrawable.getIntrinsicWidth()),
                            (int) ((getHeight() - thumbDrawable.getIntrinsicHeight()) / 2f
                                    + thumbDrawable.getIntrinsicHeight()));
                }
                thumbDrawable.draw(canvas);
            }
            // Reached only when drawing did not throw; a caught RuntimeException ends the frame
            // with suppressNotify still set.
            suppressNotify = false;
        } catch (RuntimeException ignored) {
            //ignore
        }
    }

    /**
     * Only stores the flag; colours change at the next updateDrawables, such as one run from
     * refresh.
     */
    public void setEnable(boolean enable) {
        this.enabled = enable;
    }

    public void setOnSeekBarChangeListener(SeekBarChangeListener listener) {
        changeListener = listener;
    }

    public void setOnSeekBarTouchListener(SeekBarTouchListener listener) {
        touchListener = listener;
    }

    /**
     * Receives the rounded step, whether a touch event occurred since the previous draw, and
     * ready, which is false on the first call after a measure.
     */
    public interface SeekBarChangeListener {

        void onProgressChanged(int progress, boolean progressChanged, boolean ready);
    }

    /**
     * Called with true on touch down and with false on up or cancel.
     */
    public interface SeekBarTouchListener {

        void onTouchStateChanged(boolean down);
    }
}

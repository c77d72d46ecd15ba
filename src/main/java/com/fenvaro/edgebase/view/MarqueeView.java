/*
 * Hosts a SweepBorderDrawer: creates and attaches it at construction, answers its size and redraw
 * requests through BaseDrawable.Callback, lets it paint each frame at the full view size, and
 * passes it the display rotation on each size change.
 */
package com.fenvaro.edgebase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import unnamed.BaseDrawable;
import unnamed.SweepBorderDrawer;

public class MarqueeView extends View implements BaseDrawable.Callback {

    public final Context context;
    public SweepBorderDrawer borderDrawer;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupScreen();
    }

    public final void setupScreen() {
        borderDrawer = new SweepBorderDrawer();
        // The view is passed as the callback, so the drawer can redraw it through onInvalidate.
        borderDrawer.attach(context, this);
    }

    @Override
    public void onInvalidate() {
        invalidate();
    }

    public SweepBorderDrawer getBorderDrawer() {
        return borderDrawer;
    }

    @Override
    public int getViewHeight() {
        return getHeight();
    }

    @Override
    public int getViewWidth() {
        return getWidth();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        borderDrawer.drawFrame(canvas, getWidth(), getHeight(), null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Rotation 0 is used when no WindowManager is available.
        int rotation = 0;
        if (wm != null) {
            rotation = wm.getDefaultDisplay().getRotation();
        }
        borderDrawer.setDirection(rotation);
    }
}

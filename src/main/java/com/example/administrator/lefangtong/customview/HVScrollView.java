/*
 * A FrameLayout that pans its first child in both directions. The child is measured at its
 * unconstrained size, touches pass to the child until the finger moves past the touch slop, and
 * after that onTouchEvent scrolls by the finger's movement. scrollTo clamps every scroll,
 * including those made through scrollBy, so the child's edges never move inside the view.
 */
package com.example.administrator.lefangtong.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Scrolls its child both ways. The child is measured at its full size and dragged within the
 * view's bounds.
 */
public class HVScrollView extends FrameLayout {
    private final int touchSlop;
    private float lastX, lastY;
    private boolean dragging;

    public HVScrollView(Context context) {
        this(context, null);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        // Both specs are UNSPECIFIED, so the child takes its full wanted size whatever this view's
        // size, and the widthUsed, heightUsed and margin arguments are ignored.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(unspecified, unspecified);
    }

    // Takes over the touch once it moves past the slop, so taps still reach the child.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A down only records the start and clears dragging, so the child still receives the down
        // and can take taps.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop)) {
            dragging = true;
            // Restarts the measurement from here, so the first scroll step is the finger's later
            // movement rather than a jump by the slop distance.
            lastX = ev.getX();
            lastY = ev.getY();
            // Keeps parent scrolling views from taking the gesture once panning starts.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true sends the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Scrolls against the finger: a move from x 200 to 170 scrolls by +30, so the content
            // follows the finger left. The int cast drops fractions of a pixel at each event.
            scrollBy((int) (lastX - ev.getX()), (int) (lastY - ev.getY()));
        }
        lastX = ev.getX();
        lastY = ev.getY();
        // Returning true keeps the gesture here even when a touch starts where no child view takes
        // it.
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            // Clamps to the child's overhang: a child 1000 wide in a view 400 wide allows x from 0
            // to 600. When the child is smaller than the view, the upper limit is negative and x
            // ends at 0.
            x = Math.max(0, Math.min(x, child.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, child.getHeight() - getHeight()));
        }
        super.scrollTo(x, y);
    }
}

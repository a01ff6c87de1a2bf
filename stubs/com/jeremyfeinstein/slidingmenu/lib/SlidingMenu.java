// Stand-in for SlidingMenu (com.jeremyfeinstein.slidingmenu, not served): wraps the activity content with a left menu shown by showMenu (the content slides aside), hidden by a tap on the uncovered content.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_NONE = 2;
    public static final int SLIDING_CONTENT = 1;
    private int behindOffset;
    private View menu;

    public SlidingMenu(Context context) {
        super(context);
    }

    // Only the left menu is provided.
    public void setMode(int mode) {
    }

    // No swipe gestures; the menu opens through showMenu.
    public void setTouchModeAbove(int touchMode) {
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
    }

    // The menu appears without animation, so there is nothing to fade.
    public void setFadeEnabled(boolean enabled) {
    }

    public void setFadeDegree(float degree) {
    }

    // The menu covers all but behindOffset pixels at the right; hidden until showMenu.
    public void setMenu(int layoutRes) {
        menu = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.rightMargin = behindOffset;
        menu.setClickable(true);
        menu.setVisibility(GONE);
        addView(menu, lp);
    }

    // Moves the activity's content into this layout, below the menu.
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        View content = root.getChildAt(0);
        root.removeView(content);
        addView(content, 0);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // The content slides right, leaving behindOffset pixels of it beside the menu.
    public void showMenu() {
        menu.setVisibility(VISIBLE);
        getChildAt(0).setTranslationX(getWidth() - behindOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return menu != null && menu.getVisibility() == VISIBLE && ev.getX() >= getWidth() - behindOffset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (menu == null || menu.getVisibility() != VISIBLE) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            menu.setVisibility(GONE);
            getChildAt(0).setTranslationX(0);
        }
        return true;
    }
}

// Stand-in for BubblePopupWindow (com.yuyh.library, not served): a plain PopupWindow.
package com.yuyh.library;

import android.content.Context;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {
    public BubblePopupWindow(Context context) {
        super(context);
    }
}

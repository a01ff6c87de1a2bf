// Stand-in for xw PullListView (not served): the list held by PullToRefreshLayout.
package com.xw.repo.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullListView extends ListView {
    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

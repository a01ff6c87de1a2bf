// Stand-in for xw PullToRefreshLayout (not served): SwipeRefreshLayout around its list, load more at the list's end.
package com.xw.repo.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

public class PullToRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private OnRefreshListener listener;
    private boolean loading;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (listener != null) listener.onRefresh(this);
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** The list is the direct child (as SwipeRefreshLayout needs); a stop at its last row loads more. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AbsListView) ((AbsListView) child).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView list, int state) {
                    if (state == SCROLL_STATE_IDLE && !loading && !isRefreshing() && listener != null
                            && list.getCount() > 0 && list.getLastVisiblePosition() == list.getCount() - 1) {
                        loading = true;
                        listener.onLoadMore(PullToRefreshLayout.this);
                    }
                }

                @Override
                public void onScroll(AbsListView list, int first, int visible, int total) {
                }
            });
        }
    }

    /** Ends the pull-down refresh; the result flag only chose the original's success/failure icon. */
    public void refreshFinish(boolean succeed) {
        setRefreshing(false);
    }

    public void loadMoreFinish(boolean succeed) {
        loading = false;
    }
}

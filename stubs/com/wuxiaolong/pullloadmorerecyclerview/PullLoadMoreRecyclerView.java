// Stand-in for PullLoadMoreRecyclerView (not served): RecyclerView in a SwipeRefreshLayout plus a load-more footer.
package com.wuxiaolong.pullloadmorerecyclerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PullLoadMoreRecyclerView extends LinearLayout {

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SwipeRefreshLayout swipe;
    private final RecyclerView recyclerView;
    private final TextView footer;
    private PullLoadMoreListener listener;
    private boolean loadMore, loading;

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        swipe = new SwipeRefreshLayout(context);
        swipe.addView(recyclerView);
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // The footer is plain text only, whereas the library's load-more footer also shows a
        // progress spinner.
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 24, 0, 24);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        swipe.setOnRefreshListener(() -> {
            if (listener != null) listener.onRefresh();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // scrolled down to the end: ask for the next page once until setPullLoadMoreCompleted()
                if (dy > 0 && loadMore && !loading && !swipe.isRefreshing() && listener != null
                        && !rv.canScrollVertically(1)) {
                    loading = true;
                    footer.setVisibility(VISIBLE);
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setLinearLayout() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setFooterViewText(CharSequence text) {
        footer.setText(text);
    }

    public void setFooterViewTextColor(int colorRes) {
        footer.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setFooterViewBackgroundColor(int colorRes) {
        footer.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setIsLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setPullLoadMoreCompleted() {
        loading = false;
        swipe.setRefreshing(false);
        footer.setVisibility(GONE);
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }
}

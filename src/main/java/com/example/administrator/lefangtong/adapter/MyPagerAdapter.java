package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Endless picture carousel: page p shows image p % size, so auto play can keep counting up. The
 * same ImageView may be asked for again while still attached, so it is moved to the new page and
 * never removed in destroyItem. The context is not needed.
 */
public class MyPagerAdapter extends PagerAdapter {
    private List<ImageView> mItems;

    public MyPagerAdapter(List<ImageView> mItems, Context context) {
        this.mItems = mItems;
    }

    @Override
    public int getCount() {
        return mItems.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = mItems.get(position % mItems.size());
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Kept attached: instantiateItem moves it when its image is needed elsewhere.
    }
}

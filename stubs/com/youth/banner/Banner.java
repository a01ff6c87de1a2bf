// Stand-in for youth Banner's Banner (not served in this API): ViewPager slideshow with a number indicator.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager slideshow whose only indicator is an n/total label at the bottom; an app ImageLoader
 * fills each page, and the pages cycle on a delay while the view is attached.
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final TextView number;
    private ImageLoader loader;
    private List<?> images = new ArrayList<>();
    /**
     * This starts false, so nothing cycles until isAutoPlay(true) is called, whereas youth Banner
     * auto plays by default.
     */
    private boolean autoPlay;
    private int delay = 2000;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            postDelayed(this, delay);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager);
        number = new TextView(context);
        number.setTextColor(Color.WHITE);
        number.setBackgroundColor(0x66000000);
        number.setPadding(20, 6, 20, 6);
        number.setVisibility(GONE);
        addView(number, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                number.setText((position + 1) + "/" + images.size());
            }
        });
    }

    public void setImageLoader(ImageLoader loader) {
        this.loader = loader;
    }

    /** Copies the list, so later changes wait for the next start(). */
    public void setImages(List<?> imageUrls) {
        images = new ArrayList<>(imageUrls);
    }

    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** 5 left, 6 centre, 7 right, at the bottom. */
    public void setIndicatorGravity(int gravity) {
        ((LayoutParams) number.getLayoutParams()).gravity = Gravity.BOTTOM
                | (gravity == 5 ? Gravity.LEFT : gravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        number.requestLayout();
    }

    /** 2 shows the "n/total" number indicator. */
    public void setBannerStyle(int style) {
        // Only style 2 shows an indicator here, while youth Banner also draws its circle and title
        // indicator styles.
        number.setVisibility(style == 2 ? VISIBLE : GONE);
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delay) {
        this.delay = delay;
    }

    /** Shows the images from the first one and starts cycling them if auto play is on. */
    public void start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = loader.createImageView(getContext());
                loader.displayImage(getContext(), images.get(position), view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        number.setText(images.isEmpty() ? "" : "1/" + images.size());
        play();
    }

    private void play() {
        removeCallbacks(next);
        if (autoPlay && images.size() > 1) postDelayed(next, delay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}

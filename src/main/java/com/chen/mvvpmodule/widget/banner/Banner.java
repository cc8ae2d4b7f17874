/*
 * An image carousel. setData copies the models into mData and installs a new Pages adapter. That
 * adapter creates one ImageView per page and passes it, with its model, to the XBannerAdapter to
 * fill. A single autoPlay runnable, posted on this view, advances one page every three seconds
 * while auto-play is on and there is more than one item. setData and attaching restart its timer,
 * and detaching cancels it. Clicks on a page report that page's position.
 */
package com.chen.mvvpmodule.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chen.mvvpmodule.widget.banner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每页一张图片，由XBannerAdapter加载，可自动翻页，点击回调OnItemClickListener
 */
public class Banner extends FrameLayout {

    private static final int AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager pager;
    private final List<Object> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener onItemClickListener;
    /**
     * Off by default; even when posted, autoPlay does nothing until this is true.
     */
    private boolean mAutoPlayAble;

    /**
     * Reschedules itself only while its check passes. Once auto-play is off or the data has fewer
     * than two items, the loop stops, and it starts again only through setData or reattaching.
     */
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (mAutoPlayAble && mData.size() > 1) {
                // Wraps from the last page back to the first; with 4 items, page 3 goes to (3+1)%4
                // = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % mData.size());
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface XBannerAdapter {
        void loadBanner(Banner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(Banner banner, int position);
    }

    public void setmAutoPlayAble(boolean autoPlayAble) {
        this.mAutoPlayAble = autoPlayAble;
    }

    /**
     * tips为每页的文字说明，可为null
     */
    public void setData(List<?> models, List<String> tips) {
        mData.clear();
        if (models != null) {
            mData.addAll(models);
        }
        // A new adapter makes ViewPager rebuild every page for the new list.
        pager.setAdapter(new Pages());
        // Removing any pending post first keeps a single timer, instead of stacking one per
        // setData call.
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
    }

    public void setmAdapter(XBannerAdapter adapter) {
        this.mAdapter = adapter;
        // Pages read mAdapter only when they are created. Because getItemPosition returns
        // POSITION_NONE, this notify recreates the existing pages so the new adapter loads them.
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setPageTransformer(Transformer transformer) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the three-second delay on attach, matching the cancel in onDetachedFromWindow.
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoPlay);
    }

    /**
     * Each page object is its ImageView, which is why isViewFromObject compares identity and
     * destroyItem casts the object back to a View.
     */
    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page is reported as changed, so any notifyDataSetChanged destroys and
            // recreates all pages.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // With no adapter set, the page stays an empty ImageView.
            if (mAdapter != null) {
                mAdapter.loadBanner(Banner.this, mData.get(position), image, position);
            }
            // The lambda captures this page's position, so the listener receives the index into
            // mData.
            image.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(Banner.this, position);
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

/*
 * A ViewPager that, after startAutoScroll, advances one page every interval milliseconds, wrapping
 * from the last page to the first. Detaching cancels the loop.
 */
package com.chen.mvvpmodule.widget.loopview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 自动循环翻页的ViewPager
 */
public class AutoLoopViewPager extends ViewPager {

    private int interval;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // Reposts whatever the page count is, so the loop keeps running and starts turning
            // pages once an adapter with two or more pages is set.
            postDelayed(this, interval);
        }
    };

    public AutoLoopViewPager(Context context) {
        super(context);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll(int delayMillis) {
        this.interval = delayMillis;
        // Clearing a pending post means a second call replaces the timer rather than adding
        // another one.
        removeCallbacks(next);
        postDelayed(next, delayMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
    }
}

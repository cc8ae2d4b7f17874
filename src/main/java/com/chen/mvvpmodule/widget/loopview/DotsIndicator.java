/*
 * Draws one small dot per pager page and highlights the dot for the current page. setViewPager
 * rebuilds the dots from the adapter's count at that moment. It also moves its page listener from
 * any previously bound pager to the new one, so only one pager drives the dots.
 */
package com.chen.mvvpmodule.widget.loopview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图下方的圆点，当前页的点高亮
 */
public class DotsIndicator extends LinearLayout {

    private ViewPager boundPager;
    private ViewPager.OnPageChangeListener pageListener;

    public DotsIndicator(Context context) {
        super(context);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        removeAllViews();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        // Each dot is 6dp square, with a 3dp margin on each side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        select(pager.getCurrentItem());
        // Unregisters from the old pager so its page changes no longer recolour these dots.
        if (boundPager != null && pageListener != null) {
            boundPager.removeOnPageChangeListener(pageListener);
        }
        boundPager = pager;
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        pager.addOnPageChangeListener(pageListener);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every dot gets a new oval drawable: opaque white for the selected dot,
            // half-transparent white for the rest. A position past the last dot leaves all of them
            // dim.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? 0xffffffff : 0x80ffffff);
            getChildAt(i).setBackground(d);
        }
    }
}

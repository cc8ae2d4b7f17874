/*
 * A horizontally scrolling strip of text tabs, one per ViewPager page, with a bar drawn under the
 * current tab. setViewPager registers the strip as the pager's page listener and builds tabs from
 * the adapter's page titles. Clicking a tab moves the pager, and the pager's onPageSelected
 * callback then updates current, recolours the tabs and scrolls the chosen one toward the centre.
 * The style setters store a value and rerun updateTabs, which reapplies padding, size and colour
 * to every tab and redraws. setViewPager must come first, and notifyDataSetChanged must be called
 * again whenever the adapter's pages change.
 */
package com.chen.mvvpmodule.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 与 ViewPager 联动的横向标签栏：每页一个标题，点击标题切换页面，当前页标题下画指示线
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public enum IndicatorMode {
        MODE_NOWEIGHT_EXPAND_SAME
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private IndicatorMode indicatorMode = IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME;
    private int dividerPadding;
    private int textColor = Color.GRAY;
    private int textColorSelected = Color.BLACK;
    /**
     * Text size is in pixels and is applied with COMPLEX_UNIT_PX.
     */
    private int textSize = 42;
    /**
     * Index of the tab shown as selected and underlined; it follows the pager through
     * onPageSelected.
     */
    private int current;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport lets the tab row stretch to the full width when the tabs together are
        // narrower than the view.
        setFillViewport(true);
        // Without this, onDraw would not run and the indicator bar would never be painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.BLACK);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        // Starting from the pager's current page means the right tab is highlighted before any
        // page-change event arrives.
        current = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter yields an empty strip.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // Each side gets dividerPadding plus 24 pixels; with dividerPadding 12, that is 36
            // pixels on the left and right.
            tab.setPadding(dividerPadding + 24, 0, dividerPadding + 24, 0);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Applies the size and colours, which the loop above leaves unset.
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setPadding(dividerPadding + 24, 0, dividerPadding + 24, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == current ? textColorSelected : textColor);
        }
        // Redraws so onDraw moves the indicator under the new current tab.
        invalidate();
    }

    public void setIndicatorMode(IndicatorMode indicatorMode) {
        this.indicatorMode = indicatorMode;
        updateTabs();
    }

    public void setDividerPadding(int dividerPadding) {
        this.dividerPadding = dividerPadding;
        updateTabs();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setTextColorSelected(int color) {
        textColorSelected = color;
        updateTabs();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabs();
    }

    public void setTextSize(int textSizePx) {
        textSize = textSizePx;
        updateTabs();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(current);
        // The child is null when current is beyond the built tabs, for example when the pager has
        // no adapter yet.
        if (tab != null) {
            // The bar is 6 pixels tall along the bottom edge and spans the tab's left to right
            // edge. These are content coordinates, which the canvas already uses, so the bar
            // scrolls with its tab.
            canvas.drawRect(tab.getLeft(), getHeight() - 6, tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        updateTabs();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab's centre lands at the view's centre. A tab at left 500 and 200
            // wide in a 1000-wide view gives 500 - 400 = 100. The scroll view clamps targets
            // outside its scroll range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * A ViewPager that splits a flat list into pages of ten items and builds each page from a layout
 * resource chosen beforehand. init() does the split and installs a new adapter. Each time the
 * pager creates a page, it inflates that layout and passes it, with the page index and that page's
 * slice, to the IDynamicSore callback for filling. setGridView and setiDynamicSore must be called
 * before pages are created, since instantiateItem reads both fields at that moment.
 */
package com.chen.mvvpmodule.widget.sortbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chen.mvvpmodule.widget.sortbutton.Interface.IDynamicSore;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页的按钮区：按每页个数把数据分页，每页由setGridView给出的布局建出，再交给IDynamicSore填充
 */
public class DynamicSoreView extends ViewPager {

    /**
     * This is the column count that setNumColumns applies to a GridView the caller passes in; it
     * plays no part in how items are split into pages.
     */
    private static final int COLUMNS = 5;
    /**
     * Items per page: 23 items give pages of 10, 10 and 3.
     */
    private static final int PAGE_SIZE = 10;

    private int gridLayoutRes;
    private IDynamicSore iDynamicSore;

    public DynamicSoreView(Context context) {
        super(context);
    }

    public DynamicSoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns this so the call can be chained with setiDynamicSore.
     */
    public DynamicSoreView setGridView(int layoutRes) {
        this.gridLayoutRes = layoutRes;
        return this;
    }

    public void setiDynamicSore(IDynamicSore iDynamicSore) {
        this.iDynamicSore = iDynamicSore;
    }

    public void setNumColumns(GridView gridView) {
        gridView.setNumColumns(COLUMNS);
    }

    public void init(List<?> data) {
        List<List<?>> pages = new ArrayList<>();
        // A null list yields zero pages, so the pager shows nothing instead of failing.
        if (data != null) {
            for (int i = 0; i < data.size(); i += PAGE_SIZE) {
                // Each page is copied out of the list, so later adds or removes on data do not
                // reach the pages until init runs again.
                pages.add(new ArrayList<>(data.subList(i, Math.min(data.size(), i + PAGE_SIZE))));
            }
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(getContext()).inflate(gridLayoutRes, container, false);
                // Without a callback, the page is shown exactly as inflated and left unfilled.
                if (iDynamicSore != null) {
                    iDynamicSore.setGridView(page, position, pages.get(position));
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}

// Stand-in for BottomBarLayout (com.chaychan.library.BottomBarLayout): a row of BottomBarItems (from the
// layout's XML). Tapping an item or setCurrentItem selects it and tells the OnItemSelectedListener; the
// ViewPager callbacks keep the selection on the pager's page.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private final List<BottomBarItem> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int currentItem;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof BottomBarItem) {
            final BottomBarItem item = (BottomBarItem) child;
            final int index = items.size();
            items.add(item);
            item.setStatus(index == currentItem);
            item.setOnClickListener(v -> setCurrentItem(index));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public BottomBarItem getBottomItem(int position) {
        return items.get(position);
    }

    private void select(int position) {
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setStatus(i == position);
        }
    }

    /** Selects the item and tells the listener. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        int previous = currentItem;
        select(position);
        if (listener != null) {
            listener.onItemSelected(items.get(position), previous, position);
        }
    }

    public void setUnread(int position, int unreadNum) {
        if (position >= 0 && position < items.size()) {
            items.get(position).setUnreadNum(unreadNum);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        // Only the selection moves here and the OnItemSelectedListener is not called, unlike the
        // library's onPageSelected, which also reports the change to that listener.
        if (position >= 0 && position < items.size() && position != currentItem) {
            select(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
    }
}

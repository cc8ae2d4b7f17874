// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.NavigationController): selects the
// bottom tabs, tells the listeners, and keeps a bound ViewPager on the selected tab's page.
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {

    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
        if (!items.isEmpty()) {
            select(0, false);
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) {
                    select(position, true);
                }
            }
        });
        if (selected >= 0 && pager.getAdapter() != null && selected < pager.getAdapter().getCount()) {
            pager.setCurrentItem(selected, false);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void setSelect(int index) {
        select(index, true);
    }

    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    public void setMessageNumber(int index, int number) {
        if (index >= 0 && index < items.size()) {
            items.get(index).setMessageNumber(number);
        }
    }

    public void setHasMessage(int index, boolean hasMessage) {
        if (index >= 0 && index < items.size()) {
            items.get(index).setHasMessage(hasMessage);
        }
    }

    private void select(int index, boolean notify) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        if (index == old) {
            if (notify) {
                for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                    l.onRepeat(index);
                }
            }
            return;
        }
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        if (notify) {
            for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                l.onSelected(index, old);
            }
        }
    }
}

// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout.VerticalTabLayout): a scrolling column of
// tabs built from a TabAdapter. Tapping a tab selects it and tells the OnTabSelectedListeners (again on
// the selected tab: onTabReselected); a bound ViewPager follows the selection and selects the tab of
// the page swiped to.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {

        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout mTabStrip;
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private TabAdapter mTabAdapter;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;
    private int mSelected = -1;
    private int mTabHeight;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        // Tab height is fixed at 50dp and no attribute of attrs is read. The library instead takes
        // tab height, indicator colour and width, and tab mode from XML.
        mTabHeight = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Builds the tabs from the adapter; the fragments are the pages the bound ViewPager shows. */
    public void setupWithFragment(FragmentManager manager, List<Fragment> fragments, TabAdapter adapter) {
        // manager and fragments are ignored, so nothing here adds or shows a fragment, and only a
        // ViewPager bound with setupWithViewPager changes pages. The library's setupWithFragment
        // itself shows the fragment of the selected tab.
        setTabAdapter(adapter);
    }

    public void setTabAdapter(TabAdapter adapter) {
        mTabAdapter = adapter;
        mTabStrip.removeAllViews();
        mSelected = -1;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TabView tab = new TabView(getContext());
            tab.setTitle(adapter.getTitle(i)).setIcon(adapter.getIcon(i)).setBadge(adapter.getBadge(i));
            int background = adapter.getBackground(i);
            if (background > 0) {
                tab.setBackgroundResource(background);
            }
            tab.setOnClickListener(v -> setTabSelected(position));
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mTabHeight));
        }
    }

    /** Keeps the tabs and the pager in step. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null && mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        mPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelected) {
                    setTabSelected(position);
                }
            }
        };
        viewPager.addOnPageChangeListener(mPageListener);
        if (viewPager.getCurrentItem() < getTabCount()) {
            select(viewPager.getCurrentItem());
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    public int getTabCount() {
        return mTabStrip.getChildCount();
    }

    public TabView getTabAt(int position) {
        return (TabView) mTabStrip.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return mSelected;
    }

    public void setTabSelected(int position) {
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        boolean reselected = position == mSelected;
        select(position);
        TabView tab = getTabAt(position);
        if (mViewPager != null && mViewPager.getCurrentItem() != position
                && mViewPager.getAdapter() != null && position < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(position, false);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }

    private void select(int position) {
        for (int i = 0; i < getTabCount(); i++) {
            getTabAt(i).setChecked(i == position);
        }
        mSelected = position;
        final TabView tab = getTabAt(position);
        post(() -> {
            int top = tab.getTop();
            int bottom = tab.getBottom();
            if (top < getScrollY()) {
                smoothScrollTo(0, top);
            } else if (bottom > getScrollY() + getHeight()) {
                smoothScrollTo(0, bottom - getHeight());
            }
        });
    }
}

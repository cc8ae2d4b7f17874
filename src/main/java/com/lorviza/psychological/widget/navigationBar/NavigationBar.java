package com.lorviza.psychological.widget.navigationBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.chaychan.library.BottomBarLayout;
import com.lorviza.psychological.R;
import com.lorviza.psychological.util.DisplayUtil;
import com.lorviza.psychological.widget.navigationBar.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar paired with a ViewPager. Configure it through the chained setters, then call
 * build(); nothing is bound to the pager before that.
 */
public class NavigationBar extends LinearLayout {
    // 自定义ViewPager
    private CustomViewPager vp_container;
    private BottomBarLayout bl_main_tab;
    private RelativeLayout rl_bottom_tab;
    private LinearLayout ll_tab;
    private ViewPager mViewPager;   //ViewPager
    private boolean mSmoothScroll = false;     //Tab切换时是否平滑滚动
    private boolean mCanScroll;     //是否允许滚动

    private String[] mTitleItems = new String[]{};
    private int[] mNormalIconItems = new int[]{};
    private int[] mSelectIconItems = new int[]{};
    private int[] mRemindNums = new int[]{};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private OnTabClickListener mOnTabClickListener;
    private int mTabCount;
    private int mCurrentPosition;
    private final List<ImageView> mImageViewList = new ArrayList<>();
    private final List<TextView> mTextViewList = new ArrayList<>();
    private final List<TextView> mRemindViewList = new ArrayList<>();


    private float mIconSize, mTextSize;
    private int mNormalTextColor, mSelectTextColor;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        // The view is inflated with no parent, so layout_ attributes on the layout's root are
        // ignored; addView below gives it default LinearLayout params.
        View view = View.inflate(context, R.layout.widget_navigation_bar, null);
        vp_container = view.findViewById(R.id.vp_container);
        bl_main_tab = view.findViewById(R.id.bl_main_tab);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar);
        if (typedArray != null) {
            // Read through the R.styleable.NavigationBar index constants; aapt puts the shared
            // iconSize attr first, so raw indices 0 to 4 would not match.
            mIconSize = typedArray.getDimension(R.styleable.NavigationBar_iconSize, DisplayUtil.dp2px(context, 22f));
            mTextSize = typedArray.getDimension(R.styleable.NavigationBar_textSize, DisplayUtil.dp2px(context, 12f));
            mNormalTextColor = typedArray.getColor(R.styleable.NavigationBar_normalColor, Color.parseColor("#666666"));
            mSelectTextColor = typedArray.getColor(R.styleable.NavigationBar_selectColor, Color.parseColor("#333333"));
            mCanScroll = typedArray.getBoolean(R.styleable.NavigationBar_canScroll, false);

            typedArray.recycle();
        }
        addView(view);
    }


    /**
     * 需要在链式调用完成后手动执行build()来进行实例化
     */
    public void build() {
        // The tab count comes only from the normal icon array. Titles, selected icons and
        // fragments are expected to have the same length. Set fragmentManager and fragmentList
        // before calling build(), because the adapter captures both here.
        mTabCount = mNormalIconItems.length;
        setViewPagerAdapter();
    }

    private void setViewPagerAdapter() {
        // Tab clicks move the pager. The pager's onPageSelected then calls back into bl_main_tab,
        // which keeps the two in step whichever side started the change.
        bl_main_tab.setOnItemSelectedListener((view, lastPosition, currentPosition) -> {
            changeFragment(currentPosition);
        });
        ViewPagerAdapter adapter = new ViewPagerAdapter(mFragmentManager, mFragmentList);
        vp_container.setAdapter(adapter);
        // Keeps up to 10 pages on each side alive, so switching tabs does not rebuild their
        // fragments.
        vp_container.setOffscreenPageLimit(10);
        vp_container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                bl_main_tab.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // An empty fragment list produces no selection, so the bar is never told about a
                // page that does not exist.
                if (mFragmentList.size() > 0) {
                    changeFragment(position);
                    bl_main_tab.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                bl_main_tab.onPageScrollStateChanged(state);
            }
        });
        ((CustomViewPager) getViewPager()).setCanScroll(false);
    }


    public void changeFragment(int position) {
        // vp_container is null only if the inflated layout lacks R.id.vp_container.
        if (vp_container != null) {
            vp_container.setCurrentItem(position);
        }
    }

    /**
     * i is the tab index and nun is the unread count, both passed unchanged to the bar.
     */
    public void setRemind(int i, int nun) {
        bl_main_tab.setUnread(i, nun);
    }

    /**
     * Selecting a tab fires the item-selected listener, which also moves the pager.
     */
    public void setCurrentPosition(int position) {
        if (bl_main_tab != null) {
            bl_main_tab.setCurrentItem(position);
        }
    }

    /**
     * The chained setters keep the passed arrays and lists by reference. They are read when
     * build() runs.
     */
    public NavigationBar titleItems(String[] titleItems) {
        mTitleItems = titleItems;
        return this;
    }

    public NavigationBar remindNums(int[] remindNums) {
        mRemindNums = remindNums;
        return this;
    }

    public NavigationBar normalIconItems(int[] normalIconItems) {
        mNormalIconItems = normalIconItems;
        return this;
    }

    public NavigationBar selectIconItems(int[] selectIconItems) {
        mSelectIconItems = selectIconItems;
        return this;
    }

    public NavigationBar fragmentList(List<Fragment> fragmentList) {
        mFragmentList = fragmentList;
        return this;
    }

    public NavigationBar fragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    public NavigationBar setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
        return this;
    }

    public ViewPager getViewPager() {
        return vp_container;
    }


    public interface OnTabClickListener {
        void initSuccess();

        boolean onTabSelectEvent(View container, int position);

        boolean onTabReSelectEvent(View container, int position);
    }
}

// Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a week bar over a ViewPager of
// months (within setRange), each drawn by the MonthView class given to setMonthView. Days whose
// yyyyMMdd key is in setSchemeDate's map are drawn with their scheme; swiping to another month tells
// the OnMonthChangeListener; tapping a day selects it (today at first).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final ViewPager mPager;
    private final int mItemHeight;
    private Class<?> mMonthViewClass = DefaultMonthView.class;
    private int mMinYear = 1971;
    private int mMinMonth = 1;
    private int mMaxYear = 2055;
    private int mMaxMonth = 12;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private Calendar mSelected;
    private OnMonthChangeListener mMonthChangeListener;
    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return (mMaxYear - mMinYear) * 12 + mMaxMonth - mMinMonth + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = newMonthView();
            int months = mMinMonth - 1 + position;
            view.setup(CalendarView.this, mMinYear + months / 12, months % 12 + 1, mItemHeight);
            view.update(mSchemes, mSelected);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());

        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        for (String w : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(0xff999999);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        weekBar.setPadding(0, pad, 0, pad);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight / 4 + mItemHeight * 6));

        java.util.Calendar now = java.util.Calendar.getInstance();
        mSelected = new Calendar();
        mSelected.setYear(now.get(java.util.Calendar.YEAR));
        mSelected.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        mSelected.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));

        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mMonthChangeListener != null) {
                    int months = mMinMonth - 1 + position;
                    mMonthChangeListener.onMonthChange(mMinYear + months / 12, months % 12 + 1);
                }
            }
        });
        scrollToCurrent();
    }

    private MonthView newMonthView() {
        try {
            Constructor<?> constructor = mMonthViewClass.getConstructor(Context.class);
            return (MonthView) constructor.newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create month view " + mMonthViewClass.getName(), e);
        }
    }

    private int positionOf(int year, int month) {
        int position = (year - mMinYear) * 12 + month - mMinMonth;
        return Math.max(0, Math.min(position, mAdapter.getCount() - 1));
    }

    private void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        mPager.setCurrentItem(positionOf(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1), false);
    }

    /** The class of the month pages (a MonthView subclass with a (Context) constructor). */
    public void setMonthView(Class<?> cls) {
        if (cls == null || !MonthView.class.isAssignableFrom(cls)) {
            return;
        }
        mMonthViewClass = cls;
        int current = mPager.getCurrentItem();
        mAdapter.notifyDataSetChanged();
        mPager.setCurrentItem(current, false);
    }

    /** Limits the months that can be shown; only year and month of each end count. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinYear = minYear;
        mMinMonth = minYearMonth;
        mMaxYear = maxYear;
        mMaxMonth = maxYearMonth;
        mAdapter.notifyDataSetChanged();
        scrollToCurrent();
    }

    /** Marks: each key is a day's Calendar.toString(), the value carries its scheme. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        refreshPages();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /**
     * Here this is the year of the month shown in the pager, unlike the library, where getCurYear
     * gives the year of today.
     */
    public int getCurYear() {
        int months = mMinMonth - 1 + mPager.getCurrentItem();
        return mMinYear + months / 12;
    }

    /**
     * Likewise the shown month here, unlike the library, where getCurMonth gives the month of
     * today.
     */
    public int getCurMonth() {
        int months = mMinMonth - 1 + mPager.getCurrentItem();
        return months % 12 + 1;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /**
     * A tapped day only becomes the selection and repaints the pages here, while the library also
     * reports it to an OnCalendarSelectListener, which cannot be set in this stub.
     */
    void onDayClicked(Calendar calendar) {
        mSelected = calendar;
        refreshPages();
    }

    private void refreshPages() {
        for (int i = 0; i < mPager.getChildCount(); i++) {
            View child = mPager.getChildAt(i);
            if (child instanceof MonthView) {
                ((MonthView) child).update(mSchemes, mSelected);
            }
        }
    }
}

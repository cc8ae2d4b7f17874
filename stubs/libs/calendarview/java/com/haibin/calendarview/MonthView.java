// Stand-in for CalendarView (com.haibin.calendarview.MonthView): draws one month as a 7-column grid
// (weeks start on Sunday). For each day cell it calls onDrawSelected (selected day; returning true
// means the selection drawing covers the scheme), onDrawScheme (days with a scheme) and onDrawText;
// subclasses do the drawing with the cell size, the text baseline and the two paints below.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public abstract class MonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /** Paint of ordinary day numbers (centre aligned). */
    protected Paint mDefaultTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paint of marked / today's numbers (centre aligned). */
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mYear;
    private int mMonth;
    private Map<String, Calendar> mSchemes;
    private Calendar mSelected;
    private CalendarView mParent;
    private float mDownX;
    private float mDownY;

    public MonthView(Context context) {
        super(context);
        // Text size and both colours are fixed here, whereas CalendarView sets these paints from
        // the view's attributes, such as day_text_size and scheme_text_color.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mDefaultTextPaint.setTextAlign(Paint.Align.CENTER);
        mDefaultTextPaint.setTextSize(textSize);
        mDefaultTextPaint.setColor(0xff333333);
        mSchemeTextPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeTextPaint.setTextSize(textSize);
        mSchemeTextPaint.setColor(0xff71affd);
        mSchemeTextPaint.setFakeBoldText(true);
    }

    void setup(CalendarView parent, int year, int month, int itemHeight) {
        mParent = parent;
        mYear = year;
        mMonth = month;
        mItemHeight = itemHeight;
        setPadding(0, itemHeight / 4, 0, 0);
    }

    void update(Map<String, Calendar> schemes, Calendar selected) {
        mSchemes = schemes;
        mSelected = selected;
        invalidate();
    }

    int getYear() {
        return mYear;
    }

    int getMonth() {
        return mMonth;
    }

    /**
     * Weeks always start on Sunday in this stub, whereas CalendarView can start them on Monday or
     * Saturday through its week_start attribute.
     */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, getPaddingTop() + mItemHeight * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mYear == 0) {
            return;
        }
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mDefaultTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
        java.util.Calendar now = java.util.Calendar.getInstance();
        int first = firstColumn();
        int days = daysInMonth();
        // Only days of this month are drawn, so the cells before the first and after the last day
        // stay empty, whereas CalendarView by default also fills those cells with days of the
        // months on either side.
        for (int d = 1; d <= days; d++) {
            int index = first + d - 1;
            int x = (index % 7) * mItemWidth;
            int y = getPaddingTop() + (index / 7) * mItemHeight;
            Calendar calendar = new Calendar();
            calendar.setYear(mYear);
            calendar.setMonth(mMonth);
            calendar.setDay(d);
            calendar.setCurrentMonth(true);
            calendar.setCurrentDay(now.get(java.util.Calendar.YEAR) == mYear
                    && now.get(java.util.Calendar.MONTH) + 1 == mMonth
                    && now.get(java.util.Calendar.DAY_OF_MONTH) == d);
            Calendar mark = mSchemes == null ? null : mSchemes.get(calendar.toString());
            if (mark != null) {
                calendar.setScheme(mark.getScheme());
            }
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.isSameDay(mSelected);
            boolean selectedDrawn = isSelected && onDrawSelected(canvas, calendar, x, y, hasScheme);
            if (hasScheme && !selectedDrawn) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < mItemWidth / 2f && Math.abs(event.getY() - mDownY) < mItemHeight / 2f) {
                    int column = (int) (event.getX() / Math.max(1, mItemWidth));
                    int row = (int) ((event.getY() - getPaddingTop()) / Math.max(1, mItemHeight));
                    int day = row * 7 + column - firstColumn() + 1;
                    if (column < 7 && row >= 0 && day >= 1 && day <= daysInMonth() && mParent != null) {
                        Calendar calendar = new Calendar();
                        calendar.setYear(mYear);
                        calendar.setMonth(mMonth);
                        calendar.setDay(day);
                        mParent.onDayClicked(calendar);
                        performClick();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Draws the selected day; return true when this also covers the day's scheme. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the scheme (mark) of a day. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the day's text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}

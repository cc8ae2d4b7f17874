// Stand-in for CalendarView (com.haibin.calendarview.DefaultMonthView): the plain month look, used
// until setMonthView names another: day numbers, a dot under marked days, a circle round the selection.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DefaultMonthView extends MonthView {

    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The ring's width and colour are fixed here, while CalendarView takes its selection colour
     * from the view's attributes.
     */
    public DefaultMonthView(Context context) {
        super(context);
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mSelectedPaint.setColor(0xff71affd);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        float radius = Math.min(mItemWidth, mItemHeight) / 2f - 4;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        float r = 3 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 3 * r, r, mSchemeTextPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine + y,
                calendar.isCurrentDay() || hasScheme ? mSchemeTextPaint : mDefaultTextPaint);
    }
}

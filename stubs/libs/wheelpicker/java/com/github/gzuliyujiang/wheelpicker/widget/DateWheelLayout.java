// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout):
// year / month / day wheels (NumberPickers) kept within a range; the date mode chooses which show.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {

    public static final int MODE_YEAR_MONTH_DAY = 0;
    public static final int MODE_YEAR_MONTH = 1;
    public static final int MODE_MONTH_DAY = 2;

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private boolean resetWhenLinkage = true;
    private boolean curtainEnabled;
    private boolean indicatorEnabled = true;
    private DateFormatter formatter;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = wheel(context);
        monthWheel = wheel(context);
        dayWheel = wheel(context);
        yearWheel.setOnValueChangedListener((p, o, n) -> onYearChanged());
        monthWheel.setOnValueChangedListener((p, o, n) -> onMonthChanged());
        DateEntity today = DateEntity.today();
        setRange(start, end, today);
    }

    private NumberPicker wheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Selectable dates from start to end, showing defaultValue (clamped) first. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue != null) {
            start = startValue;
        }
        if (endValue != null) {
            end = endValue;
        }
        if (start.toNumber() > end.toNumber()) {
            DateEntity t = start;
            start = end;
            end = t;
        }
        DateEntity value = defaultValue != null ? defaultValue : DateEntity.today();
        if (value.toNumber() < start.toNumber()) {
            value = start;
        } else if (value.toNumber() > end.toNumber()) {
            value = end;
        }
        yearWheel.setMinValue(start.getYear());
        yearWheel.setMaxValue(end.getYear());
        yearWheel.setValue(value.getYear());
        updateMonths(value.getMonth());
        updateDays(value.getDay());
    }

    private void updateMonths(int wanted) {
        int year = yearWheel.getValue();
        int min = year == start.getYear() ? start.getMonth() : 1;
        int max = year == end.getYear() ? end.getMonth() : 12;
        setBounds(monthWheel, min, max, wanted);
    }

    private void updateDays(int wanted) {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        int min = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int max = Math.min(daysIn(year, month), year == end.getYear() && month == end.getMonth() ? end.getDay() : 31);
        setBounds(dayWheel, min, Math.max(min, max), wanted);
    }

    private static void setBounds(NumberPicker wheel, int min, int max, int wanted) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, wanted)));
    }

    private void onYearChanged() {
        updateMonths(resetWhenLinkage ? 1 : monthWheel.getValue());
        updateDays(resetWhenLinkage ? 1 : dayWheel.getValue());
        applyFormatter();
    }

    private void onMonthChanged() {
        updateDays(resetWhenLinkage ? 1 : dayWheel.getValue());
        applyFormatter();
    }

    /** Whether month and day go back to their first value when a wheel before them turns. */
    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    /** MODE_YEAR_MONTH_DAY (0), MODE_YEAR_MONTH (1) or MODE_MONTH_DAY (2). */
    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == MODE_MONTH_DAY ? View.GONE : View.VISIBLE);
        monthWheel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(dateMode == MODE_YEAR_MONTH ? View.GONE : View.VISIBLE);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        formatter = dateFormatter;
        applyFormatter();
    }

    private void applyFormatter() {
        if (formatter == null) {
            return;
        }
        yearWheel.setFormatter(formatter::formatYear);
        monthWheel.setFormatter(formatter::formatMonth);
        dayWheel.setFormatter(formatter::formatDay);
        yearWheel.invalidate();
        monthWheel.invalidate();
        dayWheel.invalidate();
    }

    /** The band behind the selected row; the platform wheels draw their own. */
    public void setCurtainEnabled(boolean enabled) {
        // The flag is only stored and nothing reads it, so this changes nothing on screen, while
        // the library's call turns the band on or off on the wheels.
        curtainEnabled = enabled;
    }

    /** The lines around the selected row; the platform wheels draw their own. */
    public void setIndicatorEnabled(boolean enabled) {
        // This is also only stored: the NumberPickers keep their own divider lines whatever is
        // passed, unlike the library, where this shows or hides the indicator lines.
        indicatorEnabled = enabled;
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}

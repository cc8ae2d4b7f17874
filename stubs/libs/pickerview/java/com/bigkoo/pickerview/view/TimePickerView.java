// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView): a bottom dialog with a
// wheel (NumberPicker) per shown field and 取消 / 确定; 确定 reports the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final int textSize;
    private final Calendar initial;
    private Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, int textSize, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.textSize = textSize;
        this.initial = date != null ? (Calendar) date.clone() : Calendar.getInstance();
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        final NumberPicker[] wheels = new NumberPicker[6];
        int[] min = {1900, 1, 1, 0, 0, 0};
        int[] max = {2100, 12, 31, 23, 59, 59};
        int[] value = {initial.get(Calendar.YEAR), initial.get(Calendar.MONTH) + 1, initial.get(Calendar.DAY_OF_MONTH),
                initial.get(Calendar.HOUR_OF_DAY), initial.get(Calendar.MINUTE), initial.get(Calendar.SECOND)};
        max[2] = daysIn(value[0], value[1]);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xfff5f5f5);
        TextView cancel = button("取消");
        TextView confirm = button("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(Math.max(min[i], Math.min(max[i], value[i])));
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView unit = new TextView(context);
            unit.setText(UNITS[i]);
            unit.setTextSize(Math.max(10, textSize - 4));
            wheelRow.addView(unit);
        }
        NumberPicker.OnValueChangeListener days = (p, o, n) -> {
            if (wheels[2] == null) {
                return;
            }
            int year = wheels[0] != null ? wheels[0].getValue() : initial.get(Calendar.YEAR);
            int month = wheels[1] != null ? wheels[1].getValue() : initial.get(Calendar.MONTH) + 1;
            wheels[2].setMaxValue(daysIn(year, month));
        };
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener(days);
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(days);
        }
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The picker always opens as a Dialog in this stub; the library by default adds its view
        // to the activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            Calendar picked = (Calendar) initial.clone();
            int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
            picked.set(Calendar.DAY_OF_MONTH, 1);
            for (int i = 0; i < 6; i++) {
                if (wheels[i] == null) {
                    continue;
                }
                int v2 = wheels[i].getValue();
                picked.set(fields[i], i == 1 ? v2 - 1 : v2);
            }
            if (wheels[2] == null) {
                picked.set(Calendar.DAY_OF_MONTH, Math.min(value[2], picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
            // Hidden hour, minute and second wheels give 0 in this stub; in the library hidden
            // wheels are only made invisible and keep the start date's values.
            for (int i = 3; i < 6; i++) {
                if (wheels[i] == null) {
                    picked.set(fields[i], 0);
                }
            }
            picked.set(Calendar.MILLISECOND, 0);
            dialog.dismiss();
            if (listener != null) {
                // The listener gets the 确定 button as its view in this stub; the library passes the
                // view given to show(View), which is null after a plain show().
                listener.onTimeSelect(picked.getTime(), v);
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xff057dff);
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad * 2 / 3, pad, pad * 2 / 3);
        return view;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

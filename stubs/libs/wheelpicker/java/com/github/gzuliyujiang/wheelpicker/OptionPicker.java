// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker.OptionPicker): a bottom
// dialog with one wheel of options (shown by toString()); 确定 reports the picked position and item.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends BasePickerDialog {

    private final NumberPicker wheel;
    private final List<Object> data = new ArrayList<>();
    private OnOptionPickedListener onOptionPickedListener;
    private Object defaultValue;

    public OptionPicker(Activity activity) {
        super(activity);
        wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        setBody(wheel);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, data.size() - 1));
        if (!data.isEmpty()) {
            String[] labels = new String[data.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(data.get(i));
            }
            wheel.setDisplayedValues(labels);
        }
        selectDefault();
    }

    /** The option shown first (an item equal to one of the data). */
    public void setDefaultValue(Object item) {
        defaultValue = item;
        selectDefault();
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            wheel.setValue(position);
        }
    }

    private void selectDefault() {
        int index = defaultValue == null ? -1 : data.indexOf(defaultValue);
        if (index >= 0) {
            wheel.setValue(index);
        }
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onOptionPickedListener != null && !data.isEmpty()) {
            int position = wheel.getValue();
            onOptionPickedListener.onOptionPicked(position, data.get(position));
        }
    }
}

// Stand-in for RongCloud IMKit (io.rong.imkit.widget.SettingItemView): a settings row with a label,
// an optional value and an optional switch (attributes item_content, item_value, item_switch).
package io.rong.imkit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import io.rong.imkit.R;

public class SettingItemView extends LinearLayout {
    private final TextView contentView;
    private final TextView valueView;
    private final Switch switchView;
    private CompoundButton.OnCheckedChangeListener switchListener;
    private boolean silent;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (52 * density));
        setPadding((int) (16 * density), 0, (int) (16 * density), 0);

        String content = null;
        String value = null;
        boolean showSwitch = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
            content = a.getString(R.styleable.SettingItemView_item_content);
            value = a.getString(R.styleable.SettingItemView_item_value);
            showSwitch = a.getBoolean(R.styleable.SettingItemView_item_switch, false);
            a.recycle();
        }

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(0xFF333333);
        contentView.setText(content);
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        valueView = new TextView(context);
        valueView.setTextColor(0xFF999999);
        valueView.setText(value);
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        switchView = new Switch(context);
        switchView.setVisibility(showSwitch ? VISIBLE : GONE);
        switchView.setOnCheckedChangeListener((button, checked) -> {
            if (!silent && switchListener != null) switchListener.onCheckedChanged(button, checked);
        });
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (showSwitch) setOnClickListener(v -> switchView.toggle());
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    /** Shows the state without telling the listener (loading a stored value). */
    public void setCheckedImmediatelyWithOutEvent(boolean checked) {
        silent = true;
        switchView.setChecked(checked);
        silent = false;
    }

    public void setSwitchCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        contentView.setEnabled(enabled);
        switchView.setEnabled(enabled);
    }
}

/*
 * Builds a horizontal, clickable settings row in code: a left label that takes all spare width and
 * a right value label that wraps its text. Sizes are converted from dp using the display density.
 * The left label can be filled from the layout's android:text attribute.
 */
package com.chen.mvvpmodule.widget.SuperText;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 设置项：左侧文字，右侧文字，整行可点击
 */
public class CommonTextView extends LinearLayout {

    private final TextView leftTextView;
    private final TextView rightTextView;

    public CommonTextView(Context context) {
        this(context, null);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        // Side padding of 16dp, converted to pixels; at density 2.0 this is 32px, and the cast
        // drops any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        leftTextView = new TextView(context);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftTextView.setTextColor(0xFF333333);
        // Width 0 with weight 1 lets the left label absorb the remaining width, which pushes the
        // right label to the end of the row.
        addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setTextColor(0xFF999999);
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            // 布局中 android:text 作为左侧文字
            CharSequence text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            if (text != null) {
                // When android:text refers to a string resource, the raw attribute value is not
                // the text itself, so the resource id is looked up and resolved. A literal value
                // gives id 0 and is used as written.
                int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
                leftTextView.setText(resId != 0 ? context.getText(resId) : text);
            }
        }
    }

    /**
     * Returns this so calls can be chained, e.g. setLeftTextString(a).setRightTextString(b).
     */
    public CommonTextView setLeftTextString(CharSequence text) {
        leftTextView.setText(text);
        return this;
    }

    public CommonTextView setRightTextString(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    public CharSequence getLeftTextString() {
        return leftTextView.getText();
    }

    public CharSequence getRightTextString() {
        return rightTextView.getText();
    }
}

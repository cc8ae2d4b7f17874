/*
 * Draws the clear button as an X on the canvas rather than using a drawable, and makes room for it
 * by widening the right padding. updateClear runs on every text change and focus change, but only
 * acts when visibility flips. onTouchEvent clears the text on a touch release inside the reserved
 * area.
 */
package com.chen.mvvpmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 有内容且获得焦点时在右侧显示清除按钮，点击清空
 */
public class ClearEditText extends AppCompatEditText {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showClear;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#BBBBBB"));
        // Stroke width is 1.5dp in pixels, e.g. 4.5 px at density 3.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.5f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClear();
            }
        });
    }

    private int clearSize() {
        // 16dp in pixels. The X spans this width, and twice this width is reserved on the right.
        return (int) (getResources().getDisplayMetrics().density * 16);
    }

    private void updateClear() {
        boolean show = isFocused() && getText() != null && getText().length() > 0;
        // Acting only on a change keeps the padding from growing with each keystroke. Showing adds
        // 2×clearSize to the right padding, and hiding subtracts it again, floored at 0.
        if (show != showClear) {
            showClear = show;
            setPadding(getPaddingLeft(), getPaddingTop(), show ? getPaddingRight() + clearSize() * 2 : Math.max(0, getPaddingRight() - clearSize() * 2), getPaddingBottom());
            invalidate();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showClear) {
            int size = clearSize() / 2;
            // The center sits one clearSize in from the right edge, inside the 2×clearSize band.
            // scrollX is added because the canvas scrolls with the text.
            float cx = getScrollX() + getWidth() - clearSize();
            float cy = getHeight() / 2f;
            canvas.drawLine(cx - size, cy - size, cx + size, cy + size, paint);
            canvas.drawLine(cx - size, cy + size, cx + size, cy - size, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the whole reserved band, e.g. the rightmost 64 px at density 2. Only
        // ACTION_UP is tested, so down and move events still reach the EditText.
        if (showClear && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - clearSize() * 2) {
            // setText triggers afterTextChanged, which hides the button and restores the padding.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

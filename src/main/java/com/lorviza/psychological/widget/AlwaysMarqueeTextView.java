/*
 * A text view that answers every focus query with true, so marquee scrolling, which TextView runs
 * only while the view is focused or selected, keeps going without real focus.
 */
package com.lorviza.psychological.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context) {
        super(context);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Any caller asking this view whether it is focused gets true, whatever the window's actual
     * focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}

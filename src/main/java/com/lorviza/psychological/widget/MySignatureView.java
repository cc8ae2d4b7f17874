/*
 * A signature drawing view that claims every touch event it receives.
 */
package com.lorviza.psychological.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.androidx.widget.SignatureView;

public class MySignatureView extends SignatureView {
    public MySignatureView(Context context) {
        super(context);
    }

    public MySignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The base result is ignored and true is returned, so this view keeps receiving the rest of
     * each gesture after the down event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }
}

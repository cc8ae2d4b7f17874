// Stand-in for RongCloud IMKit (io.rong.imkit.widget.TitleBar): back button, title, right button.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final TextView backView;
    private final TextView titleView;
    private final ImageView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight(size);

        backView = new TextView(context);
        backView.setText("<");
        backView.setGravity(Gravity.CENTER);
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        addView(backView, new LayoutParams(size, size));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF333333);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(0, size, 1));

        rightView = new ImageView(context);
        rightView.setScaleType(ImageView.ScaleType.CENTER);
        rightView.setImageResource(android.R.drawable.ic_menu_more);
        addView(rightView, new LayoutParams(size, size));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public View getRightView() {
        return rightView;
    }
}

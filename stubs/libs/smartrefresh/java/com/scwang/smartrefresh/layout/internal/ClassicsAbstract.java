// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.internal.ClassicsAbstract): the
// common row of the classic header and footer, a spinner and a status text centred in a 60dp bar.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorviza.psychological.R;

public abstract class ClassicsAbstract extends LinearLayout {

    protected final TextView mTitleText;
    protected final ProgressBar mProgressView;

    public ClassicsAbstract(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));

        mProgressView = new ProgressBar(context);
        int size = (int) (20 * density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = (int) (10 * density);
        addView(mProgressView, lp);
        mProgressView.setVisibility(View.GONE);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setTextColor(0xff666666);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SrlClassics);
            if (ta.hasValue(R.styleable.SrlClassics_srlPrimaryColor)) {
                setBackgroundColor(ta.getColor(R.styleable.SrlClassics_srlPrimaryColor, 0));
            }
            // srlAccentColor only colours the title text in this stub, while the library's classic
            // header also tints its arrow and progress drawables with it.
            if (ta.hasValue(R.styleable.SrlClassics_srlAccentColor)) {
                mTitleText.setTextColor(ta.getColor(R.styleable.SrlClassics_srlAccentColor, 0xff666666));
            }
            if (ta.hasValue(R.styleable.SrlClassics_srlTextSizeTitle)) {
                mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ta.getDimensionPixelSize(R.styleable.SrlClassics_srlTextSizeTitle, (int) (14 * density)));
            }
            ta.recycle();
        }
    }

    public View getView() {
        return this;
    }

    protected void show(String text, boolean busy) {
        mTitleText.setText(text);
        mProgressView.setVisibility(busy ? View.VISIBLE : View.GONE);
    }

    public CharSequence getTitleText() {
        return mTitleText.getText();
    }
}

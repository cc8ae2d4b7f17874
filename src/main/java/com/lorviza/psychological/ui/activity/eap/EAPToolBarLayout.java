/*
 * Toolbar that adds its own inflated layout: a bold title, a left and a right text button, and a
 * divider line. The constructor only reads the XML attributes into fields. onFinishInflate then
 * inflates the layout, applies any non-zero colours and pushes the title, size, icons and texts
 * through the public setters. The child views exist only after that step. A toolbar built in code
 * never gets onFinishInflate, so setters that touch views without a null check, such as
 * setTitleSize, setTitleColor or the click-listener setters, need the inflated path.
 */
package com.lorviza.psychological.ui.activity.eap;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.Toolbar;

import com.lorviza.psychological.R;

public class EAPToolBarLayout extends Toolbar {

    /**
     * Root of the inflated layout; it stays null until initView runs, and initView checks it to
     * avoid inflating twice.
     */
    private View mView;
    private TextView mTextTitle;
    private EditText mEditSearchView;
    public TextView mLeftButton;
    public TextView mRightButton;
    private LayoutInflater mInflater;
    private String mTitle;
    private String mRightText;
    private final String mLeftText;
    private Drawable mRightImg;
    private Drawable mLeftImg;
    /**
     * The colour fields hold 0 when the attribute is missing, and initView treats 0 as "keep the
     * layout's own colour". For example, fully transparent black (0x00000000) set in XML is
     * ignored.
     */
    private final int mLeftTextColor;
    private float mTitleSize;
    private int mRightTextColor;
    private int mTitleColor;
    private int mBgColor;
    private final int mTitleBgColor;
    private View mTitleLine;


    public EAPToolBarLayout(Context context) {
        this(context, null);
    }

    public EAPToolBarLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EAPToolBarLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Start and end content insets of 10 pixels each.
        setContentInsetsRelative(10, 10);

        // Read through the R.styleable.ToolBarLayout index constants, since aapt does not keep the
        // declared attribute order. The title size defaults to 18.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ToolBarLayout, 0, 0);
        try {
            mLeftImg = ta.getDrawable(R.styleable.ToolBarLayout_left_img);
            mLeftText = ta.getString(R.styleable.ToolBarLayout_left_text);
            mRightImg = ta.getDrawable(R.styleable.ToolBarLayout_right_img);
            mRightText = ta.getString(R.styleable.ToolBarLayout_right_text);
            mTitle = ta.getString(R.styleable.ToolBarLayout_title);
            mTitleSize = ta.getFloat(R.styleable.ToolBarLayout_title_size, 18.0F);
            mLeftTextColor = ta.getInt(R.styleable.ToolBarLayout_left_text_color, 0);
            mRightTextColor = ta.getInt(R.styleable.ToolBarLayout_right_text_color, 0);
            mTitleColor = ta.getInt(R.styleable.ToolBarLayout_title_color, 0);
            mTitleBgColor = ta.getInt(R.styleable.ToolBarLayout_title_bg_color, 0);
        } finally {
            // Runs even if a read throws, so the TypedArray is always handed back for reuse.
            ta.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        if (mView == null) {
            mInflater = LayoutInflater.from(this.getContext());
            // Inflated without a parent, so the layout root's own LayoutParams are dropped; the lp
            // passed to addView below takes their place.
            mView = mInflater.inflate(R.layout.eap_layout_toolbar, null);
            // White is the base background; a non-zero title_bg_color replaces it a few lines
            // down.
            setBackgroundColor(Color.WHITE);
            mTextTitle = mView.findViewById(R.id.toolbar_title);
            mTextTitle.setTypeface(null, Typeface.BOLD);
            mLeftButton = mView.findViewById(R.id.toolbar_left);
            mRightButton = mView.findViewById(R.id.toolbar_right);
            mTitleLine = mView.findViewById(R.id.title_line);
            if (!(mTitleColor == 0)) {
                mTextTitle.setTextColor(mTitleColor);
            }
            if (!(mLeftTextColor==0)) {
                mLeftButton.setTextColor(mLeftTextColor);
            }
            if (!(mTitleBgColor==0)){
                setBackgroundColor(mTitleBgColor);
            }
            if (!(mRightTextColor==0)){
                mRightButton.setTextColor(mRightTextColor);
            }
            // Goes through setTitle, so a missing or empty title keeps the layout's default text.
            setTitle(mTitle);
            setTitleSize(mTitleSize);
            // Each icon and text setter forces its button VISIBLE. Both buttons therefore show,
            // possibly empty, even when no attribute was given; call hideRightImgView afterwards
            // to hide the right one.
            setRightButtonIcon(mRightImg);
            setRightButtonText(mRightText);
            setLeftButtonIcon(mLeftImg);
            setLeftButtonText(mLeftText);
            // Full width, wrapped height, centred horizontally inside the Toolbar.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL);
            addView(mView, lp);
        }
    }


    @Override
    public void setTitle(int resId) {
        // Turns the resource into text and goes through the override below, so the text lands in
        // the custom title view rather than in Toolbar's built-in title.
        setTitle(getContext().getText(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Null or empty titles are ignored, leaving the old text and mTitle as they were. Before
        // initView the title is not stored either.
        if (mTextTitle != null && !TextUtils.isEmpty(title)) {
            mTitle = title.toString();
            mTextTitle.setText(title);
            showTitleView();
        }
    }



    public void setTitleSize(float size) {
        mTextTitle.setTextSize(size);
    }

    public String getTitleText() {
        // Returns "" rather than null, so callers can show or compare the result directly.
        if (TextUtils.isEmpty(mTitle)) {
            return "";
        }
        return mTitle;
    }

    public void hideTitleView() {
        if (mTextTitle != null) {
            mTextTitle.setVisibility(View.GONE);
        }
    }

    public void showTitleView() {
        if (mTextTitle != null) {
            mTextTitle.setVisibility(View.VISIBLE);
        }
    }

    public void hideRightImgView() {
        if (mRightButton != null) {
            mRightButton.setVisibility(View.GONE);
        }
    }

    public void showRightImgView() {
        if (mRightButton != null) {
            mRightButton.setVisibility(View.VISIBLE);
        }
    }

    public void setRightButtonIcon(Drawable drawable) {
        if (mRightButton != null) {
            // The drawable sits to the left of the text at its intrinsic size; the other three
            // sides are cleared.
            mRightButton.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            mRightButton.setVisibility(View.VISIBLE);
        } else {
            mLeftButton.setVisibility(View.INVISIBLE);
        }
    }

    public void setLeftButtonIcon(Drawable drawable) {
        if (this.mLeftButton !=null){
            mLeftButton.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            this.mLeftButton.setVisibility(View.VISIBLE);
        }else {
            mLeftButton.setVisibility(View.INVISIBLE);
        }
    }

    public void setLeftButtonText(String btnText){
        if (mLeftButton !=null){
            mLeftButton.setText(btnText);
            mLeftButton.setVisibility(View.VISIBLE);
        }else {
            mLeftButton.setVisibility(View.INVISIBLE);
        }
    }

    public void setRightButtonText(String btnText) {
        if (mRightButton != null) {
            mRightButton.setText(btnText);
            mRightButton.setVisibility(View.VISIBLE);
        } else {
            mRightButton.setVisibility(View.INVISIBLE);
        }
    }

    public String getLeftButtonText() {
        String leftText = "";
        if (mLeftButton != null) {
            // Trimmed, so a label of "  Back " comes back as "Back".
            leftText = mLeftButton.getText().toString().trim();
        }
        return leftText;
    }

    public void setRightButtonOnClickListener(OnClickListener listener) {
        mRightButton.setOnClickListener(listener);
    }
    public void setLeftButtonOnClickListener(OnClickListener listener) {
        mLeftButton.setOnClickListener(listener);
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    /**
     * Unlike the XML path, any value is applied here, including 0.
     */
    public void setTitleColor(int titleColor) {
        this.mTitleColor = titleColor;
        mTextTitle.setTextColor(mTitleColor);
    }

    /**
     * Changes only the divider's background, and does nothing before initView has found the line.
     */
    public void setTitleLineColor(@ColorInt int mColor) {
        if (mTitleLine != null) {
            mTitleLine.setBackgroundColor(mColor);
        }
    }
}

/*
 * Replaces the Toolbar's own content with the layout_toolbar view holding a bold title, left and
 * right text buttons, a divider line and a search field. The constructor only reads attributes
 * into fields; onFinishInflate, which runs when the toolbar is inflated from XML, calls initView
 * to inflate the layout once, apply the stored colors, title and button content, and add it as a
 * full-width child. Until then the view fields are null: the show, hide and setTitle methods do
 * nothing, while setTitleSize, setTitleColor, the click listener setters and getSearchEtView need
 * the inflated views.
 */
package com.lorviza.psychological.widget;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.lorviza.psychological.R;

public class ToolBarLayout extends Toolbar {

    private TextView mTextTitle;
    private String mTitle;
    private final String mLeftText;
    private final int mLeftTextColor;
    private final int mTitleBgColor;
    private float mTitleSize;
    private View mTitleLine;
    private EditText mEditSearchView;
    public TextView mLeftButton;
    public TextView mRightButton;

    private Drawable mLeftImg;
    private LayoutInflater mInflater;
    private Drawable mRightImg;
    private String mRightText;
    private int mRightTextColor;
    private View mView;
    private int mBgColor;
    private int mTitleColor;

    public ToolBarLayout(Context context) {
        this(context, null);
    }

    public ToolBarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // These insets are pixel values, not dp.
        setContentInsetsRelative(10, 10);
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ToolBarLayout, 0, 0);
        // Attributes are read by their R.styleable.ToolBarLayout index constants (aapt orders the
        // shared "title" attr first), and recycling in finally
        // releases the array even if a read throws.
        try {
            mLeftImg = a.getDrawable(R.styleable.ToolBarLayout_left_img);
            mLeftText = a.getString(R.styleable.ToolBarLayout_left_text);
            mRightImg = a.getDrawable(R.styleable.ToolBarLayout_right_img);
            mRightText = a.getString(R.styleable.ToolBarLayout_right_text);
            mTitle = a.getString(R.styleable.ToolBarLayout_title);
            mTitleSize = a.getFloat(R.styleable.ToolBarLayout_title_size, 18);
            // Colors are read as ints with 0 as the default, and initView treats 0 as unset, so a
            // color whose int value is 0 is never applied.
            mLeftTextColor = a.getInt(R.styleable.ToolBarLayout_left_text_color, 0);
            mRightTextColor = a.getInt(R.styleable.ToolBarLayout_right_text_color, 0);
            mTitleColor = a.getInt(R.styleable.ToolBarLayout_title_color, 0);
            mTitleBgColor = a.getInt(R.styleable.ToolBarLayout_title_bg_color, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        // The null check keeps the inflation to a single run even if this is reached again.
        if (mView == null) {
            mInflater = LayoutInflater.from(getContext());
            mView = mInflater.inflate(R.layout.layout_toolbar, null);
            // White is the default background; a nonzero title_bg_color below replaces it.
            setBackgroundColor(Color.WHITE);
            mTextTitle = mView.findViewById(R.id.toolbar_title);
            mTextTitle.setTypeface(null, Typeface.BOLD);
            mLeftButton = mView.findViewById(R.id.toolbar_left);
            mRightButton = mView.findViewById(R.id.toolbar_right);
            mTitleLine = mView.findViewById(R.id.title_line);

            if (mTitleColor != 0) {
                mTextTitle.setTextColor(mTitleColor);
            }
            if (mLeftTextColor != 0) {
                mLeftButton.setTextColor(mLeftTextColor);
            }
            if (mTitleBgColor != 0) {
                this.setBackgroundColor(mTitleBgColor);
            }
            if (mRightTextColor != 0) {
                mRightButton.setTextColor(mRightTextColor);
            }
            // These calls come after the views are found, since setTitle ignores calls while
            // mTextTitle is null; an empty title leaves the layout's own text in place.
            setTitle(mTitle);
            setTitleSize(mTitleSize);
            setRightButtonIcon(mRightImg);
            setRightButtonText(mRightText);
            setLeftButtonIcon(mLeftImg);
            setLeftButtonText(mLeftText);

            // Toolbar.LayoutParams with full width and horizontal center gravity let the inflated
            // layout span the bar.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            addView(mView, params);
        }

    }

    @Override
    public void setTitle(int resId) {
        // Resolves the resource text and takes the same path, so an empty string is ignored.
        setTitle(getContext().getText(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null or empty title is ignored and the previous text stays; a non-empty one also makes
        // the title visible again after hideTitleView or getSearchEtView.
        if (mTextTitle != null && !TextUtils.isEmpty(title)) {
            mTitle = title.toString();
            mTextTitle.setText(title);
            showTitleView();
        }
    }

    public void setTitleSize(float fontSize) {
        mTextTitle.setTextSize(fontSize);
    }

    public String getTitleText() {
        // Never returns null; before any title is stored it returns an empty string.
        return TextUtils.isEmpty(mTitle) ? "" : mTitle;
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

    public void setRightButtonIcon(Drawable rightButtonIcon) {
        if (mRightButton != null) {
            mRightButton.setCompoundDrawablesWithIntrinsicBounds(rightButtonIcon, null, null, null);
            mRightButton.setVisibility(View.VISIBLE);
        } else {
            mLeftButton.setVisibility(View.INVISIBLE);
        }
    }

    public void setLeftButtonIcon(Drawable leftButtonIcon) {
        if (mLeftButton != null) {
            mLeftButton.setCompoundDrawablesWithIntrinsicBounds(leftButtonIcon, null, null, null);
            mLeftButton.setVisibility(View.VISIBLE);
        } else {
            mLeftButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the left button even for null or empty text, since visibility is set without checking
     * the text.
     */
    public void setLeftButtonText(String text) {
        if (mLeftButton != null) {
            mLeftButton.setText(text);
            mLeftButton.setVisibility(View.VISIBLE);
        } else {
            mLeftButton.setVisibility(View.INVISIBLE);
        }
    }

    public void setRightButtonText(String text) {
        if (mRightButton != null) {
            mRightButton.setText(text);
            mRightButton.setVisibility(View.VISIBLE);
        } else {
            mRightButton.setVisibility(View.INVISIBLE);
        }
    }

    public String getLeftButtonText() {
        // Returns the shown text trimmed, or an empty string before inflation.
        if (mLeftButton != null) {
            return mLeftButton.getText().toString().trim();
        } else {
            return "";
        }
    }

    public void setRightButtonOnClickListener(OnClickListener rightButtonOnClickListener) {
        mRightButton.setOnClickListener(rightButtonOnClickListener);
    }

    public void setLeftButtonOnClickListener(OnClickListener leftButtonOnClickListener) {
        mLeftButton.setOnClickListener(leftButtonOnClickListener);
    }

    /**
     * 搜索框：layout_toolbar 中的 toolbar_search，取用时显示在标题位置
     */
    public EditText getSearchEtView() {
        // The first call finds the search field, shows it and hides the title; later calls return
        // the cached field without changing visibility. mView must already be inflated.
        if (mEditSearchView == null) {
            mEditSearchView = mView.findViewById(R.id.toolbar_search);
            mEditSearchView.setVisibility(View.VISIBLE);
            mTextTitle.setVisibility(View.GONE);
        }
        return mEditSearchView;
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    public void setTitleColor(int titleColor) {
        // Stores the color and applies it at once, so the title view must already be inflated.
        this.mTitleColor = titleColor;
        mTextTitle.setTextColor(titleColor);
    }

    public void setTitleLineColor(int lineColor) {
        // Does nothing before inflation, while mTitleLine is still null.
        if (mTitleLine != null) {
            mTitleLine.setBackgroundColor(lineColor);
        }
    }

}

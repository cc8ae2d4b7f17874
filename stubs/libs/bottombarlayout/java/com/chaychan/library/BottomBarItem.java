// Stand-in for BottomBarLayout (com.chaychan.library.BottomBarItem): one bottom tab: icon over text (the
// selected or normal icon and colour) with an unread count badge.
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorviza.psychological.R;

public class BottomBarItem extends LinearLayout {

    private final ImageView imageView;
    private final TextView textView;
    private final TextView unreadView;
    private int iconNormal;
    private int iconSelected;
    private int textColorNormal = 0xff999999;
    private int textColorSelected = 0xff46c01b;
    private boolean selected;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        String text = "";
        float textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        int iconWidth = (int) (22 * density);
        int iconHeight = (int) (22 * density);
        int marginTop = (int) (3 * density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
            iconNormal = a.getResourceId(R.styleable.BottomBarItem_iconNormal, 0);
            iconSelected = a.getResourceId(R.styleable.BottomBarItem_iconSelected, 0);
            String t = a.getString(R.styleable.BottomBarItem_itemText);
            text = t == null ? "" : t;
            textSize = a.getDimension(R.styleable.BottomBarItem_itemTextSize, textSize);
            textColorNormal = a.getColor(R.styleable.BottomBarItem_textColorNormal, textColorNormal);
            textColorSelected = a.getColor(R.styleable.BottomBarItem_textColorSelected, textColorSelected);
            iconWidth = a.getDimensionPixelSize(R.styleable.BottomBarItem_iconWidth, iconWidth);
            iconHeight = a.getDimensionPixelSize(R.styleable.BottomBarItem_iconHeight, iconHeight);
            marginTop = a.getDimensionPixelSize(R.styleable.BottomBarItem_itemMarginTop, marginTop);
            a.recycle();
        }
        FrameLayout iconFrame = new FrameLayout(context);
        imageView = new ImageView(context);
        iconFrame.addView(imageView, new FrameLayout.LayoutParams(iconWidth, iconHeight, Gravity.CENTER));
        unreadView = new TextView(context);
        unreadView.setTextColor(0xffffffff);
        unreadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        unreadView.setGravity(Gravity.CENTER);
        unreadView.setMinWidth((int) (16 * density));
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xfff44336);
        badge.setCornerRadius(8 * density);
        unreadView.setBackground(badge);
        unreadView.setVisibility(View.GONE);
        iconFrame.addView(unreadView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                (int) (16 * density), Gravity.TOP | Gravity.END));
        addView(iconFrame, new LayoutParams(iconWidth + (int) (16 * density), iconHeight));
        textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = marginTop;
        addView(textView, lp);
        setStatus(false);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setIconNormalResourceId(int resId) {
        iconNormal = resId;
        setStatus(selected);
    }

    public void setIconSelectedResourceId(int resId) {
        iconSelected = resId;
        setStatus(selected);
    }

    /** Shows the selected or normal icon and text colour. */
    public void setStatus(boolean isSelected) {
        selected = isSelected;
        int icon = isSelected && iconSelected != 0 ? iconSelected : iconNormal;
        // A missing icon just leaves the image unchanged here, while the library's item throws
        // IllegalStateException when the normal or selected icon attribute is not set.
        if (icon != 0) {
            imageView.setImageResource(icon);
        }
        textView.setTextColor(isSelected ? textColorSelected : textColorNormal);
    }

    /** The unread count badge; 0 or less hides it, more than 99 shows 99+. */
    public void setUnreadNum(int unreadNum) {
        unreadView.setVisibility(unreadNum > 0 ? View.VISIBLE : View.GONE);
        unreadView.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));
    }
}

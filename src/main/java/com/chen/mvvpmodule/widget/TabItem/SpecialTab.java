/*
 * One bottom-navigation tab, built from a vertical layout with the icon above the title.
 * initialize stores the two drawable ids and the title. setChecked then switches the icon and
 * title colour between the default pair and the checked pair. setChecked and getTitle override
 * BaseTabItem.
 */
package com.chen.mvvpmodule.widget.TabItem;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 底部导航的一个标签：图标加文字，选中时换图标和文字颜色
 */
public class SpecialTab extends BaseTabItem {

    private final ImageView icon;
    private final TextView title;
    private int defaultDrawable;
    private int checkedDrawable;
    /**
     * Colours used for the title when unchecked and when checked; each can be replaced through its
     * setter.
     */
    private int defaultTextColor = 0xff8a8a8a;
    private int checkedTextColor = 0xff298efd;

    public SpecialTab(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setTextSize(12);
        // The icon is fixed at 24dp square.
        layout.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        layout.addView(title);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Converts dp to pixels by display density and truncates; 24dp at density 3.0 gives 72px.
     */
    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    /**
     * Call this before the tab is shown; until then both drawable ids are 0.
     */
    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        this.defaultDrawable = drawableRes;
        this.checkedDrawable = checkedDrawableRes;
        this.title.setText(title);
        // Applies the unchecked icon and title colour immediately.
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }

    /**
     * Stores the colour and applies it at once. setTextCheckedColor, by contrast, only stores its
     * colour until the next setChecked(true).
     */
    public void setTextDefaultColor(int color) {
        this.defaultTextColor = color;
        title.setTextColor(color);
    }

    public void setTextCheckedColor(int color) {
        this.checkedTextColor = color;
    }

    @Override
    public String getTitle() {
        return title.getText().toString();
    }
}

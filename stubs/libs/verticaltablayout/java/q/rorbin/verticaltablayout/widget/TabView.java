// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout.widget.TabView): one tab: its title in the
// selected or normal colour, an optional icon and badge, and a bar on its left while selected.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TabView extends FrameLayout implements ITabView, Checkable {

    private final TextView mTitleView;
    private final TextView mBadgeView;
    private TabTitle mTitle = new TabTitle.Builder().build();
    private TabIcon mIcon;
    private boolean mChecked;
    private int mIndicatorColor = 0xff71affd;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TabView(Context context) {
        super(context);
        setWillNotDraw(false);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine();
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBadgeView = new TextView(context);
        mBadgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mBadgeView.setTextColor(0xffffffff);
        mBadgeView.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xfff44336);
        badge.setCornerRadius(dp(8));
        mBadgeView.setBackground(badge);
        mBadgeView.setMinWidth(dp(16));
        mBadgeView.setVisibility(View.GONE);
        addView(mBadgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
        refresh();
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    @Override
    public TabTitle getTitle() {
        return mTitle;
    }

    public TabView setTitle(TabTitle title) {
        if (title != null) {
            mTitle = title;
        }
        refresh();
        return this;
    }

    public TabView setIcon(TabIcon icon) {
        mIcon = icon;
        refresh();
        return this;
    }

    public TabView setBadge(TabBadge badge) {
        int number = badge == null ? 0 : badge.getNumber();
        mBadgeView.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        mBadgeView.setText(number > 99 ? "99+" : String.valueOf(number));
        return this;
    }

    void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    private void refresh() {
        mTitleView.setText(mTitle.getContent());
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitle.getTextSize());
        mTitleView.setTextColor(mChecked ? mTitle.getColorSelected() : mTitle.getColorNormal());
        int icon = mIcon == null ? 0 : mChecked ? mIcon.getSelectedIcon() : mIcon.getNormalIcon();
        mTitleView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        setSelected(checked);
        refresh();
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Each checked tab draws its own 3dp bar, in a colour that nothing in VerticalTabLayout
        // changes from the default, so the bar jumps from tab to tab. The library draws one
        // indicator in the layout, styled from its attributes, and animates it to the new tab.
        if (mChecked) {
            mIndicatorPaint.setColor(mIndicatorColor);
            canvas.drawRect(0, 0, dp(3), getHeight(), mIndicatorPaint);
        }
    }
}

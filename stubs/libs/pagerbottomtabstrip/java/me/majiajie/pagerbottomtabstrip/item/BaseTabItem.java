// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.item.BaseTabItem): one bottom tab;
// subclasses show its checked and unchecked look.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the tab as the current one or not. */
    public abstract void setChecked(boolean checked);

    /** Unread count badge; 0 hides it. */
    public void setMessageNumber(int number) {
    }

    /** A dot without a count. */
    public void setHasMessage(boolean hasMessage) {
    }

    public String getTitle() {
        return "";
    }
}

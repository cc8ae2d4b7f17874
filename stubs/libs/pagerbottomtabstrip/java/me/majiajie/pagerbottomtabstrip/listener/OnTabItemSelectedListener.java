// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener).
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    /** Another tab became current. */
    void onSelected(int index, int old);

    /** The current tab was tapped again. */
    void onRepeat(int index);
}

/*
 * Describes the five tabs of the main screen. Each tab has a position, a label, an icon selector
 * drawable and the fragment class shown for it. For every constant, idx equals the constant's
 * ordinal, from HOME at 0 to ME at 4.
 */
package com.lorviza.psychological.ui.activity.main.x;

import com.lorviza.psychological.R;

public enum MainTabs {


    HOME(0, "日志", R.drawable.select_main_tab_home, HomeFragment.class),
    CONSULT(1, "咨询", R.drawable.select_main_tab_consulting, ConsultHomeFragment.class),
    SQUARE(2, "广场", R.drawable.select_main_tab_square, SquareHomeFragment.class),
    MSG(3, "消息", R.drawable.select_main_tab_msg, MessageFragment.class),
    ME(4, "我的", R.drawable.select_main_tab_mine, MinePageFragment.class);

    private int idx;
    private String tabName;
    private int drawRes;
    /**
     * Holds the fragment class for the tab, stored as a raw Class with no type parameter.
     */
    private Class clz;

    public int getIdx() {
        return idx;
    }

    public String getTabName() {
        return tabName;
    }

    public int getDrawRes() {
        return drawRes;
    }

    public Class getClz() {
        return clz;
    }

    /**
     * Each setter changes the one shared constant, so every user of that tab sees the change for
     * the rest of the process.
     */
    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setDrawRes(int drawRes) {
        this.drawRes = drawRes;
    }

    public void setClz(Class clz) {
        this.clz = clz;
    }

    /**
     * Leaves every field at its default of 0 or null. None of the constants declared here uses
     * this constructor.
     */
    MainTabs() {
    }

    MainTabs(int idx, String tabName, int drawRes, Class clz) {
        this.idx = idx;
        this.tabName = tabName;
        this.drawRes = drawRes;
        this.clz = clz;
    }
}

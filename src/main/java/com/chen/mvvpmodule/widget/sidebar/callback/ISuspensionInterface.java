package com.chen.mvvpmodule.widget.sidebar.callback;

/**
 * Tells whether an item shows a sticky title and which text that title uses.
 */
public interface ISuspensionInterface {
    /**
     * 是否需要显示悬停Title
     *
     * @return true:show, false hide
     */
    boolean isShowSuspension();

    /**
     * 返回悬停Title字段
     *
     * @return
     */
    String getSuspensionTag();
}

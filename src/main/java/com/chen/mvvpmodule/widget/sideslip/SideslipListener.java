package com.chen.mvvpmodule.widget.sideslip;

/**
 * 列表的 事件
 */
public interface SideslipListener {

    /**
     * 当页面已经完全打开
     *
     * @param layout SideslipSwipeItem
     */
    void onOpen(SideslipSwipeItem layout);

    /**
     * 当页面已经完全关闭
     *
     * @param layout SideslipSwipeItem
     */
    void onClose(SideslipSwipeItem layout);

    /**
     * 当页面开始打开
     *
     * @param layout SideslipSwipeItem
     */
    void onStartOpen(SideslipSwipeItem layout);

    /**
     * 当页面开始关闭
     *
     * @param layout SideslipSwipeItem
     */
    void onStartClose(SideslipSwipeItem layout);


    /**
     * 释放滑动的一瞬间 调用
     *
     * @param layout SideslipSwipeItem
     * @param xvel   the velocity of viewDragHelper unit: pixel/s
     * @param yvel   the velocity of viewDragHelper unit: pixel/s
     */
    void onHandRelease(SideslipSwipeItem layout, float xvel, float yvel);

    /**
     * page position when drag
     *
     * @param layout SideslipSwipeItem
     * @param left   the view's left position now
     * @param top    the view's Top position now
     */
    void onUpdate(SideslipSwipeItem layout, int left, int top);
}

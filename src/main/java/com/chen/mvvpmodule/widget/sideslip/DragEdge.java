package com.chen.mvvpmodule.widget.sideslip;

/**
 * 滑动侧边
 */
public enum  DragEdge {
    /**
     * One value for each edge an item can be swiped from.
     */
    Left,  //左侧
    Right, //右
    Top,   //上
    Bottom //下
}

package com.chen.mvvpmodule.widget.sideslip;

/**
 * 打开模式 设置
 */
public enum  ShowMode {
    /**
     * Sets how the hidden panel appears while an item is swiped open.
     */
    LayDown, // 在下方的栏目 拉伸
    PullOut  //拉出栏目
}

/*
 * Lists page transition effects; Default is its only constant.
 */
package com.chen.mvvpmodule.widget.banner.transformers;

/**
 * 轮播图翻页效果
 */
public enum Transformer {
    Default
}

/*
 * An AppBarLayout behavior with both constructors; the two-argument one allows it to be named in a
 * layout. It adds no behaviour of its own.
 */
package com.chen.mvvpmodule.widget.headerBehavior;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 头部AppBarLayout的行为，拖动是否允许由setDragCallback决定
 */
public class HeaderBehavior extends AppBarLayout.Behavior {

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

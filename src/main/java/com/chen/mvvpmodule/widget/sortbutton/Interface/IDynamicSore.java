/*
 * A callback that fills one built page, given its view, its page index and its items.
 */
package com.chen.mvvpmodule.widget.sortbutton.Interface;

import android.view.View;

import java.util.List;

/**
 * 分页按钮区：每页建好后回调，由调用方填充该页的GridView
 */
public interface IDynamicSore<T> {
    void setGridView(View view, int type, List<T> data);
}

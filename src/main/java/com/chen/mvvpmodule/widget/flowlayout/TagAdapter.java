/*
 * Supplies tag data and tag views to TagFlowLayout, and calls the registered listener when
 * notifyDataChanged is called. Subclasses can override onSelected and unSelected to restyle a tag
 * when its selection changes.
 */
package com.chen.mvvpmodule.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * TagFlowLayout 的数据适配器
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one. A given list is kept by reference, so later changes to
        // it appear after notifyDataChanged.
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public TagAdapter(T[] datas) {
        // The array is copied into a new list.
        mTagDatas = datas == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(datas));
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public List<T> getData() {
        return mTagDatas;
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /**
     * Called once per position each time the layout rebuilds its tags.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * 选中状态变化时调用，默认设置 View 的选中状态
     */
    public void onSelected(int position, View view) {
        view.setSelected(true);
    }

    public void unSelected(int position, View view) {
        view.setSelected(false);
    }
}

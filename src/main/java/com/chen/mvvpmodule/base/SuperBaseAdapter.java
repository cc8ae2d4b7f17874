/*
 * A generic RecyclerView adapter over a list of items. A subclass gives a layout id for each item
 * and binds it in convert. The layout id also serves as the view type, so onCreateViewHolder
 * inflates viewType directly. The item click listener is attached while each item is bound.
 */
package com.chen.mvvpmodule.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用适配器，子类给出每项的布局与绑定
 */
public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    /**
     * Not null after any constructor or setDatas; the list passed in is held directly, not copied.
     */
    protected List<T> mData;
    private OnItemClickListener mOnItemClickListener;

    public SuperBaseAdapter(Context context) {
        this(context, null);
    }

    public SuperBaseAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    /**
     * @param position 数据位置
     */
    protected abstract int getItemViewLayoutId(int position, T item);

    /**
     * Items with the same layout id share recycled holders.
     */
    @Override
    public int getItemViewType(int position) {
        // 以布局id作为类型
        return getItemViewLayoutId(position, mData.get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id, as getItemViewType returns.
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position is captured at bind time, so a click reports where the item was when it was
        // last bound.
        final int pos = position;
        // A listener set after binding reaches items only when they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, pos));
        }
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setDatas(List<T> list) {
        mData = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void addDatas(List<T> list) {
        if (list != null) {
            // Appends to the current list; the whole set is redrawn even when list is null.
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

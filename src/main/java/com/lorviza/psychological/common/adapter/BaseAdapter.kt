/*
 * Base for list adapters built on BaseQuickAdapter: convert hands each item to the abstract bind,
 * and by default an empty_data layout shows when there are no items. The constructors differ in
 * whether the adapter is first bound to a RecyclerView and whether the empty view is added at all.
 * Attach events are forwarded to overridable hooks, and the last attached holder is kept in
 * currentHolder. Helpers clear, remove or replace items and send the matching change
 * notifications.
 */
package com.lorviza.psychological.common.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorviza.psychological.R

/**
 *  加载空数据
 * */
abstract class BaseAdapter<T> : BaseQuickAdapter<T, ViewHolder> {

    /**
     * Set on every attach and never reset on detach, so it can point to an off-screen holder.
     */
    var currentHolder : ViewHolder? = null

    constructor(layoutResId: Int, data: List<T>?) : super(layoutResId, data) {
        setEmtyView(R.layout.empty_data)
    }

    constructor(layoutResId: Int, data: List<T>?,recyclerView:RecyclerView?) : super(layoutResId,data){
        bindToRecyclerView(recyclerView)
        setEmtyView(R.layout.empty_data)
    }

    constructor(layoutResId: Int, data: List<T>?,recyclerView:RecyclerView,addEmptyView : Boolean) : super(layoutResId,data){
        bindToRecyclerView(recyclerView)
        if(addEmptyView){
            setEmtyView(R.layout.empty_data)
        }
    }
    override fun convert(holder: ViewHolder, data: T) {
        bind(holder,data)
    }

    /**
     * 设置空视图
     * */
    fun setEmtyView() {
        // Uses empty_view, not the empty_data layout the constructors set.
        setEmptyView(R.layout.empty_view)
    }

    /**
     * 设置空视图
     * */
    fun setEmtyView(id:Int) {
        setEmptyView(id)
    }

    fun setEmptyText(text: String) {
        // Expects the current empty view to contain a TextView with id empty_text.
        emptyView.findViewById<TextView>(R.id.empty_text).text = text
    }

    abstract fun bind(holder: ViewHolder, data: T)

    open fun onAttachedToWindow(holder: ViewHolder) {
        currentHolder = holder
    }
    open fun onDetachedFromWindow(holder: ViewHolder) {}

    fun clearData() {
        mData.clear()
        notifyDataSetChanged()
    }

    open fun removeItem(position:Int){
        data.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the items after the removed one so their positions refresh. For example,
        // removing position 2 of 5 leaves 4 items and rebinds positions 2 and 3.
        if(position < data.size){
            notifyItemRangeChanged(position,data.size - position)
        }
    }

    open fun updateItem(position:Int,item:T){
        data[position] = item
        notifyItemChanged(position)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        onDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        onAttachedToWindow(holder)
    }
}

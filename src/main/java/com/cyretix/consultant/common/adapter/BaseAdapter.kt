/*
 * Base class for quick adapters. Its convert passes each item to the subclass's bind, and its
 * constructors can optionally bind the adapter to a RecyclerView and install the default
 * empty-state layout.
 */
package com.cyretix.consultant.common.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorviza.psychological.R

abstract class BaseAdapter<T> : BaseQuickAdapter<T, ViewHolder> {


    abstract fun bind(holder: ViewHolder, item: T)

    constructor(layoutResId: Int, data: List<T>?) : super(layoutResId, data) {
        setEmtyView()
    }

    constructor(layoutResId: Int, data: List<T>?, recyclerView: RecyclerView) : super(layoutResId, data) {
        bindToRecyclerView(recyclerView)
        setEmtyView()
    }

    /**
     * The addEmptyView flag lets callers skip the default empty layout or supply their own through
     * setEmtyView(id).
     */
    constructor(layoutResId: Int, data: List<T>?, recyclerView: RecyclerView, addEmptyView: Boolean) : super(layoutResId, data) {
        bindToRecyclerView(recyclerView)
        if (addEmptyView) setEmtyView()
    }

    override fun convert(helper: ViewHolder, item: T) {
        bind(helper, item)
    }

    fun setEmtyView() {
        setEmptyView(R.layout.empty_view)
    }

    fun setEmtyView(id: Int) {
        setEmptyView(id)
    }


    /**
     * Expects the current empty view to contain R.id.empty_text. With a custom layout that lacks
     * this id, the lookup gives null and the assignment throws.
     */
    fun setEmptyText(text: String) {
        val textView = emptyView.findViewById<TextView>(R.id.empty_text)
        textView.text = text
    }

    /**
     * Empties the backing list in place and then redraws everything, so the list passed in must be
     * mutable.
     */
    fun clearData() {
        mData.clear()
        notifyDataSetChanged()
    }

}

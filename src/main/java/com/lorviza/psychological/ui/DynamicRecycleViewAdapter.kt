/*
 * Shows items as text chips, each displaying the item's toString(), and marks the chosen ones with
 * white text and a different background. Single and multiple selection are kept apart, as one
 * index and as a set of indexes, and isMultiSelect decides which one onBindViewHolder reads. Items
 * come from the constructor JSON or from updateData, which clears both selections because the
 * stored indexes would otherwise point at the new items.
 */
package com.lorviza.psychological.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorviza.psychological.R

/**
 * Grid items of DynamicRecycleView with single or multiple selection. json is an optional JSON
 * array with the initial items, read as itemType.
 */
class DynamicRecycleViewAdapter<T>(
    private val context: Context,
    json: String,
    private val isMultiSelect: Boolean,
    itemType: Class<T>
) : RecyclerView.Adapter<DynamicRecycleViewAdapter.ItemHolder>() {

    private val mData = mutableListOf<T>()

    /**
     * 单选时选中的位置，未选为 -1
     */
    var lastCheckedPosition = -1
        private set

    private val checkedPositions = mutableSetOf<Int>()

    init {
        if (json.isNotEmpty()) {
            // getParameterized builds List<itemType> at runtime, because T is erased and Gson
            // needs the element class to create T instances; JSON that parses to null is skipped
            // by the let.
            val items: List<T>? = Gson().fromJson(json, TypeToken.getParameterized(List::class.java, itemType).type)
            items?.let { mData.addAll(it) }
        }
    }

    /**
     * 多选时选中的条目
     */
    val selectedItemsMultiple: List<T>
        get() = checkedPositions.sorted().map { mData[it] }

    fun updateData(newData: List<T>) {
        mData.clear()
        mData.addAll(newData)
        lastCheckedPosition = -1
        checkedPositions.clear()
        notifyDataSetChanged()
    }

    /**
     * Out-of-range positions, including the -1 that indexOf returns for an unknown item, are
     * ignored and keep the current choice.
     */
    fun setItemChecked(position: Int) {
        if (position < 0 || position >= mData.size) return
        lastCheckedPosition = position
        // A full refresh is needed because the previously checked row must also be redrawn as
        // unchecked.
        notifyDataSetChanged()
    }

    fun setItemChecked(item: T) {
        setItemChecked(mData.indexOf(item))
    }

    /**
     * 多选：点击已选中的条目取消选中
     */
    fun setItemCheckedMultiple(position: Int) {
        if (position < 0 || position >= mData.size) return
        if (!checkedPositions.remove(position)) {
            checkedPositions.add(position)
        }
        notifyItemChanged(position)
    }

    /**
     * Unlike the position overload, this only adds, so calling it for an item that is already
     * chosen keeps it chosen; an unknown item is ignored.
     */
    fun setItemCheckedMultiple(item: T) {
        val position = mData.indexOf(item)
        if (position >= 0) {
            checkedPositions.add(position)
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_recycle, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val checked = if (isMultiSelect) checkedPositions.contains(position) else position == lastCheckedPosition
        holder.textView.text = mData[position].toString()
        holder.textView.setTextColor(if (checked) Color.WHITE else Color.parseColor("#2a2a2a"))
        holder.textView.setBackgroundResource(if (checked) R.drawable.shape_298efd_5dp else R.drawable.shape_eeeeee_5dp)
    }

    override fun getItemCount(): Int = mData.size

    class ItemHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.item_dynamic_text)
    }
}

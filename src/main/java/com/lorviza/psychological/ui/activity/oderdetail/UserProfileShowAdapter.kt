/*
 * Adapter that shows a list of strings, one per row, each written into the text view of a single
 * shared row layout.
 */
package com.lorviza.psychological.ui.activity.oderdetail

import android.content.Context
import android.util.SparseBooleanArray
import android.widget.TextView
import com.chen.mvvpmodule.base.BaseViewHolder
import com.chen.mvvpmodule.base.SuperBaseAdapter
import com.lorviza.psychological.R

class UserProfileShowAdapter(
    context: Context,
    data: List<String>
) : SuperBaseAdapter<String>(context, data) {

    var mContext: Context = context
    private var mBooleanArray: SparseBooleanArray? = null

    init {
        // mData is set from the constructor list before the array below is sized from it.
        mData = data
        mBooleanArray = SparseBooleanArray(mData.size)
    }

    override fun setDatas(list: List<String>) {
        super.setDatas(list)
        // Rebuilt after super.setDatas, so the new array is sized from the replacement list and
        // not the old one.
        mBooleanArray = SparseBooleanArray(mData.size)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: String,
        position: Int
    ) {
        val tv = holder.getView<TextView>(R.id.item_user_profile_show_text)
        tv.text = item
    }

    /**
     * Position and item are ignored, so every row uses the same layout.
     */
    override fun getItemViewLayoutId(position: Int, item: String): Int {
        return R.layout.item_user_profile_show
    }
}

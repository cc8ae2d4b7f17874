/*
 * Binds bookable time slots into a RecyclerView, each row showing a time range and a full or open
 * label. Selection is kept only in each item's isSelect flag in mData: bind reads it for colors,
 * resetState clears it, and getSelectItem searches it.
 */
package com.lorviza.psychological.ui.adapter

import android.graphics.Color
import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ConsultDataBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder

/**
 * @des 咨询时间
 */

class OrderTimeAdapter(recyclerview: RecyclerView) : BaseAdapter<ConsultDataBean.DateListBean.TimeListBean>(R.layout.item_time_cb_text, null, recyclerview, false) {
    override fun bind(holder: ViewHolder, item: ConsultDataBean.DateListBean.TimeListBean) {
        // A slot with a null or empty endTime counts as full, so its label reads 已满 and its
        // background stays plain white whatever isSelect holds.
        val notEnough = TextUtils.isEmpty(item.endTime)


        holder.setText(R.id.item_text, item.startTime + "-" + item.endTime)
            .setText(R.id.item_state, if (notEnough) "已满" else "可约")
            .setGone(R.id.item_text, !notEnough)
            .setTextColor(R.id.item_text, if (item.isSelect) Color.parseColor("#F8F8F8") else Color.parseColor("#2a2a2a"))
            .setTextColor(R.id.item_state, if (notEnough) Color.parseColor("#666666") else if (item.isSelect) Color.parseColor("#F8F8F8") else Color.parseColor("#2a2a2a"))
            .setBackgroundRes(R.id.item_layout, if (notEnough) R.color.white else if (item.isSelect) R.drawable.shape_298efd_5dp else R.drawable.shape_eeeeee_5dp)
    }

    override fun removeItem(index: Int) {

    }

    /**
     * 重置状态
     */
    fun resetState(){
        // Clearing every flag and then rebinding all rows leaves no row in selected colors and
        // makes getSelectItem return null.
        mData.forEach {
            it.isSelect=false
        }
        this.notifyDataSetChanged()
    }

    /**
     * 获取选择的时间
     */
    fun getSelectItem():ConsultDataBean.DateListBean.TimeListBean?{
        // If several items are flagged, only the first in list order is returned; null comes back
        // when none is flagged or the list is empty.
        return  mData.firstOrNull {
            it.isSelect
        }
    }

}

/*
 * Shows a plain string as a title row in a span-based list. The row registers itself for taps.
 * Only one exact title string starts a screen; it opens ConsultingListActivity with the value 10.
 */
package com.lorviza.psychological.ui.activity.main.x.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.kevin.delegationadapter.extras.span.SpanAdapterDelegate
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.ui.activity.consult.x.ConsultingListActivity

class TitleAdapterDelegate : SpanAdapterDelegate<String, ViewHolder>() {
    init {
        // The title row occupies five span units of the grid row.
        spanSize = 5
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int, item: String) {
        viewHolder.setText(R.id.item_tv_title, item)
        viewHolder.itemView.setTag(R.id.tag_clickable_adapter_delegate_holder, viewHolder)
        viewHolder.itemView.setTag(R.id.tag_clickable_adapter_delegate_data, item)
        viewHolder.itemView.setOnClickListener(this)
    }


    override fun onItemClick(view: View, item: String, position: Int) {
        super.onItemClick(view, item, position)

        // Matching is on the exact title text. Any other title is bound and clickable, but a tap
        // does nothing beyond the base class call.
        when (item) {
            "即时倾诉" -> {
                ConsultingListActivity.start(view.context, 10)
            }
        }
    }

    /**
     * The title layout is inflated against the parent without attaching it.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder = ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_home_title, viewGroup, false))
}

/*
 * Binds each ButtonModel to one home menu cell. The item's image URL is loaded through the
 * application's Glide manager into menu_img and its name is shown in menu_text. A tap on the cell
 * opens ConsultListAct and passes the item's id as the "dataString" extra.
 */
package com.lorviza.psychological.ui.activity.main.x.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.chen.mvvpmodule.bean.ButtonModel
import com.kevin.delegationadapter.extras.span.SpanAdapterDelegate
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.consult.ConsultListAct

class MenuAdapterDelegate : SpanAdapterDelegate<ButtonModel, ViewHolder>() {


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int, item: ButtonModel) {
        MyApplication.getGlideManager().loadNet(item.imageUrl, viewHolder.getView(R.id.menu_img) as ImageView)
        viewHolder.setText(R.id.menu_text, item.name)

        // The holder and item are stored under the shared clickable-delegate tag keys. Recycled
        // views are rebound, so these tags are overwritten on each bind and a tap always carries
        // the item shown at that moment.
        viewHolder.itemView.setTag(R.id.tag_clickable_adapter_delegate_holder, viewHolder)
        viewHolder.itemView.setTag(R.id.tag_clickable_adapter_delegate_data, item)
        viewHolder.itemView.setOnClickListener(this)
    }


    override fun onItemClick(view: View, item: ButtonModel, position: Int) {
        super.onItemClick(view, item, position)
        // The activity starts only when the view still has a context. The id goes under the key
        // "dataString", so the receiving screen must read that exact key.
        view.context?.startActivity(Intent(view.context, ConsultListAct::class.java)
                .putExtra("dataString", item.id))
    }

    /**
     * Passing false inflates the layout with the parent's layout params without attaching it,
     * because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder = ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_home_menu, viewGroup, false))
}

/*
 * Adapter delegate that inflates the consult-item layout for ConsultBean rows. Binding sets no
 * data on the view.
 */
package com.lorviza.psychological.ui.activity.main.x.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.kevin.delegationadapter.AdapterDelegate
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.common.adapter.ViewHolder

class ConsultingAdapterDelegate : AdapterDelegate<ConsultBean, ViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
        // The parent supplies the layout params, while attachToRoot false leaves attaching to the
        // RecyclerView.
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_home_consult_home, viewGroup, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int, item: ConsultBean) {

    }


}

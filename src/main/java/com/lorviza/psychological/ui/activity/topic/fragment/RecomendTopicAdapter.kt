/*
 * Binds each TopicModel to the item_topic row: a rounded image, the name, the intro, a join count
 * and a join/quit button. Button taps go to the owning TopicChildFragment's presenter, whose join
 * or quit result comes back to that fragment, which refreshes the rows.
 */
package com.lorviza.psychological.ui.activity.topic.fragment

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.ui.activity.topic.model.TopicModel
import com.lorviza.psychological.util.glide.GlideUtils

class RecomendTopicAdapter(
    private val fragment: TopicChildFragment, list: List<TopicModel>,
    rv: RecyclerView
) : BaseAdapter<TopicModel>(R.layout.item_topic, list, rv) {

    override fun bind(holder: ViewHolder, item: TopicModel) {
        val iv_topic_image: ImageView = holder.getView(R.id.iv_topic_image)
        val tv_topic_name: TextView = holder.getView(R.id.tv_topic_name)
        val tv_join_topic_num: TextView = holder.getView(R.id.tv_join_topic_num)
        val tv_join_topic: TextView = holder.getView(R.id.tv_join_topic)
        val tv_topic_intro: TextView = holder.getView(R.id.tv_topic_intro)
        GlideUtils.getInstance().loadCornerImageByUrl(
            iv_topic_image, item.image,
            R.mipmap.image_fail_icon, 20
        )
        tv_topic_name.text = item.name
        tv_join_topic_num.text = "${item.join_num}晴友加入"
        // Both branches set the label and replace the click listener, so a recycled row never
        // keeps the previous item's state. No login check is made here, whereas the fragment's
        // inline list adapter checks isLogin before joining or quitting.
        if (item.isJoin) {
            tv_join_topic.text = "已加入"
            tv_join_topic.setOnClickListener {
                fragment.presenter?.quit(0, item.id)
            }
        } else {
            tv_join_topic.text = "加入"
            tv_join_topic.setOnClickListener {
                fragment.presenter?.join(0, item.id)
            }
        }
        tv_topic_intro.text = item.intro
    }
}

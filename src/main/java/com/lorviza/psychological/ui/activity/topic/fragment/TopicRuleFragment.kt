/*
 * Shows a topic's short rule and detailed rule. For "hole_post" topics it also shows a convention
 * block. The tag, id and name come from the arguments bundle built by getInstance and are read in
 * init. loadData takes the texts from the hosting TopicDetailActivity. Later edits arrive as
 * EditTopicSuccessEvent on the EventBus and replace the rule texts in place.
 */
package com.lorviza.psychological.ui.activity.topic.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity
import com.lorviza.psychological.ui.activity.topic.event.EditTopicSuccessEvent

import butterknife.BindView

import org.greenrobot.eventbus.Subscribe

/**
 * @description 话题（帖子）简介
 */

class TopicRuleFragment : BaseFrag() {
    var topicTag : String ?= null
    var topicId : Int = 0
    var name : String ?= null
    @BindView(R.id.ll_convention) lateinit var ll_convention: LinearLayout
    @BindView(R.id.tv_convention) lateinit var tv_convention: TextView
    @BindView(R.id.tv_simple_rule) lateinit var tv_simple_rule: TextView
    @BindView(R.id.tv_detail_rule) lateinit var tv_detail_rule: TextView
    var index :Int = 0
    override fun layoutId(): Int {
        return R.layout.fragment_topic_rule
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle leaves index and topicId at 0 and topicTag and name at null.
        index = arguments?.getInt("TOPIC_INDEX") ?: 0

        topicTag = arguments?.getString("TOPIC_TAG")
        topicId = arguments?.getInt("TOPIC_ID") ?:0
        name = arguments?.getString("TOPIC_NAME")
    }



    override fun loadData() {
        // Throws ClassCastException unless the host activity is a TopicDetailActivity.
        val activity = getActivity() as TopicDetailActivity
        // Only "hole_post" topics show the convention. Every other tag, including null, hides its
        // container with GONE, so it takes no space.
        if (topicTag == "hole_post"){
            ll_convention.visibility = View.VISIBLE
            tv_convention.text = activity.convention

        }else{
            ll_convention.visibility = View.GONE

        }
        tv_simple_rule.text = activity.simpleRule
        tv_detail_rule.text = activity.detailRule

    }

    @Subscribe
    fun changeTopicRule(event: EditTopicSuccessEvent){
        // Texts are replaced only when the new detail rule is non-empty. simple_rule is assigned
        // even if it is null.
        if(event.bean.detail_rule != null && event.bean.detail_rule!!.isNotEmpty()){
            tv_simple_rule.text = event.bean.simple_rule
            tv_detail_rule.text = event.bean.detail_rule

        }
    }


    override fun isRegisterEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Packs the tag, id and name under the keys that init reads back.
         */
        fun getInstance(tag: String? , id : Int, name: String?): TopicRuleFragment {
            val topicRuleFragment = TopicRuleFragment()
            val bundle = Bundle()
            bundle.putString("TOPIC_TAG" , tag)
            bundle.putInt("TOPIC_ID" , id)
            bundle.putString("TOPIC_NAME" , name)

            topicRuleFragment.arguments = bundle
            return topicRuleFragment
        }
    }


}

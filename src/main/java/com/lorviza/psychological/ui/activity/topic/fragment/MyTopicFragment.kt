/*
 * Shows the user's own topics in three fixed tabs, each paired with a ViewPager page built by
 * TopicAdapter: joined, managed and recently viewed. The tab list is made locally, so the injected
 * presenter is not asked for categories. init builds the list, links TabLayout and ViewPager, and
 * sets the adapter. It then puts a custom text view inside each tab. The listener colours those
 * text views and moves the pager to match the selected tab.
 */
package com.lorviza.psychological.ui.activity.topic.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.google.android.material.tabs.TabLayout
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerMyTopicComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.model.TopicCategoryBean
import com.lorviza.psychological.ui.activity.topic.module.MyTopicModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.ui.adapter.TopicAdapter

import javax.inject.Inject

/**
 * @description 我的话题
 */

class MyTopicFragment : BaseFrag() , TopicContract.View {
    @JvmField @Inject var biz : TopicBiz ?= null
    @JvmField @Inject var presenter : TopicPresenter ?= null
    @BindView(R.id.tl_my_join_tag) lateinit var tl_my_join_tag: TabLayout
    @BindView(R.id.vp_my_join) lateinit var vp_my_join: ViewPager
    /**
     * Fixed category list. The first argument of each entry ("join", "create", "view") selects
     * what that page lists.
     */
    private val myTopicCategoryList : ArrayList<TopicCategoryBean> = ArrayList()
    private val myTopicAdapter : TopicAdapter by lazy { TopicAdapter(myTopicCategoryList , childFragmentManager) }
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_my_topic
    }

    override fun setup() {
        DaggerMyTopicComponent.builder().myTopicModule(MyTopicModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        myTopicCategoryList.add(TopicCategoryBean("join" , 0 , null , "我加入的" , true , false))

        myTopicCategoryList.add(TopicCategoryBean("create" , 1 , null , "我管理的" , true , false))
        myTopicCategoryList.add(TopicCategoryBean("view" , 2 , null , "最近浏览的" , true , false))
        // Called before the adapter is set. With autoRefresh true, TabLayout rebuilds its tabs
        // when the adapter is attached two lines below, so the tabs exist by the time tabCount is
        // read.
        tl_my_join_tag.setupWithViewPager(vp_my_join, true)
        tl_my_join_tag.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(vp_my_join))
        tl_my_join_tag.addOnTabSelectedListener(onTopicSelectedListener)
        vp_my_join.adapter = myTopicAdapter
        // Keeps all three pages in memory.
        vp_my_join.offscreenPageLimit = myTopicAdapter.count

        // Gives each tab the item_tab_layout view and copies the tab's title into it. After this,
        // the listener styles tv_tab_item and not the default tab text.
        val  tabCount = tl_my_join_tag.tabCount
        for (i in 0 until tabCount){
            val tab = tl_my_join_tag.getTabAt(i)
            if(tab != null){
                tab.setCustomView(R.layout.item_tab_layout)
                val tvItemTab = tab.customView?.findViewById<TextView>(R.id.tv_tab_item)
                tvItemTab?.text = tab.text
            }
        }
        // Tab 0 is normally already selected here. Selecting it again fires onTabReselected, which
        // gives its custom view the selected colour.
        tl_my_join_tag.selectTab(tl_my_join_tag.getTabAt(0))

    }

    /**
     * Selected or reselected tabs get colour 333333, and the tab being left gets 999999. The pager
     * then jumps to the tab's position without animation.
     */
    private val onTopicSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {
            if (tab != null) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_item)?.setTextColor(resources.getColor(R.color.color_333333))
                vp_my_join.setCurrentItem(tab.position,false)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab != null) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_item)?.setTextColor(resources.getColor(R.color.color_999999))

            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                Log.e("onTabSelected","onTabSelected" + tab.position)

                tab.customView?.findViewById<TextView>(R.id.tv_tab_item)?.setTextColor(resources.getColor(R.color.color_333333))
                vp_my_join.setCurrentItem(tab.position, false)

            }
        }
    }
}

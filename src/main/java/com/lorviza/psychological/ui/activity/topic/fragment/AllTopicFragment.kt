/*
 * Shows every topic category as a vertical tab strip beside a ViewPager whose pages come from
 * TopicAdapter. setup builds the Dagger component, which fills biz and presenter, and passes biz
 * to the presenter. init then asks the presenter for the "topic" categories under the tag
 * "all_topic". The result arrives as a TopicCategorySuccessEvent on the EventBus. Its handler
 * fills topicCategoryList, the single list that the pager adapter, the tab adapter and
 * MyPagerAdapter all read, and then connects the tabs to the pager.
 */
package com.lorviza.psychological.ui.activity.topic.fragment

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerAllTopicComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.TopicCategorySuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.TopicCategoryBean
import com.lorviza.psychological.ui.activity.topic.module.AllTopicModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.ui.adapter.TopicAdapter

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.adapter.TabAdapter
import q.rorbin.verticaltablayout.widget.ITabView
import q.rorbin.verticaltablayout.widget.TabView

/**
 * @description 全部话题
 */

class AllTopicFragment : BaseFrag() , TopicContract.View {
    @JvmField @Inject var biz : TopicBiz ?= null
    @JvmField @Inject var presenter : TopicPresenter ?= null
    @BindView(R.id.tl_topic_category) lateinit var tl_topic_category: VerticalTabLayout
    @BindView(R.id.vp_topic_list) lateinit var vp_topic_list: ViewPager
    private val topicCategoryList : ArrayList<TopicCategoryBean> = ArrayList()
    /**
     * Lazy, so the adapter is built on first use in loadCategoryList, after the list has been
     * filled.
     */
    val topicAdapter : TopicAdapter by lazy { TopicAdapter(topicCategoryList , childFragmentManager) }

    override fun layoutId(): Int {
        return R.layout.fragment_all_topic
    }

    override fun setup() {
        DaggerAllTopicComponent.builder().allTopicModule(AllTopicModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        presenter?.getCategoryList("topic" , "all_topic")
    }

    @Subscribe
    fun loadCategoryList(event: TopicCategorySuccessEvent){
        // Other screens may request categories with other tags, so events that are not tagged for
        // this fragment are ignored.
        if(event.tag != "all_topic") return
        // Position 0 is always a synthetic "全部" entry with a null id. Fetched categories start at
        // position 1. For example, three fetched categories give a list of four, at positions 0 to
        // 3.
        topicCategoryList.add(0 , TopicCategoryBean("all" , 0 , null , "全部" , false , false))
        // A category with a null id or name throws here, because of the !! operators.
        event.topicCategoryList?.forEachIndexed{index, categoryModel ->
            topicCategoryList.add(index + 1 , TopicCategoryBean("all" , index + 1 , categoryModel.id!! , categoryModel.name!! , false , false))
        }
        vp_topic_list.adapter = topicAdapter
        // Keeps every page alive, so switching tabs never rebuilds a page fragment.
        vp_topic_list.offscreenPageLimit = topicAdapter.count
        // The tab fragments and MyPagerAdapter must describe the same list, or tabs and pages
        // drift out of step.
        tl_topic_category.setupWithFragment(childFragmentManager , topicAdapter.getFragmentList() , MyPagerAdapter())
        tl_topic_category.setupWithViewPager(vp_topic_list)
        tl_topic_category.addOnTabSelectedListener(onTopicCateSelectedListener)
        // Starts on the "全部" tab, at position 0.
        tl_topic_category.setTabSelected(0)

    }

    /**
     * Moves the pager to the tapped tab's position without a scroll animation. A reselect does the
     * same, so tapping the current tab also forces the pager onto it.
     */
    private val onTopicCateSelectedListener = object : VerticalTabLayout.OnTabSelectedListener{

        override fun onTabReselected(tab: TabView?, position: Int) {
            if(tab != null){
                vp_topic_list.setCurrentItem(position , false)

            }
        }

        override fun onTabSelected(tab: TabView?, position: Int) {
            if(tab != null){
                vp_topic_list.setCurrentItem(position , false)

            }
        }
    }

    /**
     * Builds the tab look for each position from topicCategoryList, so tab titles line up with the
     * pages. Tabs have no icons and no badges.
     */
    inner class MyPagerAdapter : TabAdapter{

        override fun getIcon(position: Int): ITabView.TabIcon? {
            return null
        }

        override fun getTitle(position: Int): ITabView.TabTitle {
            // The title text is the category name. Two colours from the app context are passed for
            // the title's text states.
            return ITabView.TabTitle.Builder().setContent(topicCategoryList[position].name).setTextColor(MyApplication.context.resources.getColor(R.color.color_71AFFD) , MyApplication.context.resources.getColor(R.color.color_999999)).build()
        }

        override fun getBadge(position: Int): ITabView.TabBadge? {
            return null
        }

        override fun getCount(): Int {
            return topicCategoryList.size
        }

        override fun getBackground(position: Int): Int {
            return -1
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}

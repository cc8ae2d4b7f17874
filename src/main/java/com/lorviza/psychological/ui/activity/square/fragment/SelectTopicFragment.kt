/*
 * Shows a bottom dialog for picking a topic, with a vertical tab strip of categories beside a
 * ViewPager that has one page per category. setData must be called before the view is created,
 * because initView reads categoryList only once to build topicCategoryList. That list feeds both
 * TopicAdapter, which supplies the pages, and MyPagerAdapter, which supplies the tab titles, so
 * tab i and page i stay paired. A SelectTopicEvent posted on EventBus is passed to the listener as
 * a topic id and name, and then the dialog closes.
 */
package com.lorviza.psychological.ui.activity.square.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.chen.mvvpmodule.util.ScreenUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.topic.event.SelectTopicEvent
import com.lorviza.psychological.ui.activity.topic.model.CategoryModel
import com.lorviza.psychological.ui.activity.topic.model.TopicCategoryBean
import com.lorviza.psychological.ui.adapter.TopicAdapter
import com.lorviza.psychological.widget.ToolBarLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.adapter.TabAdapter
import q.rorbin.verticaltablayout.widget.ITabView
import q.rorbin.verticaltablayout.widget.TabView

class SelectTopicFragment: DialogFragment() {
    /**
     * Set through setOnTopicSelectListener; if it is null, a selection only dismisses the dialog.
     */
    private var listener: OnTopicSelectListener? = null
    var categoryList: List<CategoryModel>? = null
    var vtl_select_topic_category: VerticalTabLayout? = null
    var vp_select_topic_list: ViewPager? = null
    /**
     * Entry 0 is the "all" category, and entry i + 1 is categoryList[i]; index i is both tab i and
     * page i.
     */
    private val topicCategoryList = ArrayList<TopicCategoryBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.popup_select_topic, container, false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        EventBus.getDefault().register(this)
    }

    /**
     * Clears the window background and makes the window full width and 650dp tall (converted to
     * pixels), anchored to the bottom of the screen.
     */
    private fun initWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ScreenUtils.dp2px(activity, 650f)
        window?.attributes?.gravity = Gravity.BOTTOM
    }

    private fun initView(view: View) {
        val tl_select_topic = view.findViewById<ToolBarLayout>(R.id.tl_select_topic)
        vtl_select_topic_category = view.findViewById(R.id.vtl_select_topic_category)
        vp_select_topic_list = view.findViewById(R.id.vp_select_topic_list)

        tl_select_topic.setLeftButtonOnClickListener{
            dismiss()
        }

        // The "all" category always comes first, followed by the given categories
        topicCategoryList.add(0, TopicCategoryBean("all", -1, null, "全部",
            false, true))
        // Each category is inserted after "all"; for example, two categories give three entries. A
        // null id or name makes the !! throw.
        categoryList?.forEachIndexed { index, it ->
            topicCategoryList.add(index + 1, TopicCategoryBean(
                "all",
                index + 1,
                it.id!!,
                it.name!!,
                false,
                true
            ))
        }

        val adapter = TopicAdapter(topicCategoryList, childFragmentManager)
        vp_select_topic_list?.adapter = adapter
        // Keeps every category page alive, so switching tabs never recreates a page.
        vp_select_topic_list?.offscreenPageLimit = adapter.count
        // Tabs are bound both to the page fragments and to the pager, so either side can drive the
        // other.
        vtl_select_topic_category?.setupWithFragment(childFragmentManager, adapter.getFragmentList(), MyPagerAdapter())
        vtl_select_topic_category?.setupWithViewPager(vp_select_topic_list)
        vtl_select_topic_category?.addOnTabSelectedListener(onTopicCateSelectedListener)
        vtl_select_topic_category?.setTabSelected(0)
    }

    /**
     * Has to be called before the dialog's view is created to have any effect on the tabs.
     */
    fun setData(categoryList: List<CategoryModel>?) {
        this.categoryList = categoryList
    }

    @Subscribe
    fun selectTopic(event: SelectTopicEvent){
        listener?.selectedTopic(event.topicId, event.topicName)
        dismiss()
    }

    /**
     * Selecting or reselecting a tab jumps the pager to that page without animation.
     */
    private val onTopicCateSelectedListener = object: VerticalTabLayout.OnTabSelectedListener{
        override fun onTabReselected(tab: TabView?, position: Int) {
            if (tab != null){
                vp_select_topic_list?.setCurrentItem(position, false)
            }
        }

        override fun onTabSelected(tab: TabView?, position: Int) {
            if (tab != null){
                vp_select_topic_list?.setCurrentItem(position, false)
            }
        }

    }

    inner class MyPagerAdapter: TabAdapter {
        /**
         * Titles come from the same list as the pages, so tab text matches page order.
         */
        override fun getTitle(position: Int): ITabView.TabTitle {
            return ITabView.TabTitle.Builder()
                .setContent(topicCategoryList[position].name)
                .setTextColor(MyApplication.context.resources.getColor(R.color.color_71AFFD),
                    MyApplication.context.resources.getColor(R.color.color_999999))
                .build()
        }

        override fun getBackground(position: Int): Int {
            return -1
        }

        override fun getBadge(position: Int): ITabView.TabBadge? {
            return null
        }

        override fun getIcon(position: Int): ITabView.TabIcon? {
            return null
        }

        /**
         * Matches the page count, so there is exactly one tab per page.
         */
        override fun getCount(): Int {
            return topicCategoryList.size
        }

    }

    fun setOnTopicSelectListener(listener: OnTopicSelectListener){
        this.listener = listener
    }

    interface OnTopicSelectListener{
        fun selectedTopic(topicId: Int, topicName: String)
    }

    /**
     * Unregisters from EventBus when the fragment is destroyed, so events stop reaching a closed
     * dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Shows one paged topic list, chosen by a type string, a category index and id, and "my topic" or
 * dialog mode, all packed into the fragment arguments by getInstance. setup injects the presenter
 * and business layer, and must run before any query, since every request goes through presenter?.
 * and is skipped while it is null. init copies the arguments into fields, and loadData sends the
 * first query and wires pull-to-refresh and load-more. Results arrive as EventBus events: a page-1
 * result builds a fresh adapter, later pages append. Add, edit, join and quit events then patch or
 * reload the list in place.
 */
package com.lorviza.psychological.ui.activity.topic.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerTopicChildComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.AddTopicSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.EditTopicSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.JoinSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.QuitSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.SelectTopicEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicRecomendListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.TopicModel
import com.lorviza.psychological.ui.activity.topic.module.TopicChildModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.OptionDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 各个分类topic碎片
 */
class TopicChildFragment : BaseFrag(), TopicContract.View {

    companion object {
        /**
         * The category id is stored only when non-null, so for a null id init later reads
         * Bundle.getInt's default of 0.
         */
        fun getInstance(
            type: String,
            index: Int,
            id: Int?,
            name: String,
            isMyTopic: Boolean,
            isDialog: Boolean
        ): TopicChildFragment = TopicChildFragment().apply {
            arguments = Bundle().apply {
                putString("TOPIC_TYPE", type)
                putInt("TOPIC_CATEGORY_INDEX", index)
                id?.let { putInt("TOPIC_CATEGORY_ID", id) }
                putString("TOPIC_CATEGORY_NAME", name)
                putBoolean("TOPIC_IS_MYTOPIC", isMyTopic)
                putBoolean("TOPIC_IS_DIALOG", isDialog)
            }
        }
    }

    /**
     * 业务处理层
     */
    @Inject
    @JvmField
    var biz: TopicBiz? = null

    /**
     * Dialog mode hides the topic with id 1, uses the compact dialog row and makes a row tap post
     * SelectTopicEvent instead of opening the topic.
     */
    private var isDialog = false
    /**
     * When true, rows use item_my_topic, and the list query always passes a null recommendation
     * flag regardless of category index.
     */
    private var isMyTopic = false

    /**
     * 推荐区
     */
    @BindView(R.id.ll_topic_recomend_list)
    lateinit var ll_topic_recomend_list: LinearLayout

    /**
     * presenter注入
     */
    @Inject
    @JvmField
    var presenter: TopicPresenter? = null

    /**
     * 话题页面
     */
    @BindView(R.id.rv_topic_list)
    lateinit var rv_topic_list: RecyclerView

    @BindView(R.id.rv_topic_recomend_list)
    lateinit var rv_topic_recomend_list: RecyclerView

    @BindView(R.id.srl_topic_list)
    lateinit var srl_topic_list: SmartRefreshLayout

    /**
     * Replaced by a new adapter on every page-1 result, so any state kept in the old adapter is
     * dropped on refresh.
     */
    private var topicAdapter: BaseAdapter<TopicModel>? = null

    private var topicCategoryId = 0
    private var topicCategoryIndex = 0

    private var topicRecomendAdapter: BaseAdapter<TopicModel>? = null

    @BindView(R.id.tv_change_recomend)
    lateinit var tv_change_recomend: TextView

    private var topicType = ""
    private var topicCategoryName = ""

    /**
     * 1-based page of the main list: reset to 1 on refresh or after an add, incremented before a
     * load-more request, and rolled back when that page comes back empty.
     */
    private var topicPage = 1
    private var topicRecomendPage = 1
    private val limit = 10


    override fun layoutId(): Int {
        return R.layout.fragment_topic_child
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Builds the Dagger component with a module wrapping this fragment, then hands the injected
     * business layer to the presenter.
     */
    override fun setup() {
        DaggerTopicChildComponent.builder().topicChildModule(TopicChildModule(this)).build()
            .inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        topicType = arguments?.getString("TOPIC_TYPE") ?: ""
        // Bundle.getInt returns 0 for a missing key, so -1 is only used when the fragment has no
        // arguments at all.
        topicCategoryIndex = arguments?.getInt("TOPIC_CATEGORY_INDEX") ?: -1
        topicCategoryId = arguments?.getInt("TOPIC_CATEGORY_ID") ?: 0
        topicCategoryName = arguments?.getString("TOPIC_CATEGORY_NAME") ?: ""
        isMyTopic = arguments?.getBoolean("TOPIC_IS_MYTOPIC") ?: false
        isDialog = arguments?.getBoolean("TOPIC_IS_DIALOG") ?: false
    }

    /**
     * The recommendation flag is null for "my topic" lists and for category index 0, and 0
     * otherwise. Example: a fragment with index 2 queries with isRecommend 0.
     */
    override fun loadData() {
        //查询话题
        if (isMyTopic) {
            queryTopicList(topicType, null, "")
        } else {
            if (topicCategoryIndex == 0) {
                queryTopicList(topicType, null, "")
            } else {
                queryTopicList(topicType, 0, "")
            }
        }
        // Resetting topicPage to 1 makes the result arrive as page 1, which finishes the refresh
        // and rebuilds the adapter.
        srl_topic_list.setOnRefreshListener {
            topicPage = 1
            if (isMyTopic) {
                queryTopicList(topicType, null, "")
            } else {
                if (topicCategoryIndex == 0) {
                    queryTopicList(topicType, null, "")
                } else {
                    queryTopicList(topicType, 0, "")
                }
            }

        }
        srl_topic_list.setOnLoadMoreListener {
            // The page is bumped before the request; loadTopicList undoes this if the page comes
            // back empty.
            topicPage++
            if (isMyTopic) {
                queryTopicList(topicType, null, "")
            } else {
                if (topicCategoryIndex == 0) {
                    queryTopicList(topicType, null, "")
                } else {
                    queryTopicList(topicType, 0, "")
                }
            }
        }
    }

    /**
     * 查询话题推荐列表
     */
    private fun queryTopicRecomendList() {
        // Passes the fixed tag "all", the recommendation page and the shared limit of 10, then 1,
        // the current category index and two nulls.
        presenter?.getTopicRecomendList("all", topicRecomendPage, limit, 1, topicCategoryIndex, null, null)

    }

    /**
     * 获取话题List
     */
    private fun queryTopicList(tag: String, isRecommend: Int?, search: String) {
        // Page and category index are read from fields, so callers must set topicPage before
        // calling. Every caller passes topicType as tag, so both slots carry the same value.
        presenter?.getTopicList(tag, topicType, topicPage, limit, isRecommend, topicCategoryIndex, topicCategoryId, search)

    }

    /**
     * 添加话题
     */
    @Subscribe
    fun addSuccess(event: AddTopicSuccessEvent) {
        // A new topic always reloads "create" and "join" lists from page 1. In "all", category
        // index 0 always reloads, while any other category reloads only when event.cateId equals
        // its own id.
        if (topicType == "create" || topicType == "join") {
            topicPage = 1
            queryTopicList(topicType, null, "")
        }
        if (topicType == "all") {
            if (topicCategoryIndex == 0) {
                topicPage = 1
                queryTopicList(topicType, null, "")
            } else {
                if (event.cateId == topicCategoryId) {
                    topicPage = 1
                    queryTopicList(topicType, 0, "")
                }
            }
        }

    }

    /**
     * 话题修改成功，更新列表
     */
    @Subscribe
    fun editSuccess(event: EditTopicSuccessEvent) {
        // Only non-empty name, image and intro, and a non-null cate_id, overwrite the stored row,
        // so a partial edit keeps the other fields. Each matching row is redrawn through
        // updateItem.
        topicAdapter?.data?.forEachIndexed { index, model ->
            val bean = event.bean
            if (model.id == bean.id) {
                if (!bean.name.isNullOrEmpty()) {
                    model.name = bean.name
                }
                if (!bean.image.isNullOrEmpty()) {
                    model.image = bean.image
                }
                if (!bean.intro.isNullOrEmpty()) {
                    model.intro = bean.intro
                }
                if (bean.cate_id != null) {
                    model.cate_id = bean.cate_id
                }
                topicAdapter?.updateItem(index, model)
            }
        }
    }

    /**
     * 加载话题列表
     */
    @Subscribe
    fun loadTopicList(event: TopicListSuccessEvent) {
        //隔离事件，确保处理的是自身发起的事件
        if (event.tag !== topicType || event.index != topicCategoryIndex) return
        val list = ArrayList<TopicModel>()
        // The loop walks the copy but removes id-1 topics from event.topicList, so it never
        // changes the list it iterates. The dialog adapter and dialog appends use event.topicList,
        // while list keeps those topics.
        if (isDialog) {
            list.addAll(event.topicList as ArrayList<TopicModel>)
            //弹窗中去掉树洞话题
            list.forEach {
                if (it.id == 1) {
                    (event.topicList as ArrayList<TopicModel>).remove(it)
                }
            }
        } else {
            list.addAll(event.topicList as ArrayList<TopicModel>)
        }
        // Page 1 ends the refresh animation and builds a new adapter rather than resetting the old
        // one.
        if (event.page == 1) {
            srl_topic_list.finishRefresh()
            // The row layout is picked by mode: "my topic" uses item_my_topic, dialog uses
            // dialog_item_topic, and otherwise item_topic backed by the copied list.
            val adapter = if (isMyTopic) {
                object : BaseAdapter<TopicModel>(R.layout.item_my_topic, event.topicList, rv_topic_list) {
                    override fun bind(holder: ViewHolder, item: TopicModel) {
                        val iv_topic_image: ImageView = holder.getView(R.id.iv_topic_image)
                        val tv_topic_name: TextView = holder.getView(R.id.tv_topic_name)
                        val tv_topic_intro: TextView = holder.getView(R.id.tv_last_intro)
                        val iv_topic_more: ImageView = holder.getView(R.id.iv_topic_more)
                        // The more icon shows only in "join" lists on topics whose creator is not
                        // the current user; it opens showMore to unfollow.
                        if (topicType == "join") {
                            //我加入的
                            if (item.user_id == AccountHelper.getUserId()) {
                                //我创建的
                                iv_topic_more.visibility = View.GONE
                            } else {
                                iv_topic_more.visibility = View.VISIBLE
                                iv_topic_more.setOnClickListener {
                                    showMore(item.id)
                                }
                            }
                        } else {
                            //我创建的
                            iv_topic_more.visibility = View.GONE
                        }
                        GlideUtils.getInstance().loadCornerImageByUrl(
                            iv_topic_image, item.image,
                            R.mipmap.image_fail_icon, 20
                        )
                        tv_topic_name.text = item.name
                        tv_topic_intro.text = "最近更新：${item.intro}"
                    }
                }
            } else {
                if (isDialog) {
                    object : BaseAdapter<TopicModel>(R.layout.dialog_item_topic, event.topicList, rv_topic_list) {
                        override fun bind(holder: ViewHolder, item: TopicModel) {
                            val iv_topic_image: ImageView = holder.getView(R.id.iv_topic_image)
                            val tv_topic_name: TextView = holder.getView(R.id.tv_topic_name)
                            val tv_join_topic_num: TextView = holder.getView(R.id.tv_join_topic_num)
                            GlideUtils.getInstance().loadCornerImageByUrl(
                                iv_topic_image, item.image,
                                R.mipmap.image_fail_icon, 20
                            )
                            tv_topic_name.text = item.name
                            tv_join_topic_num.text = "${item.join_num}晴友加入"
                        }

                    }
                } else {
                    object : BaseAdapter<TopicModel>(R.layout.item_topic, list, rv_topic_list) {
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
                            // The button has three states: joined and created by this user shows
                            // "管理" and opens the topic detail; joined only shows "已加入" and quits;
                            // not joined shows "加入" and joins. Join and quit first check login and
                            // otherwise go to the login screen.
                            if (item.isJoin) {
                                if (item.user_id == AccountHelper.getUserId()) {
                                    tv_join_topic.text = "管理"
                                    tv_join_topic.setOnClickListener {
                                        val intent = Intent(activity, TopicDetailActivity::class.java)
                                        intent.putExtra("TOPIC_ID", item.id)
                                        // The topic with id 1 also gets TOPIC_TYPE "tree", the
                                        // same rule used by the row click and the recommendation
                                        // click.
                                        if (item.id == 1) {
                                            intent.putExtra("TOPIC_TYPE", "tree")
                                        }
                                        startActivity(intent)
                                    }
                                } else {
                                    tv_join_topic.text = "已加入"
                                    tv_join_topic.setOnClickListener {
                                        if (isLogin()) {
                                            presenter?.quit(0, item.id)
                                        } else {
                                            toLogin()
                                        }
                                    }
                                }
                            } else {
                                tv_join_topic.text = "加入"
                                tv_join_topic.setOnClickListener {
                                    if (isLogin()) {
                                        presenter?.join(0, item.id)
                                    } else {
                                        toLogin()
                                    }
                                }
                            }
                            tv_topic_intro.text = item.intro
                        }

                    }
                }
            }
            topicAdapter = adapter
        } else {
            srl_topic_list.finishLoadMore()
            // An empty later page shows a toast and rolls topicPage back. Example: page 3 comes
            // back empty, so topicPage returns to 2 and the next load-more asks for page 3 again.
            if (list.isEmpty()) {
                ToastUtils.shortToast("没有更多数据")
                topicPage--
                return
            } else {
                // In dialog mode the id-1-filtered event list is appended; otherwise the
                // unfiltered copy is appended.
                topicAdapter?.addData(if (isDialog) event.topicList as ArrayList<TopicModel> else list)
            }
        }
        // The row click listener is reattached after every page, new adapter or not. In dialog
        // mode it posts the chosen id and name; otherwise it opens the topic detail.
        topicAdapter?.setOnItemClickListener { adapter, view, position ->
            var model = adapter.getItem(position) as TopicModel
            if (isDialog) {
                EventBus.getDefault().post(SelectTopicEvent(model.id, model.name!!))
            } else {
                val intent = Intent(activity, TopicDetailActivity::class.java)
                intent.putExtra("TOPIC_ID", model.id)
                if (model.id == 1) {
                    intent.putExtra("TOPIC_TYPE", "tree")
                }
                startActivity(intent)
            }
        }
        // Assigning the adapter even after an append makes the RecyclerView rebind from the
        // current adapter.
        rv_topic_list.adapter = topicAdapter
    }

    /**
     * Offers a single unfollow option, which quits the topic after a login check; any selection
     * closes the dialog.
     */
    private fun showMore(id: Int) {
        val dialog = OptionDialog(requireActivity())
        val optionArray = ArrayList<String>()
        optionArray.add("取消关注")
        dialog.setOptionArray(optionArray)
        dialog.setCancleVisible(true)
        dialog.setOnSelectListener { position, o ->
            when (o) {
                "取消关注" -> {
                    if (isLogin()) {
                        presenter?.quit(0, id)
                    } else {
                        toLogin()
                    }
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 加载推荐列表
     */
    @Subscribe
    fun loadRecomendList(event: TopicRecomendListSuccessEvent) {
        // Only "join" lists show the recommendation area, and only when the page is non-empty. An
        // empty first page leaves the area's visibility unchanged, and an empty later page only
        // shows a toast.
        if (topicType == "join") {
            //我加入的
            if (event.topicList!!.isEmpty()) {
                if (event.page > 1) ToastUtils.shortToast("没有更多推荐了")
            } else {
                ll_topic_recomend_list.visibility = View.VISIBLE
            }
        } else {
            ll_topic_recomend_list.visibility = View.GONE
        }
    }

    /**
     * Opens the topic detail for the tapped recommendation, adding TOPIC_TYPE "tree" for id 1.
     */
    private fun onRecomendItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        var model = adapter.getItem(i) as TopicModel
        val intent = Intent(activity, TopicDetailActivity::class.java)
        intent.putExtra("TOPIC_ID", model.id)
        if (model.id == 1) {
            intent.putExtra("TOPIC_TYPE", "tree")
        }
        startActivity(intent)
    }


    /**
     * 加入成功
     */
    @Subscribe
    fun joinSuccess(event: JoinSuccessEvent) {
        // "all" lists mark the matching row joined and add one to its count. "join" lists update
        // the recommendation adapter instead, since its rows carry the join buttons there.
        if (topicType == "all") {
            topicAdapter?.data?.forEachIndexed { index, model ->
                if (model.id == event.id) {
                    model.set_join(1)
                    model.join_num = model.join_num + 1
                    topicAdapter?.updateItem(index, model)
                }
            }
        } else if (topicType == "join") {
            topicRecomendAdapter?.data?.forEachIndexed { index, model ->
                if (model.id == event.id) {
                    model.set_join(1)
                    model.join_num = model.join_num + 1
                    topicRecomendAdapter?.updateItem(index, model)
                }
            }
        }
    }

    /**
     * 退出成功
     */
    @Subscribe
    fun quitSuccess(event: QuitSuccessEvent) {
        // "all" lists mark the row as not joined and subtract one from its count. A "join" list
        // shows only joined topics, so the row is removed instead.
        if (topicType == "all") {
            topicAdapter?.data?.forEachIndexed { index, model ->
                if (model.id == event.id) {
                    model.set_join(0)
                    model.join_num = model.join_num - 1
                    topicAdapter?.updateItem(index, model)
                }
            }
        } else if (topicType == "join") {
            topicAdapter?.data?.apply {
                if (!isEmpty()) {
                    // indexOfFirst returns -1 when this list does not hold the quit topic, and the
                    // check skips the removal.
                    val index = indexOfFirst { it.id == event.id }
                    if (index >= 0) {
                        topicAdapter?.removeItem(index)
                    }
                }
            }
        }
    }
}

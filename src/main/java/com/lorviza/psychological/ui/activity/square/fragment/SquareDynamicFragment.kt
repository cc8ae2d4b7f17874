/*
 * Shows one tab of a paged post feed in a RecyclerView inside a SmartRefreshLayout, with inline
 * media that plays on its own. setup injects the presenter and biz, and loadData asks the
 * presenter for a page using page, limit and tabOrder. Results do not come back as a return value:
 * they arrive as a SquareDynamicListSuccessEvent on EventBus, where page 1 builds a fresh adapter
 * and later pages are appended. The page field is shared by the refresh and load-more listeners
 * and by the event handler, so it must be set before each request and still hold that value when
 * the reply arrives. Scrolling, detaching rows, onResume and onPause start or stop video, and a
 * DelectSuccessEvent removes the matching row.
 */
package com.lorviza.psychological.ui.activity.square.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.chen.mvvpmodule.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.message.GroupConversationActivity
import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.component.DaggerSquareDynamicComponent
import com.lorviza.psychological.ui.activity.square.contract.SquareContract
import com.lorviza.psychological.ui.activity.square.event.SquareDynamicListSuccessEvent
import com.lorviza.psychological.ui.activity.square.module.SquareDynamicModule
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the view side of SquareContract for one feed tab, and is built through getInstance so
 * that init can find its arguments.
 */
class SquareDynamicFragment : BaseFrag(), SquareContract.View {

    @Inject
    lateinit var biz: SquareBiz

    /**
     * Nullable and injected as a field, so every presenter?. call is silently skipped if injection
     * has not run yet.
     */
    @JvmField
    @Inject
    var presenter: SquarePresenter? = null

    private var childId = 0

    private var tabName: String? = null

    private var tabOrder: String? = null

    /**
     * Replaced by a new instance on every page-1 result and kept for appends, item-child clicks
     * and deletions.
     */
    private var dynamicAdapter: BaseAdapter<MultiFunctionModel>? = null

    /**
     * Page is 1-based: refresh resets it to 1 and load-more increments it before querying, and the
     * event handler reads it to choose between replacing and appending.
     */
    private var page = 1

    /**
     * Sent as the page size on every request.
     */
    private val limit = 10

    /**
     * Overwritten for each bound row, so after binding it holds the name of the last row bound,
     * not of any particular row.
     */
    var showName: String? = ""


    override fun layoutId(): Int {
        return R.layout.fragment_square_dynamic
    }

    /**
     * Must run before loadData, because queryDynamicList and the like handler go through the
     * injected presenter, which also needs the biz handed to it here.
     */
    override fun setup() {
        DaggerSquareDynamicComponent.builder().squareDynamicModule(SquareDynamicModule(this))
                .build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Missing arguments fall back to 0 or an empty string; tabOrder is the value that drives
        // both the request and the event filter.
        childId = arguments?.getInt("SQUARE_CHILD_ID") ?: 0
        tabName = arguments?.getString("SQUARE_TAB_NAME") ?: ""
        tabOrder = arguments?.getString("SQUARE_TAB_ORDER") ?: ""
        val manager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list).addItemDecoration(SpaceVItemDecoration(20))
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list).layoutManager = manager
        // Any row leaving the window releases every Jzvd player, so a video never keeps playing in
        // a row that has been recycled.
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list).addOnChildAttachStateChangeListener(
                object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {

                    }

                    override fun onChildViewDetachedFromWindow(view: View) {
                        Jzvd.releaseAllVideos()
                    }
                })

        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires on every scroll delta, so all players are released while the list moves,
                // and autoPlayVideo restarts one once scrolling stops.
                Jzvd.releaseAllVideos()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView)
                }
            }

            // Walks the attached children in layout order and starts the first media view that is
            // fully visible vertically, meaning its local visible rect runs from 0 to its height.
            // Views that fail this test before it are stopped, and views after it are left alone.
            // For example, if child 0 is scrolled so that rect.top is 40, it is stopped; if child
            // 1 then shows rect 0..height, it starts and the loop ends.
            fun autoPlayVideo(rv: RecyclerView?) {
                if (rv == null) {
                    return
                }
                for (i in 0 until rv.childCount) {
                    val firstVisiableChildView = rv.getChildAt(i)
                    if (firstVisiableChildView != null) {
                        val holdeView = firstVisiableChildView.findViewById<UploadMediaView>(R.id.umv_dynamic)
                        val rect = Rect()
                        if (holdeView != null) {
                            holdeView.getLocalVisibleRect(rect)
                            val holdHeight = holdeView.height
                            if (rect.top == 0 && rect.bottom == holdHeight) {
                                //开始播放
                                holdeView.startPlay(true)
                                return
                            } else {
                                //暂停播放
                                holdeView.stopPlay()
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * The first fetch uses page 1. The listeners are attached after it is sent, and each one
     * changes page before calling queryDynamicList, so the reply handler sees the page that was
     * requested.
     */
    override fun loadData() {
        queryDynamicList()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_dynamic_list).setOnRefreshListener {
            page = 1
            queryDynamicList()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_dynamic_list).setOnLoadMoreListener {
            page++
            queryDynamicList()
        }
    }

    private fun queryDynamicList() {
        presenter?.getSquareDynamicList(page, limit, tabOrder)
    }

    /**
     * Repeats the autoplay rule from the scroll listener so that, on return to the fragment, the
     * first fully visible media view resumes and any partly visible ones before it are stopped.
     */
    override fun onResume() {
        super.onResume()
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list)
        for (i in 0 until rv.childCount) {
            val firstVisiableChildView = rv.getChildAt(i)
            if (firstVisiableChildView != null) {
                val holdeView = firstVisiableChildView.findViewById<UploadMediaView>(R.id.umv_dynamic)
                val rect = Rect()
                if (holdeView != null) {
                    holdeView.getLocalVisibleRect(rect)
                    val holdHeight = holdeView.height
                    if (rect.top == 0 && rect.bottom == holdHeight) {
                        //开始播放
                        holdeView.startPlay(true)
                        return
                    } else {
                        //暂停播放
                        holdeView.stopPlay()
                    }
                }
            }
        }
    }

    /**
     * Stops only the views that report isPlaying, among the rows currently attached.
     */
    override fun onPause() {
        super.onPause()
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list)
        for (i in 0 until rv.childCount) {
            val firstVisiableChildView = rv.getChildAt(i)
            if (firstVisiableChildView != null) {
                val holdeView = firstVisiableChildView.findViewById<UploadMediaView>(R.id.umv_dynamic)
                if (holdeView != null) {
                    if (holdeView.isPlaying) {
                        holdeView.stopPlay()
                    }
                }
            }
        }
    }

    /**
     * Every feed tab receives this event type, so the order check keeps each fragment to the
     * results of its own tab.
     */
    @Subscribe
    fun loadDynamicList(event: SquareDynamicListSuccessEvent) {
        if (event.order == tabOrder) {
            // Page 1, from the first load or a refresh, replaces the whole list by building a new
            // adapter over event.dynamicList instead of clearing the old one.
            if (page == 1) {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_dynamic_list).finishRefresh()
                dynamicAdapter = object : BaseAdapter<MultiFunctionModel>(R.layout.item_square_dynamic,
                        event.dynamicList, requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list)) {
                    // Runs for recycled holders, so every visibility, text and listener below is
                    // set on each branch to overwrite what the previous row left behind.
                    override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                        val uvHead = holder.getView<UserHeadView>(R.id.uv_head)
                        val publishTimeTv = holder.getView<TextView>(R.id.tv_publish_time)
                        val dynamicContentEtv = holder.getView<ExpandableTextView>(R.id.etv_dynamic_content)
                        val dynamicMedia = holder.getView<UploadMediaView>(R.id.umv_dynamic)
                        val shareGroupView = holder.getView<LinearLayout>(R.id.ll_share_group)
                        val groupNameView = holder.getView<TextView>(R.id.tv_group_name)
                        val dynamicTagView = holder.getView<LinearLayout>(R.id.ll_dynamic_tag)
                        val dynamicTagNameView = holder.getView<TextView>(R.id.tv_dynamic_tag_name)
                        val locationView = holder.getView<LinearLayout>(R.id.ll_location)
                        val locationTextView = holder.getView<TextView>(R.id.tv_location)
                        val topicTagView = holder.getView<LinearLayout>(R.id.ll_topic_tag)
                        val topicNameView = holder.getView<TextView>(R.id.tv_topic_name)
                        val linkShareNum = holder.getView<TextView>(R.id.tv_dynamic_share_num)
                        val commentNum = holder.getView<TextView>(R.id.tv_dynamic_comment_num)
                        val likeLayout = holder.getView<LinearLayout>(R.id.ll_dynamic_like)
                        val likeNum = holder.getView<TextView>(R.id.tv_dynamic_like_num)
                        val likeIc = holder.getView<ImageView>(R.id.iv_dynamic_like)
                        var headImage: String? = ""
                        // Posts of type hole_post never pass an avatar, and anonymous posts of
                        // other types keep the avatar but disable head clicks and use the no-name
                        // string.
                        if (item.type == "hole_post") {
                            // 树洞帖子不显示头像
                            uvHead.setNoClick()
                            if (!item.user_flower_name.isNullOrEmpty()) {
                                showName = item.user_flower_name
                            } else {
                                showName = getString(R.string.common_no_name)
                            }
                        } else {
                            headImage = item.user?.avatar
                            if (item.is_anonymous == 1) {
                                uvHead.setNoClick()
                                showName = getString(R.string.common_no_name)
                            } else {
                                showName = item.user?.getNickName()
                            }
                        }
                        uvHead.setUserInfo(headImage, item.user?.gender, item.user?.user_id)
                        holder.setText(R.id.tv_hole_user_name, showName)
                        // Treats createtime as seconds and multiplies it by 1000 into milliseconds
                        // for DateUtils, so 60 becomes 60000.
                        publishTimeTv.text = DateUtils.getTimeInterval(item.createtime * 1000)
                        if (!item.content.isNullOrEmpty()) {
                            dynamicContentEtv.visibility = View.VISIBLE
                            var content = item.content!!
                            // Reset to false first because the holder may be reused; it is
                            // switched on only when the mood text is appended in the bracketed
                            // form below.
                            dynamicContentEtv.setNeedSelf(false)
                            if (!item.mood_text.isNullOrEmpty()) {
                                content += "[#" + item.mood_text + "#]()"
                                dynamicContentEtv.setNeedSelf(true)
                            }
                            dynamicContentEtv.setContent(content)
                        } else {
                            dynamicContentEtv.visibility = View.GONE
                        }
                        if (!item.emotion_source_text.isNullOrEmpty()) {
                            dynamicTagView.visibility = View.VISIBLE
                            dynamicTagNameView.text = item.emotion_source_text
                        } else {
                            dynamicTagView.visibility = View.GONE
                        }
                        // The media view is reset on every bind, which turns off the add and
                        // delete controls, sets a 105 by 105 image size and clears the previous
                        // row's media. Images win over video when both are present.
                        dynamicMedia.isShowAdd(false)
                        dynamicMedia.isShowDelete(false)
                        dynamicMedia.setImageParam(105, 105)
                        dynamicMedia.clear()
                        if (!item.image.isNullOrEmpty()) {
                            dynamicMedia.visibility = View.VISIBLE
                            dynamicMedia.setImageList(item.image)
                        } else if (!item.video.isNullOrEmpty()) {
                            dynamicMedia.visibility = View.VISIBLE
                            dynamicMedia.addVideo(item.videoUrl, item.thumbUrl)
                        } else {
                            dynamicMedia.visibility = View.GONE
                        }

                        if (!item.position.isNullOrEmpty()) {
                            locationView.visibility = View.VISIBLE
                            locationTextView.text = item.position
                        } else {
                            locationView.visibility = View.GONE
                        }
                        // Only square_post and hole_post show the topic tag, the first with its
                        // topic name and the second with a fixed label. Every other type hides it,
                        // so its child click is never reachable.
                        if (item.type == "square_post") {
                            topicTagView.visibility = View.VISIBLE
                            topicNameView.text = item.topic?.name
                        } else if (item.type == "hole_post") {
                            topicTagView.visibility = View.VISIBLE
                            topicNameView.text = "树洞"
                        } else {
                            topicTagView.visibility = View.GONE
                        }
                        if (item.hobby != null) {
                            shareGroupView.visibility = View.VISIBLE
                            groupNameView.text = "戳我进" + item.hobby!!.name + "群吧 >>"
                        } else {
                            shareGroupView.visibility = View.GONE
                        }
                        // A count of zero or less shows the action label in place of a number, and
                        // the same rule applies to comments, likes and the live like update.
                        if (item.share_num > 0) {
                            linkShareNum.text = item.share_num.toString()
                        } else {
                            linkShareNum.text = "转发"
                        }
                        if (item.comment_num > 0) {
                            commentNum.text = item.comment_num.toString()
                        } else {
                            commentNum.text = "评论"
                        }
                        if (item.like_num > 0) {
                            likeNum.text = item.like_num.toString()
                        } else {
                            likeNum.text = "点赞"
                        }
                        // Toggles the icon, changes the item's local like_num by one and sends
                        // praise state 1 or 0 for this id. For example, 0 likes and a tap give 1
                        // and show "1", and a second tap gives 0 and shows the label again.
                        likeLayout.setOnClickListener {
                            likeIc.isSelected = !likeIc.isSelected
                            if (likeIc.isSelected) {
                                item.like_num = item.like_num + 1
                                presenter?.sendPraise(0, item.id, 1)
                            } else {
                                item.like_num = item.like_num - 1
                                presenter?.sendPraise(0, item.id, 0)
                            }
                            if (item.like_num > 0) {
                                likeNum.text = item.like_num.toString()
                            } else {
                                likeNum.text = "点赞"
                            }
                        }
                        // Runs after the listener is set and derives the icon state from
                        // userPriseStatus each time the row is bound.
                        likeIc.isSelected = item.userPriseStatus == 1
                        // These ids are routed to the item-child listener set after the adapter,
                        // which handles the group entry, share and topic tag.
                        holder.addOnClickListener(R.id.ll_share_group)
                        holder.addOnClickListener(R.id.ll_dynamic_share)
                        holder.addOnClickListener(R.id.ll_topic_tag)
                    }
                }
                dynamicAdapter!!.setEmtyView(R.layout.empty_data)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_dynamic_list).finishLoadMore()
                // An empty page shows a toast and returns before the adapter is reattached. The
                // page counter keeps the value that load-more already incremented.
                if (event.dynamicList?.isEmpty() == true) {
                    ToastUtils.shortToast("没有更多数据")
                    return
                }
                val beforeDataSize = event.dynamicList?.size
                dynamicAdapter?.addData(event.dynamicList!!)
                // Scrolls to the last row that was shown before the append. If itemCount is 20
                // after adding 10 rows, the target is 20 - 10 - 1 = 9.
                requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list).scrollToPosition(dynamicAdapter?.itemCount!! - beforeDataSize!! - 1)
            }
            // Listeners are set again after every matching event on the current adapter, whether
            // it was just built or just appended to.
            dynamicAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (dynamicAdapter?.currentHolder != null) {
                    val videoPlayer = dynamicAdapter?.currentHolder?.getView<UploadMediaView>(R.id.umv_dynamic)
                    videoPlayer?.stopPlay()
                }
                val item = adapter.getItem(position)!! as MultiFunctionModel
                when (view.id) {
                    R.id.ll_share_group -> {
                        // 群组，跳转群聊界面
                        val intent = Intent(activity, GroupConversationActivity::class.java)
                        intent.putExtra("HOBBY_CIRCLE_ID", item.hobby_circle_id)
                        intent.putExtra("GROUP_ID", item.hobby?.code ?: null)
                        startActivity(intent)
                    }
                    R.id.ll_dynamic_share -> {
                        // 转发
                        var shareImagePath: String? = null
                        if (!item.image.isNullOrEmpty()) {
                            shareImagePath = item.image!![0]
                        }
                        var postTyp: String? = null
                        // Maps the feed item type to the post type the share dialog expects; an
                        // unmatched type leaves it null.
                        when (item.type) {
                            "square_dynamic" -> postTyp = "dynamic"
                            "hole_post" -> postTyp = "tree_post"
                            "square_post" -> postTyp = "topic_post"
                            "user_vlog" -> postTyp = "uservlog"
                        }
                        // The share dialog gets the WeChat share info and the post fields, using
                        // the first image as the share image if there is one.
                        val dialog = ShareFragment.getInstance(ShareFragment.SHARE_ALL)
                        dialog.setShareWx(item.id, item.ShareInfo)
                        dialog.setShareDate(postTyp, item.id, item.title, item.content, shareImagePath)
                        dialog.show(childFragmentManager, "share")
                    }
                    R.id.ll_topic_tag -> {
                        val intent = Intent(activity, TopicDetailActivity::class.java)
                        intent.putExtra("TOPIC_ID", item.topic_id)
                        // When topic_id equals 1, the extra TOPIC_TYPE is added with the value
                        // "tree"; every other id sends only TOPIC_ID.
                        if (item.topic_id == 1) {
                            intent.putExtra("TOPIC_TYPE", "tree")
                        }
                        startActivity(intent)
                    }
                }
            }
            // Tapping a row outside the child ids opens the common detail screen, passing the item
            // id and type.
            dynamicAdapter?.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as MultiFunctionModel
                val intent = Intent(activity, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID", item.id)
                intent.putExtra("COMMON_ITEM_TYPE", item.type)
                startActivity(intent)
            }
            // Runs for both the replace and append paths, so the list is always bound to the
            // adapter that is current at that moment.
            requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list).adapter = dynamicAdapter
        }
    }

    @Subscribe
    fun deleteSuccess(event: DelectSuccessEvent) {
        // Deletions of the feed's own post types (the detail page tags them with the item type) and
        // "mineHolePost" are handled; other tags are ignored. The row whose id matches is removed.
        if (event.tag == "mineHolePost" || event.tag in listOf("square_dynamic", "square_post", "hole_post", "user_vlog")) {
            val dataList = dynamicAdapter?.data ?: null
            if (dataList != null) {
                // Only the first row with a matching id is removed; the loop breaks right after
                // removeItem.
                for ((index, model) in dataList.withIndex()) {
                    if (model.id == event.id) {
                        dynamicAdapter?.removeItem(index)
                        break
                    }
                }
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Puts the three values under the keys that init reads, so the order passed here becomes
         * tabOrder for both requests and the event filter.
         */
        fun getInstance(tabName: String, childId: Int, order: String): SquareDynamicFragment {
            val fragment = SquareDynamicFragment()
            val bundle = Bundle()
            bundle.putInt("SQUARE_CHILD_ID", childId)
            bundle.putString("SQUARE_TAB_NAME", tabName)
            bundle.putString("SQUARE_TAB_ORDER", order)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of stories for one tab, where tagId 0 selects the community
 * feed and 1 selects the user's own stories. The presenter's getStoryList request returns its data
 * through a MultiFunctionListSuccessEvent on the event bus rather than a return value.
 * loadStoryList builds a new adapter for page 1 and appends for later pages. The mutable page
 * counter is shared by refresh, load-more, login and post/comment events, and every one of them
 * resets or reuses it before calling queryStoryList. Report, manage, delete and real-name actions
 * go through an option dialog, and their results come back as further bus events that patch the
 * adapter's data in place.
 */
package com.lorviza.psychological.ui.activity.life.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.component.DaggerStoryComponent
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract
import com.lorviza.psychological.ui.activity.life.event.AddStorySuccessEvent
import com.lorviza.psychological.ui.activity.life.event.ChangeRealNameEvent
import com.lorviza.psychological.ui.activity.life.model.RealNameBean
import com.lorviza.psychological.ui.activity.life.module.StoryModule
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter
import com.lorviza.psychological.ui.activity.login.event.LoginSuccessEvent
import com.lorviza.psychological.ui.activity.mine.ReportActivity
import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentReplySuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.widget.OptionDialog
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * 生活-问答大厅-故事汇集
 */
class StoryFragment : BaseFrag(), LifeQAHallContract.View {

    /**
     * One-based page index sent to getStoryList; refresh and the add/comment events reset it to 1,
     * and load-more increments it before querying.
     */
    private var page = 1
    /**
     * Page size sent with every getStoryList request.
     */
    private val limit = 10

    companion object {
        /**
         * Packs the three values into arguments under the keys that init reads back; a null
         * collection name is stored as null and passed on to sharing.
         */
        fun getInstance(tagId: Int, storyCollectionId: Int, storyCollectionName: String?): StoryFragment {
            val storyFragment = StoryFragment()
            val bundle = Bundle()
            bundle.putInt("STORY_TAG_ID", tagId)
            bundle.putInt("STORY_COLLECTION_ID", storyCollectionId)
            bundle.putString("STORY_COLLECTION_NAME", storyCollectionName)
            storyFragment.arguments = bundle
            return storyFragment
        }
    }

    /**
     * Filled in by the Dagger injection in setup; it stays null before that, so every presenter?.
     * call is skipped until injection has run.
     */
    @JvmField
    @Inject
    var presenter: LifeQAHallPresenter? = null

    @JvmField
    @Inject
    var biz: LifeQAHallBiz? = null

    @BindView(R.id.srl_story_list)
    lateinit var srl_story_list: SmartRefreshLayout

    @BindView(R.id.rv_story_list)
    lateinit var rv_story_list: RecyclerView

    @BindView(R.id.empty_story)
    lateinit var empty_story: LinearLayout

    /**
     * Selects both the request type in loadData and which MultiFunctionListSuccessEvent instances
     * this fragment accepts.
     */
    private var tagId = 0

    /**
     * Default is the community feed; loadData overwrites it only for tagId 0 or 1, so any other
     * tagId keeps this value.
     */
    private var type: String = "story_community"

    private var storyCollectionId: Int = 0
    private var storyCollectionName: String? = null

    /**
     * Replaced with a new instance on every page-1 result, so handlers must read it again rather
     * than keep an old reference.
     */
    private var storyAdapter: BaseAdapter<MultiFunctionModel>? = null

    override fun setup() {
        // Builds the component with this fragment as the View so the presenter can report back,
        // then hands it the injected biz.
        DaggerStoryComponent.builder().storyModule(StoryModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Bundle.getInt yields 0 for a missing key, so a fragment created without getInstance
        // behaves as the community tab with collection 0.
        tagId = arguments?.getInt("STORY_TAG_ID") ?: 0
        storyCollectionId = arguments?.getInt("STORY_COLLECTION_ID") ?: 0
        storyCollectionName = arguments?.getString("STORY_COLLECTION_NAME")

        // Adds 20 as vertical spacing between story cards; it is added once here rather than in
        // loadStoryList, where the adapter is rebuilt.
        rv_story_list.addItemDecoration(SpaceVItemDecoration(20))
    }

    override fun loadData() {
        // Maps the tab to the request type, e.g. tagId 1 gives "story_community_my".
        when (tagId) {
            0 -> type = "story_community"
            1 -> type = "story_community_my"
        }
        // Loads the first page immediately, then registers listeners so that pulling down resets
        // to page 1 and scrolling up requests the next page.
        queryStoryList()
        srl_story_list.setOnRefreshListener {
            page = 1
            queryStoryList()
        }
        srl_story_list.setOnLoadMoreListener {
            page++
            queryStoryList()
        }
    }

    /**
     * Guests may read the community feed, but the personal tab shows the empty view instead and
     * sends no request until a LoginSuccessEvent arrives.
     */
    private fun queryStoryList() {
        if (isLogin()) {
            empty_story.visibility = View.GONE
            srl_story_list.visibility = View.VISIBLE
            presenter?.getStoryList(type, tagId, page, limit, storyCollectionId)
        } else {
            if (type == "story_community") {
                empty_story.visibility = View.GONE
                srl_story_list.visibility = View.VISIBLE
                presenter?.getStoryList(type, tagId, page, limit, storyCollectionId)
            } else if (type == "story_community_my") {
                empty_story.visibility = View.VISIBLE
                srl_story_list.visibility = View.GONE
            }
        }
    }

    /**
     * Only the personal tab reacts, since it is the one hidden for guests; it hides the empty view
     * and fetches using the current page value.
     */
    @Subscribe
    fun loginSuccess(event: LoginSuccessEvent) {
        if (type == "story_community_my") {
            empty_story.visibility = View.GONE
            srl_story_list.visibility = View.VISIBLE
            presenter?.getStoryList(type, tagId, page, limit, storyCollectionId)
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    fun loadStoryList(event: MultiFunctionListSuccessEvent) {
        // Every StoryFragment on the bus receives each list event, so results are kept only when
        // both the tab id and the request type match this instance.
        if (event.id == this.tagId && event.type == type) {
            // Page 1 replaces the whole adapter, which serves first load, pull-to-refresh and the
            // post/comment refreshes alike.
            if (event.page == 1) {
                srl_story_list.finishRefresh()
                val multiFunctionList = event.multiFunctionList
                storyAdapter = object : BaseAdapter<MultiFunctionModel>(R.layout.item_story, multiFunctionList, rv_story_list) {
                    override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                        val uv_head = holder.getView(R.id.uv_head) as UserHeadView
                        val etv_story_content = holder.getView(R.id.etv_story_content) as ExpandableTextView
                        val iv_report = holder.getView(R.id.iv_report) as ImageView
                        val tv_manage_story = holder.getView(R.id.tv_manage_story) as TextView

                        val llStoryLike: LinearLayout = holder.getView(R.id.ll_story_like) as LinearLayout
                        val ivStoryLike: ImageView = holder.getView(R.id.iv_story_like) as ImageView
                        val headImg: String?
                        if (item.is_anonymous == 1) {
                            uv_head.setNoClick()
                            headImg = ""
                            holder.setText(R.id.tv_story_user_name, "匿名")
                        } else {
                            headImg = item.user?.avatar
                            holder.setText(R.id.tv_story_user_name, item.user?.getNickName())
                        }
                        uv_head.setUserInfo(headImg, item.user?.gender, item.user?.user_id ?: null)
                        // createtime is multiplied by 1000 before formatting, e.g. 60 is passed as
                        // 60000.
                        holder.setText(R.id.tv_story_publish_time, DateUtils.getTimeInterval(item.createtime * 1000))
                        if (!item.content.isNullOrEmpty()) {
                            etv_story_content.visibility = View.VISIBLE
                            // For content "hello" and mood "calm" the text becomes
                            // "hello[#calm#]()", and the self-handling flag is switched on only in
                            // that case.
                            var mContent: String? = item.content
                            etv_story_content.setNeedSelf(false)
                            if (!item.mood_text.isNullOrEmpty()) {
                                // Mood text is appended as a self-handled topic link
                                mContent += "[#${item.mood_text}#]()"
                                etv_story_content.setNeedSelf(true)
                            }
                            etv_story_content.setContent(mContent)
                        } else {
                            etv_story_content.visibility = View.GONE
                        }

                        // Own stories show the manage button and hide report; other users' stories
                        // show the reverse.
                        if (item.is_my == 1) {
                            iv_report.visibility = View.GONE
                            tv_manage_story.visibility = View.VISIBLE
                        } else {
                            iv_report.visibility = View.VISIBLE
                            tv_manage_story.visibility = View.GONE
                        }

                        // Counters fall back to a label when zero, e.g. share_num 3 shows "3" and
                        // 0 shows "转发" (share); comments and likes follow the same rule.
                        if (item.share_num > 0) {
                            holder.setText(R.id.tv_story_share_num, "${item.share_num}")
                        } else {
                            holder.setText(R.id.tv_story_share_num, "转发")
                        }

                        if (item.comment_num > 0) {
                            holder.setText(R.id.tv_story_comment_num, "${item.comment_num}")
                        } else {
                            holder.setText(R.id.tv_story_comment_num, "评论")
                        }

                        if (item.like_num > 0) {
                            holder.setText(R.id.tv_story_like_num, "${item.like_num}")
                        } else {
                            holder.setText(R.id.tv_story_like_num, "点赞")
                        }

                        // These four ids are routed to the item-child click listener set below;
                        // the like button instead gets its own listener here because it needs the
                        // holder's views.
                        holder.addOnClickListener(R.id.iv_report)
                        holder.addOnClickListener(R.id.tv_manage_story)
                        holder.addOnClickListener(R.id.ll_story_share)
                        holder.addOnClickListener(R.id.ll_story_comment)

                        // Guests are sent to login; logged-in users toggle the icon, adjust the
                        // count locally and send 1 for like or 0 for unlike. For example, 0 likes
                        // becomes "1" after a tap and returns to "点赞" after a second tap.
                        llStoryLike.setOnClickListener {
                            if (isLogin()) {
                                ivStoryLike.isSelected = !ivStoryLike.isSelected
                                if (ivStoryLike.isSelected) {
                                    item.like_num++
                                    presenter?.sendPraise(0, item.id, 1)
                                } else {
                                    item.like_num--
                                    presenter?.sendPraise(0, item.id, 0)
                                }
                                if (item.like_num > 0) {
                                    holder.setText(R.id.tv_story_like_num, "${item.like_num}")
                                } else {
                                    holder.setText(R.id.tv_story_like_num, "点赞")
                                }
                            } else {
                                toLogin()
                            }
                        }

                        // Runs after the listener is attached and sets the icon from the server's
                        // praise status each time the row is bound.
                        if (item.userPriseStatus == 1) {
                            ivStoryLike.isSelected = true
                        } else {
                            ivStoryLike.isSelected = false
                        }
                    }
                }
            } else {
                // Later pages only stop the load-more spinner and append; an empty page shows
                // "没有更多数据" (no more data) and returns before any listener or adapter work.
                srl_story_list.finishLoadMore()
                // Appending with an empty list would leave nothing new to show, so the early
                // return keeps the current adapter untouched.
                if (event.multiFunctionList!!.isEmpty()) {
                    ToastUtils.shortToast("没有更多数据")
                    return
                }
                storyAdapter?.addData(event.multiFunctionList)
            }

            // Listeners are set again on every accepted event so that an adapter rebuilt for page
            // 1 also receives them.
            storyAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val bean: MultiFunctionModel = adapter.getItem(position) as MultiFunctionModel
                when (view.id) {
                    // Report and manage open the same option dialog; which options it shows
                    // depends on is_my and is_anonymous.
                    R.id.iv_report -> showEditPop(bean.is_my == 1, bean.is_anonymous == 1, bean.id)
                    R.id.tv_manage_story -> showEditPop(bean.is_my == 1, bean.is_anonymous == 1, bean.id)
                    R.id.ll_story_share -> {
                        if (isLogin()) {
                            // Shares the first image when the story has any, otherwise null.
                            val img = if (bean.image != null && bean.image!!.isNotEmpty()) {
                                bean.image!![0]
                            } else null
                            // This local type shadows the fragment's type field, so sharing never
                            // changes the request type used for paging; is_my values other than 0
                            // or 1 give null.
                            val type = when (bean.is_my) {
                                1 -> {
                                    "my_story"
                                }
                                0 -> {
                                    "other_story"
                                }
                                else -> null
                            }
                            // Both the WeChat payload and the generic share data are set before
                            // the sheet is shown, using the collection name from the arguments as
                            // the title.
                            val shareFragment: ShareFragment = ShareFragment.getInstance(ShareFragment.SHARE_ALL)
                            shareFragment.setShareWx(bean.id, bean.ShareInfo)
                            shareFragment.setShareDate(type, bean.id, storyCollectionName, bean.content, img)
                            shareFragment.show(childFragmentManager, "share")
                        } else {
                            toLogin()
                        }
                    }
                    // Opening comments uses the same detail screen and extras as tapping the card
                    // itself.
                    R.id.ll_story_comment -> {
                        val storyDetailIntent = Intent(activity, CommonDetailActivity::class.java)
                        storyDetailIntent.putExtra("COMMON_ITEM_ID", bean.id)
                        storyDetailIntent.putExtra("COMMON_ITEM_TYPE", bean.type)
                        startActivity(storyDetailIntent)
                    }
                }
            }

            storyAdapter?.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as MultiFunctionModel
                val storyDetailIntent = Intent(activity, CommonDetailActivity::class.java)
                storyDetailIntent.putExtra("COMMON_ITEM_ID", item.id)
                storyDetailIntent.putExtra("COMMON_ITEM_TYPE", item.type)
                startActivity(storyDetailIntent)
            }
            // Assigning the adapter only when it is a new instance keeps load-more appends from
            // resetting the list's scroll position.
            if (rv_story_list.adapter !== storyAdapter) {
                rv_story_list.adapter = storyAdapter
            }
        }
    }

    @Subscribe
    fun addSuccess(event: AddStorySuccessEvent) {
        // A new post triggers a reload from page 1, which goes through the adapter-rebuilding
        // branch of loadStoryList.
        this.page = 1
        queryStoryList()
    }

    @Subscribe
    fun sendCommentSuccess(event: SendCommentSuccessEvent) {
        // A comment changes comment_num on the server, so the list is reloaded from page 1 to show
        // the new count.
        this.page = 1
        queryStoryList()
    }

    @Subscribe
    fun sendCommentReplySuccess(event: SendCommentReplySuccessEvent) {
        this.page = 1
        queryStoryList()
    }

    /**
     * Asks for confirmation before deleting; the row is removed only later, when
     * DelectSuccessEvent arrives from the presenter.
     */
    private fun showDeleteDialog(id: Int) {
        val deleteDialog: Dialog = Dialog(requireContext(), R.style.delete_common)
        val deleteView: View = LayoutInflater.from(context).inflate(R.layout.dialog_delete_story, null)
        val tvDeleteCancel = deleteView.findViewById<TextView>(R.id.tv_delete_cancel)
        val tvDeleteConfirm = deleteView.findViewById<TextView>(R.id.tv_delete_confirm)
        deleteDialog.setContentView(deleteView)
        // Makes the window background transparent so that only the inflated layout's own shape is
        // visible.
        deleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvDeleteCancel.setOnClickListener { deleteDialog.dismiss() }
        tvDeleteConfirm.setOnClickListener {
            // Sends the "story" tag that deleteStory checks for, so deletions of other kinds of
            // content leave this list alone.
            presenter?.delete("story", 0, id)
            deleteDialog.dismiss()
        }
        deleteDialog.show()
    }

    @Subscribe
    fun deleteStory(event: DelectSuccessEvent) {
        // Removes only the first row whose id matches and then stops, since removing shifts the
        // indices of the rows after it.
        if (event.tag == "story") {
            storyAdapter?.data?.let {
                for ((index, model: MultiFunctionModel) in it.withIndex()) {
                    if (model.id == event.id) {
                        storyAdapter?.removeItem(index)
                        break
                    }
                }
            }
        }
    }

    @Subscribe
    fun changeRealName(event: ChangeRealNameEvent) {
        // Unlike delete, every row with the matching id is updated, because changing a flag does
        // not shift indices.
        val list = storyAdapter?.data
        if (list != null && list.isNotEmpty()) {
            for ((index, model: MultiFunctionModel) in list.withIndex()) {
                if (model.id == event.id) {
                    model.is_anonymous = event.is_anonymous
                    storyAdapter?.updateItem(index, model)
                }
            }
        }
    }

    /**
     * The isReal flag receives is_anonymous == 1, so an anonymous story offers "改为实名" (real name),
     * which sends 0, and a named one offers "改为匿名", which sends 1. Other users' stories get only
     * "举报" (report).
     */
    private fun showEditPop(isMy: Boolean, isReal: Boolean, id: Int) {
        val dialog = OptionDialog(requireActivity())
        dialog.setOptionArray(
            if (isMy) {
                if (isReal) {
                    arrayListOf("改为实名", "删除")
                } else {
                    arrayListOf("改为匿名", "删除")
                }
            } else {
                arrayListOf("举报")
            }
        )
        // Shows a cancel entry; its title "取消" reaches the select listener like any other option.
        dialog.setCancleVisible(true)
        // Guests choosing anything other than cancel are sent to login, and the dialog is
        // dismissed in every case after the choice is handled.
        dialog.setOnSelectListener { _, title ->
            if (isLogin()) {
                when (title) {
                    "改为匿名" -> presenter?.setRealName(RealNameBean(id, 1))
                    "改为实名" -> presenter?.setRealName(RealNameBean(id, 0))
                    "举报" -> {
                        val intent = Intent(activity, ReportActivity::class.java)
                        intent.putExtra("REPORT_ID", id)
                        // Report type 0 matches the content type 0 used for stories in sendPraise
                        // and delete.
                        intent.putExtra("REPORT_TYPE", 0)
                        startActivity(intent)
                    }
                    "删除" -> showDeleteDialog(id)
                }
            } else {
                if (title != "取消") {
                    toLogin()
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun isRegisterEventBus() = true

    /**
     * Must contain srl_story_list, rv_story_list and empty_story, the views bound above.
     */
    override fun layoutId() = R.layout.fragment_story
}

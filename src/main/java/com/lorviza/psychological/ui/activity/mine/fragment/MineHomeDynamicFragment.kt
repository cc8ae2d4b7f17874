/*
 * Shows one user's posted dynamics as a paged list with pull-to-refresh and load-more. setup
 * injects biz and presenter through Dagger and links them, and init reads the tab name and user id
 * from the arguments. loadData then asks the presenter for page 1 and wires the refresh and
 * load-more gestures to further requests. Results do not come back as return values; they arrive
 * as UserPostVlogSuccessEvent through EventBus, and the subscriber either rebuilds the adapter
 * (page 1) or appends to it. The page counter is shared state, changed by both gesture listeners
 * and by the subscriber. setup must have run before loadData, since every request goes through the
 * injected presenter.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil

import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineHomeDynamicComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserPostVlogSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineHomeDynamicModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class MineHomeDynamicFragment : BaseFrag(), MineHomeContract.View {

    /**
     * Injected by Dagger in setup and handed to the presenter there; it is not used directly
     * anywhere else here.
     */
    @JvmField
    @Inject
    var biz: MineHomeBiz? = null
    /**
     * Every call goes through ?., so a request made before injection is silently skipped rather
     * than failing.
     */
    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    @BindView(R.id.srl_dynamic_list)
    lateinit var srl_dynamic_list: SmartRefreshLayout
    @BindView(R.id.rv_dynamic_list)
    lateinit var rv_dynamic_list: RecyclerView

    private var tabName: String? = null
    private var userId: String? = null
    /**
     * One-based page counter: set to 1 on refresh, raised before each load-more request and
     * lowered again when that page comes back empty.
     */
    private var page = 1
    private val limit = 10
    /**
     * Replaced with a new instance on every page-1 result, and appended to on later pages.
     */
    private var dynamicAdapter: BaseAdapter<MultiFunctionModel>? = null

    companion object {
        /**
         * The bundle keys must match the ones init reads back. userId may be null, which loadData
         * then passes on as the other-user id.
         */
        fun getInstance(name: String, userId: String?): MineHomeDynamicFragment {
            val dynamicFragment = MineHomeDynamicFragment()
            val bundle = Bundle()
            bundle.putString("MINE_TAB_NAME", name)
            bundle.putString("USER_ID", userId)
            dynamicFragment.arguments = bundle
            return dynamicFragment
        }
    }

    override fun setup() {
        // The module receives this fragment as the contract view, so presenter callbacks reach
        // this instance.
        DaggerMineHomeDynamicComponent.builder().mineHomeDynamicModule(
            MineHomeDynamicModule(
                this
            )
        ).build().inject(this)

        presenter?.setBiz(biz)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        tabName = arguments?.getString("MINE_TAB_NAME")
        userId = arguments?.getString("USER_ID")
    }

    override fun loadData() {
        // Viewing your own profile sends null. For example, if userId equals the logged-in id the
        // request carries no other id; for any other userId that id is sent.
        val otherId = if (userId == AccountHelper.getUserId()) null else userId
        // 获取个人动态列表
        presenter?.getUserPostVlog("square_dynamic", page, limit, null, otherId)

        // 下拉刷新
        srl_dynamic_list.setOnRefreshListener {
            // 获取个人动态列表
            page = 1
            // Resetting page to 1 makes the result take the page-1 branch of the subscriber, which
            // rebuilds the adapter instead of appending.
            presenter?.getUserPostVlog("square_dynamic", page, limit, null, otherId)
        }

        // 上拉加载
        srl_dynamic_list.setOnLoadMoreListener {
            // The page is raised before the request, so the subscriber must undo it if the page
            // turns out empty.
            page++
            presenter?.getUserPostVlog("square_dynamic", page, limit, null, otherId)
        }
    }

    /**
     * Overloads the no-argument loadData. It receives every UserPostVlogSuccessEvent, so it
     * filters by type first.
     */
    @Subscribe
    fun loadData(userPostVlogSuccessEvent: UserPostVlogSuccessEvent) {
        if (userPostVlogSuccessEvent.type != "square_dynamic") {
            return
        }

        // Branches on the page carried in the event, not on this fragment's page field.
        if (userPostVlogSuccessEvent.page == 1) {
            srl_dynamic_list.finishRefresh()
            val postVlogList = userPostVlogSuccessEvent.postVlogList
            // Each page-1 result builds a fresh adapter over the new list, dropping rows already
            // loaded.
            dynamicAdapter = object : BaseAdapter<MultiFunctionModel>(
                R.layout.item_mine_home_dynamic,
                postVlogList,
                rv_dynamic_list
            ) {
                override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                    // 日期
                    val tv_dynamic_date =
                        holder.getView<TextView>(R.id.tv_dynamic_day) as TextView
                    val tv_dynamic_month =
                        holder.getView<TextView>(R.id.tv_dynamic_month) as TextView
                    // 用户信息
                    val uv_head = holder.getView<UserHeadView>(R.id.uv_head) as UserHeadView
                    val tv_user_name =
                        holder.getView<TextView>(R.id.tv_user_name) as TextView
                    // 动态内容
                    val etv_home_dynamic_content =
                        holder.getView<ExpandableTextView>(R.id.etv_home_dynamic_content) as ExpandableTextView
                    // 动态视频 图片
                    val umv_dynamic_media =
                        holder.getView<UploadMediaView>(R.id.umv_dynamic_media) as UploadMediaView
                    // 心情标签
                    val ll_dynamic_tag = holder.getView<LinearLayout>(
                        R.id.ll_dynamic_tag
                    ) as LinearLayout
                    val tv_dynamic_tag_name =
                        holder.getView<TextView>(R.id.tv_dynamic_tag_name) as TextView
                    // 地址
                    val ll_location = holder.getView<LinearLayout>(R.id.ll_location) as LinearLayout
                    val tv_location = holder.getView<TextView>(R.id.tv_location) as TextView
                    // 转发
                    val tv_dynamic_share_num =
                        holder.getView<TextView>(R.id.tv_dynamic_share_num) as TextView
                    // 评论
                    val tv_dynamic_comment_num =
                        holder.getView<TextView>(R.id.tv_dynamic_comment_num) as TextView
                    // 点赞
                    val ll_dynamic_like = holder.getView<LinearLayout>(
                        R.id.ll_dynamic_like
                    ) as LinearLayout
                    val iv_dynamic_like =
                        holder.getView<ImageView>(R.id.iv_dynamic_like) as ImageView
                    val tv_dynamic_like_num =
                        holder.getView<TextView>(R.id.tv_dynamic_like_num) as TextView

                    // 日期
                    val date = DateUtil.date(item.createtime * 1000)
                    val day = date.dayOfMonth()
                    val month = date.month() + 1
                    tv_dynamic_date.text = day.toString()
                    tv_dynamic_month.text = "${month}月"

                    // 用户信息
                    uv_head.setUserInfo(
                        item.user?.avatar,
                        item.user?.gender,
                        item.user?.user_id
                    )
                    tv_user_name.text = item.user?.getNickName()

                    // 动态内容
                    val content = item.content
                    val mood = item.mood_text
                    // The flag passed to setNeedSelf is true only when mood_text is non-null and
                    // non-empty.
                    if (mood != null && mood.isNotEmpty()) {
                        etv_home_dynamic_content.setNeedSelf(true)
                    } else {
                        etv_home_dynamic_content.setNeedSelf(false)
                    }
                    etv_home_dynamic_content.setContent(item.content)

                    // 动态视频 图片
                    umv_dynamic_media.isShowAdd(false)
                    umv_dynamic_media.isShowDelete(false)
                    umv_dynamic_media.setImageParam(90, 90)
                    umv_dynamic_media.clear()
                    // Images take priority: the video is used only when there are no images. The
                    // check reads video, while addVideo receives videoUrl and thumbUrl.
                    if (item.imageList != null && item.imageList!!.isNotEmpty()) {
                        // 有图片可以显示
                        umv_dynamic_media.visibility = View.VISIBLE
                        umv_dynamic_media.setImageList(item.imageList!!)
                    } else {
                        if (item.video != null && item.video!!.isNotEmpty()) {
                            umv_dynamic_media.visibility = View.VISIBLE
                            umv_dynamic_media.addVideo(item.videoUrl, item.thumbUrl)
                        } else {
                            umv_dynamic_media.visibility = View.GONE
                        }
                    }

                    // 心情标签
                    if (item.emotion_source_text != null && item.emotion_source_text!!.isNotEmpty()) {
                        ll_dynamic_tag.visibility = View.VISIBLE
                        tv_dynamic_tag_name.text = item.emotion_source_text
                    } else {
                        ll_dynamic_tag.visibility = View.GONE
                    }
                    // 地址
                    val position = item.position
                    if (position != null && position.isNotEmpty()) {
                        ll_location.visibility = View.VISIBLE
                        tv_location.text = item.position
                    } else {
                        ll_location.visibility = View.GONE
                    }

                    // 转发
                    if (item.share_num > 0) {
                        tv_dynamic_share_num.text = item.share_num.toString()
                    } else {
                        tv_dynamic_share_num.text = "转发"
                    }

                    // 评论
                    if (item.comment_num > 0) {
                        tv_dynamic_comment_num.text = item.comment_num.toString()
                    } else {
                        tv_dynamic_comment_num.text = "评论"
                    }

                    // 点赞
                    if (item.like_num > 0) {
                        tv_dynamic_like_num.text = item.like_num.toString()
                    } else {
                        tv_dynamic_like_num.text = "点赞"
                    }

                    // Liking updates the screen at once: it flips the icon, changes the model's
                    // count and status, and then sends the praise request without waiting for its
                    // result. For example, like_num 3 becomes 4 and sends status 1; tapping again
                    // returns it to 3 and sends 0.
                    ll_dynamic_like.setOnClickListener {
                        // 点赞
                        iv_dynamic_like.isSelected = !iv_dynamic_like.isSelected
                        if (iv_dynamic_like.isSelected) {
                            item.like_num = item.like_num + 1
                            item.userPriseStatus = 1
                            presenter?.sendPraise(0, item.id, 1)
                        } else {
                            item.like_num = item.like_num - 1
                            item.userPriseStatus = 0
                            presenter?.sendPraise(0, item.id, 0)
                        }
                        // 点赞
                        if (item.like_num > 0) {
                            tv_dynamic_like_num.text = item.like_num.toString()
                        } else {
                            tv_dynamic_like_num.text = "点赞"
                        }
                    }

                    // Set after the listener is attached so that a reused row shows this item's
                    // like state rather than the previous one's.
                    if (item.userPriseStatus == 1) {
                        iv_dynamic_like.isSelected = true
                    } else {
                        iv_dynamic_like.isSelected = false
                    }
                }

                // Item ids are just adapter positions, so an id follows the row's place in the
                // list, not a particular post.
                override fun getItemId(position: Int): Long {
                    return position.toLong()
                }
            }
        } else {
            // Ends the load-more animation before the empty check, so it stops even when nothing
            // is appended.
            srl_dynamic_list.finishLoadMore()
            if (userPostVlogSuccessEvent.postVlogList!!.isEmpty()) {
                // Lowering the page here means the next load-more asks for the same page again.
                // For example, if page 3 comes back empty, page returns to 2 and the next pull
                // requests 3.
                page--
                ToastUtils.shortToast("没有更多数据")
                return
            }
            // If no page-1 result has built an adapter yet, the ?. call appends nothing.
            dynamicAdapter?.addData(userPostVlogSuccessEvent.postVlogList)
        }

        // Set again on every result. Clicking an item's child view opens the detail screen with
        // the item's id and type.
        dynamicAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MultiFunctionModel
            val intent = Intent(activity, CommonDetailActivity::class.java)
            intent.putExtra("COMMON_ITEM_ID", item.id)
            intent.putExtra("COMMON_ITEM_TYPE", item.type)
            startActivity(intent)
        }

        // Assigned on every result, including appends, where it sets the same adapter instance
        // again.
        rv_dynamic_list.adapter = dynamicAdapter
    }

    override fun layoutId(): Int {
        // Layout holding the refresh layout and the recycler that the @BindView fields above bind
        // to.
        return R.layout.fragment_mine_home_dynamic
    }
}

/*
 * Shows the posts the current user has liked as a paged list, and plays at most one video at a
 * time. In setup the fragment builds its Dagger component and hands the biz object to the
 * presenter. loadData asks the presenter for page 1 and wires up refresh, load-more and scroll
 * listeners. The list itself is filled only when a UserPraiseVlogSuccessEvent of type
 * "square_dynamic" arrives: page 1 builds a new adapter, while later pages append to it or roll
 * the page counter back. Video playback is started and stopped by visibility scans that run when
 * scrolling goes idle, on resume and on pause.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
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
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineLikedDynamicComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserPraiseVlogSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineLikedDynamicModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * 我的喜欢-我赞过的Fragment
 */
class MineLikedDynamicFragment : BaseFrag(), MineHomeContract.View {


    /**
     * Pull-to-refresh container; the event handler closes its refresh or load-more spinner once a
     * matching result arrives.
     */
    @BindView(R.id.srl_mine_liked_dynamic)
    lateinit var srl_mine_liked_dynamic: SmartRefreshLayout

    @BindView(R.id.rv_mine_liked_dynamic)
    lateinit var rv_mine_liked_dynamic: RecyclerView
    /**
     * Filled by the Dagger component in setup. Every call goes through ?., so requests are skipped
     * while this is null.
     */
    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    /**
     * Only passed to the presenter in setup; the fragment never calls it directly.
     */
    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    /**
     * Taken from the "MINE_TAB_INDEX" argument, defaulting to -1 when the key is absent; it stays
     * null when the fragment has no arguments.
     */
    private var tabIndex: Int? = null

    private var tabName: String? = null

    /**
     * Replaced by a new instance on every page-1 result; later pages append to whichever instance
     * is current.
     */
    private var dynamicAdapter: BaseAdapter<MultiFunctionModel>? = null

    /**
     * Page number, starting at 1. Refresh resets it to 1 and load-more increments it before
     * requesting. An empty later page decrements it again, so the next load-more asks for the same
     * number.
     */
    private var page = 1
    /**
     * Page size sent with every request.
     */
    private val limit = 10

    /**
     * Injection must come before setBiz, otherwise a null biz would be handed to the presenter.
     */
    override fun setup() {
        DaggerMineLikedDynamicComponent
                .builder()
                .mineLikedDynamicModule(MineLikedDynamicModule(this))
                .build()
                .inject(this)
        // The presenter receives its biz here rather than through the injected module.
        presenter?.setBiz(biz)

    }

    /**
     * getInt only runs when arguments exist; a missing bundle leaves both fields null.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        tabIndex = arguments?.getInt("MINE_TAB_INDEX", -1)

        tabName = arguments?.getString("MINE_TAB_NAME")



    }

    /**
     * The result of this request is not read here; the list is filled by the
     * UserPraiseVlogSuccessEvent handler below.
     */
    override fun loadData() {
        presenter?.getUserPraiseVlog("square_dynamic", page, limit)
        // Resetting to page 1 makes the handler rebuild the adapter instead of appending.
        srl_mine_liked_dynamic.setOnRefreshListener {
            page = 1
            presenter?.getUserPraiseVlog("square_dynamic", page, limit)

        }

        // page is raised before the request; the handler lowers it again if the page comes back
        // empty.
        srl_mine_liked_dynamic.setOnLoadMoreListener {
            page++
            presenter?.getUserPraiseVlog("square_dynamic", page, limit)
        }

        // Adds vertical spacing of 20 between items through SpaceVItemDecoration.
        rv_mine_liked_dynamic.addItemDecoration(SpaceVItemDecoration(20))
        rv_mine_liked_dynamic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acting only when scrolling stops avoids starting and stopping players
                // mid-scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView)
                }
            }

            /**
             * 循环查找满足全出现的Item
             * 然后播放
             */
            fun autoPlayVideo(rv: RecyclerView?) {
                if (rv == null) {
                    return
                }
                // Walks the attached children from top to bottom. Media views before the first
                // fully visible one are stopped, that one is started, and the loop breaks, so
                // views below it are not visited. Example: child 0 is clipped and stops, child 1
                // is fully shown and plays, child 2 keeps whatever state it had.
                for (i in 0 until rv.childCount) {
                    val childAt = rv.getChildAt(i) ?: continue
                    val frame = childAt.findViewById<UploadMediaView>(R.id.umv_like_dynamic) ?: continue
                    val rect = Rect()
                    frame.getLocalVisibleRect(rect)
                    val frameVideoHeight = frame.height
                    // getLocalVisibleRect gives the visible part in the view's own coordinates. A
                    // top of 0 and a bottom equal to the height mean no vertical clipping.
                    // Example: a 300px view with 40px scrolled off the top yields top 40, so it is
                    // stopped.
                    if (rect.top == 0 && rect.bottom == frameVideoHeight) {
                        frame.startPlay(true)
                        break
                    } else {
                        frame.stopPlay()
                    }
                }
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_mine_liked_dynamic
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    override fun onResume() {
        super.onResume()
        // Same scan as autoPlayVideo in the scroll listener, repeated here so the visible video
        // resumes; both copies must be changed together.
        for (i in 0 until rv_mine_liked_dynamic.childCount) {
            val childAt = rv_mine_liked_dynamic.getChildAt(i) ?: continue
            val frame = childAt.findViewById<UploadMediaView>(R.id.umv_like_dynamic) ?: continue
            val rect = Rect()
            frame.getLocalVisibleRect(rect)
            val frameVideoHeight = frame.height
            if (rect.top == 0 && rect.bottom == frameVideoHeight) {
                frame.startPlay(true)
                break
            } else {
                frame.stopPlay()
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Unlike the resume scan, this checks every attached child and stops each one that is
        // playing, with no visibility test.
        for (i in 0 until rv_mine_liked_dynamic.childCount) {
            val childAt = rv_mine_liked_dynamic.getChildAt(i) ?: continue
            val frame = childAt.findViewById<UploadMediaView>(R.id.umv_like_dynamic) ?: continue
            if (frame.isPlaying()) {
                frame.stopPlay()
            }

        }
    }

    /**
     * 处理用户赞过的动态加载结果
     */
    @Subscribe
    fun loadData(event: UserPraiseVlogSuccessEvent) {
        // Only results of the "square_dynamic" type requested in loadData are handled; any other
        // type is ignored.
        if (event.type == "square_dynamic") {
            // event.page, not the local page field, decides between rebuilding and appending.
            if (event.page == 1) {
                srl_mine_liked_dynamic.finishRefresh()
                var postVlogList = event.postVlogList
                // A fresh adapter is built from the page-1 list; the reference check at the end
                // attaches it, since it always differs from the old one.
                dynamicAdapter = object : BaseAdapter<MultiFunctionModel>(R.layout.item_liked_dynamic,
                        postVlogList, rv_mine_liked_dynamic) {
                    override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                        var tv_nick_name = holder.getView<TextView>(R.id.tv_nick_name)
                        var uv_head = holder.getView<UserHeadView>(R.id.uv_head)
                        var tv_publish_time = holder.getView<TextView>(R.id.tv_publish_time)
                        var etv_dynamic_content = holder.getView<ExpandableTextView>(R.id.etv_dynamic_content)
                        var ll_location = holder.getView<LinearLayout>(R.id.ll_location)
                        var tv_location = holder.getView<TextView>(R.id.tv_location)
                        var umv_like_dynamic = holder.getView<UploadMediaView>(R.id.umv_like_dynamic)
                        var ll_dynamic_tag = holder.getView<LinearLayout>(R.id.ll_dynamic_tag)
                        var tv_dynamic_tag_name = holder.getView<TextView>(R.id.tv_dynamic_tag_name)
                        val ll_dynamic_share = holder.getView<LinearLayout>(R.id.ll_dynamic_share)
                        val tv_dynamic_share_num =
                                holder.getView<TextView>(R.id.tv_dynamic_share_num)
                        val ll_dynamic_comment =
                                holder.getView<LinearLayout>(R.id.ll_dynamic_comment)
                        val tv_dynamic_comment_num =
                                holder.getView<TextView>(R.id.tv_dynamic_comment_num)
                        val ll_dynamic_like = holder.getView<LinearLayout>(R.id.ll_dynamic_like)
                        val tv_dynamic_like_num = holder.getView<TextView>(R.id.tv_dynamic_like_num)
                        val iv_dynamic_like = holder.getView<ImageView>(R.id.iv_dynamic_like)
                        val userModel = item.user

                        //用户头像、昵称
                        uv_head.setUserInfo(
                                userModel?.avatar,
                                userModel?.gender,
                                userModel?.user_id
                        )
                        tv_nick_name.text = userModel?.getNickName()
                        // createtime is multiplied by 1000 before being passed to
                        // DateUtils.getTimeInterval.
                        tv_publish_time.text =
                                DateUtils.getTimeInterval(item.createtime * 1000)

                        if (item.content != null && item.content!!.length > 0) {
                            etv_dynamic_content.visibility = View.VISIBLE
                            var content = item.content
                            // The flag is reset on every bind because holders are reused; it is
                            // switched on only when mood text is appended.
                            etv_dynamic_content.setNeedSelf(false)
                            if (item.mood_text != null && item.mood_text!!.length > 0) {
                                // Example: content "Hi" with mood_text "calm" becomes
                                // "Hi[#calm#]()".
                                content = item.content + "[#" + item.mood_text + "#]()"
                                etv_dynamic_content.setNeedSelf(true)
                            }
                            etv_dynamic_content.setContent(content)
                        } else {
                            etv_dynamic_content.visibility = View.GONE
                        }

                        if (item.emotion_source_text != null && item.emotion_source_text!!.length > 0) {
                            ll_dynamic_tag.visibility = View.VISIBLE
                            tv_dynamic_tag_name.text = item.emotion_source_text
                        } else {
                            ll_dynamic_tag.visibility = View.GONE
                        }

                        // The view is cleared first so a recycled holder does not keep the
                        // previous item's images or video.
                        umv_like_dynamic.isShowAdd(false)
                        umv_like_dynamic.setImageParam(90, 90)
                        umv_like_dynamic.clear()
                        //图片
                        if (null != item.image && !item.image!!.isEmpty()) {
                            // Images take precedence; video is checked only when the image list is
                            // null or empty.
                            umv_like_dynamic.visibility = View.VISIBLE
                            umv_like_dynamic.setImageList(item.image)
                        } else {
                            //视频
                            if (item.video != null && !item.video!!.isEmpty()) {
                                umv_like_dynamic.visibility = View.VISIBLE
                                // Emptiness is checked on video, but playback uses videoUrl and
                                // thumbUrl.
                                umv_like_dynamic.addVideo(item.videoUrl, item.thumbUrl)
                            } else {
                                umv_like_dynamic.visibility = View.GONE
                            }
                        }

                        if (item.position != null && item.position!!.length > 0) {
                            ll_location.visibility = View.VISIBLE
                            tv_location.text = item.position
                        } else {
                            ll_location.visibility = View.GONE
                        }
                        // Each counter shows its number only when it is above zero; otherwise it
                        // shows a text label.
                        if (item.share_num > 0) {
                            tv_dynamic_share_num.text = item.share_num.toString()
                        } else {
                            tv_dynamic_share_num.text = "转发"
                        }

                        if (item.comment_num > 0) {
                            tv_dynamic_comment_num.text = item.comment_num.toString()
                        } else {
                            tv_dynamic_comment_num.text = "评论"
                        }

                        if (item.like_num > 0) {
                            tv_dynamic_like_num.text = item.like_num.toString()
                        } else {
                            tv_dynamic_like_num.text = "点赞"
                        }

                        //点赞
                        ll_dynamic_like.setOnClickListener {
                            // Toggles the like locally and changes userPriseStatus and like_num on
                            // the model in place; this listener sends no request. Example:
                            // like_num 0 becomes 1 and shows "1"; tapping again brings it back to
                            // 0, which shows the label.
                            iv_dynamic_like.isSelected = !iv_dynamic_like.isSelected
                            item.userPriseStatus = if (iv_dynamic_like.isSelected) 1 else 0
                            if(iv_dynamic_like.isSelected){
                                item.like_num=item.like_num+1
                            }else{
                                item.like_num=item.like_num-1
                            }

                            if (item.like_num > 0) {
                                tv_dynamic_like_num.text = item.like_num.toString()
                            } else {
                                tv_dynamic_like_num.text = "点赞"
                            }
                        }

                        // Set after the listener so a recycled holder shows the bound item's
                        // status, not the previous item's.
                        iv_dynamic_like.isSelected = item.userPriseStatus == 1

                        //转发
                        ll_dynamic_share.setOnClickListener {

                        }
                        //评论
                        ll_dynamic_comment.setOnClickListener { }


                    }

                    // Item ids are plain positions, so they stay the same when an appended page
                    // adds items after them.
                    override fun getItemId(position: Int): Long {
                        return position.toLong()
                    }

                }
            } else {
                // Later pages only append. An empty page rolls the counter back and returns before
                // the click listener and adapter steps.
                srl_mine_liked_dynamic.finishLoadMore()
                if (!event.postVlogList!!.isEmpty()) {
                    // If no page-1 adapter exists yet, ?. makes this append a no-op.
                    dynamicAdapter?.addData(event.postVlogList)
                } else {
                    // Example: page 3 comes back empty, so page returns to 2 and the next
                    // load-more asks for page 3 again.
                    page--
                    ToastUtils.shortToast("没有更多数据")
                    return
                }
            }

            //item的点击事件
            dynamicAdapter?.setOnItemChildClickListener { adapter, view, position ->
                var model = adapter.getItem(position) as MultiFunctionModel
                // Opens the detail screen, passing the clicked model's id and type as extras.
                val intent = Intent(activity, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID", model.id)
                intent.putExtra("COMMON_ITEM_TYPE", model.type)
                startActivity(intent)
            }
            // The adapter is attached only when it is not already the list's adapter.
            if (rv_mine_liked_dynamic.adapter !== dynamicAdapter) {
                // Appended pages reuse the current adapter and skip this assignment.
                rv_mine_liked_dynamic.adapter = dynamicAdapter
            }
        }
    }

    companion object {
        /**
         * Stores index and name under the same keys that init reads back.
         */
        fun getInstance(
                index: Int,
                name: String
        ): MineLikedDynamicFragment {
            val fragment =
                    MineLikedDynamicFragment()
            val bundle = Bundle()
            bundle.putInt("MINE_TAB_INDEX", index)
            bundle.putString("MINE_TAB_NAME", name)
            fragment.arguments = bundle
            return fragment
        }
    }
}

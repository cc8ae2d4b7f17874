/*
 * Shows the signed-in user's own posts of type "square_dynamic" as a paged list with
 * pull-to-refresh and load-more. Requests go out through the injected presenter, and results come
 * back as UserPostVlogSuccessEvent on EventBus, handled by the @Subscribe loadData overload. A
 * page-1 result builds a fresh adapter, and any later page is appended to the existing one. The
 * page counter is shared between the refresh and load-more listeners and the event handler. Each
 * row binds user info, text, media, tag, location and counters, and offers an optimistic like
 * toggle, a share sheet and a bottom management dialog.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineDynamicComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserPostVlogSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineDynamicModule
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
 * Implements MineHomeContract.View, so the presenter created through MineDynamicModule(this) talks
 * back to this fragment.
 */
class MineDynamicFragment : BaseFrag(), MineHomeContract.View {

    /**
     * Injected in setup and handed to the presenter there; it is not used directly anywhere else
     * in this class.
     */
    @Inject
    lateinit var biz: MineHomeBiz

    @BindView(R.id.srl_mine_dynamic)
    lateinit var srl_mine_dynamic: SmartRefreshLayout

    @BindView(R.id.rv_mine_dynamic)
    lateinit var rv_mine_dynamic: RecyclerView

    /**
     * Nullable and exposed as a plain field so Dagger can inject it; every call goes through ?. so
     * nothing is requested until setup has run.
     */
    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    /**
     * Null until the first page-1 event arrives. Later-page events reach it only through ?., so an
     * append that arrives before any page-1 result is dropped.
     */
    private var dynamicAdapter: BaseAdapter<MultiFunctionModel>? = null

    private var tabName: String? = null
    
    /**
     * Number of the last page requested, starting at 1. Load-more increments it before requesting,
     * refresh resets it to 1, and an empty later page decrements it. For example, from page 3 a
     * load-more asks for page 4; if that comes back empty, page returns to 3, so the next
     * load-more asks for 4 again.
     */
    private var page = 1
    /**
     * Page size sent with every request, including the refresh request.
     */
    private val limit = 10

    override fun layoutId(): Int {
        return R.layout.fragment_mine_dynamic
    }

    /**
     * Returning true makes the base class register this fragment with EventBus, which is the only
     * way the list data arrives.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    companion object {

        /**
         * Stores the tab name under "MINE_TAB_NAME", and init reads it back into tabName by that
         * same key.
         */
        fun getInstance(name: String): MineDynamicFragment {

            return MineDynamicFragment().apply {
                arguments = Bundle().apply {
                    putString("MINE_TAB_NAME", name)
                }
            }

        }
    }

    /**
     * Builds the Dagger component with a module that wraps this fragment, then injects biz and
     * presenter. biz must be injected before it is passed on, which is why setBiz comes last.
     */
    override fun setup() {
        DaggerMineDynamicComponent.builder()
                .mineDynamicModule(MineDynamicModule(this))
                .build()
                .inject(this)

        presenter?.setBiz(biz as BaseBiz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        tabName = arguments?.getString("MINE_TAB_NAME")
    }

    /**
     * The first request uses the current page value, which is 1 on a new fragment. The listeners
     * below only fire on user gestures.
     */
    override fun loadData() {
        presenter?.getUserPostVlog("square_dynamic", page, limit, null, null)

        srl_mine_dynamic.setOnRefreshListener {
            page = 1
            // Always requests page 1 here, so the reply takes the rebuild branch of the event
            // handler.
            presenter?.getUserPostVlog("square_dynamic", 1, limit, null, null)
        }

        srl_mine_dynamic.setOnLoadMoreListener {
            page++
            presenter?.getUserPostVlog("square_dynamic", page, limit, null, null)
        }

        // Adds vertical spacing of 20 between rows.
        rv_mine_dynamic.addItemDecoration(SpaceVItemDecoration(20))

    }



    /**
     * Ignores events whose type is not "square_dynamic". The event's page, not the field, decides
     * between rebuilding and appending.
     */
    @Subscribe
    fun loadData(event: UserPostVlogSuccessEvent) {
        if (event.type == "square_dynamic") {

            if (event.page == 1) {
                srl_mine_dynamic.finishRefresh()

                // Replaces any previous adapter, so a refresh discards every earlier page instead
                // of merging with it.
                dynamicAdapter = object : BaseAdapter<MultiFunctionModel>(R.layout.item_mine_dynamic, event.postVlogList,rv_mine_dynamic) {

                    override fun bind(
                        holder: ViewHolder,
                        item: MultiFunctionModel
                    ) {
                        holder.run {

                            val tvDynamicUserName = getView<TextView>(R.id.tv_dynamic_user_name)
                            val uvHead = getView<UserHeadView>(R.id.uv_head)
                            val ivManageFunction = getView<ImageView>(R.id.iv_manage_function)
                            val tvPublishTime = getView<TextView>(R.id.tv_publish_time)
                            val etvContent = getView<ExpandableTextView>(R.id.etv_dynamic_content)
                            val umvMedia = getView<UploadMediaView>(R.id.umv_mine_dynamic)
                            val llDynamicTag = getView<LinearLayout>(R.id.ll_dynamic_tag)
                            val tvDynamicTag = getView<TextView>(R.id.tv_dynamic_tag_name)
                            val llLocation = getView<LinearLayout>(R.id.ll_location)
                            val tvLocation = getView<TextView>(R.id.tv_location)
                            val llDynamicShare = getView<LinearLayout>(R.id.ll_dynamic_share)
                            val tvDynamicShare = getView<TextView>(R.id.tv_dynamic_share_num)
                            val llDynamicComment = getView<LinearLayout>(R.id.ll_dynamic_comment)
                            val tvDynamicComment = getView<TextView>(R.id.tv_dynamic_comment_num)
                            val llDynamicLike = getView<LinearLayout>(R.id.ll_dynamic_like)
                            val tvDynamicLike = getView<TextView>(R.id.tv_dynamic_like_num)
                            val ivLike = getView<ImageView>(R.id.iv_dynamic_like)

                            // Values are set on every bind because rows are recycled and could
                            // otherwise keep another post's data.
                            uvHead.setUserInfo(item?.user?.avatar, item?.user?.gender, item?.user?.user_id)
                            tvDynamicUserName.text = item?.user?.getNickName() ?: ""
                            // createtime must be non-null, since !! throws otherwise. It is
                            // multiplied by 1000 before DateUtils.getTimeInterval formats it.
                            tvPublishTime.text = DateUtils.getTimeInterval(item?.createtime!! * 1000)

                            // 文本
                            if (!item.content.isNullOrEmpty()){
                                etvContent.visibility = View.VISIBLE
                                var content = item.content
                                etvContent.setNeedSelf(false)
                                item.mood_text?.let {
                                    if (it.isNotEmpty()) {
                                        content += item.mood_text?.let { text -> "[#${text}#]()" }
                                        etvContent.setNeedSelf(true);
                                    }
                                }
                                etvContent.content = content
                            } else {
                                etvContent.visibility = View.GONE
                            }
                            // 更多操作选项
                            ivManageFunction.setOnClickListener {
                                // Passes this post's id into the bottom management dialog.
                                showManageDialog(item.id)
                            }
                            // 动态标签
                            if (!item.emotion_source_text.isNullOrEmpty()) {
                                llDynamicTag.visibility = View.VISIBLE
                                tvDynamicTag.text = item.emotion_source_text
                            } else {
                                llDynamicTag.visibility = View.GONE
                            }

                            //动态资源
                            umvMedia.isShowAdd(false)
                            umvMedia.setImageParam(105, 105)
                            umvMedia.clear()
                            if (!item.image.isNullOrEmpty()) {
                                umvMedia.visibility = View.VISIBLE
                                umvMedia.setImageList(item.image!!)
                            } else if (!item.video.isNullOrEmpty()) {
                                umvMedia.visibility = View.VISIBLE
                                umvMedia.addVideo(item.videoUrl,item.thumbUrl)
                            } else {
                                umvMedia.visibility = View.GONE
                            }

                            if (!item.position.isNullOrEmpty()) {
                                llLocation.visibility = View.VISIBLE
                                tvLocation.text = item.position
                            } else {
                                llLocation.visibility = View.GONE
                            }

                            // 转发数
                            if (item.share_num > 0) {
                                tvDynamicShare.text = item.share_num.toString()
                            } else {
                                tvDynamicShare.text = "转发"
                            }
                            // 评论数
                            if (item.comment_num > 0) {
                                tvDynamicComment.text = item.comment_num.toString()
                            } else {
                                tvDynamicComment.text = "评论"
                            }
                            //点赞操作
                            if (item.like_num > 0) {
                                tvDynamicLike.text = item.like_num.toString()
                            } else {
                                tvDynamicLike.text = "点赞"
                            }
                            // Optimistic like toggle: it flips the icon, adjusts like_num and
                            // userPriseStatus on the model in place, sends sendPraise with 1 or 0,
                            // and redraws the count without a rebind. Example: like_num 1, liked,
                            // tapped: the icon is deselected, the count drops to 0 and the label
                            // shows "点赞".
                            llDynamicLike.setOnClickListener {
                                ivLike.isSelected = !ivLike.isSelected
                                if (ivLike.isSelected) {
                                    item.like_num = item.like_num + 1
                                    item.userPriseStatus = 1
                                    presenter?.sendPraise(0, item.id, 1)
                                } else {
                                    item.like_num = item.like_num - 1
                                    item.userPriseStatus = 0
                                    presenter?.sendPraise(0, item.id, 0)
                                }
                                if (item.like_num > 0) {
                                    tvDynamicLike.text = item.like_num.toString()
                                } else {
                                    tvDynamicLike.text = "点赞"
                                }
                            }
                            // Restores the icon from the model on each bind; this works because
                            // the click handler keeps userPriseStatus in step with the toggle.
                            ivLike.isSelected = item.userPriseStatus == 1
                            llDynamicShare.setOnClickListener{
                                // Only the first image, if any, is passed as the share picture;
                                // video posts share with pic set to null.
                                val fragment = ShareFragment.getInstance(ShareFragment.SHARE_ALL)
                                var pic: String? = null
                                pic = if (item.image?.isNotEmpty() == true) {
                                    item.image!![0]
                                } else {
                                    null
                                }
                                fragment.setShareWx(item.id, item.ShareInfo)
                                fragment.setShareDate("dynamic", item.id,item.title,item.content,pic)
                                fragment?.show(childFragmentManager, "share")

                            }

                        }

                    }

                }
                
            } else {

                // Stops the load-more animation before checking the list, so it also stops when
                // the page is empty.
                srl_mine_dynamic.finishLoadMore()
                // An empty later page undoes the increment made by the load-more listener, then
                // returns early, skipping the click-listener and adapter reassignment below.
                if (event.postVlogList?.isEmpty() == true) {
                    page--
                    ToastUtils.shortToast("没有更多数据")
                    return
                }
                // postVlogList must be non-null here; a null list throws at !!.
                dynamicAdapter?.addData(event.postVlogList!!)

            }

            // Set again on every handled event, so a newly built adapter always gets the listener.
            // It opens the detail screen with the post's id and type.
            dynamicAdapter?.setOnItemClickListener { adapter, _, position ->
                val model = adapter.getItem(position) as MultiFunctionModel
                val intent = Intent(activity, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID", model.id)
                intent.putExtra("COMMON_ITEM_TYPE", model.type)
                startActivity(intent)
            }

            // Reassigned after appends too, even though the adapter object only changes on page 1.
            rv_mine_dynamic.adapter = dynamicAdapter

        }

    }

    /**
     * Builds a full-width dialog anchored at the bottom of the screen from a custom layout, with
     * the cancel entry closing it.
     */
    fun showManageDialog(dynamicId: Int){
        val alertDialog = Dialog(this.requireContext())
        val service = LayoutInflater.from(context)
        val layout = service.inflate(R.layout.dialog_mine_function_manage, null) //自定义布局
        val deletePostDynamic = layout.findViewById<LinearLayout>(R.id.ll_delete_post_dynamic)
        val cancelChoice = layout.findViewById<TextView>(R.id.tv_cancel_manage)
        deletePostDynamic.setOnClickListener {

        }
        cancelChoice.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setContentView(layout)
        val window = alertDialog.window
        // A fully transparent window background lets the layout's own background be the only one
        // visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)))
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        // Removing the decor view padding, together with MATCH_PARENT width, lets the content
        // reach both screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        alertDialog.show()
    }

}

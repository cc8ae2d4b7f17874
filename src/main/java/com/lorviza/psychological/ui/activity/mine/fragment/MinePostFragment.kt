/*
 * Shows the user's own "square_post" posts in a paged, pull-to-refresh list, and auto-plays the
 * first fully visible video. Dagger injection runs in setup before any presenter call. loadData
 * then requests page 1 and wires the refresh and load-more listeners. Results arrive in the
 * UserPostVlogSuccessEvent handler: page 1 builds a fresh adapter and later pages append to it,
 * while the shared page counter tracks the last page requested. Deleting a post goes from the
 * options dialog to a confirm dialog and then presenter.delete, but the row is removed only when a
 * DelectSuccessEvent tagged "minePost" arrives.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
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
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMinePostComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserPostVlogSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MinePostModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.widget.OptionDialog
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class MinePostFragment : BaseFrag(),MineHomeContract.View {
    companion object {
        /**
         * The name is stored under "MINE_TAB_NAME", the same key init reads back into tabName.
         */
        fun getInstance(name:String):MinePostFragment{
            val fragment = MinePostFragment()
            val bundle = Bundle()
            bundle.putString("MINE_TAB_NAME",name)
            fragment.arguments = bundle
            return fragment
        }
    }

    @BindView(R.id.rv_mine_post)
    lateinit var rv_mine_post : RecyclerView

    @BindView(R.id.srl_mine_post)
    lateinit var srl_mine_post : SmartRefreshLayout

    @BindView(R.id.tv_all_post_num)
    lateinit var tv_all_post_num : TextView

    @JvmField
    @Inject
    var presenter : MineHomePresenter? = null
    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    /**
     * Stays null until the first page-1 result arrives, and each refresh replaces it with a new
     * instance.
     */
    private var minePostAdapter : BaseAdapter<MultiFunctionModel>? = null
    /**
     * One-based number of the last page requested: load-more increments it, refresh resets it to
     * 1, and an empty load-more page rolls it back.
     */
    private var page = 1
    private val limit = 10
    private var tabName :String?=null
    /**
     * Must run before loadData, because every request goes through presenter, and presenter only
     * gets its biz through setBiz here.
     */
    override fun setup() {
        DaggerMinePostComponent
            .builder()
            .minePostModule(MinePostModule(this))
            .build()
            .inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        tabName=arguments?.getString("MINE_TAB_NAME")
    }

    override fun layoutId(): Int {
        return R.layout.fragment_mine_post
    }

    override fun loadData() {
        // The first request uses the current page value, which is 1 for a new fragment, with the
        // same type and limit as the listeners below.
        presenter?.getUserPostVlog("square_post",page,limit,0,null)
        // Refresh resets the counter and asks for page 1 explicitly, so the handler takes the
        // page==1 branch and rebuilds the adapter.
        srl_mine_post.setOnRefreshListener {
            page = 1
            presenter?.getUserPostVlog("square_post",1,limit,0,null)
        }

        // The counter is bumped before the request. For example, after the initial load it asks
        // for page 2; if that page comes back empty, the handler decrements it back to 1.
        srl_mine_post.setOnLoadMoreListener {
            page++
            presenter?.getUserPostVlog("square_post",page,limit,0,null)
        }

        rv_mine_post.addItemDecoration(SpaceVItemDecoration(20))
        rv_mine_post.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Playback is only re-evaluated once scrolling stops, so players are not started
                // and stopped on every frame of a fling.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    autoPlayVideo(recyclerView)
                }
            }

            // Walks the attached child views in layout order, checks only rows that contain an
            // UploadMediaView, and stops players that are not fully visible until it finds the
            // first one that is.
            fun autoPlayVideo(view: RecyclerView?){
                if(view==null){
                    return
                }
                //1.遍历当前可见的子项
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val child = view.getChildAt(i);
                    if(child!=null){
                        val playerView = child.findViewById<UploadMediaView>(R.id.umv_topic_post)
                        val mRect = Rect()
                        playerView?.let {
                            //2.获得每个可见视频的可见区域
                            playerView.getLocalVisibleRect(mRect)
                            val videoHeight = it.height
                            // getLocalVisibleRect gives the unclipped part in the view's own
                            // coordinates. For a 300 px player with its top half scrolled off, the
                            // rect is top 150, bottom 300, so it is stopped rather than played.
                            if (mRect.top == 0 && mRect.bottom == videoHeight) {
                                //3.如果这个视频完全可见则播放
                                it.startPlay(true)
                                //4.如果不止一个视频完全可见，则只播放第一个
                                return
                            } else {
                                //不满足自动播放条件的及时关闭还在播放的视频
                                it.stopPlay()
                            }

                        }
                    }
                }
            }
        })
    }

    /**
     * Repeats the auto-play check when the fragment returns to the foreground, since onPause
     * stopped every playing player; with no attached rows the loop does nothing.
     */
    override fun onResume() {
        super.onResume()
        val childCount = rv_mine_post.childCount
        for (i in 0 until childCount) {
            val child = rv_mine_post.getChildAt(i);
            if(child!=null){
                val playerView = child.findViewById<UploadMediaView>(R.id.umv_topic_post)
                val mRect = Rect()
                playerView?.let {
                    playerView.getLocalVisibleRect(mRect)
                    val videoHeight = it.height
                    if (mRect.top == 0 && mRect.bottom == videoHeight) {
                        //只播放第一个完全可见的视频
                        it.startPlay(true)
                        return
                    } else {
                        it.stopPlay()
                    }
                }
            }
        }
    }

    /**
     * Only players that report isPlaying are stopped, and no row is started here.
     */
    override fun onPause() {
        super.onPause()
        val childCount = rv_mine_post.childCount
        for (i in 0 until childCount) {
            val child = rv_mine_post.getChildAt(i);
            if(child!=null){
                val playerView = child.findViewById<UploadMediaView>(R.id.umv_topic_post)
                if(playerView!=null && playerView.isPlaying){
                    playerView.stopPlay()
                }
            }
        }
    }

    /**
     * Events of any other type are ignored, so results for other tabs sharing this event class do
     * not touch this list.
     */
    @Subscribe
    fun loadData(event: UserPostVlogSuccessEvent) {
        if(event.type=="square_post"){
            if(event.page==1){
                srl_mine_post.finishRefresh()
                // A new adapter is built over the event's list, and the listener and recycler
                // wiring below is then applied to this new instance.
                minePostAdapter =object : BaseAdapter<MultiFunctionModel>(R.layout.item_topic_post,
                    event.postVlogList, rv_mine_post){
                    override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                        val uvHead =holder.getView<UserHeadView>(R.id.uv_head)
                        val tvPostContent =holder.getView<ExpandableTextView>(R.id.etv_post_content)
                        val umvPost=holder.getView<UploadMediaView>(R.id.umv_topic_post)
                        val llTopicTag =holder.getView<LinearLayout>(R.id.ll_topic_tag)
                        val tvTopicName =holder.getView<TextView>(R.id.tv_topic_name)
                        val ivManageFunction =holder.getView<ImageView>(R.id.iv_manage_function)
                        val llPostLike =holder.getView<LinearLayout>(R.id.ll_post_like)
                        val ivPostLike =holder.getView<ImageView>(R.id.iv_post_like)
                        val user = item.user
                        holder.setText(R.id.tv_post_user_name,user?.nickname)
                        //时间差
                        holder.setText(R.id.tv_publish_time, DateUtils.getTimeInterval(item.createtime*1000))
                        uvHead.setUserInfo(item.user?.avatar,item.user?.gender,item.user?.user_id)
                        // setNeedSelf is reset to false on every bind because rows are recycled.
                        // It is switched on only when the mood-text suffix is appended to the
                        // content.
                        if(item.content !=null && item.content!!.length>0){
                            tvPostContent.visibility=View.VISIBLE
                            var content = item.content
                            tvPostContent.setNeedSelf(false)
                            if(item.mood_text!=null && item.mood_text!!.length>0){
                                content=content+"[#"+item.mood_text+"#]()"
                                tvPostContent.setNeedSelf(true)
                            }
                            tvPostContent.setContent(content)
                        }else{
                            tvPostContent.visibility=View.GONE
                        }
                        umvPost.isShowAdd(false)
                        umvPost.setImageParam(105,105)
                        // The media view is cleared on every bind so a recycled row does not keep
                        // another post's media. Images win over video: a post with both shows only
                        // the images.
                        umvPost.clear()
                        if(item.image!=null && item.image!!.isNotEmpty()){
                            umvPost.visibility= View.VISIBLE
                            umvPost.setImageList(item.image)
                        }else if(item.video!=null && item.video!!.isNotEmpty()){
                            umvPost.visibility= View.VISIBLE
                            umvPost.addVideo(item.videoUrl,item.thumbUrl)
                        }else{
                            umvPost.visibility= View.GONE
                        }
                        // square_post rows show the topic's name, hole_post rows show a fixed
                        // label, and any other type hides the tag row.
                        if(item.type=="square_post"){
                            llTopicTag.visibility= View.VISIBLE
                            tvTopicName.text=item.topic?.name
                        }else if(item.type=="hole_post"){
                            llTopicTag.visibility= View.VISIBLE
                            tvTopicName.text="树洞"
                        }else{
                            llTopicTag.visibility= View.GONE
                        }
                        ivManageFunction.visibility=View.VISIBLE
                        // The listener captures this item's id, so the options dialog and any
                        // later delete act on the row that was tapped.
                        ivManageFunction.setOnClickListener{
                            showMore(item.id)
                        }
                        // Each counter shows its number when positive and otherwise falls back to
                        // the action label, so a count of 0 shows the label.
                        if(item.share_num>0){
                            holder.setText(R.id.tv_post_share_num,item.share_num.toString())
                        }else{
                            holder.setText(R.id.tv_post_share_num,"转发")
                        }
                        if(item.comment_num>0){
                            holder.setText(R.id.tv_post_comment_num,item.comment_num.toString())
                        }else{
                            holder.setText(R.id.tv_post_comment_num,"评论")
                        }
                        if(item.like_num>0){
                            holder.setText(R.id.tv_post_like_num,item.like_num.toString())
                        }else{
                            holder.setText(R.id.tv_post_like_num,"点赞")
                        }
                        //点赞
                        llPostLike.setOnClickListener {
                            // The update is local and optimistic: the icon, userPriseStatus and
                            // like_num change first, then presenter.sendPraise is sent with 1 to
                            // like or 0 to unlike. For example, like_num 0 becomes 1 on the first
                            // tap and back to 0 (shown as the label) on the second.
                            ivPostLike.isSelected = !ivPostLike.isSelected
                            item.userPriseStatus = if (ivPostLike.isSelected) 1 else 0
                            if (ivPostLike.isSelected) {
                                //点赞
                                item.like_num = item.like_num + 1
                                presenter?.sendPraise(0, item.id, 1)
                            } else {
                                //取消点赞
                                item.like_num = item.like_num - 1
                                presenter?.sendPraise(0, item.id, 0)
                            }
                            if(item.like_num>0){
                                holder.setText(R.id.tv_post_like_num,item.like_num.toString())
                            }else{
                                holder.setText(R.id.tv_post_like_num,"点赞")
                            }
                        }
                        // The icon is reset first because a recycled row may still be selected
                        // from a previously liked post.
                        ivPostLike.isSelected = false
                        if (item.userPriseStatus == 1) {
                            //已点赞
                            ivPostLike.isSelected = true
                        }
                        // These two views are routed to the setOnItemChildClickListener handler
                        // below rather than the whole-row item click.
                        holder.addOnClickListener(R.id.ll_topic_tag)
                        holder.addOnClickListener(R.id.ll_post_share)
                    }
                }
            }else{
                srl_mine_post.finishLoadMore()
                val postVlogList = event.postVlogList
                // An empty page means the end was reached. Decrementing keeps the next load-more
                // on the same page number (page 3 empty gives back 2), and the return skips the
                // count and listener updates.
                if(postVlogList!!.isEmpty()){
                    page--
                    ToastUtils.shortToast("没有更多数据")
                    return
                }else{
                    // Appends to the existing adapter. If no page-1 result has arrived yet,
                    // minePostAdapter is null and nothing is added.
                    minePostAdapter?.addData(event.postVlogList)
                }
            }
            // The label counts the posts loaded into the adapter so far, not a total from the
            // server.
            tv_all_post_num.text="全部帖子${minePostAdapter?.data?.size}"
            minePostAdapter?.setOnItemChildClickListener { adapter, view, position ->
                //查找这个 item 是啥情况
                val model = adapter.getItem(position) as MultiFunctionModel
                val id = view.id
                when (id) {
                    R.id.ll_topic_tag -> {
                        //话题
                        val intent = Intent(activity,TopicDetailActivity::class.java)
                        intent.putExtra("TOPIC_ID",model.topic_id)
                        // topic_id 1 is treated as the tree-hole topic both here ("tree") and in
                        // the share branch ("tree_post").
                        if(model.topic_id==1){
                            intent.putExtra("TOPIC_TYPE","tree")
                        }
                        startActivity(intent)
                    }
                    R.id.ll_post_share -> {
                        // The first image, if any, is passed to the share sheet as the picture
                        // path; otherwise path stays null.
                        val image =  model.image
                        var path:String ?= null
                        if(image!=null && image.isNotEmpty()){
                            path=image.get(0)
                        }
                        val topicName = if(model.topic_id==1) "tree_post" else "topic_post"
                        val shareFragment = ShareFragment.getInstance(ShareFragment.SHARE_ALL)
                        shareFragment.setShareWx(model.id,model.ShareInfo)
                        shareFragment.setShareDate(topicName,model.id,model.title,model.content,path)
                        shareFragment.show(childFragmentManager,"share")
                    }
                }
            }
            // Tapping anywhere else on a row opens the detail screen with the post's id and type.
            minePostAdapter?.setOnItemClickListener { adapter, view, position ->
                val model = adapter.getItem(position) as MultiFunctionModel
                val intent = Intent(activity, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID",model.id)
                intent.putExtra("COMMON_ITEM_TYPE",model.type)
                startActivity(intent)
            }
            // Runs after both first and later pages. For load-more it reassigns the same adapter
            // instance.
            rv_mine_post.adapter=minePostAdapter
        }

    }

    /**
     * Offers a single delete option. The selection is matched by its displayed text, and the
     * dialog closes after any selection.
     */
    private fun showMore(postId: Int){
        var mDialog = OptionDialog(requireContext())
        val list = ArrayList<String>()
        list.add("删除")
        mDialog.setOptionArray(list)
        mDialog.setCancleVisible(true)
        mDialog.setOnSelectListener { position, item ->
            if(item=="删除"){
                showDeleteDialog("minePost",postId)
            }
            mDialog.dismiss()
        }
        mDialog.show()
    }

    /**
     * Confirming only sends the request; the list is not touched here. The "minePost" tag passed
     * in must equal the one checked in the DelectSuccessEvent handler, or the row is never
     * removed.
     */
    private fun showDeleteDialog(tag: String, id:Int) {
        val dialog = Dialog(requireContext(), R.style.delete_common)
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_delete_common, null)
        view.findViewById<TextView>(R.id.tv_delete_tips).text = "确定移除该帖子吗？"
        val tvCancle = view.findViewById<TextView>(R.id.tv_delete_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_delete_confirm)
        dialog.setContentView(view)
        // The window background is cleared to transparent, so only the inflated layout is drawn
        // around the dialog content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvCancle.setOnClickListener {
            dialog.dismiss()
        }
        tvConfirm.setOnClickListener {
            presenter?.delete(tag,0,id)
            dialog.dismiss()
        }
        dialog.show()
    }

    @Subscribe
    fun delete(event: DelectSuccessEvent){
        if(event.tag=="minePost"){
            var index =0
            minePostAdapter?.data?.toList()?.forEach {multiFunctionModel->
                if(multiFunctionModel.id == event.id){
                    minePostAdapter?.removeItem(index)
                }
                index++
            }
            // The header count is refreshed from the adapter's size after removal, keeping it
            // consistent with the loaded rows.
            tv_all_post_num.text="全部帖子${minePostAdapter?.data?.size}"
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}

/*
 * Shows a user's vlog posts as a paged list with pull-to-refresh and load-more, and plays the
 * inline media of the first fully visible row. Requests go through the injected presenter, and
 * results come back as UserPostVlogSuccessEvent over EventBus: page 1 builds a new adapter and
 * later pages append to it. When scrolling stops and on resume, the same visibility check starts
 * or stops UploadMediaView playback, and pause stops any player that is still playing. Deleting
 * goes from a confirm dialog to the presenter, and a DelectSuccessEvent tagged mine_vlog removes
 * the matching row.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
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
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineHomeVlogComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserPostVlogSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineHomeVlogModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the MineHomeContract view, but list results come back through the EventBus subscriber
 * below rather than a contract callback.
 */
class MineHomeVlogFragment : BaseFrag(), MineHomeContract.View {

    @JvmField
    @Inject
    var biz: MineHomeBiz?=null

    @JvmField
    @Inject
    var presenter: MineHomePresenter?=null

    @BindView(R.id.rv_uservlog_all)
    lateinit var rv_uservlog_all:RecyclerView

    @BindView(R.id.srl_vlog_list)
    lateinit var srl_vlog_list: SmartRefreshLayout

    private var tabName:String?=null
    private var userId:String?=null
    private var userVlogAllAdapter: BaseAdapter<MultiFunctionModel>?=null

    /**
     * Page number of the last request: refresh resets it to 1, load-more raises it by one, and an
     * empty load-more result lowers it again.
     */
    private var page = 1
    /**
     * Page size sent with every request.
     */
    private val limit = 10

    /**
     * The presenter and biz fields are null until the Dagger component injects them, so the
     * presenter can only receive the biz after inject has run.
     */
    override fun setup() {
        DaggerMineHomeVlogComponent.builder()
            .mineHomeVlogModule(MineHomeVlogModule(this))
            .build()
            .inject(this)

        presenter?.setBiz(biz)
    }

    /**
     * Reads the keys written by getInstance; either value can be null if the fragment was created
     * without those arguments.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        tabName = arguments?.getString("MINE_TAB_NAME")
        userId = arguments?.getString("USER_ID")
    }

    override fun loadData() {
        // For the signed-in user's own profile the user id argument is sent as null; for any other
        // profile the stored userId is sent.
        if (userId==AccountHelper.getUserId()){
            presenter?.getUserPostVlog("user_vlog",page,limit,null,null)
        }else{
            presenter?.getUserPostVlog("user_vlog",page,limit,null,userId)
        }
        srl_vlog_list.run {
            setOnRefreshListener { layout ->
                page = 1
                if (userId==AccountHelper.getUserId()){
                    presenter?.getUserPostVlog("user_vlog",page,limit,null,null)
                }else{
                    presenter?.getUserPostVlog("user_vlog",page,limit,null,userId)
                }
            }
            // Example: at page 2, load-more asks for page 3; if page 3 comes back empty, the
            // subscriber drops page back to 2, so the next load-more asks for page 3 again.
            setOnLoadMoreListener { layout ->
                page++
                if (userId==AccountHelper.getUserId()){
                    presenter?.getUserPostVlog("user_vlog",page,limit,null,null)
                }else{
                    presenter?.getUserPostVlog("user_vlog",page,limit,null,userId)
                }
            }
        }

        //滚动
        rv_uservlog_all.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //newState : 0-滚动停止；1-手指拖动滚动；2-惯性滚动
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //滑动停止播放视频
                if (newState==0){
                    autoPlayVideo(recyclerView)
                }
            }

            // Goes through the attached rows in layout order. Each row's player is stopped until
            // the first fully visible one is found; that one is started and the loop ends, so rows
            // after it keep whatever state they had.
            fun autoPlayVideo(view: RecyclerView?) {
                if (view==null){
                    return
                }
                val childCount = view.childCount
                for (position in 0 until childCount) {
                    val childAt = view.getChildAt(position)
                    childAt?.run {
                        val videoView = this.findViewById<UploadMediaView>(R.id.umv_vlog_media)
                        val rect = Rect()
                        videoView?.run {
                            // The rect is in the view's own coordinates. It spans 0 to height only
                            // when no vertical part is clipped; for example, a 300px view whose
                            // top 120px is scrolled off gives top 120 and is stopped.
                            this.getLocalVisibleRect(rect)
                            //该view完全显露了，播放我
                            val height = this.height
                            if (rect.top == 0 && rect.bottom == height) {
                                //播放
                                this.startPlay(true)
                                // Leaves autoPlayVideo at once, so at most one row is started per
                                // scroll stop.
                                return
                            }
                            //该view没有完全显示，停止播放
                            this.stopPlay()
                        }
                    }
                }
            }
        })
    }

    /**
     * Repeats the scroll-stop check so that coming back to the fragment restarts the fully visible
     * row without waiting for a scroll. The return at the first match leaves onResume, which is
     * possible because it comes after super.onResume.
     */
    override fun onResume() {
        super.onResume()
        val childCount = rv_uservlog_all.childCount
        for (position in 0 until childCount) {
            val childAt = rv_uservlog_all.getChildAt(position)
            childAt?.run {
                val videoView = this.findViewById<UploadMediaView>(R.id.umv_vlog_media)
                val rect = Rect()
                videoView?.run {
                    this.getLocalVisibleRect(rect)
                    //该view完全显露了，播放我
                    val height = this.height
                    if (rect.top == 0 && rect.bottom == height) {
                        //播放
                        this.startPlay(true)
                        return
                    }
                    //该view没有完全显示，停止播放
                    this.stopPlay()
                }
            }
        }
    }

    /**
     * Only attached rows are checked, so a row that has been recycled off screen is not reached
     * here.
     */
    override fun onPause() {
        super.onPause()
        val childCount = rv_uservlog_all.childCount
        for (position in 0 until childCount) {
            rv_uservlog_all.getChildAt(position)?.run {
                val playView = this.findViewById<UploadMediaView>(R.id.umv_vlog_media)
                playView?.run {
                    if (this.isPlaying){
                        this.stopPlay()
                    }
                }
            }
        }
    }

    @Subscribe
    fun loadData(event:UserPostVlogSuccessEvent){
        // Events with any other type, or a null type, are ignored, so this fragment only reacts to
        // the "user_vlog" request it made.
        if (event.type!=null && event.type == "user_vlog"){
            if (event.page==1){
                srl_vlog_list.finishRefresh()
                // Page 1, from the first load or a refresh, replaces the whole list with a new
                // adapter rather than clearing the old one.
                userVlogAllAdapter = object :BaseAdapter<MultiFunctionModel>(R.layout.item_uservlog_all,event.postVlogList,rv_uservlog_all){
                    override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                        val rl_vlog_content = holder.getView<RelativeLayout>(R.id.rl_vlog_content)
                        val etv_uservlog_content = holder.getView<ExpandableTextView>(R.id.etv_uservlog_content)
                        val umv_vlog_media = holder.getView<UploadMediaView>(R.id.umv_vlog_media)
                        val iv_delect_vlog = holder.getView<ImageView>(R.id.iv_delect_vlog)

                        // createtime is multiplied by 1000 because it is taken as seconds and the
                        // date is built from milliseconds.
                        val dateTime = DateUtil.date(item.createtime * 1000)
                        //设置日期
                        holder.setText(R.id.tv_uservlog_day, dateTime.dayOfMonth().toString())
                        val monthStr = dateTime.month()
                        // The hutool month is zero-based, so January (0) is shown as "1月".
                        holder.setText(R.id.tv_uservlog_month, "${monthStr+1}月")
                        //设置文字
                        if (!item.content.isNullOrEmpty()){
                            etv_uservlog_content.visibility =View.VISIBLE
                            var contentStr = item.content
                            // Self-link handling is turned on only when mood text is appended in
                            // the [#text#]() form, and off otherwise, because bound views are
                            // reused across rows.
                            etv_uservlog_content.setNeedSelf(false)
                            if (!item.mood_text.isNullOrEmpty()){
                                contentStr = item.content.plus("[#${item.mood_text}#]()")
                                etv_uservlog_content.setNeedSelf(true)
                            }

                            etv_uservlog_content.setContent(contentStr)
                        }else{
                            etv_uservlog_content.visibility =View.GONE
                        }



                        //设置图片或视频
                        umv_vlog_media.run {
                            isShowAdd(false)
                            isShowDelete(false)
                            setImageParam(75,75)
                            // Clearing before filling keeps media from a recycled row from
                            // showing. Images take precedence: the video is added only when the
                            // image list is empty, and the view is hidden when there is neither.
                            clear()

                            if (!item.imageList.isNullOrEmpty()){
                                visibility = View.VISIBLE
                                setImageList(item.imageList)
                            }else if (!item.video.isNullOrEmpty()){
                                visibility = View.VISIBLE
                                // The branch is chosen by checking item.video, but the view is fed
                                // videoUrl and thumbUrl.
                                addVideo(item.videoUrl, item.thumbUrl)
                            }else{
                                visibility = View.GONE
                            }
                        }

                        iv_delect_vlog.setOnClickListener {
                            showDeleteDialog(item.type,item.id)
                        }

                        rl_vlog_content.setOnClickListener {
                            val intent = Intent(this@MineHomeVlogFragment.activity,CommonDetailActivity::class.java)
                            intent.putExtra("COMMON_ITEM_ID",item.id)
                            intent.putExtra("COMMON_ITEM_TYPE",item.type)
                            this@MineHomeVlogFragment.startActivity(intent)
                        }
                    }
                }
            }else{
                srl_vlog_list.finishLoadMore()
                // The non-null assertion throws if a later page arrives with a null list.
                if (event.postVlogList!!.isEmpty()){
                    page--
                    ToastUtils.shortToast("没有更多数据")
                    return
                }
                userVlogAllAdapter?.addData(event.postVlogList)
            }

            // The listener runs again after every page, including load-more results; the adapter
            // is assigned only for page 1.
            userVlogAllAdapter?.setOnItemClickListener { adapter, view, position ->
                val model = adapter.getItem(position) as MultiFunctionModel
                val intent = Intent(activity,CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID",model.id)
                intent.putExtra("COMMON_ITEM_TYPE",model.type)
                startActivity(intent)
            }

            // The adapter is attached to the RecyclerView only after its click listener is set,
            // and only on page 1; later pages change the data of the adapter that is already
            // attached.
            if (event.page==1) rv_uservlog_all.adapter = userVlogAllAdapter
        }
    }

    //删除
    fun showDeleteDialog(type: String?,id:Int){
        val dialog = Dialog(requireContext(), R.style.delete_common)
        // Inflated with a null parent, so the root layout params of dialog_delete_vlog are not
        // applied until setContentView.
        val contentView =  LayoutInflater.from(requireContext()).inflate(R.layout.dialog_delete_vlog, null)
        val tv_delete_cancel = contentView.findViewById<TextView> (R.id.tv_delete_cancel)
        val tv_delete_confirm = contentView.findViewById<TextView> (R.id.tv_delete_confirm)

        dialog.setContentView(contentView)

        val window = dialog.window
        // The transparent background lets the shape of the inflated layout show instead of the
        // default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tv_delete_cancel.setOnClickListener {
            dialog.dismiss()
        }
        tv_delete_confirm.setOnClickListener {
            // The tag "mine_vlog" is the one refreshList checks for, which ties a confirmed delete
            // to removing its row.
            presenter?.delete("mine_vlog",0,id)
            dialog.dismiss()
        }
        dialog.show()
    }

    @Subscribe
    fun refreshList(event: DelectSuccessEvent) {
        if (event.tag == "mine_vlog"){
            userVlogAllAdapter?.data?.let {
                for ((index,item) in it.withIndex()){
                    event.id?.let {eId->
                        if (eId == item.id){
                            userVlogAllAdapter?.removeItem(index)
                            return
                        }
                    }
                }
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        //fragment_mine_home_vlog
        return R.layout.fragment_mine_home_vlog
    }

    companion object{
        /**
         * The bundle keys must match the ones init reads. userId can be null; in that case
         * loadData sends the null user id only when the signed-in user id is also null.
         */
        fun getInstance(name:String,userId:String?):MineHomeVlogFragment{
            val fragment = MineHomeVlogFragment()
            val bundle = Bundle()
            bundle.putString("MINE_TAB_NAME",name)
            bundle.putString("USER_ID",userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows vlog entries in a paged list that supports pull-to-refresh and load-more, and plays videos
 * inline. Dagger injects biz and presenter in setup. init wires the toolbar and the refresh and
 * load-more gestures to presenter.getAllUserVlogList. Results come back as EventBus events,
 * handled by getAllUserVlogSuccess and loadError: page 1 builds a fresh adapter, later pages
 * append to it. The page counter is shared by the listeners and the error handler. Deletes
 * confirmed in the dialog, and vlogs added elsewhere, also return as events that edit or reload
 * the list, while onResume and onPause start and stop the inline players.
 */
package com.lorviza.psychological.ui.activity.uservlog

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil

import com.chen.mvvpmodule.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.biz.UserVlogBiz
import com.lorviza.psychological.ui.activity.uservlog.component.DaggerUserVlogListComponent
import com.lorviza.psychological.ui.activity.uservlog.contract.UserVlogContract
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionListErrorEvent
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.UserVlogAddSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.activity.uservlog.module.UserVlogListModule
import com.lorviza.psychological.ui.activity.uservlog.presenter.UserVlogPresenter
import com.lorviza.psychological.widget.ToolBarLayout
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class UserVlogListActivity : BaseAct(), UserVlogContract.View {
    override fun setRoot() {
        setContentView(R.layout.activity_uservlog_list)
    }

    /**
     * Null until the Dagger inject call in setup runs; it is then handed to the presenter.
     */
    @JvmField
    @Inject
    var biz: UserVlogBiz? = null

    @JvmField
    @Inject
    var presenter: UserVlogPresenter? = null

    @BindView(R.id.tl_add_title)
    lateinit var tl_add_title: ToolBarLayout

    @BindView(R.id.rv_uservlog_all)
    lateinit var rv_uservlog_all: RecyclerView

    @BindView(R.id.srl_vlog_list)
    lateinit var srl_vlog_list: SmartRefreshLayout

    /**
     * Rebuilt on every successful page-1 load, so it holds only what has been shown since the last
     * refresh.
     */
    private var userVlogAllAdapter: BaseAdapter<MultiFunctionModel>? = null

    /**
     * Holds the page last requested. Load-more increments it before asking, and loadError rolls it
     * back if that request fails.
     */
    private var page: Int = 1

    private val limit: Int = 10


    override fun setup() {

        DaggerUserVlogListComponent.builder()
            .userVlogListModule(UserVlogListModule(this))
            .build()
            .inject(this)

        // Must follow inject, otherwise both fields are still null and the safe call silently
        // skips wiring.
        presenter?.setBiz(biz)

    }

    override fun init(savedInstanceState: Bundle?) {

        tl_add_title.setLeftButtonOnClickListener {
            finish()
        }

        tl_add_title.setRightButtonOnClickListener {
            startActivity(Intent(this, UserVlogAddActivity::class.java))
        }

        presenter?.getAllUserVlogList(page, limit)

        srl_vlog_list.setOnRefreshListener {
            page = 1
            // Resets the counter as well, so a later load-more asks for page 2 again.
            presenter?.getAllUserVlogList(1, limit)
        }

        srl_vlog_list.setOnLoadMoreListener {
            // Pre-increment: from page 1 this requests page 2 and leaves page at 2, even before
            // the response arrives.
            presenter?.getAllUserVlogList(++page, limit)
        }

        // Once scrolling stops, play the first fully visible video and stop the others before it
        rv_uservlog_all.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView)
                }
            }

            // Visits attached children in layout order. Players after the first fully visible one
            // are never touched because of the break.
            fun autoPlayVideo(recyclerView: RecyclerView?) {
                if (recyclerView == null) return
                val count = recyclerView.childCount
                for (i in 0 until count) {
                    val itemView = recyclerView.getChildAt(i)
                    if (itemView == null) continue
                    val player = itemView.findViewById<UploadMediaView>(R.id.umv_vlog_media)
                    val localVisibleRect = Rect()
                    if (player != null) {
                        player.getLocalVisibleRect(localVisibleRect)
                        val videoItemHeight: Int = player.height
                        // The local visible rect spans 0 to height only when the whole player is
                        // on screen. For a 300-pixel player scrolled 120 pixels off the top, top
                        // is 120, so it is stopped instead.
                        if (localVisibleRect.top == 0 && localVisibleRect.bottom == videoItemHeight) {
                            player.startPlay(true)
                            break
                        } else {
                            player.stopPlay()
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Resume the first fully visible video and stop the others before it
        val count = rv_uservlog_all.childCount
        for (i in 0 until count) {
            val itemView = rv_uservlog_all.getChildAt(i)
            if (itemView == null) continue
            val player = itemView.findViewById<UploadMediaView>(R.id.umv_vlog_media)
            val localVisibleRect = Rect()
            if (player != null) {
                player.getLocalVisibleRect(localVisibleRect)
                val videoItemHeight: Int = player.height
                if (localVisibleRect.top == 0 && localVisibleRect.bottom == videoItemHeight) {
                    player.startPlay(true)
                    break
                } else {
                    player.stopPlay()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops only players that report playing, so idle ones are left alone when the screen is
        // left.
        val count = rv_uservlog_all.childCount
        for (i in 0 until count) {
            val itemView = rv_uservlog_all.getChildAt(i)
            if (itemView == null) continue
            val player = itemView.findViewById<UploadMediaView>(R.id.umv_vlog_media)
            player?.apply {
                if (isPlaying()) {
                    stopPlay()
                }
            }
        }
    }

    @Subscribe
    fun getAllUserVlogSuccess(event: MultiFunctionListSuccessEvent) {
        // Other list screens post the same event class, so anything not tagged uservlog is
        // ignored.
        if (event.type != "uservlog") return
        // The first page rebuilds the adapter, later pages are appended
        if (event.page == 1) {
            srl_vlog_list.finishRefresh()

            val vlogList = event.multiFunctionList
            // The anonymous adapter captures this activity, which lets bind call showDeleteDialog
            // directly.
            userVlogAllAdapter = object :
                BaseAdapter<MultiFunctionModel>(R.layout.item_uservlog_all, vlogList, rv_uservlog_all) {
                override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                    val etv_vlog_content: ExpandableTextView = holder.getView(R.id.etv_uservlog_content)
                    val umv_vlog_media: UploadMediaView = holder.getView(R.id.umv_vlog_media)
                    val iv_delete_vlog: ImageView = holder.getView(R.id.iv_delect_vlog)

                    // createtime is in seconds
                    val date = DateUtil.date(item.createtime * 1000)
                    holder.setText(R.id.tv_uservlog_day, date.dayOfMonth().toString())
                    // month() counts from zero, hence the +1 before the suffix is appended.
                    holder.setText(R.id.tv_uservlog_month, "${date.month() + 1}\u6708")
                    if (!item.content.isNullOrEmpty()) {
                        etv_vlog_content.visibility = View.VISIBLE
                        var content: String? = item.content
                        // Reset first because holders are recycled; otherwise a row without a mood
                        // could inherit true from an earlier row.
                        etv_vlog_content.setNeedSelf(false)
                        if (!item.mood_text.isNullOrEmpty()) {
                            // Append the mood as a self-handled link
                            content = "${content}[#${item.mood_text}#]()"
                            etv_vlog_content.setNeedSelf(true)
                        }
                        etv_vlog_content.setContent(content)
                    } else {
                        etv_vlog_content.visibility = View.GONE
                    }

                    umv_vlog_media.isShowAdd(false)
                    umv_vlog_media.isShowDelete(false)
                    umv_vlog_media.setImageParam(70, 70)
                    // Cleared on every bind so a recycled holder does not show the previous item's
                    // media.
                    umv_vlog_media.clear()
                    // Images take precedence. A video is shown only when the item has no images,
                    // and the check uses video while the player receives videoUrl and thumbUrl.
                    if (!item.imageList.isNullOrEmpty()) {
                        umv_vlog_media.visibility = View.VISIBLE
                        umv_vlog_media.setImageList(item.imageList)
                    } else {
                        if (!item.video.isNullOrEmpty()) {
                            umv_vlog_media.visibility = View.VISIBLE
                            umv_vlog_media.addVideo(item.videoUrl, item.thumbUrl)
                        } else {
                            umv_vlog_media.visibility = View.GONE
                        }
                    }

                    iv_delete_vlog.setOnClickListener {
                        // Deletion only starts after the dialog is confirmed, and the result
                        // arrives later through refreshList.
                        showDeleteDialog(item.type, item.id)
                    }

                    // Routes taps on the content area to the item-child listener registered below.
                    holder.addOnClickListener(R.id.rl_vlog_content)
                }
            }
        } else {
            srl_vlog_list.finishLoadMore()
            // A later page expects a non-null list here; null throws.
            val vlogList = event.multiFunctionList!!
            // An empty later page means the end of the data. It returns before addData, and page
            // stays at the number just requested.
            if (vlogList.isEmpty()) {
                ToastUtils.shortToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                return
            }
            userVlogAllAdapter?.addData(event.multiFunctionList)
        }
        // For later pages this registers the listener again on the existing adapter; for page 1 it
        // sets it on the fresh one before it is attached.
        userVlogAllAdapter?.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: throw NullPointerException(
                "null cannot be cast to non-null type com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel"
            )
            val model = item as MultiFunctionModel
            val intent = Intent(this, CommonDetailActivity::class.java)
            // The detail screen receives the item's id and type as extras under these keys.
            intent.putExtra("COMMON_ITEM_ID", model.id)
            intent.putExtra("COMMON_ITEM_TYPE", model.type)
            startActivity(intent)
        }
        // Attaching only on page 1 swaps in the new adapter after its listener exists. Later pages
        // change the adapter already attached.
        if (event.page == 1) {
            rv_uservlog_all.adapter = userVlogAllAdapter
        }
    }

    @Subscribe
    fun loadError(event: MultiFunctionListErrorEvent) {
        if (event.page == 1) {
            srl_vlog_list.finishRefresh()
        } else {
            srl_vlog_list.finishLoadMore()
            // Undoes the pre-increment from load-more. If a request for page 3 fails, page goes
            // back to 2, so the next pull asks for 3 again.
            page = event.page - 1
        }
    }

    // Remove the deleted vlog from the list
    @Subscribe
    fun refreshList(event: DelectSuccessEvent) {
        // Matches the tag that showDeleteDialog passes to presenter.delete.
        if (event.tag == "user_vlog") {
            userVlogAllAdapter?.data?.forEachIndexed { index, model ->
                if (event.id == model.id) {
                    // Leaves the loop right after the first match, so the list is not iterated
                    // further after removeItem changes it.
                    userVlogAllAdapter?.removeItem(index) ?: return
                    return
                }
            }
        }
    }

    // Reload from the first page after a vlog was added
    @Subscribe
    fun addSuccess(event: UserVlogAddSuccessEvent) {
        page = 1
        // Resets page like a pull-to-refresh does. The page-1 response then rebuilds the adapter,
        // so the new entry appears.
        presenter?.getAllUserVlogList(page, limit)
    }

    fun showDeleteDialog(type: String?, id: Int) {
        // A plain Dialog with its own style and layout. Its window background is cleared below so
        // only the inflated layout shows.
        val dialog = Dialog(this, R.style.delete_common)
        val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_delete_vlog, null)
        val tv_cancel = inflate.findViewById<TextView>(R.id.tv_delete_cancel)
        val tv_confirm = inflate.findViewById<TextView>(R.id.tv_delete_confirm)
        dialog.setContentView(inflate)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        tv_cancel.setOnClickListener { dialog.dismiss() }

        tv_confirm.setOnClickListener {
            // Sends the fixed tag user_vlog with the id. The type argument received by this method
            // is not passed on.
            presenter?.delete("user_vlog", 0, id)
            dialog.dismiss()
        }

        dialog.show()
    }


    override fun isRegisterEventBus(): Boolean {
        return true
    }
}

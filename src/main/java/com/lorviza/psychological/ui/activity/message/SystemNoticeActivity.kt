/*
 * Shows a paged list of notices of types 7 and 8, requested through the presenter as the type
 * string "7,8". Results come back on EventBus as MessageListSuccessEvent, not as a return value.
 * setup must run before init, because the presenter stays null until Dagger injects it, and each
 * ?. call on it would then do nothing. The page counter is shared by the refresh and load-more
 * listeners and by the event handler. A page-1 result builds a new adapter, and any later page is
 * appended to the current one.
 */
package com.lorviza.psychological.ui.activity.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.main.model.MessageModel
import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.component.DaggerSystemNoticeComponent
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import com.lorviza.psychological.ui.activity.message.event.MessageListSuccessEvent
import com.lorviza.psychological.ui.activity.message.module.SystemNoticeModule
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter
import com.lorviza.psychological.ui.activity.mine.ReportingCenterActivity
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * Describe:系统公告
 */
class SystemNoticeActivity : BaseAct(), MessageContract.View {

    @BindView(R.id.tl_system_notice)
    lateinit var tl_system_notice: ToolBarLayout
    @BindView(R.id.rv_system_notice)
    lateinit var rv_system_notice: RecyclerView
    @BindView(R.id.srl_system_notice)
    lateinit var srl_system_notice: SmartRefreshLayout

    /**
     * Set by Dagger in setup and passed to the presenter there, so it is null before then.
     */
    @Inject
    @JvmField
    var biz: MessageBiz? = null

    @Inject
    @JvmField
    var presenter: MessagePresenter? = null

    /**
     * Null until the first page-1 result, so addData on a later page has no effect before that.
     */
    private var systemListAdapter: BaseAdapter<MessageModel>? = null

    /**
     * One-based page number: refresh resets it to 1, and each load-more adds 1 before requesting.
     */
    private var page = 1
    private val limit = 20


    override fun setRoot() {

        setContentView(R.layout.activity_system_notice)
    }

    /**
     * Returning true asks BaseAct to register this activity on EventBus, so that loadMessageList
     * can receive results.
     */
    override fun isRegisterEventBus(): Boolean {

        return true
    }

    override fun setup() {

        DaggerSystemNoticeComponent.builder().systemNoticeModule(SystemNoticeModule(this)).build().inject(this)
        // Must come after inject(this), or a null biz would be handed to the presenter.
        presenter?.setBiz(biz)

    }

    override fun init(savedInstanceState: Bundle?) {

        tl_system_notice.setLeftButtonOnClickListener({ _ -> finish() })

        //获取请求列表
        presenter?.getMessageList("7,8", page, limit)

        srl_system_notice.setOnRefreshListener {
            // Going back to page 1 makes the response rebuild the adapter instead of appending to
            // it.
            page = 1
            presenter?.getMessageList("7,8", page, limit)
        }

        //上拉加载更多
        srl_system_notice.setOnLoadMoreListener {
            // After the first load, pulling up asks for page 2 with limit 20, which is roughly
            // items 21–40.
            page++
            presenter?.getMessageList("7,8", page, limit)
        }

        rv_system_notice.addItemDecoration(SpaceVItemDecoration(20))

    }


    @Subscribe
    fun loadMessageList(event: MessageListSuccessEvent) {


        // Only responses to this screen's "7,8" request are handled, and the string must match
        // exactly.
        if (event.type == "7,8") {

            if (event.page == 1) {
                srl_system_notice.finishRefresh()
                // A fresh adapter over the returned list replaces any earlier one, so a refresh
                // drops the old rows.
                systemListAdapter = object : BaseAdapter<MessageModel>(R.layout.item_system_notice, event.messageList, rv_system_notice) {

                    override fun bind(holder: ViewHolder, item: MessageModel) {
                        val tv_notice_time = holder.getView<TextView>(R.id.tv_notice_time)
                        val tv_notice_content = holder.getView<TextView>(R.id.tv_notice_content)
                        val rl_notice_detail = holder.getView<RelativeLayout>(R.id.rl_notice_detail)

                        // createtime holds seconds, so 1,600,000,000 becomes 1,600,000,000,000 ms;
                        // the !! throws if it is null.
                        tv_notice_time.text = DateUtils.getTimeInterval(item.createtime!! * 1000)

                        // Non-empty content is shown; otherwise the text is cleared.
                        if (item.content != null && item.content!!.isNotEmpty()) {
                            tv_notice_content.text = item.content
                        } else {
                            tv_notice_content.text = ""
                        }

                        // Type 7 hides the detail row and type 8 shows it; any other type keeps
                        // the visibility the recycled view had.
                        when (item.type) {
                            7 -> rl_notice_detail.visibility = View.GONE
                            8 -> rl_notice_detail.visibility = View.VISIBLE
                        }


                        // Registering the child click is what lets the listener below receive taps
                        // on the detail row.
                        holder.addOnClickListener(R.id.rl_notice_detail)

                    }

                }

            } else {
                srl_system_notice.finishLoadMore()

                // An empty later page only shows a "no more data" toast and returns before the
                // adapter is touched; a null list throws here.
                if (event.messageList!!.isEmpty()) {
                    ToastUtils.shortToast("没有更多数据")
                    return
                } else {

                    systemListAdapter?.addData(event.messageList)
                }

            }

            // Set again after every handled result, including on the same adapter when a later
            // page was appended.
            systemListAdapter?.setOnItemChildClickListener { _, view, _ ->

                when (view.id) {
                    R.id.rl_notice_detail -> {
                        // 意见举报中心
                        startActivity(Intent(this@SystemNoticeActivity, ReportingCenterActivity::class.java))
                    }
                }
            }

            rv_system_notice.adapter = systemListAdapter

        }




    }

}

/*
 * Shows a paged list of ReportModel entries that come from
 * MineHomePresenter.getUserComplaintReport, using the item_complaint_report row layout. Requests
 * are sent from loadData and from its pull-to-refresh and load-more listeners. Results arrive
 * later as a UserComplaintReportSuccessEvent, which the EventBus subscriber handles. The page
 * field is shared by both sides: load more raises it before sending a request, and the result
 * handler lowers it again when that page comes back empty. A result for page 1 builds a new
 * adapter, and any later page is appended to it.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineReportComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserComplaintReportSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.ReportModel
import com.lorviza.psychological.ui.activity.mine.module.MineReportModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class MineReportFragment : BaseFrag(), MineHomeContract.View {
    companion object {
        /**
         * Stores the tab name under the MINE_TAB_NAME key, which init reads back from the
         * arguments.
         */
        fun getInstance(name: String): MineReportFragment {
            val fragment = MineReportFragment()
            val bundle = Bundle()
            bundle.putString("MINE_TAB_NAME", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var tabName: String? = null
    /**
     * One-based page of the most recent request; refresh sets it to 1, and load more raises it
     * before sending.
     */
    private var page = 1
    /**
     * Page size sent with every request.
     */
    private val limit = 10
    private var reportAdapter: BaseAdapter<ReportModel>? = null

    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    @BindView(R.id.srl_mine_report)
    lateinit var srl_mine_report: SmartRefreshLayout

    @BindView(R.id.rv_mine_report)
    lateinit var rv_mine_report: RecyclerView

    override fun isRegisterEventBus() = true

    /**
     * Injection must run before setBiz, because biz and presenter stay null until the component
     * fills them, and the safe calls would then skip the hand-off.
     */
    override fun setup() {
        DaggerMineReportComponent.builder()
            .mineReportModule(MineReportModule(this))
            .build()
            .inject(this)
        presenter?.setBiz(biz)
    }

    override fun layoutId(): Int  = R.layout.fragment_mine_report

    override fun init(view: View, savedInstanceState: Bundle?) {
        this.tabName = arguments?.getString("MINE_TAB_NAME")
    }

    override fun loadData() {
        // The first fetch uses the current page, which is 1 when the fragment first loads.
        presenter?.getUserComplaintReport(page, limit)

        srl_mine_report.setOnRefreshListener {
            page = 1
            presenter?.getUserComplaintReport(1, limit)
        }

        srl_mine_report.setOnLoadMoreListener {
            // The increment comes before the call, so from page 3 the request is for page 4. If
            // page 4 comes back empty, the handler steps page back to 3, and the next pull asks
            // for 4 again.
            val nextPage = ++page
            presenter?.getUserComplaintReport(nextPage, limit)
        }

        rv_mine_report.addItemDecoration(SpaceVItemDecoration(2))

    }

    @Subscribe
    fun loadMineReport(event: UserComplaintReportSuccessEvent) {
        // A page-1 result, from the first load or a refresh, replaces the whole adapter, so old
        // rows are dropped rather than kept.
        if (event.page == 1) {
            srl_mine_report.finishRefresh()

            val reportList = event.reportList

            reportAdapter = object : BaseAdapter<ReportModel>(R.layout.item_complaint_report, reportList, rv_mine_report) {
                override fun bind(holder: ViewHolder, item: ReportModel) {
                    val tvComplaintContent = holder.getView(R.id.tv_complaint_content) as TextView
                    val tvComplaintTime = holder.getView(R.id.tv_complaint_time) as TextView
                    val tvComplaintBody = holder.getView(R.id.tv_complaint_body) as TextView
                    tvComplaintContent.text = item.content
                    // createtime is multiplied by 1000 before formatting, so a value of 60 is
                    // passed as 60000.
                    tvComplaintTime.text = DateUtils.getTimeInterval(item.createtime * 1000)
                    // The body is shown only when the nested item has non-empty content; a null
                    // item, null content or an empty string all hide it.
                    if (item.item?.content?.isNotEmpty() == true) {
                        tvComplaintBody.visibility = View.VISIBLE
                        tvComplaintBody.text = item.item?.content
                    } else {
                        tvComplaintBody.visibility = View.GONE
                    }
                }
            }
        } else {
            srl_mine_report.finishLoadMore()
            if (event.reportList!!.isEmpty()) {
                // Nothing more to load: step back to the last page that had data
                page--
                ToastUtils.shortToast("没有更多数据")
                return
            }
            // Later pages are appended to the adapter built for page 1. If no page-1 result has
            // arrived yet, the adapter is null and these rows are dropped.
            reportAdapter?.addData(event.reportList)
        }
        // Runs after both a page-1 rebuild and an append, so the list view gets the current
        // adapter.
        rv_mine_report.adapter = reportAdapter
    }

}

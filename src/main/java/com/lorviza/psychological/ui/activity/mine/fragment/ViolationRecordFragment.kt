/*
 * Shows a paged list of ReportModel entries that come from
 * MineHomePresenter.getUserComplainedReport, using the same item_complaint_report row layout.
 * loadData sends the first request and sets up refresh and load-more listeners, which send further
 * requests. Each response is delivered as a UserComplaintedReportSuccessEvent to the EventBus
 * subscriber, which then updates the list. The page counter links the two sides: load more raises
 * it before a request, and an empty later page lowers it back. A response for page 1 replaces the
 * adapter, while responses for higher pages are appended to it.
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
import com.lorviza.psychological.ui.activity.mine.component.DaggerViolationRecordComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserComplaintedReportSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.ReportModel
import com.lorviza.psychological.ui.activity.mine.module.ViolationRecordModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class ViolationRecordFragment : BaseFrag(), MineHomeContract.View {
    companion object {
        /**
         * Puts the tab name into the arguments under MINE_TAB_NAME, where init reads it after the
         * fragment is created.
         */
        fun getInstance(name: String): ViolationRecordFragment {
            val fragment = ViolationRecordFragment()
            val bundle = Bundle()
            bundle.putString("MINE_TAB_NAME", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var tabName: String? = null
    /**
     * Last page requested, counted from 1; refresh sets it to 1, and load more increments it
     * before sending.
     */
    private var page = 1
    /**
     * Number of records asked for per page.
     */
    private val limit = 10
    private var complaintedReportAdapter: BaseAdapter<ReportModel>? = null

    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    @BindView(R.id.srl_violation_record)
    lateinit var srl_violation_record: SmartRefreshLayout

    @BindView(R.id.rv_violation_record)
    lateinit var rv_violation_record: RecyclerView

    /**
     * Returning true registers the fragment with EventBus, so loadReported receives the
     * presenter's results.
     */
    override fun isRegisterEventBus() = true

    /**
     * The component fills biz and presenter, so setBiz has to come after inject; called earlier,
     * both would still be null and the hand-off would be skipped.
     */
    override fun setup() {
        DaggerViolationRecordComponent.builder()
            .violationRecordModule(ViolationRecordModule(this))
            .build()
            .inject(this)
        presenter?.setBiz(biz)
    }

    override fun layoutId(): Int  = R.layout.fragment_violation_record

    override fun init(view: View, savedInstanceState: Bundle?) {
        this.tabName = arguments?.getString("MINE_TAB_NAME")
    }

    override fun loadData() {
        // On first load page is still 1, so this asks for the first page.
        presenter?.getUserComplainedReport(page, limit)

        srl_violation_record.setOnRefreshListener {
            page = 1
            presenter?.getUserComplainedReport(1, limit)
        }

        srl_violation_record.setOnLoadMoreListener {
            // Pre-increment means page already holds the new value when the request leaves; from
            // page 2 the request is for page 3, and an empty page 3 response sets page back to 2.
            val nextPage = ++page
            presenter?.getUserComplainedReport(nextPage, limit)
        }

        rv_violation_record.addItemDecoration(SpaceVItemDecoration(2))
    }

    @Subscribe
    fun loadReported(event: UserComplaintedReportSuccessEvent) {
        // Page 1 marks a first load or a refresh, so a new adapter is built from this list and
        // earlier rows are discarded.
        if (event.page == 1) {
            srl_violation_record.finishRefresh()
            val reportList = event.reportList

            complaintedReportAdapter = object : BaseAdapter<ReportModel>(R.layout.item_complaint_report, reportList, rv_violation_record) {
                override fun bind(holder: ViewHolder, item: ReportModel) {
                    val tvComplaintContent = holder.getView(R.id.tv_complaint_content) as TextView
                    val tvComplaintTime = holder.getView(R.id.tv_complaint_time) as TextView
                    val tvComplaintBody = holder.getView(R.id.tv_complaint_body) as TextView
                    tvComplaintContent.text = item.content
                    // The timestamp is scaled by 1000 before DateUtils formats it; 120 becomes
                    // 120000.
                    tvComplaintTime.text = DateUtils.getTimeInterval(item.createtime * 1000)
                    // The body view is shown only for non-empty nested content and is hidden for a
                    // null item, null content or an empty string.
                    if (item.item?.content?.isNotEmpty() == true) {
                        tvComplaintBody.visibility = View.VISIBLE
                        tvComplaintBody.text = item.item?.content
                    } else {
                        tvComplaintBody.visibility = View.GONE
                    }
                }
            }
        } else {
            srl_violation_record.finishLoadMore()
            if (event.reportList!!.isEmpty()) {
                // Nothing more to load: step back to the last page that had data
                page--
                ToastUtils.shortToast("没有更多数据")
                return
            }
            // Appends to the adapter from the page-1 response; with no such adapter yet, the safe
            // call does nothing and the rows are lost.
            complaintedReportAdapter?.addData(event.reportList)
        }
        // Runs after both a rebuild and an append, so the list view gets the current adapter.
        rv_violation_record.adapter = complaintedReportAdapter
    }

}

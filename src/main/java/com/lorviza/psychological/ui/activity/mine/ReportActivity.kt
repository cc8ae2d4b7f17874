/*
 * Lets the user report an item by picking one reason from a server-supplied list and adding
 * optional text. setup injects biz and presenter and links them. init reads the item id and type
 * from the intent, asks the presenter for the "report" config and wires the submit button. The
 * reasons arrive as a VariousTagSuccessEvent on EventBus, which fills reportList and the grid, and
 * a ReportSuccessEvent closes the screen. selectTag is shared between the grid's click handler and
 * the submit handler, so a reason must be clicked before submitting sends anything.
 */
package com.lorviza.psychological.ui.activity.mine

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerReportComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.ReportSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.ReportBean
import com.lorviza.psychological.ui.activity.mine.module.ReportModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.uservlog.event.VariousTagSuccessEvent
import com.lorviza.psychological.widget.TagView
import com.lorviza.psychological.widget.ToolBarLayout

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * 举报页
 */
class ReportActivity : BaseAct(),MineHomeContract.View {

    @JvmField
    @Inject
    var  biz : MineHomeBiz? = null
    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    /**
     * Both come from the intent in init and default to 0 when the extra is missing; they are sent
     * as item_type and item_id.
     */
    private var reportType: Int = 0
    private var reportId: Int = 0
    /**
     * The reason clicked last in the grid; it stays null until the first click, and while null,
     * submitting is refused.
     */
    private var selectTag: TagView.TagModel? = null
    private val reportList: MutableList<TagView.TagModel> = mutableListOf()

    override fun setRoot() {
        setContentView(R.layout.activity_multi_function_report)
    }

    @BindView(R.id.tl_report)
    lateinit var tl_report: ToolBarLayout

    @BindView(R.id.rv_report_reason)
    lateinit var rv_report_reason: RecyclerView

    @BindView(R.id.et_report_reason)
    lateinit var et_report_reason: EditText

    @BindView(R.id.tv_submit_repport)
    lateinit var tv_submit_repport: TextView

    override fun setup() {
        DaggerReportComponent.builder()
            .reportModule(ReportModule(this))
            .build()
            .inject(this)
        // Hands the injected biz to the presenter, through which getBasicConfig and report below
        // are called.
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        reportId = intent.getIntExtra("REPORT_ID", 0)
        reportType = intent.getIntExtra("REPORT_TYPE", 0)
        tl_report.setLeftButtonOnClickListener { finish() }
        presenter?.getBasicConfig("report")
        // Only the first tap in each 500 ms window gets through, and bindToLifecycle ends the
        // subscription with the activity's lifecycle.
        RxView.clicks(tv_submit_repport).throttleFirst(500,TimeUnit.MILLISECONDS).compose(bindToLifecycle<Any>()).subscribe {
            // Here let runs on the activity itself, so with no reason chosen it toasts "please
            // select a report reason" and returns from the click handler without sending.
            selectTag?:let {
                ToastUtils.shortToast("请选择举报原因")
                return@subscribe
            }
            selectTag?.let {
                val reportBean = ReportBean()
                reportBean.item_type = reportType
                reportBean.item_id = reportId
                // The free text may be empty; only the reason is required.
                reportBean.content = et_report_reason.text.toString()
                reportBean.reason_id = it.id
                presenter?.report(reportBean)
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun loadReportReason(event: VariousTagSuccessEvent) {
        // Events for any other type are ignored.
        if (event.type != "report"){
            return
        }
        // A null list adds nothing but still installs an empty grid; each matching event appends
        // to reportList again and replaces the adapter.
        event.variousTagList?.forEach {
            val tagModel = TagView.TagModel()
            tagModel.id = it.id
            tagModel.tag = it.name
            reportList.add(tagModel)
        }
        rv_report_reason.layoutManager = GridLayoutManager(this,2)
        val adapter = object : BaseAdapter<TagView.TagModel>(R.layout.item_report, reportList,rv_report_reason){
            override fun bind(holder: ViewHolder, item: TagView.TagModel) {
                val ll_report = holder.getView<LinearLayout>(R.id.ll_report)
                val tv_report = holder.getView<TextView>(R.id.tv_report)
                // Selection drives the item background through isSelected and switches the text
                // between white and dark grey.
                if (item.isSelect){
                    ll_report.isSelected = true
                    tv_report.setTextColor(resources.getColor(R.color.color_ffffff))
                }else{
                    ll_report.isSelected = false
                    tv_report.setTextColor(resources.getColor(R.color.color_333333))
                }
                tv_report.text = item.tag
            }
        }
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            selectTag = quickAdapter.getItem(position) as TagView.TagModel
            reportList.forEach {
                // Marks every entry whose tag is the same String reference as the clicked one and
                // clears the rest, e.g. clicking the second of three reasons leaves only that one
                // selected.
                it.isSelect = (selectTag!!.tag === it.tag)
            }
            // Rebinds the list so the highlight follows the new selection.
            adapter.setNewData(reportList)
        }
        rv_report_reason.adapter = adapter
    }

    @Subscribe
    fun reportSuccess(event: ReportSuccessEvent) {
        // Shows "report succeeded" and closes the screen.
        ToastUtils.shortToast("举报成功")
        finish()
    }

}

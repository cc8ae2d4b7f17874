/*
 * Shows a paged list of recharge records filtered by a date range that starts 30 days before today
 * and ends now. Pull-to-refresh, load-more, the first load and the filter's confirm button all ask
 * RechargeRecordPresenter for records. Each sends the formatted start date and an end date pushed
 * forward by DateUtils.dayTimeMillis. The presenter replies through onDataSuccess, which replaces
 * the list on refresh and appends otherwise. The filter_time label opens or closes a panel whose
 * two buttons open a year-month-day picker that writes mStartTime or mEndTime; only confirm sends
 * the new range and updates the label.
 */
package com.lorviza.psychological.ui.activity.user.x

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.RechargeRecordItemBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.adapter.decoration.LinearDecoration
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.util.DateUtils
import kotlinx.android.synthetic.main.activity_recharge_record.*

import java.util.Date

class RechargeRecordActivity : BaseActivity<RechargeRecordPresenter>() {

    /**
     * Created in initView and null until then, so an earlier onDataSuccess call changes nothing.
     */
    private var mAdapter: BaseAdapter<RechargeRecordItemBean>? = null

    /**
     * Filter range bounds in epoch millis; the end starts at the moment the activity is created,
     * and both are changed only by a date pick.
     */
    private var mStartTime: Long = DateUtils.getDateBaseTaday(-30).time
    private var mEndTime: Long = System.currentTimeMillis()

    //true变更startTime false变更endTime
    private var mIsStart = true

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, RechargeRecordActivity::class.java))
        }
    }

    override fun setPresenter(): RechargeRecordPresenter {
        return RechargeRecordPresenter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_recharge_record
    }

    override fun initView() {
        // The spinner is closed at once, not when the response arrives, and page one is requested
        // again with the current range.
        smartRefresh.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh()
            mPresenter?.getRechargeRecord(
                true,
                DateUtils.formatDate(mStartTime),
                DateUtils.formatDate(mEndTime + DateUtils.dayTimeMillis)
            )
        }
        // Passing isRefresh false keeps the presenter's page counter, and the result is appended
        // to the list.
        smartRefresh.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore()
            mPresenter?.getRechargeRecord(
                false,
                DateUtils.formatDate(mStartTime),
                DateUtils.formatDate(mEndTime + DateUtils.dayTimeMillis)
            )
        }
        recycler_view.addItemDecoration(LinearDecoration())
        recycler_view.layoutManager = LinearLayoutManager(this)
        // The adapter starts with a null list, and each row copies amount, product name, created
        // date and bill state text straight from the bean.
        mAdapter = object :
            BaseAdapter<RechargeRecordItemBean>(R.layout.item_recharge_record, null, recycler_view) {
            override fun bind(holder: ViewHolder, item: RechargeRecordItemBean) {
                holder
                    .setText(R.id.item_amount, item.TotalAmount)
                    .setText(R.id.item_type, item.ProductName)
                    .setText(R.id.item_time, item.CreatedDate)
                    .setText(R.id.item_status_tv, item.BillStateName)
            }
        }
        // Every listener here is the activity itself, so all these clicks end up in onClick.
        filter_time.setOnClickListener(this)
        filter_starttime_btn.setOnClickListener(this)
        dialog_filter_time_layout.setOnClickListener(this)
        filter_endtime_btn.setOnClickListener(this)
        filter_confirm.setOnClickListener(this)
        toolBar.setLeftButtonOnClickListener(this)
    }

    override fun initData() {
        val startTime = DateUtils.formatDate(mStartTime)
        val endTime = DateUtils.formatDate(mEndTime)
        // The label shows the unshifted end date, while the request below adds
        // DateUtils.dayTimeMillis to it.
        filter_time.text = "${startTime} 至 ${endTime}"
        // The first load uses isRefresh false, so items are appended to the empty adapter and the
        // presenter's page counter is not reset.
        mPresenter?.getRechargeRecord(false, DateUtils.formatDate(mStartTime), DateUtils.formatDate(mEndTime + DateUtils.dayTimeMillis))
    }

    override fun onClick(v: View) {
        // Base-class handling runs first, then the cases below.
        super.onClick(v)
        when (v.id) {
            R.id.filter_time -> {
                // Opening the panel fills both buttons from the stored times; tapping the label
                // while the panel is open closes it.
                if (dialog_filter_time_layout.visibility == View.GONE) {
                    setText(filter_starttime_btn, DateUtils.formatDate(mStartTime))
                    setText(filter_endtime_btn, DateUtils.formatDate(mEndTime))
                    dialog_filter_time_layout.visibility = View.VISIBLE
                } else {
                    dialog_filter_time_layout.visibility = View.GONE
                }
            }
            R.id.filter_starttime_btn -> {
                showDatePicker(true)
            }
            R.id.filter_endtime_btn -> {
                showDatePicker(false)
            }
            // A pick has already written mStartTime or mEndTime, so confirm only updates the
            // label, hides the panel and requests page one with the end shifted forward by
            // DateUtils.dayTimeMillis.
            R.id.filter_confirm -> {
                if (mStartTime == 0L) {
                    ToastUtils.shortToast("请选择开始日期")
                    return
                }
                if (mEndTime == 0L) {
                    ToastUtils.shortToast("请选择截至日期")
                    return
                }
                val startTime = DateUtils.formatDate(mStartTime)
                val endTime = DateUtils.formatDate(mEndTime)
                filter_time.text = "${startTime} 至 ${endTime}"
                dialog_filter_time_layout.visibility = View.GONE
                mPresenter?.getRechargeRecord(true, startTime, DateUtils.formatDate(mEndTime + DateUtils.dayTimeMillis))
            }
            // Here the toolbar's left button only hides the filter panel; anything more comes from
            // super.onClick.
            R.id.btn_left_1 -> {
                dialog_filter_time_layout.visibility = View.GONE
            }
        }
    }

    /**
     * mIsStart is kept in a field and read in the callback when a date is chosen. A pick that
     * would put the end before the start, or the start after the end, gets a toast and leaves both
     * times unchanged. For example, with the start on 10 June, choosing 5 June as the end is
     * refused.
     */
    private fun showDatePicker(start: Boolean) {
        mIsStart = start
        val pvTime = TimePickerBuilder(this) { date: Date, _: View? ->
            if (mStartTime != 0L && !mIsStart && date.time < mStartTime) {
                ToastUtils.shortToast("结束时间不能早于开始时间")
                return@TimePickerBuilder
            }
            if (mEndTime != 0L && mIsStart && date.time > mEndTime) {
                ToastUtils.shortToast("开始时间不能晚于结束时间")
                return@TimePickerBuilder
            }
            if (mIsStart) {
                mStartTime = date.time
                setText(filter_starttime_btn, DateUtils.format(date, DateUtils.PATTERN_1))
            } else {
                mEndTime = date.time
                setText(filter_endtime_btn, DateUtils.format(date, DateUtils.PATTERN_1))
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setContentTextSize(18)
            .build()
        pvTime.show()
    }

    /**
     * The presenter calls this; a refresh replaces the whole list and any other result appends the
     * page.
     */
    fun onDataSuccess(refresh: Boolean, items: List<RechargeRecordItemBean>) {
        if (refresh) {
            mAdapter?.setNewData(items)
        } else {
            mAdapter?.addData(items)
        }
    }
}

/*
 * Shows the outcome of a psychological test: a ready report handed over in the intent, or one
 * fetched through the presenter, plus a list of other tests to try. initData reads the intent
 * extras and picks one of three paths. A passed report goes through showResult straight into
 * onPaperInfoSuccess with no request. A "major" test sends a capitalised parameter map to
 * getPaperInfo, whose answer comes back in onPaperInfoSuccess. Any other test sends a short map to
 * getResult, answered in onResultSuccess. mResultParamsReq is filled once in initData and sent
 * again unchanged by onRefresh, and the recommendation list arrives separately through
 * onDataSuccess.
 */
package com.lorviza.psychological.ui.activity.test

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.PaperInfoBean
import com.lorviza.psychological.bean.PsychologicalTestItemBean
import com.lorviza.psychological.bean.TestResultBean
import com.lorviza.psychological.bean.TestResultItemBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.api.PageResponse
import com.lorviza.psychological.common.api.req.ResultParamsReq
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.util.GsonUtil
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.io.Serializable
import java.util.Date

/**
 * As the pull-to-refresh listener, this activity re-sends the result and recommendation requests
 * whenever the user pulls down.
 */
class PsychologicalTestResultActivity : BaseActivity<PsychologicalTestResultPresenter>(),
    OnRefreshListener {

    private var mAdapter: BaseAdapter<PsychologicalTestItemBean>? = null

    /**
     * Holds the factor score rows, with the total row appended last by onPaperInfoSuccess.
     */
    private var mResultAdapter: BaseAdapter<PaperInfoBean.PsyReportDTO.FactorScoreDTO>? = null

    private var mResultParams: ResultParamsReq? = null

    /**
     * Only onResultSuccess sets this, so it stays null when the result comes through
     * onPaperInfoSuccess, and bottom_btn1 then passes null on.
     */
    private var userResultId: Int? = null

    companion object {
        /**
         * Does nothing on a null context. The extra keys must match the ones initData reads, and a
         * null report simply leaves that extra unset.
         */
        fun start(context: Context?, obj: ResultParamsReq?,reportObj: PaperInfoBean.PsyReportDTO? = null) {
            if (context == null) {
                return
            }
            context.startActivity(
                Intent(
                    context,
                    PsychologicalTestResultActivity::class.java
                )
                .putExtra("INTENT_OBJ", obj as Parcelable?)
                .putExtra("INTENT_RESULT", reportObj as Serializable?)
            )
        }
    }

    //结果请求参数
    val mResultParamsReq = HashMap<String, Any>()

    override fun setPresenter(): PsychologicalTestResultPresenter {
        return PsychologicalTestResultPresenter()
    }

    override fun initView() {
        // The toolbar's left button and the three bottom buttons all route to onClick below, which
        // first lets the base class handle the view.
        findViewById<ToolBarLayout>(R.id.toolbar).setLeftButtonOnClickListener(this)
        findViewById<TextView>(R.id.bottom_btn1).setOnClickListener(this)
        findViewById<TextView>(R.id.bottom_btn2).setOnClickListener(this)
        findViewById<TextView>(R.id.bottom_btn3).setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout).setOnRefreshListener(this)
        //猜你喜欢
        mAdapter = object : BaseAdapter<PsychologicalTestItemBean>(
            R.layout.item_psyc_test,
            null,
            findViewById(R.id.recycler_view)
        ) {
            override fun bind(holder: ViewHolder, item: PsychologicalTestItemBean) {
                MyApplication.getGlideManager().loadNet(
                    item.image_uri,
                    holder.getView<ImageView>(R.id.item_img)
                )
                // The price is a Double divided by 100 before display, so 1990.0 shows as "￥19.9".
                holder.setText(R.id.item_title, item.title)
                    .setText(R.id.item_desc, item.description)
                    .setText(R.id.item_price, "￥" + item.price / 100)
                    .setText(R.id.item_tag, item.guess_group_name)
                    .setText(R.id.item_count, "" + item.total_join_count + "已测")
                    .setGone(R.id.item_price, item.price != 0.0)
            }
        }
        mResultAdapter = object : BaseAdapter<PaperInfoBean.PsyReportDTO.FactorScoreDTO>(
            R.layout.item_psyc_test_result,
            null,
            findViewById(R.id.result_recyclerview)
        ) {
            override fun bind(holder: ViewHolder, item: PaperInfoBean.PsyReportDTO.FactorScoreDTO) {
                // Only the exact string "0" becomes "-", so a value such as "0.0" is shown as it
                // is.
                holder.setText(R.id.item_name, item.factor_name)
                    .setText(R.id.item_factor_score, if ("0" == item.factor_score) "-" else item.factor_score)
                    .setText(R.id.item_average_score, if ("0" == item.factor_average_score) "-" else item.factor_average_score)
                    .setText(R.id.item_stand_score, if ("0" == item.factor_stand_score) "-" else item.factor_stand_score)
                // Alternate rows get a tint, decided by adapter position: rows 0 and 2 are tinted
                // and rows 1 and 3 are white. This includes the appended total row.
                if (holder.adapterPosition % 2 == 0) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#22298efd"))
                } else {
                    holder.itemView.setBackgroundColor(Color.WHITE)
                }
            }
        }
        // Opens the detail page for the tapped test, forwarding its ids, price flag and display
        // fields. A null item is ignored.
        mAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as PsychologicalTestItemBean?
                if (null != item) {
                    PsychologicalTestDetailActivity.start(
                        this, item.guess_id,
                        item.guess_group_id, item.alias_id,
                        item.is_priced, item.image_uri, item.description, item.tags
                    )
                }
            }
    }

    override fun initData() {
        // May be null. Every later read uses safe calls, with "" or 0 as the fallback.
        mResultParams = intent.getParcelableExtra<ResultParamsReq>("INTENT_OBJ")
        //重大测试过来的结果 不需要做请求 可直接拿到结果
        val reportObj = intent.getSerializableExtra("INTENT_RESULT")
        // With a ready report, no presenter call is made, including the recommendation list.
        // mResultParamsReq stays empty, which is why showResult switches refresh off.
        if(reportObj is PaperInfoBean.PsyReportDTO) {
            showResult(reportObj)
            return
        }
        setText(findViewById(R.id.tv_title), mResultParams?.QuestionName)
        setText(findViewById(R.id.tv_desc), mResultParams?.QuestionDesc)
        setText(findViewById(R.id.tv_user_name), "测试人：" + AccountHelper.getUser().userName)
        // The recommendations are requested for the test's group whichever result path is taken
        // below.
        mPresenter?.getGuessList(true, mResultParams?.groupId)
        // isMajor picks the request shape: this branch builds the map for getPaperInfo, the else
        // branch the three-key map for getResult.
        if (mResultParams?.isMajor == true) {
            mResultParamsReq["ComTypCode"] = "001"
            mResultParamsReq["DeptID"] = "DeptHZ"
            // With no end time given, the current time is sent in yyyy-MM-dd HH:mm:ss form. The
            // same fallback applies to StartDateTime.
            mResultParamsReq["EndDateTime"] =
                mResultParams?.EndDateTime ?: DateUtils.format(
                    Date(),
                    "yyyy-MM-dd HH:mm:ss"
                )
            mResultParamsReq["GuessID"] = mResultParams?.guess_id ?: 0
            mResultParamsReq["HisJobID"] =
                mResultParams?.HisJobID ?: ""
            mResultParamsReq["ModuleId"] = "APP"
            mResultParamsReq["OrderNO"] =
                mResultParams?.OrderNO ?: ""
            mResultParamsReq["PaperId"] =
                mResultParams?.PaperId ?: ""
            mResultParamsReq["PaperResultId"] =
                mResultParams?.PaperResultId ?: ""
            mResultParamsReq["PaperTestProgress"] = 0
            mResultParamsReq["PublishId"] =
                mResultParams?.PublishId ?: ""
            mResultParamsReq["StartDateTime"] =
                mResultParams?.StartDateTime ?: DateUtils.format(
                    Date(),
                    "yyyy-MM-dd HH:mm:ss"
                )
            mResultParamsReq["TesterId"] = AccountHelper.getUserId() ?: "" //测试人id，即登录人id
            mResultParamsReq["TreatmentId"] = 0
            mResultParamsReq["assistant_doctor_id"] = 21
            mResultParamsReq["doctor_id"] = 21
            mResultParamsReq["TmpResult"] =
                mResultParams?.TmpResult ?: ""
            mPresenter?.getPaperInfo(mResultParamsReq)
        } else {
            // Missing score or guess id is sent as 0.
            mResultParamsReq["answer_score"] = mResultParams?.answer_score ?: 0
            mResultParamsReq["guess_id"] = mResultParams?.guess_id ?: 0
            mResultParamsReq["dept_id"] = "DeptHZ"
            mPresenter?.getResult(mResultParamsReq)
        }
    }

    private fun showResult(reportObj:  PaperInfoBean.PsyReportDTO){
        // Refresh is turned off because there is no request map to send again. The like button is
        // hidden in this path.
        findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout).setEnableRefresh(false)
        findViewById<TextView>(R.id.bottom_btn3).visibility = View.GONE
        setText(findViewById(R.id.tv_title), reportObj.title)
        setText(findViewById(R.id.tv_desc), reportObj?.description)
        setText(findViewById(R.id.tv_user_name), "测试人：" + AccountHelper.getUser().userName)
        // The report is wrapped in a PaperInfoBean so that onPaperInfoSuccess can render it the
        // same way as a fetched one.
        val bean = PaperInfoBean()
        bean.id = reportObj.user_result_id
        bean.psy_report = reportObj
        onPaperInfoSuccess(bean)
    }

    override fun layoutId(): Int {
        return R.layout.activity_psychological_test_result
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The spinner is closed at once, before any response arrives. The map built in initData is
        // sent again unchanged.
        refreshLayout.finishRefresh()
        if (mResultParams?.isMajor == true) {
            mPresenter?.getPaperInfo(mResultParamsReq)
        } else {
            mPresenter?.getResult(mResultParamsReq)
        }
        mPresenter?.getGuessList(true, mResultParams?.groupId)
    }

    /**
     * 测试结果
     */
    fun onResultSuccess(data: PageResponse<List<TestResultBean>>) {
        // Only the first item's report string is parsed, as a JSON list, and only its first entry
        // is shown. A null or empty parse leaves tv_key and tv_result unchanged.
        userResultId = data.id
        val report = data.items?.getOrNull(0)?.report
        val itemList =
            GsonUtil.jsonToList(report, TestResultItemBean::class.java)
        if (itemList != null && itemList.isNotEmpty()) {
            setText(findViewById<TextView>(R.id.tv_key), itemList[0]?.title)
            // The description is rendered as HTML, and a null description shows as empty text.
            findViewById<TextView>(R.id.tv_result).text = Html.fromHtml(itemList[0]?.description ?: "")
        }
    }

    /**
     * 点赞
     */
    fun onLikeSuccess(isLike: Boolean) {
        // The button's selected state comes from the reported result, so it changes only after the
        // request succeeds.
        findViewById<TextView>(R.id.bottom_btn3).isSelected = isLike
        ToastUtils.shortToast("成功")
    }

    /**
     * 猜你喜欢
     */
    fun onDataSuccess(items: List<PsychologicalTestItemBean>?, refresh: Boolean) {
        // The refresh flag is not used: each response replaces the whole list.
        mAdapter?.setNewData(items)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Either value may be null here: guess_id when no parameters were passed, userResultId
            // outside the onResultSuccess path.
            R.id.bottom_btn1 -> RecommendConsultantActivity.start(
                this,
                mResultParams?.guess_id,
                userResultId
            )
            // The "share" button only shows a toast asking the user to take a screenshot
            // themselves.
            R.id.bottom_btn2 -> ToastUtils.shortToast("请自助截取屏幕。")
            // The opposite of the selected state is sent. The button follows only after
            // onLikeSuccess reports the new state.
            R.id.bottom_btn3 -> mPresenter?.addLike(
                mResultParams?.guess_id,
                !findViewById<TextView>(R.id.bottom_btn3).isSelected
            )
        }
    }

    /**
     * 试题换成报告（重大测试）
     */
    fun onPaperInfoSuccess(data: PaperInfoBean) {
        findViewById<LinearLayout>(R.id.major_result_title_layout).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.result_recyclerview).visibility = View.VISIBLE
        // Nothing is listed if mResultAdapter has not been created yet.
        mResultAdapter?.let { adapter ->
            val mDataList = data.psy_report?.factor_score
            // A null factor list gets no total row, and the adapter receives null.
            if (mDataList != null) {
                //最后添加总分
                val dto = PaperInfoBean.PsyReportDTO.FactorScoreDTO()
                dto.factor_score = data.psy_report?.score
                dto.factor_average_score = data.psy_report?.average_score
                dto.factor_name = "总分"
                dto.factor_stand_score = data.psy_report?.stand_score
                // The total row is appended to the report's own list, so three factors become four
                // rows with "总分" last, at position 3, white.
                mDataList.add(dto)
            }
            adapter.setNewData(mDataList)
        }
        setText(findViewById(R.id.tv_key), "测试结果")
        setText(findViewById(R.id.tv_result),
            data.psy_report?.result_grade?.joinToString(separator = "") { it.proposal_h + "\n" })
    }

}

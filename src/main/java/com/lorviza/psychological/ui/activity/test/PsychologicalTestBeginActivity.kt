/*
 * Runs a timed questionnaire. It reads ids from the launching intent, asks the presenter for the
 * paper, and then shows one question at a time as a tappable option list, a time picker or a text
 * field, depending on the question's isMultiSelect value. Each answer is recorded per question
 * index in mResultList and sent through the presenter's submitOneAnswer together with the index to
 * show next. onSubmitOneAnswerSuccess then shows that question or, for -1, opens the result screen
 * with resultParams. A 1200-second countdown starts once the paper arrives, and when it completes
 * a dialog that cannot be dismissed closes the activity.
 */
package com.lorviza.psychological.ui.activity.test

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.AnswerItemBean
import com.lorviza.psychological.bean.GuessDataBean
import com.lorviza.psychological.bean.GuessDataItemBean
import com.lorviza.psychological.bean.PsychologicalAnswerItemBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.api.req.AnswerOneReq
import com.lorviza.psychological.common.api.req.ResultParamsReq
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.util.GsonUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_psychological_test_begin.*

class PsychologicalTestBeginActivity : BaseActivity<PsychologicalTestBeginPresenter>(),
    OnRefreshListener {
    private var guess_id = 0
    private var aliasId: String? = null
    private var groupId: String? = null
    private var orderNo: String? = null
    private var hisJobId: String? = null
    // One answer record per visited question, keyed by the position as a string ("0", "1", ...);
    // showQuestion replaces the entry on every visit, so going back restarts that question's start
    // time and default choice.
    private var mResultList: HashMap<String,PsychologicalAnswerItemBean> = HashMap()
    // Set when the paper loads and sent later as StartDateTime.
    private var mStartDate: String? = null
    private var mCurrentQuestionPosition = 0
    private var mDataDetail: GuessDataBean? = null
    private var mAdapter: BaseAdapter<AnswerItemBean>? = null
    private var questionList: List<GuessDataItemBean>? = null
    // Copied from the current question; switchView chooses the layout from it: 9 shows the time
    // picker, 3 shows the text field, and any other value shows the option list.
    private var questionIsMultiSelect =1

    private var isMajor = false
    // One request object reused for every submit: showQuestion sets question_id, while the item
    // click, the picker or the text field set the option fields, so option values carry over from
    // the previous question until one of them overwrites them.
    private var oneAnswerBodyReq : AnswerOneReq = AnswerOneReq()
    private var resultParams : ResultParamsReq = ResultParamsReq()

    companion object {
        // The extra keys here must match the ones initData reads back.
        fun start(context: Context?, id: Int?,groupId:String?,isMajor:Boolean,alias_id:String?,orderNo:String?,hisJobId:String?) {
            context?.startActivity(
                Intent(context, PsychologicalTestBeginActivity::class.java)
                    .putExtra("INTENT_ID", id)
                    .putExtra("INTENT_GROUP_ID", groupId)
                    .putExtra("INTENT_ALIAS_ID", alias_id)
                    .putExtra("INTENT_TYPE", isMajor)
                    .putExtra("INTENT_ORDER_NO", orderNo)
                    .putExtra("INTENT_HIS_JOB_ID", hisJobId)
            )
        }
    }

    override fun setPresenter(): PsychologicalTestBeginPresenter {
        return PsychologicalTestBeginPresenter()
    }

    override fun initView() {
        // The activity itself is the click listener for these views; onClick dispatches by view
        // id.
        toolbar.setLeftButtonOnClickListener(this)
        btn_last_question.setOnClickListener(this)
        time_select.setOnClickListener(this)
        btn_submit_one.setOnClickListener(this)
        btn_submit.setOnClickListener(this)
        // Starts with no data; showQuestion fills it through setNewData for each question.
        mAdapter = object : BaseAdapter<AnswerItemBean>(R.layout.item_answer, null, recycler_view) {
            override fun bind(holder: ViewHolder, item: AnswerItemBean) {
                holder.setText(R.id.item_tv_key,item.key)
                    .setText(R.id.item_cb_content,item.answer)
                    .setChecked(R.id.item_cb_content,item.isChecked)
                // 设置 Item 数据
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AnswerItemBean?
                if (item != null) {
                    oneAnswerBodyReq.option_chosen = item.key
                    oneAnswerBodyReq.option_content = item.answer
                    // Unchecks the first checked option and refreshes its row so that at most one
                    // option stays checked.
                    val oldData = (mAdapter?.data)?.indexOf((mAdapter?.data)?.firstOrNull {
                        it.isChecked }?.apply {
                        isChecked = false
                    });
                    if (oldData != null) adapter.notifyItemChanged(oldData)

                    // Because the previous choice was just cleared, tapping the option that is
                    // already checked leaves it checked rather than unchecking it.
                    item.isChecked = !item.isChecked
                    adapter.notifyItemChanged(position)
                    if (item.isChecked) {
                        // Copies the chosen option into this question's record, using a point of 0
                        // when the option has none.
                        var  bean = mResultList.get(mCurrentQuestionPosition.toString())
                        if (bean != null){
                            bean.point =item.point ?: 0
                            bean.answer_id =item.id
                            bean.option_chosen =item.key
                            bean.option_content =item.answer
                            bean.end_time = DateUtils.format(Date(),"yyyy-MM-dd HH:mm:ss")
                        }
                    }
                    // There is no auto-advance on the last question: with 5 questions at position
                    // 4, i is 5, which equals the size, so the user must press btn_submit.
                    val i = mCurrentQuestionPosition.plus(1)
                    if (i == questionList?.size)  return@setOnItemClickListener
                     mPresenter?.submitOneAnswer(mCurrentQuestionPosition.plus(1),oneAnswerBodyReq)

                }
            }
        }
    }

    override fun initData() {
        // A missing id falls back to 0.
        guess_id = intent.getIntExtra("INTENT_ID", 0)
        aliasId = intent.getStringExtra("INTENT_ALIAS_ID")
        groupId = intent.getStringExtra("INTENT_GROUP_ID")
        orderNo = intent.getStringExtra("INTENT_ORDER_NO")
        hisJobId = intent.getStringExtra("INTENT_HIS_JOB_ID")
        resultParams.groupId  = groupId
        resultParams.guess_id = guess_id
        resultParams.OrderNO = orderNo
        resultParams.HisJobID = hisJobId
        oneAnswerBodyReq.guess_id = guess_id
        isMajor = intent.getBooleanExtra("INTENT_TYPE",false)
        // The flag chosen by the launcher decides whether the paper is fetched by alias or by
        // numeric id.
        if (isMajor){
            mPresenter?.getGuessMajorData(aliasId)
        }else{
            mPresenter?.getGuessData(guess_id)
        }

        mPresenter?.addPsychologicalLog(guess_id,AccountHelper.getUserId())

    }

    // Refresh does no work here; it only ends the refresh animation.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
    }

    // questionList must be set before showQuestion(0), which reads it; the countdown starts only
    // after the first question is on screen.
    fun onGuessDataSuccess(data: GuessDataBean) {
        mDataDetail = data
        mStartDate = DateUtils.format(Date(),"yyyy-MM-dd HH:mm:ss")
        this.questionList = data.questionList
        setText(tv_title, data.paperName)
        setText(tv_desc, data.description)
        resultParams.QuestionName =data.paperName
        resultParams.QuestionDesc =data.description
        showDialog(data.questionList?.size)
        showQuestion(0)
        startTimeDown()
    }

    fun showQuestion(index: Int = 0){
        // Indices past the end are ignored, so a stale next index cannot move past the last
        // question.
        if (index >= (questionList?.size ?: 0)) return
        mCurrentQuestionPosition = index
        // Only the last index shows the final submit button; for example, with a size of 5, index
        // 4 gives 4 + 1 == 5. switchView may hide the button again for picker or text questions.
        btn_submit.visibility = if (index.plus(1) == (questionList?.size ?: 0)) View.VISIBLE else View.GONE
        btn_last_question.visibility = if (index == 0) View.GONE else View.VISIBLE
        setText(tv_page_index, "${index.plus(1)}/${questionList?.size}")
        questionList?.get(index)?.also {
            // 无答案列表时从 options 解析选项
            var list = it.answerList?.takeIf { it1 -> it1.isNotEmpty() }?: GsonUtil.GsonToMaps(it.options)?.entries
                ?.map { it2 -> AnswerItemBean().apply {
                    key = it2.key
                    answer = it2.value["answer"]
                    point = if(it2.value["point"] != null) it2.value["point"]?.toInt() else 0
                } }

            // switchView reads this value, so it has to be assigned first.
            questionIsMultiSelect = it.isMultiSelect
            switchView()
            setText(tv_question_name, "${index + 1}. ${it.questionName}")
            oneAnswerBodyReq.question_id = it.questionId
            mAdapter?.setNewData(list)

            // The new record defaults answer_id and option_chosen to the first option, so a list
            // question left unanswered still carries values into TmpResult.
            mResultList[mCurrentQuestionPosition.toString()] =  PsychologicalAnswerItemBean().apply {
                start_time = DateUtils.format(Date(),"yyyy-MM-dd HH:mm:ss")
                question_id = it.questionId
                list?.takeIf { i-> i.isNotEmpty() }?.let { it2 ->
                    answer_id = it2[0].id
                    option_chosen = it2[0].key
                }

            }
        }
    }

    fun switchView(){
        // Clears leftovers from the previous question's picker or text input.
        setText(time_select, null)
        setText(et_answer, null)
        when(questionIsMultiSelect){
            9->{
                recycler_view.visibility = View.GONE
                time_select.visibility = View.VISIBLE
                et_answer.visibility = View.GONE
                btn_submit_one.visibility = View.VISIBLE
                btn_submit.visibility = View.GONE
            }
            3->{
                recycler_view.visibility = View.GONE
                time_select.visibility = View.GONE
                et_answer.visibility = View.VISIBLE
                btn_submit_one.visibility = View.VISIBLE
                btn_submit.visibility = View.GONE
            }
            else -> {
                time_select.visibility = View.GONE
                et_answer.visibility = View.GONE
                btn_submit_one.visibility = View.GONE
                recycler_view.visibility = View.VISIBLE
            }
        }
    }

    private fun showDialog(size: Int?) {
        val dialog = AlertDialog.Builder( this).create()
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_hint, null)
        with(dialog) {
            setView(inflate)
            val toastTitle = inflate.findViewById<TextView>(R.id.dialog_tv_title)
            setText(toastTitle, "测试提示")
            val toastContent = inflate.findViewById<TextView>(R.id.dialog_tv_content)
            // Fills the hint text with the question count, for example "10题", or a generic wording
            // when the count is null.
            setText(toastContent, String.format(getString(R.string.hint_test_text2), size?.toString()?.plus("题") ?: "一些题"))
            val dialogButton = inflate.findViewById<TextView>(R.id.dialog_tv_confirm)
            dialogButton.setOnClickListener { dismiss() }
            show()
        }
    }

    private fun showResetDialog() {
        val dialog = AlertDialog.Builder( this).create()
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_hint, null)
        with(dialog) {
            setView(inflate)
            // Back press and outside taps cannot close this dialog; its button finishes the
            // activity.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val toastTitle = inflate.findViewById<TextView>(R.id.dialog_tv_title)
            setText(toastTitle, "测试提示")
            val toastContent = inflate.findViewById<TextView>(R.id.dialog_tv_content)
            setText(toastContent, "答题超时，请重新作答。")
            val dialogButton = inflate.findViewById<TextView>(R.id.dialog_tv_confirm)
            dialogButton.setOnClickListener { this@PsychologicalTestBeginActivity.finish() }
            show()
        }
    }


    private fun showDatePicker() {
        // 时间选择器
        var pvTime = TimePickerBuilder(this) { date, _ ->
            val time = DateUtils.getTime(date)
            setText(time_select, time)
            // The picked time becomes the answer content that btn_submit_one stores and submits.
            oneAnswerBodyReq.option_content = time
        }
            .setType(booleanArrayOf(false,false,false,true,true,true))
            .setContentTextSize(18)
            .build()
        pvTime.show()
    }

    fun startTimeDown() {
        mTimeDownSubscriber = object : DisposableSubscriber<Long>() {
            override fun onComplete() {
                showResetDialog()
                if (mTimeDownSubscriber != null && mTimeDownSubscriber!!.isDisposed) {
                    mTimeDownSubscriber!!.dispose()
                }
            }

            override fun onNext(aLong: Long) {
                // Each tick n shows 1200 - n seconds: n = 0 shows 20 minutes 00 seconds, and the
                // last tick (n = 1199) shows 1 second.
                val timersecond = 1200 - aLong
                val time1 = Date(timersecond * 1000)
                setText(tv_timer, DateUtils.formatDateByFormat(time1, "mm分ss秒"))
            }

            // Errors are swallowed, so the timer stops without showing the timeout dialog.
            override fun onError(t: Throwable?) {
            }

        }
        // Emits 0, 1, 2, ... once per second on a new thread, starting immediately; take(1200)
        // completes the stream after the 1200th value, and onNext and onComplete run on the main
        // thread.
        Flowable.interval(
            0,
            1,
            TimeUnit.SECONDS,Schedulers.newThread())
            .take(1200) // 共计时1200秒
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxSchedulers.transform<Long>(mPresenter))
            .subscribe(mTimeDownSubscriber)
    }

    fun onSubmitOneAnswerSuccess(nextPositon:Int){
        // -1 is the marker sent by btn_submit for the final question.
        if (nextPositon == -1) {
            PsychologicalTestResultActivity.start(this,resultParams)
            finish()
        }
        else showQuestion(nextPositon)
    }

    // Kept as a field so onDestroy can dispose the countdown.
    private var mTimeDownSubscriber: io.reactivex.subscribers.DisposableSubscriber<Long>? = null

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.time_select -> showDatePicker()
            R.id.btn_submit -> { //提交答案
                val answer = (mAdapter?.data?.firstOrNull { it.isChecked })
                // A checked option is required only while the option list is visible; picker and
                // text questions pass with answer null.
                if (answer == null && recycler_view.visibility == View.VISIBLE){
                    ToastUtils.shortToast(("请选择答案"))
                    return
                }
                if (answer != null) {
                    oneAnswerBodyReq.option_chosen = answer.key
                    oneAnswerBodyReq.option_content = answer.answer
                }

                resultParams.OrderNO =orderNo
                resultParams.isMajor =isMajor
                // Total score is the sum of point over every recorded question; for example,
                // records with points 2, 0 and 3 give 5.
                resultParams.answer_score =mResultList.values.map { it.point }.sum()
                resultParams.guess_id =oneAnswerBodyReq.guess_id
                resultParams.EndDateTime = DateUtils.format(Date(),"yyyy-MM-dd HH:mm:ss")
                resultParams.StartDateTime =mStartDate
                resultParams.PaperResultId =mDataDetail?.PaperResultId ?: ""
                resultParams.PublishId =mDataDetail?.PublishId ?: "64fcbd73-3d18-46e9-81c7-f3538966bb3c"
                resultParams.PaperTestProgress ="0"
                resultParams.TreatmentId =0
                // Each record becomes "question_id|answer_id|start_time|end_time||0", and the
                // records are joined with ";".
                resultParams.TmpResult =mResultList.values.map { "${it.question_id}|${it.answer_id}|${it.start_time}|${it.end_time}||0" }.joinToString(";")

                resultParams.PaperId = mDataDetail?.PaperId ?: ""
                mPresenter?.submitOneAnswer(-1,oneAnswerBodyReq)//-1表示最后一题
            }
            // The button is hidden on question 0, so this never asks for index -1.
            R.id.btn_last_question -> showQuestion(mCurrentQuestionPosition.minus(1))
            R.id.btn_submit_one ->{
                // Picker questions need a chosen time, and text questions need non-blank input,
                // before they can be submitted.
                if (questionIsMultiSelect == 9 && TextUtils.isEmpty(time_select.text)){
                    ToastUtils.shortToast(("请选择答案"))
                    return
                }
                if (questionIsMultiSelect == 3){
                    val txt = et_answer.text.toString().trim()
                    if (TextUtils.isEmpty(txt)){
                        ToastUtils.shortToast(("请输入答案"))
                        return
                    }
                    oneAnswerBodyReq.option_content = txt
                }
                mResultList[mCurrentQuestionPosition.toString()]?.also {
                    it.option_content = oneAnswerBodyReq.option_content
                    it.end_time = DateUtils.format(Date(),"yyyy-MM-dd HH:mm:ss")
                }
                // On the last question this hands off to btn_submit, which skips its option check
                // because the list is hidden for these question types.
                if (mCurrentQuestionPosition.plus(1) == questionList?.size) btn_submit.performClick()
                else mPresenter?.submitOneAnswer(mCurrentQuestionPosition.plus(1),oneAnswerBodyReq)
            }
        }
    }

    override fun onDestroy() {
        // Stops the countdown before the activity goes away so that ticks and the timeout dialog
        // no longer reach its views.
        if (mTimeDownSubscriber != null) {
            mTimeDownSubscriber!!.dispose()
        }
        mTimeDownSubscriber = null
        super.onDestroy()
    }

    override fun layoutId(): Int {
        return R.layout.activity_psychological_test_begin
    }

}

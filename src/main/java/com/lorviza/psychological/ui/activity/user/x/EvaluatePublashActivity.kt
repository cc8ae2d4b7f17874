/*
 * Lets the user write and submit a review for one order, whose id arrives through the intent built
 * by start. initView asks the presenter for the order details and ties the submit button to the
 * review text. onExpertEvaluateDetailsSuccess fills the order summary, sets five stars and lists
 * the labels as tags. The rating listener set in initData shows the score text from the loaded
 * details. onClick gathers text, score, selected labels and the anonymous flag into mReqBody and
 * hands it to the presenter.
 */
package com.lorviza.psychological.ui.activity.user.x

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chen.mvvpmodule.util.ToastUtils
import com.chen.mvvpmodule.widget.flowlayout.FlowLayout
import com.chen.mvvpmodule.widget.flowlayout.TagAdapter
import com.chen.mvvpmodule.widget.flowlayout.TagFlowLayout
import com.chen.mvvpmodule.widget.ratingbar.BaseRatingBar
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ReviewOrderBean
import com.lorviza.psychological.common.api.req.ReviewOrderAddReq
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.widget.RoundImageView
import com.lorviza.psychological.widget.ToolBarLayout

class EvaluatePublashActivity : BaseActivity<EvaluatePublashPresenter>() {

    private var mOrderDetails: ReviewOrderBean? = null
    /**
     * One request object is reused; each submit overwrites all five fields it sets before sending.
     */
    private var mReqBody: ReviewOrderAddReq = ReviewOrderAddReq()

    companion object {

        // A null context makes this a no-op; a null orderId still starts the activity, but
        // initView then loads no details.
        fun start(context: Context?, orderId: String?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, EvaluatePublashActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            context.startActivity(intent)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    override fun setPresenter(): EvaluatePublashPresenter {
        return EvaluatePublashPresenter()
    }


    override fun layoutId(): Int {
        return R.layout.activity_evaluate_publash
    }

    override fun initView() {
        val orderId = intent.getStringExtra("INTENT_ORDER_ID")
        orderId?.let {
            mPresenter?.getExpertEvaluateDetails(it)
        }
        findViewById<ToolBarLayout>(R.id.toolbar_title).setLeftButtonOnClickListener(this)
        findViewById<Button>(R.id.btn_submit).setOnClickListener(this)
        // The button starts disabled and the watcher below enables it once the text is non-empty;
        // text of only spaces enables it too, which is why onClick checks the trimmed text again.
        findViewById<Button>(R.id.btn_submit).isEnabled = false
        findViewById<Button>(R.id.btn_submit).isFocusable = false
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                findViewById<Button>(R.id.btn_submit).isEnabled = findViewById<EditText>(R.id.et_content).text.isNotEmpty()
                findViewById<Button>(R.id.btn_submit).isFocusable = findViewById<EditText>(R.id.et_content).text.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun initData() {
        findViewById<BaseRatingBar>(R.id.tv_stars_score).setOnRatingChangeListener { ratingBar, rating, fromUser ->
            mOrderDetails?.Scores?.let {
                // The score text is looked up with the whole-star count as a string key, so a
                // rating of 4.5 uses "4". Before the details arrive mOrderDetails is null, and
                // rating changes are ignored.
                val mScoreValue = it.get(rating.toInt().toString())
                setText(findViewById<TextView>(R.id.tv_score_value), mScoreValue)
            }

        }
    }

    fun onExpertEvaluateDetailsSuccess(data: ReviewOrderBean?) {
        // The details are stored before the rating is set below, so the rating listener can
        // already find Scores.
        mOrderDetails = data
        Glide.with(this)
                .load(data?.Order?.ExpertHeadImageUrl)
                .placeholder(R.mipmap.default_image)
                .into(findViewById<RoundImageView>(R.id.item_evaluate_expert_header_img))
        setText(findViewById<TextView>(R.id.item_evaluate_order_date), "购买时长：${data?.Order?.DurationText}")
        setText(findViewById<TextView>(R.id.item_evaluate_use_date), "首次咨询时间：${data?.Order?.FirstStartDate}")
        setText(findViewById<TextView>(R.id.item_evaluate_order_price), data?.Order?.TotalAmount)
        setText(findViewById<TextView>(R.id.item_evaluate_order_count), "共${data?.Order?.BuyCount}件")
        findViewById<BaseRatingBar>(R.id.tv_stars_score).rating = 5f
        // Each label becomes a CheckedTextView tag, and the tag positions are what selectedList
        // holds in onClick.
        findViewById<TagFlowLayout>(R.id.tag_flow_layout).adapter = object : TagAdapter<String>(data?.Labels) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val mInflater = LayoutInflater.from(this@EvaluatePublashActivity)
                val tv = mInflater.inflate(R.layout.item_evaluate_labels, null) as CheckedTextView
                tv.text = t
                return tv
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_submit -> {
                val content = findViewById<EditText>(R.id.et_content).text?.toString()?.trim()
                // The content is trimmed, so text of only spaces shows the toast and nothing is
                // sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.shortToast("您还没有填写评价内容")
                    return
                }
                var score = findViewById<BaseRatingBar>(R.id.tv_stars_score).rating.toInt()
                // A rating below one whole star, e.g. 0.5 truncated to 0, is sent as 5.
                if (score <= 0) {
                    score = 5
                }
                val labels = findViewById<TagFlowLayout>(R.id.tag_flow_layout).selectedList
                if (!labels.isNullOrEmpty()) {
                    val adapter = findViewById<TagFlowLayout>(R.id.tag_flow_layout).adapter
                    // The labels are rebuilt from the adapter's data by position: with labels [A,
                    // B, C] and positions {0, 2} selected, the result is [A, C].
                    val collect = adapter?.data?.map { it.toString() }
                    // keep only the labels whose positions are selected
                    val result: List<String>? = collect?.filterIndexed { index, s ->
                        labels.contains(index)
                    }
                    mReqBody.Labels = result?.toMutableList()
                } else {
                    // No selection sends an empty list, not null.
                    mReqBody.Labels = mutableListOf()
                }
                mReqBody.Score = score
                // The order id comes from the loaded details, so it is null if the details never
                // arrived.
                mReqBody.OrderId = mOrderDetails?.Order?.Id
                mReqBody.Content = content
                mReqBody.IsAnonymous = findViewById<CheckBox>(R.id.cb_anonymous).isChecked
                mPresenter?.submitEvaluate(mReqBody)
            }
        }
    }
}

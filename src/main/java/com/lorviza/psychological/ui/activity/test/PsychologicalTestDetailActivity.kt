/*
 * Shows the detail page of one psychological test and leads the user from viewing it to starting
 * it. initData reads the test's identity from the launching intent and asks the presenter for the
 * header data and a list of related tests. The public on...Success methods take the results and
 * fill the header, the list and the share target. Tapping begin, or a successful login check,
 * either opens the test right away or fetches its price first. Fields that earlier callbacks fill,
 * such as the price info and user data, are read by later ones, so the order of these calls
 * matters.
 */
package com.lorviza.psychological.ui.activity.test

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.chen.mvvpmodule.util.AccountHelper
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.AddOrderBean
import com.lorviza.psychological.bean.GuessDataBean
import com.lorviza.psychological.bean.GuessPriceBean
import com.lorviza.psychological.bean.HisJobIdBean
import com.lorviza.psychological.bean.MeforpsyBean
import com.lorviza.psychological.bean.PsychologicalTestItemBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.model.ShareModel
import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment
import com.lorviza.psychological.ui.activity.pay.PayAct
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class PsychologicalTestDetailActivity : BaseActivity<PsychologicalTestDetailPresenter>(), OnRefreshListener {

    /**
     * Inflated in initView and added as the adapter's header; onGuessDataSuccess fills it, and the
     * begin flow reads its title to tell whether the guess data has loaded.
     */
    private var headerView: View? = null
    private var mAdapter: BaseAdapter<PsychologicalTestItemBean>? = null
    /**
     * Last price result from onGuessPriceSuccess; onOrderConfirmSuccess reads its name and amount,
     * and the free begin path passes its order number, which is null if no price was fetched.
     */
    private var mGuessPriceInfo: GuessPriceBean? = null
    private var guessId: Int = 0
    private var groupId: String? = null
    private var aliasId: String? = null
    private var bannerUrl: String? = null
    private var desc: String? = null
    private var tags: String? = null
    /**
     * Nullable until initData runs, so checks compare it with true; before that, null takes the
     * free branch.
     */
    private var isPriced: Boolean? = null
    override fun setPresenter(): PsychologicalTestDetailPresenter {
        return PsychologicalTestDetailPresenter()
    }

    /**
     * True when the intent carries a non-empty alias id; it decides between the alias-based and
     * id-based data requests and share links.
     */
    private var isMajor: Boolean = false
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Replaces the stored intent so that initData reads the new extras; without this,
            // getIntent would still return the first launch's extras.
            setIntent(intent)
        }
        initData()
    }

    override fun initView() {
        mPresenter?.getMeforpsy()
        findViewById<ToolBarLayout>(R.id.toolbar).setLeftButtonOnClickListener(this)
        findViewById<ToolBarLayout>(R.id.toolbar).setTitle("测试详情")
        findViewById<ToolBarLayout>(R.id.toolbar).setRightButtonText("分享")
        findViewById<ToolBarLayout>(R.id.toolbar).setRightButtonOnClickListener {
        }
        findViewById<Button>(R.id.btn_begin).setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout).setOnRefreshListener(this)
        headerView = layoutInflater.inflate(R.layout.header_psyc_test_detail, null)
        // Each row loads the item image and shows its price divided by 100, so a price of 1990.0
        // shows as "￥19.9".
        mAdapter  = object : BaseAdapter<PsychologicalTestItemBean>(R.layout.item_psyc_test, null, findViewById<RecyclerView>(R.id.recycler_view)) {
            override fun bind(holder: ViewHolder, item: PsychologicalTestItemBean) {
                MyApplication.getGlideManager().loadNet(
                    item.image_uri,
                    holder.getView(R.id.item_img) as ImageView
                )
                holder.setText(R.id.item_title, item.title).setText(R.id.item_desc, item.description).setText(R.id.item_price, "￥${item.price.div(100)}").setText(R.id.item_tag, item.guess_group_name).setText(R.id.item_count, "${item.total_join_count}已测").setGone(R.id.item_price, item.price != 0.0)
            }
        }
        mAdapter?.addHeaderView(headerView)
        // Opening a related test starts this same activity with that item's extras.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as PsychologicalTestItemBean?
            info?.let {
                start(
                    this,
                    info.guess_id,
                    info.guess_group_id,
                    info.alias_id,
                    info.is_priced,
                    info.image_uri,
                    info.description,
                    info.tags
                )
            }
        }

    }

    override fun initData() {
        // A missing id reads as 0.
        guessId = intent.getIntExtra(INTENT_ID, 0)
        groupId = intent.getStringExtra(INTENT_GROUP_ID)
        aliasId = intent.getStringExtra(INTENT_ALIAS_ID)
        bannerUrl = intent.getStringExtra(INTENT_IMG_URL)
        desc = intent.getStringExtra(INTENT_DESC)
        tags = intent.getStringExtra(INTENT_TAG)
        // An empty or null alias selects the id-based path, with guessId as the key.
        isMajor = !TextUtils.isEmpty(aliasId)
        isPriced = intent.getBooleanExtra(INTENT_IS_PRICED, false)
        mPresenter?.getGuessList(true,groupId)
        if (isMajor) {
            mPresenter?.getGuessMajorData(aliasId)
        } else {
            mPresenter?.getGuessData(guessId)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Ends the refresh animation at once, so it does not wait for the reload to finish.
        refreshLayout.finishRefresh()
        mPresenter?.getGuessList(true,groupId)
    }

    fun onDataSuccess(items: List<PsychologicalTestItemBean>?, refresh: Boolean) {
        // Replaces the whole list rather than appending; the refresh flag is not read here.
        mAdapter?.setNewData(items)
        findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
    }

    private var mMedoepayData: MeforpsyBean? = null

    fun onGuessDataSuccess(data: GuessDataBean) {
        headerView?.run {
            // Each header field prefers the server value and falls back on the intent extra when
            // it is null.
            MyApplication.getGlideManager().loadNet(
                data.image_uri ?: bannerUrl,
                findViewById<ImageView>(R.id.iv_pic)
            )
            setText(findViewById<TextView>(R.id.tv_test_title), data.paperName)
            setText(findViewById<TextView>(R.id.tv_test_desc), data.description ?:desc)
            setText(findViewById<TextView>(R.id.tv_test_hint_desc), String.format(
                getString(R.string.hint_test_text),
                if (data.questionList.isNullOrEmpty())
                    "一些题" else "${data.questionList?.size}题"
            ))
            var model = ShareModel()
            model.ImageUrl = data.image_uri
            model.Title = data.paperName
            // A description of up to 50 characters is used whole; a longer one keeps its first 49
            // characters, so a 60-character text shares as 49.
            if (!data.description.isNullOrEmpty()) {
                data.description?.let {
                    if (it.length <= 50){
                        model.Description = it
                    }else{
                        model.Description = it .substring(0,49)
                    }
                }
            }else{
                desc?.let {
                    if (it.isNotEmpty()){
                        if (it.length<=50){
                            model.Description =it
                        }else{
                            model.Description =it.substring(0,49)
                        }
                    }
                }
            }
            // Debug builds link to the dev host, release builds to the production host; the id in
            // the link is the alias for major tests and guessId otherwise.
            if (Constant.IS_DEBUG) {
                if (isMajor) {
                    model.PageUrl = "https://dev-m.sharehost.example/#/pages/share/psytest?id=${aliasId}&_fr=app"
                } else {
                    model.PageUrl = "https://dev-m.sharehost.example/#/pages/share/psytest?id=${guessId}&_fr=app"

                }
            }else{
                if (isMajor) {
                    model.PageUrl = "https://m.sharehost.example/#/pages/share/psytest?id=${aliasId}&_fr=app"
                } else {
                    model.PageUrl = "https://m.sharehost.example/#/pages/share/psytest?id=${guessId}&_fr=app"

                }
            }
            // Replaces the share listener set in initView, so the share button carries this model
            // only after guess data has arrived.
            this@PsychologicalTestDetailActivity.findViewById<ToolBarLayout>(R.id.toolbar).setRightButtonOnClickListener {
                var shareFragment = ShareFragment.getInstance(ShareFragment.SHARE_WX)
                shareFragment.setShareWx(model)
                shareFragment.show(supportFragmentManager, "share")
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_begin -> {
                if (isPriced == true) {
                    // An empty header title means the guess data has not arrived yet, so it is
                    // requested again before the price.
                    if (headerView?.findViewById<TextView>(R.id.tv_test_title)?.text.isNullOrEmpty()) {
                        if (isMajor) {
                            mPresenter?.getGuessMajorData(aliasId)
                        } else {
                            mPresenter?.getGuessData(guessId)
                        }
                    }
                    // Uses guessId even for alias-based tests.
                    mPresenter?.getGuessPrice(guessId)
                } else {
                    PsychologicalTestBeginActivity.start(
                        this,
                        guessId,
                        groupId,
                        isMajor,
                        aliasId,
                        mGuessPriceInfo?.order_no,
                        null
                    )
                }
            }
        }
    }

    /**
     * Chooses the next step from the price result: an unpaid free test opens at once, an unpaid
     * priced test goes to the cart, and a paid test needs the cached user data.
     */
    fun onGuessPriceSuccess(data: GuessPriceBean) {
        mGuessPriceInfo = data
        if (!data.is_paid) {
            if (data.price <= 0) {
                PsychologicalTestBeginActivity.start(this, guessId, groupId,isMajor, aliasId, null, null)
            } else {
                mPresenter?.addCar(data.id, data.spu_id)
            }
        } else {
            if (mMedoepayData == null) {
                // This only caches the user data, since onMedoepaySuccess stores it and continues
                // nothing, so the user must tap begin again.
                mPresenter?.getMeforpsy()
            } else {
                // A patient id of 0 means no test person exists yet; the else with no braces
                // covers only the getHisJobId call below.
                if (mMedoepayData!!.his_patient_id == 0L){
                    mPresenter?.createTestPerson()
                }else
                mPresenter?.getHisJobId(
                    mMedoepayData!!.uid,
                    data.order_no,
                    mMedoepayData!!.his_patient_id,
                    mMedoepayData!!.inpatient_no
                )
            }
        }
    }

    fun onOrderConfirmSuccess(carId: Int?) {
        var data = AddOrderBean()
        mGuessPriceInfo?.run {
            data.productName = name
            // The amounts are origin_price divided by 100.0 and stored as text, so 2990 becomes
            // "29.9"; price is not used here.
            data.totalAmount = (origin_price / 100.0).toString()
            data.realPayAmount = (origin_price / 100.0).toString()
        }
        // The JSON built here goes inside AddOrderBean to PayAct, with a single cart item built
        // from carId and no coupon.
        var params = JSONObject()
        params["cart_items"] = arrayListOf(
            JSONObject().apply {
                put("id", carId)
                put("user_coupon_id", 0)
            }
        )
        params["extras"] = ""
        params["user_global_coupon_id"] = 0
        params["is_use_balance"] = false
        params["order_type"] = "PAYMENT"
        params["platform"] = "minapp"
        params["user_global_coupon_id"] = 0
        params["app_store_market_info"] = ""
        params["is_need_pay"] = true

        data.psychologicalParams = params
        val intent = Intent(this, PayAct::class.java)
        intent.putExtra("data", data)
        startActivity(intent)
    }

    fun onMedoepaySuccess(data: MeforpsyBean) {
        // Stores the uid globally, then caches the data that onGuessPriceSuccess needs for paid
        // tests.
        AccountHelper.setPsychologicalTestUserId(data.uid)
        mMedoepayData = data

    }

    fun onHisJobIdSuccess(orderNo: String?, data: HisJobIdBean) {
        // Last step of the paid path: it opens the test with the order number and job id from the
        // previous request.
        PsychologicalTestBeginActivity.start(this, guessId, groupId,isMajor, aliasId, orderNo, data.his_job_id)
    }

    /**
     * Repeats the begin button's logic, so the two branches must be changed together.
     */
    fun onCheckLoginSuccess() {
        if (isPriced == true) {
            if (headerView?.findViewById<TextView>(R.id.tv_test_title)?.text.isNullOrEmpty()) {
                if (isMajor) {
                    mPresenter?.getGuessMajorData(aliasId)
                } else {
                    mPresenter?.getGuessData(guessId)
                }
            }
            mPresenter?.getGuessPrice(guessId)
        } else {
            PsychologicalTestBeginActivity.start(
                this,
                guessId,
                groupId,
                isMajor,
                aliasId,
                mGuessPriceInfo?.order_no,
                null
            )
        }
    }

    fun onCreateOrderSuccess(data: Any) {
    }

    override fun layoutId(): Int = R.layout.activity_psychological_test_detial

    companion object {
        private const val INTENT_ID: String = "INTENT_ID"
        private const val INTENT_GROUP_ID: String = "INTENT_GROUP_ID"
        private const val INTENT_ALIAS_ID: String = "INTENT_ALIAS_ID"
        private const val INTENT_IMG_URL: String = "INTENT_IMG_URL"
        private const val INTENT_DESC: String = "INTENT_DESC"
        private const val INTENT_TAG: String = "INTENT_TAG"
        private const val INTENT_IS_PRICED: String = "INTENT_IS_PRICED"

        /**
         * The extra keys are private, so this is the only way shown to build a correct launch
         * intent; a null context does nothing.
         */
        fun start(
            context: Context?,
            id: Int?,
            groupId: String?,
            alias_id: String?,
            is_priced: Boolean,
            bannerUrl: String?,
            desc: String?,
            tags: String? = null
        ) {
            if (context != null) {
                context.startActivity(
                    Intent(context, PsychologicalTestDetailActivity::class.java)
                        .putExtra(INTENT_ID, id)
                        .putExtra(INTENT_GROUP_ID, groupId)
                        .putExtra(INTENT_ALIAS_ID, alias_id)
                        .putExtra(INTENT_IS_PRICED, is_priced)
                        .putExtra(INTENT_IMG_URL, bannerUrl)
                        .putExtra(INTENT_DESC, desc)
                        .putExtra(INTENT_TAG, tags)
                )
            }
        }
    }
}

/*
 * Lets the user top up a balance by typing an amount or picking a preset, choosing Alipay or
 * WeChat Pay, and ask for a refund. A submit builds a RechargeReq for RechargePresenter, which
 * answers through startAliPay or startWXPay; JPay then runs the payment, and its success callback
 * reloads the balance. The balance is also reloaded on start, on pull-to-refresh and on a
 * PaySuccessEvent. The refund path shows loading, asks the presenter whether a refund is possible,
 * builds a dialog from the answer and, if confirmed, submits it.
 */
package com.lorviza.psychological.ui.activity.user.x

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.chen.mvvpmodule.pay.JPay
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.UserAssectBean
import com.lorviza.psychological.common.api.req.RechargeReq
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.event.PaySuccessEvent
import com.lorviza.psychological.ui.activity.login.WebCommonAct
import com.lorviza.psychological.ui.activity.user.model.QueryRefundBillModel
import com.lorviza.psychological.ui.activity.user.model.RefundBillBean
import com.lorviza.psychological.ui.activity.user.model.RefundBillModel
import com.lorviza.psychological.util.MoneyValueFilter
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.widget.CommonDialog
import kotlinx.android.synthetic.main.activity_recharge.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户充值
 */
class RechargeActivity : BaseActivity<RechargePresenter>() {
    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, RechargeActivity::class.java))
        }
    }

    /**
     * One request object is reused across submits; each submit overwrites AppType, TotalAmount and
     * PayMethod before sending.
     */
    private var mRechargeReq: RechargeReq = RechargeReq()

    /**
     * True only while the preset listener writes into et_price, so the text watcher can tell a
     * preset fill from the user's own typing.
     */
    private var mSettingPreset = false

    override fun setPresenter(): RechargePresenter {
        return RechargePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun layoutId() = R.layout.activity_recharge
    override fun initView() {
        toolBar.setLeftButtonOnClickListener(this)
        smartRefresh.setOnRefreshListener {
            // The refresh indicator closes at once rather than when the balance arrives; the label
            // updates later through onUserBalanceSuccess.
            it.finishRefresh()
            //查询用户余额
            mPresenter?.getUserBalance()
        }
        et_price.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty field or a preset fill leaves the selection alone, and any other edit
                // unchecks the presets. For example, choosing 100 and then typing a 0 to get 1000
                // clears rb_price_100.
                if (TextUtils.isEmpty(et_price.text.toString()) || mSettingPreset)
                    return
                rg_layout.clearCheck()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        et_price.filters = arrayOf(MoneyValueFilter())
        // clearCheck from the watcher also lands here with no matching id, so the typed text is
        // kept and only the cursor is moved.
        rg_layout.setOnCheckedChangeListener { group, checkedId ->
            mSettingPreset = true
            when (checkedId) {
                R.id.rb_price_50 -> {
                    et_price.setText("50")
                }
                R.id.rb_price_100 -> {
                    et_price.setText("100")
                }
                R.id.rb_price_150 -> {
                    et_price.setText("150")
                }
                R.id.rb_price_200 -> {
                    et_price.setText("200")
                }
                R.id.rb_price_300 -> {
                    et_price.setText("300")
                }
                R.id.rb_price_500 -> {
                    et_price.setText("500")
                }
            }
            mSettingPreset = false
            //光标移到末尾
            et_price.setSelection(et_price.text?.toString()?.length ?: 0)
        }
        btn_record.setOnClickListener(this)
        tv_refund.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Shows the loading state; queryRefundBillSuccess ends it, and the presenter calls
                // that on success, on an empty body and on failure.
                onHttpStart()
                mPresenter?.queryRefundBillSummary()
            }
        })
        btn_submit.setOnClickListener(this)
        btn_recharge_agree.setOnClickListener(this)
    }

    override fun initData() {
        //查询用户余额
        mPresenter?.getUserBalance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent?) {
        // A null event is ignored; any other reloads the balance on the main thread.
        event ?: return
        //刷新页面
        mPresenter?.getUserBalance()
    }

    /**
     * 微信支付
     */
    fun startWXPay(appId: String?, partnerId: String?, prepayId: String?, nonceStr: String?,
                   timeStamp: String?, sign: String?) {
        // JPay runs the WeChat payment with the signed fields the presenter received; errors are
        // logged and the SDK's message is shown.
        JPay.getIntance(this)
                .toWxPay(appId, partnerId, prepayId, nonceStr, timeStamp, sign, object : JPay.JPayListener {
                    override fun onPaySuccess() {
                        ToastUtils.shortToast("支付成功")
                        //刷新页面
                        mPresenter?.getUserBalance()
                    }

                    override fun onPayError(error_code: Int, message: String) {
                        Log.e("测试", "error_code==$error_code" + "message==" + message)
                        ToastUtils.shortToast(message)
                    }

                    override fun onPayCancel() {
                        ToastUtils.shortToast("支付取消")
                    }

                    override fun onUUPay(dataOrg: String, sign: String, mode: String) {
                    }

                })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_record -> {
                RechargeRecordActivity.start(this)
            }
            R.id.btn_recharge_agree -> {
                val intent: Intent = Intent(this, WebCommonAct::class.java)
                intent.putExtra("dataString", Constant.rechargeAgreementUrl)
                intent.putExtra("title", "充值协议")
                this.startActivity(intent)
            }
            R.id.btn_submit -> {
                val price = et_price.text.toString()
                // Checks run in order, empty amount and then missing payment method; the first
                // that fails shows a toast and stops the submit.
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.shortToast("充值金额不能为空")
                    return
                }
                val countMoney = price.toDouble()
                if (!rb_ali_pay.isChecked && !rb_wx_pay.isChecked) {
                    ToastUtils.shortToast("请选择支付类型")
                    return
                }
                mRechargeReq.AppType = 20
                // The amount is re-formatted through Double, so "50" is sent as "50.0" and "12.5"
                // as "12.5".
                mRechargeReq.TotalAmount = countMoney.toString()
                // RechargePresenter uses 1 to pick the Alipay endpoint and any other value for
                // WeChat.
                mRechargeReq.PayMethod = if (rb_ali_pay.isChecked) 1 else 2
                mPresenter?.submitRecharge(mRechargeReq)
            }

        }
    }

    /**
     * 返回用户余额
     */
    fun onUserBalanceSuccess(data: UserAssectBean) {
        // A null TotalAmount from the server shows as "0.00".
        tv_blance.text = data.TotalAmount?.toString() ?: "0.00"
    }

    /**
     * 支付宝支付
     */
    fun startAliPay(orderInfo: String?) {
        // Alipay receives the order string returned by the presenter; unlike the WeChat path,
        // errors show a fixed failure toast rather than the SDK message.
        JPay.getIntance(this)
                .toPay(JPay.PayMode.ALIPAY, orderInfo, object : JPay.JPayListener {
                    override fun onPaySuccess() {
                        ToastUtils.shortToast("支付成功")
                        //刷新页面
                        mPresenter?.getUserBalance()
                    }

                    override fun onPayError(error_code: Int, message: String) {
                        ToastUtils.shortToast("支付失败")
                    }

                    override fun onPayCancel() {
                        ToastUtils.shortToast("支付取消")
                    }

                    override fun onUUPay(dataOrg: String, sign: String, mode: String) {
                    }

                })
    }

    /**
     * 返回退款返回结果
     */
    fun queryRefundBillSuccess(model: QueryRefundBillModel?) {
        // Loading ends before the null check, so it is closed even when the presenter reports a
        // failure as null.
        onHttpComplete()
        model ?: return
        val dialog = CommonDialog(this)
        // A refundable answer offers a confirm button that submits refundableAmount; otherwise the
        // same title and text appear with only an acknowledgement button.
        if (model.refundable) {
            //申请退款
            dialog.commonTitleDialog(model.refundTitle, model.refundDesc, "申请退款", "取消",
                    {
                        //退款
                        val bean = RefundBillBean()
                        bean.refundAmount = model.refundableAmount?.toDouble()!!
                        //退款
                        onHttpStart()
                        mPresenter?.refundBillSummary(bean)
                        dialog.dismiss()
                    })
        } else {
            dialog.commonTitleDialog(model.refundTitle, model.refundDesc, "我知道了", "",
                    {
                        dialog.dismiss()
                    })
        }
        dialog.show()
    }

    /**
     * 退款提交成功
     */
    fun refundBillSuccess(model: RefundBillModel?) {
        // As with the query, a null model still ends the loading state but shows no message.
        onHttpComplete()
        model ?: return
        ToastUtils.shortToast(model.message)
    }
}

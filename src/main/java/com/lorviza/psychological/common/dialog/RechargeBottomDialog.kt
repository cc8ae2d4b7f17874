/*
 * Shows a bottom sheet where the user picks a recharge amount and a payment method, submits the
 * order, and pays through Alipay or WeChat via JPay. The dialog owns a
 * RechargeBottomDialogPresenter created in init. The submit button fills mRechargeReq and hands it
 * to the presenter, which calls back startAliPay or startWXPay with the server's payment data. The
 * shown balance is loaded in onCreate and reloaded after each JPay success and each
 * PaySuccessEvent, reaching the screen through onUserBalanceSuccess. EventBus registration spans
 * from onCreate to onDetachedFromWindow.
 */
package com.lorviza.psychological.common.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.chen.mvvpmodule.pay.JPay
import com.chen.mvvpmodule.util.ActivityUtil
import com.chen.mvvpmodule.util.AlertUtils
import com.chen.mvvpmodule.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.UserAssectBean
import com.lorviza.psychological.common.api.req.RechargeReq
import com.lorviza.psychological.common.base.BaseView
import com.lorviza.psychological.common.base.ILoading
import com.lorviza.psychological.event.PaySuccessEvent
import com.lorviza.psychological.util.SingleClickUtils
import com.lorviza.psychological.widget.MyRadioGroup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargeBottomDialog(val mContext: Activity, private val onSubmitListener: ((RechargeReq) -> Unit)? = null) : BottomSheetDialog(mContext), BaseView, ILoading {

    /**
     * Inflated without a parent so it can be passed to setContentView in init. All view lookups
     * here go through it except the sheet frame and the coordinator, which belong to the dialog's
     * own layout.
     */
    private var mContentView: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_pour_recharge, null)
    /**
     * Nullable without an initializer, and assigned in init before any use.
     */
    private var mPresenter: RechargeBottomDialogPresenter?
    private var mLoadingDialog: AlertDialog? = null
    /**
     * One instance reused for every submit, and each click overwrites its AppType, TotalAmount and
     * PayMethod before sending.
     */
    private  var mRechargeReq = RechargeReq()

    /**
     * Amount kept as a string, empty until a price button is checked; the submit handler refuses
     * to go on while it is empty.
     */
    private var mSelectPrice= ""

    /**
     * The presenter is attached here, before onCreate runs, so the getUserBalance call in onCreate
     * already has a view to report to.
     */
    init {
        setContentView(mContentView)
        mPresenter = RechargeBottomDialogPresenter()
        mPresenter?.attachView(this)
        mPresenter?.setContext(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the register call in onCreate so a detached dialog stops receiving
        // PaySuccessEvent.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)

        // Posted so the behavior and the sheet views are looked up after the content view is
        // attached.
        mContentView.post {
            val behavior = behavior
            behavior.isHideable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Every reported state, including dragging, settling, collapsed and hidden, is
            // answered by setting STATE_EXPANDED again. The sheet snaps back open and closes only
            // through dismiss.
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    if (newState == BottomSheetBehavior.STATE_SETTLING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })

            val design_bottom_sheet = findViewById<View>(R.id.design_bottom_sheet)
            // A transparent frame lets the layout's own background show.
            design_bottom_sheet?.setBackgroundResource(android.R.color.transparent)

            val coordinator = findViewById<View>(R.id.coordinator)
            // Taps on the coordinator area around the sheet close the dialog.
            coordinator?.setOnClickListener {
                dismiss()
            }
        }



        // Maps each price button to its amount, e.g. rb_price_150 stores "150". A checked id
        // outside these six leaves the previous value in place.
        mContentView.findViewById<MyRadioGroup>(R.id.rg_layout).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_price_50 -> {
                    mSelectPrice = "50"
                }
                R.id.rb_price_100 -> {
                    mSelectPrice = "100"
                }
                R.id.rb_price_150 -> {
                    mSelectPrice = "150"
                }
                R.id.rb_price_200 -> {
                    mSelectPrice = "200"
                }
                R.id.rb_price_300 -> {
                    mSelectPrice = "300"
                }
                R.id.rb_price_500 -> {
                    mSelectPrice = "500"
                }
            }
        }

        //默认
        mContentView.findViewById<RadioButton>(R.id.rb_price_100).isChecked=true

        // Checks run in order: debounce, amount, then payment type. Any failure returns before
        // mRechargeReq is touched, and all failures except the debounce show a toast.
        mContentView.findViewById<Button>(R.id.btn_submit).setOnClickListener {
            if (SingleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mSelectPrice)) {
                ToastUtils.shortToast("请选择充值金额")
                return@setOnClickListener
            }

            if (mContentView.findViewById<RadioButton>(R.id.rb_ali_pay).isChecked || mContentView.findViewById<RadioButton>(R.id.rb_wx_pay).isChecked) {

            } else {
                ToastUtils.shortToast("请选择支付类型")
                return@setOnClickListener
            }


            // AppType is the fixed value 20 on every request.
            mRechargeReq.AppType = 20
            mRechargeReq.TotalAmount = mSelectPrice
            // 1 stands for Alipay and 2 for WeChat, and the presenter picks the endpoint from this
            // value.
            mRechargeReq.PayMethod = if (mContentView.findViewById<RadioButton>(R.id.rb_ali_pay).isChecked) 1 else 2

            mPresenter?.submitRecharge(mRechargeReq)
            // The listener gets the same mRechargeReq instance right after the request is started,
            // not after payment completes.
            onSubmitListener?.invoke(mRechargeReq)
        }

        // Initial balance load when the dialog is created.
        mPresenter?.getUserBalance()
    }

    override fun onHttpComplete() {
        mLoadingDialog?.dismiss()
    }

    override fun onHttpStart() {
        // No loading dialog is built or shown for a destroyed activity.
        if (ActivityUtil.isActivityDestroyed(mContext)) {
            return
        }
        // The loading dialog is built once and reused, and show is skipped while it is already
        // visible, so repeated starts do not stack.
        if (mLoadingDialog == null) {
            mLoadingDialog = AlertUtils.loadingDialog(mContext)
        }

        if (mLoadingDialog != null && !mLoadingDialog!!.isShowing) {
            mLoadingDialog?.show()
        }
    }

    /**
     * Delivered on the main thread. A null event is ignored, and any other event refreshes the
     * balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent?) {
        if (event == null) {
            return
        }
        mPresenter?.getUserBalance()
    }

    fun startWXPay(appId: String?, partnerId: String?, prepayId: String?, nonceStr: String?, timeStamp: String?, sign: String?) {

        // The arguments come straight from the presenter's WeiXinPayBean, where sign is its
        // paySign.
        JPay.getIntance(mContext).toWxPay(appId, partnerId, prepayId, nonceStr, timeStamp, sign, object : JPay.JPayListener {
            override fun onPaySuccess() {
                ToastUtils.shortToast("支付成功")

                mPresenter?.getUserBalance()
            }

            override fun onPayError(error_code: Int, message: String) {
                Log.e("测试", "error_code==" + error_code + "message==" + message)
                ToastUtils.shortToast(message)
            }

            override fun onPayCancel() {
                ToastUtils.shortToast("支付取消")
            }

            override fun onUUPay(dataOrg: String, sign: String, mode: String) {

            }
        })

    }

    fun startAliPay(orderInfo: String?) {

        // orderInfo is the string returned by the Alipay submit endpoint. On error, a fixed toast
        // is shown instead of the message.
        JPay.getIntance(mContext).toPay(JPay.PayMode.ALIPAY, orderInfo, object : JPay.JPayListener {
            override fun onPaySuccess() {
                ToastUtils.shortToast("支付成功")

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

    fun onUserBalanceSuccess(data: UserAssectBean) {
        // A null TotalAmount shows "0.00", and any other value shows its toString unchanged.
        mContentView.findViewById<TextView>(R.id.user_balance).text = data.TotalAmount?.toString() ?: "0.00"
    }

}

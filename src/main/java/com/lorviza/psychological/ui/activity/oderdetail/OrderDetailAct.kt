/*
 * Shows one order's details and lets the user act on it: contact the expert by chat or phone, open
 * a profile, view signed terms, and accept or reject a request to change the appointment date.
 * initData reads the order id from the Intent and asks the presenter for the order, profile and
 * terms. The public on… and …Success methods take those results, fill the views and store the
 * fields that the click handlers read later. The phone path goes through a permission request,
 * then a private-number lookup, then a dialog that places the call.
 */
package com.lorviza.psychological.ui.activity.oderdetail

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.OrderDetailBean
import com.lorviza.psychological.bean.ReviewedOrderResetConsultDateReq
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.comm.permission.PermissionTipsPop
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.utils.ToastUtil
import com.lorviza.psychological.ui.activity.eap.expert.SignedConsultData
import com.lorviza.psychological.ui.activity.eap.expert.SignedShowActivity
import com.lorviza.psychological.ui.activity.message.PrivateMessageActivity
import com.lorviza.psychological.ui.activity.oderdetail.model.PrivateNumberModel
import com.lorviza.psychological.ui.activity.profile.model.UserProfileInfo
import com.lorviza.psychological.widget.CommonDialog
import com.lorviza.psychological.widget.OptionDialog
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.activity_orderdetail.*

class OrderDetailAct : BaseActivity<OrderDetailPresenter>(), SelectPhotoPermissionListener2 {

    // Comes from the "orderId" Intent extra and may be null. It is still passed to getOrderInfo,
    // refresh and the private-number lookup.
    private var orderId: String? = null
    // Stays null until onDataSuccess runs. Until then, and whenever ExpertUserId is empty, the
    // contact button only requests the order again.
    private var mOrderDetails: OrderDetailBean? = null
    private var phoneNumber: String? = null
    // Set only by onSignedConsultData for signed terms. The terms row is shown only after this is
    // set, so the terms link's click can read it without a check.
    private lateinit var signedConsultData: SignedConsultData

    private lateinit var userProfileInfo: UserProfileInfo

    override fun setPresenter(): OrderDetailPresenter {
        return OrderDetailPresenter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_orderdetail
    }

    override fun initStatusBar() {
        ImmersionBar.with(this@OrderDetailAct!!)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_298EFD)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun initView() {
        toolBar.setLeftButtonOnClickListener(this)
        btn_start_im.setOnClickListener {
            // The contact button branches on the cached order. With no expert user id it reloads
            // the order. For "Telephone" it starts the permission flow. For any other type it
            // opens a private chat with the expert user, passing the expert and order ids as
            // extras.
            if (mOrderDetails?.ExpertUserId.isNullOrEmpty()) mPresenter?.getOrderInfo(orderId)
            else {
                //如果专家电话则调起拨号功能
                if (mOrderDetails?.ConsultType == "Telephone") {
                    initPhonePermissions()
                } else {
                    val intent = Intent(this, PrivateMessageActivity::class.java)
                    intent.putExtra("ConversationType", Conversation.ConversationType.PRIVATE)
                    intent.putExtra("targetId", mOrderDetails?.ExpertUserId)
                    val bundle = Bundle()
                    bundle.putString("INTENT_ID", mOrderDetails?.ExpertId)
                    bundle.putString("INTENT_ORDER_ID", mOrderDetails?.Id)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
        scan_personal_file.setOnClickListener {
            if (!::userProfileInfo.isInitialized) return@setOnClickListener
            var intent = Intent(this, UserProfileShowActivity::class.java)
            // userProfileInfo is lateinit and is set only when onUserProfile receives a non-null
            // value. Until then the click does nothing.
            intent.putExtra("INTENT_SHOW_USER_PROFILE", userProfileInfo)
            startActivity(intent)
        }
        // The refresh spinner is stopped at once rather than when the reload finishes.
        smartRefresh.setOnRefreshListener { it.finishRefresh();mPresenter?.getOrderInfo(orderId) }
        signed_consult_terms_text.setOnClickListener {
            SignedShowActivity.start(
                this,
                signedConsultData.ConsultTermsSignatureUrl
            )
        }
    }

    // Shows the terms row only for non-null data with IsSignedConsultTerms true. Otherwise it
    // hides the row and keeps any earlier value in the field.
    fun onSignedConsultData(signedConsultData: SignedConsultData?) {
        if (signedConsultData != null && signedConsultData.IsSignedConsultTerms) {
            signed_consult_terms.visibility = View.VISIBLE
            this.signedConsultData = signedConsultData
        } else {
            signed_consult_terms.visibility = View.GONE
        }
    }

    override fun initData() {
        orderId = intent.getStringExtra("orderId")
        // The order request goes out even when orderId is null. The profile and terms requests are
        // sent only with a real id.
        mPresenter?.getOrderInfo(orderId)
        orderId?.let {
            mPresenter?.getUserProfileByOrderId(it)
            mPresenter?.getConsultTermsByOrderId(it)
        }
    }

    // Each call stores the number and opens a new call dialog.
    fun onPrivateNumber(privateNumberModel: PrivateNumberModel) {
        phoneNumber = privateNumberModel.phoneNumber
        showPhoneNum(phoneNumber)
    }

    fun onUserProfile(userProfileInfo: UserProfileInfo?) {
        if (userProfileInfo != null) this.userProfileInfo = userProfileInfo
    }

    // Caches the order for the click handlers and redraws the page from it. The progress views are
    // only turned on here, never reset. State 5 highlights the first step. State 10 highlights all
    // four steps and their connecting lines and shows the contact button. Any other value leaves
    // them as they are.
    fun onDataSuccess(data: OrderDetailBean) {
        mOrderDetails = data
        when (data.OrderState) {
            5 -> {
                iv_one_c.visibility = View.GONE
                iv_one_g.visibility = View.VISIBLE
                tv1.setTextColor(Color.parseColor("#FFFFFF"))

            }
            10 -> {

                iv_one_c.visibility = View.GONE
                iv_one_g.visibility = View.VISIBLE

                iv_two_c.visibility = View.GONE
                iv_two_g.visibility = View.VISIBLE

                iv_thr_c.visibility = View.GONE
                iv_thr_g.visibility = View.VISIBLE

                iv_four_c.visibility = View.GONE
                iv_four_g.visibility = View.VISIBLE

                btn_start_im.visibility = View.VISIBLE

                tv1.setTextColor(Color.parseColor("#FFFFFF"))
                tv2.setTextColor(Color.parseColor("#FFFFFF"))
                tv3.setTextColor(Color.parseColor("#FFFFFF"))
                tv4.setTextColor(Color.parseColor("#FFFFFF"))

                line_one.background = resources.getDrawable(
                    R.drawable.shape_line2
                )
                line_two.background = resources.getDrawable(
                    R.drawable.shape_line2
                )
                line_thr.background = resources.getDrawable(
                    R.drawable.shape_line2
                )
            }
        }
        detail_status.text = data.OrderStateName

        detail_adress.text = "地址：" + data.ExpertAddress
        detail_num.text = data.BuyCountText
        detail_style.text = data.ConsultTypeName
        // A null date shows a placeholder. An empty string is shown as it is.
        if (data.AppointmentFullDate == null) {
            detail_time.text = "时间待定"
        } else {
            detail_time.text = data.AppointmentFullDate
        }
        username.text = "个人档案"
        if (!data.ConsultName.isNullOrEmpty()) {
            username.also {
                setText(it, data.ConsultName + "个人档案")
            }
        }
        detail_order_num.text = data.Id
        detail_order_time.text = data.CreatedDate
        detail_order_style.text = data.PayTypeName
        detail_paytime.text = data.PayDate
        detail_totalmoney.text = "¥ " + data.TotalAmount
        detail_paylast.text = "实际支付：¥ " + data.RealPayAmount
        // An empty or null request leaves the description view's earlier text unchanged.
        if (data.ConsultAsk.isNullOrEmpty()) {
        } else {
            personal_file_description.text = data.ConsultAsk
        }
        // Both conditions are needed. Showing the row without loaded terms would let the terms
        // link read an uninitialized lateinit field.
        if (data.IsEap == true && ::signedConsultData.isInitialized) {
            signed_consult_terms.visibility = View.VISIBLE
        } else {
            signed_consult_terms.visibility = View.GONE
        }

        // All reschedule controls are hidden first, so a reload after a review drops any button
        // the new actions no longer allow.
        operator_buttons.visibility = View.GONE
        recall_reset.visibility = View.GONE
        confirm_reset.visibility = View.GONE
        reset_address_li.visibility = View.GONE
        //申请改期

        if (data.actions != null && data.actions!!.allowResetConsultDate
            && data.ConsultType == "FaceToFace"
        ) {
            // Shown only when actions allow a date reset and the consultation is face to face.
            reset_address_li.visibility = View.VISIBLE
        }

        // When a reschedule request exists, its actions are assumed non-null, because they are
        // read with !!.
        if (data.resetConsultDate != null) {
            apply_for_reset.visibility = View.VISIBLE
            //申请改期状态
            reset_time_status.text = data.resetConsultDate!!.ReviewedStateName
            create_owner.text = data.resetConsultDate!!.CreatedByName
            reset_time.text = data.resetConsultDate!!.AppointmentFullDate
            data.resetConsultDate!!.ExpertAddress?.also {
                reset_address.text = data.resetConsultDate!!.ExpertAddress
            }
            reset_notes.text = data.resetConsultDate!!.Description
            create_time.text = data.resetConsultDate!!.CreatedDate

            // The shared button bar appears if either action is allowed. Each button is then shown
            // on its own flag.
            if (data.resetConsultDate!!.actions!!.allowReject) {
                operator_buttons.visibility = View.VISIBLE
            } else if (data.resetConsultDate!!.actions!!.allowAgree) {
                operator_buttons.visibility = View.VISIBLE
            }

            if (data.resetConsultDate!!.actions!!.allowReject) {
                recall_reset.visibility = View.VISIBLE
            }
            if (data.resetConsultDate!!.actions!!.allowAgree) {
                confirm_reset.visibility = View.VISIBLE
            }

            // The listeners are set again on every load, so they always send the Id of the most
            // recently loaded request.
            recall_reset.setOnClickListener {
                CommonDialog(this).apply {
                    commonCancelDialog(
                        "系统提示",
                        "是否驳回改期申请？",
                        "取消",
                        "确定"
                    ) {
                        val req =
                            ReviewedOrderResetConsultDateReq().apply {
                                OrderResetConsultDateId = (
                                    data.resetConsultDate!!.Id
                                )
                                // 5 marks a rejection. reviewedOrderResetConsultDateSuccess
                                // matches on this value to pick its message.
                                OrderResetDateReviewedStateType = 5
                            }
                        mPresenter?.reviewedOrderResetConsultDate(req)
                        dismiss()
                    }
                    show()
                }
            }

            confirm_reset.setOnClickListener {
                CommonDialog(this).apply {
                    commonCancelDialog(
                        "系统提示",
                        "是否确认改期申请？",
                        "取消",
                        "确定"
                    ) {
                        val req =
                            ReviewedOrderResetConsultDateReq().apply {
                                OrderResetConsultDateId = (
                                    data.resetConsultDate!!.Id
                                )
                                // 10 marks an approval, the other value matched in
                                // reviewedOrderResetConsultDateSuccess.
                                OrderResetDateReviewedStateType = 10
                            }
                        mPresenter?.reviewedOrderResetConsultDate(req)
                        dismiss()
                    }
                    show()
                }
            }
        } else {
            apply_for_reset.visibility = View.GONE
        }
    }

    // The option list holds the number when there is one, so index 0 is always the number. With a
    // null number the list is empty and only cancel is offered.
    private fun showPhoneNum(phoneNum: String?) {
        var dialog = OptionDialog(this)
        var list = ArrayList<String>()
        phoneNum?.also {
            list.add(it)
        }

        dialog.setOptionArray(list)
        dialog.setCancleVisible(true)
        dialog.setOnSelectListener { index, option ->
            if (index == 0) {
                // ACTION_CALL dials directly rather than opening the dialer, which is why the
                // phone permission is requested before the number is fetched.
                this@OrderDetailAct.startActivity(
                    Intent(
                        Intent.ACTION_CALL,
                        Uri.parse("tel:${phoneNum}")
                    )
                )
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 申请电话权限
     */
    private fun initPhonePermissions() {
        // Request code 0 must match the branch in onPermissionRequestSuccess, or the number lookup
        // never starts.
        doRequestPermissions(this, 0, PermissionTipsPop.PermissionTypeEnum.PERMISSION_PHONE)
    }

    override fun onPermissionRequestSuccess(requestCode: Int) {
        when (requestCode) {
            // Only after the permission is granted is the private number requested. Its result
            // comes back through onPrivateNumber.
            0 -> mPresenter?.getPrivateNumberInfo(orderId)
        }

    }

    // Reloads the order so that the state and reschedule controls reflect the review. The message
    // is chosen by the type that was sent, and other values show nothing.
    fun reviewedOrderResetConsultDateSuccess(orderResetDateReviewedStateType : Int?) {
            mPresenter?.getOrderInfo(orderId)
            when (orderResetDateReviewedStateType) {
                5 -> ToastUtil.showShort("驳回改期成功")
                10 -> ToastUtil.showShort("确认改期成功")
            }
    }

}

/*
 * Bottom sheet for placing an order with one expert, offering up to three tabs built from a
 * product list. The consult tab has a chosen call type and a duration stepped in fixed units, the
 * second tab lists purchasable products, and the pour tab starts an immediate telephone or voice
 * session. setContentData splits the list by productType, and initContentView fills the three
 * adapters and picks the visible tab. onClick either opens SubmitOrderAct or asks the presenter
 * for an immediate order, which oncreateImmediatelyOrderSuccess hands to PayAct. In the pour flow
 * a positive listen check requests the expert's work status, status 5 creates a listen order, and
 * the new order starts an audio call or fetches a private number to dial.
 */
package com.lorviza.psychological.common.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chen.mvvpmodule.bus.event.LoginEvent
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ActivityUtil
import com.chen.mvvpmodule.util.AlertUtils
import com.chen.mvvpmodule.util.ScreenUtils
import com.chen.mvvpmodule.util.SysUtils
import com.chen.mvvpmodule.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.AddOrderBean
import com.lorviza.psychological.bean.ConsultGoodsBean
import com.lorviza.psychological.bean.ExpertWorkStatusBean
import com.lorviza.psychological.bean.SelectStringBean
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.comm.permission.PermissionTipsPop
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.adapter.decoration.LinearDecoration
import com.lorviza.psychological.common.base.BaseView
import com.lorviza.psychological.common.base.ILoading
import com.lorviza.psychological.ui.activity.oderdetail.model.PrivateNumberModel
import com.lorviza.psychological.ui.activity.pay.PayAct
import com.lorviza.psychological.ui.activity.pay.SubmitOrderAct
import com.lorviza.psychological.ui.adapter.SpaceHItemDecoration
import com.lorviza.psychological.util.EnumUtils
import com.lorviza.psychological.util.PermissionGroupUtils
import com.lorviza.psychological.widget.OptionDialog

import io.rong.callkit.RongCallKit

import java.io.Serializable

import kotlinx.android.synthetic.main.dialog_bottom_place_order.*

import org.greenrobot.eventbus.EventBus

/**
 * mTargetId is the voice-call target and is copied into immediate orders. mCompanyId, when given,
 * takes precedence over each product's own companyId on submit. onPourCallListener runs only after
 * audio permissions are granted for a voice pour.
 */
class CreateOrderBottomDialog(
        private val mContext: AppCompatActivity,
        val mTargetId: String,
        private var mCompanyId: String? = null,
        private val onPourCallListener: (() -> Unit)? = null) : AppCompatDialog(mContext, R.style.main_bottom_dialog), BaseView, ILoading, View.OnClickListener, SelectPhotoPermissionListener2 {

    //展示筛选不同tab内容
    var showViewIndex = 0

    /**
     * Assigned in initView. These declarations sit above the init block, so their null
     * initializers run first; if moved below it, they would overwrite the adapters that init has
     * just created.
     */
    private var mConsultTypeAdapter: BaseAdapter<SelectStringBean>? = null
    private var mConsultGoodsAdapter: BaseAdapter<ConsultGoodsBean>? = null
    private var mImmediatelyAdapter: BaseAdapter<SelectStringBean>? = null

    /**
     * Filled only by setContentData: mConsultObj is the first item with productType 15,
     * mProductList holds all items with type 5, and mPourObj is the first with type 10. The
     * duration buttons change mConsultObj's localSaleCount in place.
     */
    private var mConsultObj: ConsultGoodsBean? = null
    private var mProductList: List<ConsultGoodsBean>? = null
    private var mPourObj: ConsultGoodsBean? = null // 倾诉

    private var mPresenter: CreateOrderBottomDialogPresenter? = null

    /**
     * Order matters: initView builds views and adapters and runs initContentView with no data,
     * which hides every tab. The presenter exists only after that, so any mPresenter call made
     * during initView would be skipped by the ?. check.
     */
    init {
        initView()
        setLayout()
        mPresenter = CreateOrderBottomDialogPresenter().apply {
            attachView(this@CreateOrderBottomDialog)
            setContext(this@CreateOrderBottomDialog)
        }
    }

    /**
     * Created lazily by onHttpStart and reused for later requests.
     */
    private var mLoadingDialog: AlertDialog? = null

    private fun initView() {
        setContentView(R.layout.dialog_bottom_place_order)

        findViewById<RecyclerView>(R.id.dialog_consult_type_rv)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mConsultTypeAdapter = object : BaseAdapter<SelectStringBean>(R.layout.item_consult_type, null, dialog_consult_type_rv) {

            @SuppressLint("SetTextI18n")
            override fun bind(holder: ViewHolder, item: SelectStringBean) {
                val textView = holder.getView<CheckedTextView>(R.id.item_tv)
                textView.isChecked = item.isSelect
                when (item.consultType) {
                    "Telephone" -> textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.select_consult_phone, 0, 0)
                    "Video" -> textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.select_consult_video, 0, 0)
                    "Voice" -> textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.select_consult_voice, 0, 0)
                }
                textView.text = item.consultName
            }
        }.apply {
            // Single-choice selection: clicking the already selected item does nothing; otherwise
            // every item is cleared and the clicked one is set, so at most one type is selected,
            // which btn_submit_consulting reads back with firstOrNull.
            setOnItemClickListener { adapter, _, position ->
                val clickItem = adapter.getItem(position) as SelectStringBean?
                val newData = mConsultTypeAdapter?.data
                if (clickItem == null || clickItem.isSelect) {
                    return@setOnItemClickListener
                }
                //更新数据
                if (newData != null) {
                    for (item in newData) {
                        item.isSelect = false
                    }
                }
                //更新要操作的item对象isSelect属性
                clickItem.isSelect = true
                adapter.notifyDataSetChanged()
            }
        }

        dialog_subscribe_rv.addItemDecoration(LinearDecoration(ScreenUtils.dp2px(context, 8f), 0))
        mConsultGoodsAdapter = object : BaseAdapter<ConsultGoodsBean>(R.layout.item_consult_details_consult_dialog, null, dialog_subscribe_rv) {
            override fun bind(holder: ViewHolder, item: ConsultGoodsBean) {
                holder.setText(R.id.item_consult_service_title, item.name)
                        .setText(R.id.item_consult_service_money, "¥ " + item.price)
                        .setText(R.id.item_consult_service_time, "/次（50分钟）")
                        .setChecked(R.id.checkedTextView, item.isSelect)
            }
        }.apply {
            setOnItemClickListener { adapter, _, position ->
                var clickItem = adapter.getItem(position) as ConsultGoodsBean?
                val newData = mConsultGoodsAdapter?.data
                // The total is updated before the selection check, so clicking the already
                // selected product still refreshes it; a null item shows "--".
                tv_subscribe_sum_amount.text = "￥" + (clickItem?.price ?: "--")
                if (clickItem == null || clickItem.isSelect) {
                    return@setOnItemClickListener
                }
                //更新数据
                if (newData != null) {
                    for (item in newData) {
                        item.isSelect = false
                    }
                }
                //更新要操作的item对象isSelect属性
                clickItem.isSelect = true
                adapter.notifyDataSetChanged()
            }
        }

        rv_immediately_list.addItemDecoration(SpaceHItemDecoration(40))
        mImmediatelyAdapter = object : BaseAdapter<SelectStringBean>(R.layout.item_immediately_consult, null, rv_immediately_list) {

            @SuppressLint("SetTextI18n")
            override fun bind(holder: ViewHolder, item: SelectStringBean) {
                val img = holder.getView<ImageView>(R.id.iv_immediately_icon)
                val name = holder.getView<TextView>(R.id.tv_immediately_name)
                when (item.consultType) {
                    "Telephone" -> img.setImageResource(R.mipmap.immediately_phone)
                    "Voice" -> img.setImageResource(R.mipmap.immediately_voice)
                }
                name.text = item.consultName
            }
        }.apply {
            // Pour items act as buttons rather than a selection: Telephone goes straight to the
            // listen check, while Voice first needs the audio-call permissions. Other consultType
            // values are ignored, and nothing is requested while mPourObj is null.
            setOnItemClickListener { adapter, _, position ->
                val clickItem = adapter.getItem(position) as SelectStringBean?
                if (clickItem != null) {
                    when (clickItem.consultType) {
                        "Telephone" -> {
                            val productPourObj = mPourObj
                            if (productPourObj != null) mPresenter?.checkIsCanListen(productPourObj.id, productPourObj.expertId, "Telephone")
                        }
                        "Voice" -> {
                            XXPermissions.with(mContext).permission(PermissionGroupUtils.getAudioCallPermissions()).request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    // Runs before the listen check, even when mPourObj is null.
                                    onPourCallListener?.invoke()
                                    val productPourObj = mPourObj
                                    if (productPourObj != null) mPresenter?.checkIsCanListen(productPourObj.id, productPourObj.expertId, "Voice")
                                }

                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    // never means the user chose not to be asked again, so the
                                    // permission can only be granted from the settings page
                                    // XXPermissions opens; otherwise a toast explains the
                                    // microphone is needed.
                                    if (never) {
                                        XXPermissions.startPermissionActivity(context, permissions)
                                    } else {
                                        ToastUtils.shortToast("即将开启音视频功能，需要麦克风权限。")
                                    }
                                }

                            })
                        }
                    }

                }
            }
        }

        // At this point all product fields are still null, so every tab starts hidden until
        // setContentData is called.
        initContentView()
        tab_cb_consulting.setOnClickListener { showConsultView() }
        tab_cb_subscribe.setOnClickListener { showSubscribeView() }
        tab_cb_pour.setOnClickListener { showPourView() }
        btn_submit_consulting.setOnClickListener(this)
        btn_submit_subscribe.setOnClickListener(this)
        btn_iv_add.setOnClickListener(this)
        btn_iv_reduce.setOnClickListener(this)
    }

    private var currentOrderId: String? = null

    private fun setLayout() {
        //使用Window来设置Dialog的相关属性（大小、位置等）
        window?.let {
            //设置Dialog位于Window的底部
            it.setGravity(Gravity.BOTTOM)
            //获取Window的属性
            val layoutParams = it.attributes
            //设置Dialog的宽度充满全屏
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            //设置Dialog的高度为包裹内容
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            //将属性设置给窗体
            it.attributes = layoutParams
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    //咨询
    private fun showConsultView() {
        // Each show method first unchecks all tabs and hides all three layouts, so exactly one
        // layout ends up visible.
        initDialogTabView()
        tab_cb_consulting.isChecked = true
        layout_consulting.visibility = View.VISIBLE
    }

    //产品
    private fun showSubscribeView() {
        initDialogTabView()
        tab_cb_subscribe.isChecked = true
        layout_subscribe.visibility = View.VISIBLE
    }

    //倾诉
    private fun showPourView() {
        initDialogTabView()
        tab_cb_pour.isChecked = true
        layout_pour.visibility = View.VISIBLE
    }

    //隐藏所有tab内容
    fun initDialogTabView() {
        tab_cb_consulting.isChecked = false
        tab_cb_pour.isChecked = false
        tab_cb_subscribe.isChecked = false
        layout_subscribe.visibility = View.GONE
        layout_consulting.visibility = View.GONE
        layout_pour.visibility = View.GONE
    }

    /**
     * 初始化滑动内容
     */
    private fun initContentView() {
        //咨询
        val consultObj = mConsultObj
        // Builds one SelectStringBean per entry of consultTypeList, named from consultTypeNameList
        // at the same index, so the name list must be at least as long. The first type is
        // preselected, tv_duration starts at one sale unit and the total at one unit's price.
        if (consultObj != null) {
            tab_cb_consulting.visibility = View.VISIBLE
            val list = arrayListOf<SelectStringBean>()
            val consultTypeList = consultObj.consultTypeList
            consultTypeList?.forEachIndexed { index, s ->
                val select = SelectStringBean()
                select.consultType = s
                select.consultName = consultObj.consultTypeNameList[index]
                list.add(select)
            }
            if (list.isNotEmpty()) list[0].isSelect = true
            mConsultTypeAdapter?.setNewData(list)
            tv_duration.text = consultObj.startSaleTimeLength.toString()
            tv_consulting_sum_amount.text = "￥" + consultObj.price
        } else {
            tab_cb_consulting.visibility = View.GONE
        }

        //产品
        val productList = mProductList
        if (!productList.isNullOrEmpty()) {
            // Sets the flag on the caller's own first product object, so that product comes
            // preselected and the total shows its price.
            productList[0].isSelect = true
            tv_subscribe_sum_amount.text = "￥" + productList[0].price
            mConsultGoodsAdapter?.setNewData(productList)
            tab_cb_subscribe.visibility = View.VISIBLE
        } else {
            tab_cb_subscribe.visibility = View.GONE
        }

        //倾诉
        val productPourObj = mPourObj
        if (productPourObj != null) {
            tab_cb_pour.visibility = View.VISIBLE
            // The unit price is formatted with SysUtils.df2, and the pour call types are built the
            // same way as the consult types.
            tv_pour_unit_price.text = SysUtils.df2.format(productPourObj.price)
            val list = arrayListOf<SelectStringBean>()
            val consultTypeList = productPourObj.consultTypeList
            consultTypeList?.forEachIndexed { index, s ->
                val select = SelectStringBean()
                select.consultType = s
                select.consultName = productPourObj.consultTypeNameList[index]
                list.add(select)
            }
            if (list.isNotEmpty()) list[0].isSelect = true
            mImmediatelyAdapter?.setNewData(list)
        } else {
            tab_cb_pour.visibility = View.GONE
        }
        // The default tab is consult, then products, then pour. showViewIndex can then switch to
        // the product or pour tab, but only when that tab has data. Example: with INDEX_POUR and
        // both consult and pour data, showConsultView runs first and showPourView then replaces
        // it.
        if (mConsultObj != null) {
            showConsultView()
        } else if (!mProductList.isNullOrEmpty()) {
            showSubscribeView()
        } else if (mPourObj != null) {
            showPourView()
        }
        if (showViewIndex == EnumUtils.ShowViewIndex.INDEX_PRODUCT.type) {
            if (!mProductList.isNullOrEmpty()) {
                showSubscribeView()
                return
            }
        } else if (showViewIndex == EnumUtils.ShowViewIndex.INDEX_POUR.type) {
            if (mPourObj != null) {
                showPourView()
                return
            }
        }
    }

    /**
     * Set showViewIndex before calling this. A null list clears all three sources and hides every
     * tab, and items of any other productType are dropped.
     */
    fun setContentData(productDatas: List<ConsultGoodsBean>?) {
        mConsultObj = productDatas?.firstOrNull { it.productType == 15 }
        mProductList = productDatas?.filter { it.productType == 5 }
        mPourObj = productDatas?.firstOrNull { it.productType == 10 }
        initContentView()
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                // Each step removes one startSaleTimeLength unit but never goes below one unit.
                // With unit 30, "90" and count 3 become 60 and count 2. From 60 the result 30 hits
                // the floor, so the count resets to 1, and from 30 it stays at 30 and 1. An empty
                // duration text is first restored to one unit.
                R.id.btn_iv_reduce -> {
                    val consultObj = mConsultObj ?: return
                    val defaultDuration: Int = consultObj.startSaleTimeLength
                    val s = tv_duration.text.toString()
                    var totalDuration: Int = if (TextUtils.isEmpty(s)) {
                        tv_duration.text = consultObj.startSaleTimeLength.toString()
                        consultObj.startSaleTimeLength
                    } else {
                        s.toInt()
                    }

                    totalDuration -= defaultDuration
                    //如果当前时长已经小于默认时长了，恢复成默认事件
                    if (totalDuration <= consultObj.startSaleTimeLength) {
                        totalDuration = consultObj.startSaleTimeLength
                        consultObj.localSaleCount = 1
                    } else {
                        consultObj.localSaleCount = consultObj.localSaleCount - 1
                    }
                    tv_duration.text = totalDuration.toString()

                    // The total is count times unit price; for example, count 2 at 100.0 shows
                    // ￥200.0.
                    tv_consulting_sum_amount.text = "￥" + consultObj.localSaleCount * consultObj.price
                }
                // Adds one unit to the duration and one to the count, with no upper bound; with
                // unit 30, "60" becomes 90 and count 3.
                R.id.btn_iv_add -> {
                    val consultObj = mConsultObj ?: return
                    val defaultDuration: Int = consultObj.startSaleTimeLength
                    val s = tv_duration.text.toString()
                    var totalDuration: Int = if (TextUtils.isEmpty(s)) {
                        tv_duration.text = consultObj.startSaleTimeLength.toString()
                        consultObj.startSaleTimeLength
                    } else {
                        s.toInt()
                    }

                    totalDuration += defaultDuration
                    consultObj.localSaleCount = consultObj.localSaleCount + 1
                    tv_duration.text = totalDuration.toString()

                    tv_consulting_sum_amount.text = "￥" + consultObj.localSaleCount * consultObj.price
                }
                // The selected product is read from the adapter's flags. Without a login only a
                // LoginEvent is posted, and the dialog is dismissed in both branches, so the
                // choice is not kept for after login.
                R.id.btn_submit_subscribe -> {
                    val selectItem: ConsultGoodsBean? = mConsultGoodsAdapter?.data?.firstOrNull { item -> item.isSelect }
                    if (selectItem == null) {
                        ToastUtils.shortToast("请选择服务商品")
                        return
                    }
                    if (!AccountHelper.isLogin()) {
                        EventBus.getDefault().post(LoginEvent())
                    } else {
                        val intent = Intent(context, SubmitOrderAct::class.java)
                        intent.putExtra("data", selectItem as Serializable)
                        // The constructor's mCompanyId wins over the product's companyId; with
                        // neither, no companyId extra is added.
                        val companyId = mCompanyId
                        if (companyId != null) {
                            intent.putExtra("companyId", companyId)
                        } else if (selectItem.companyId != null) {
                            intent.putExtra("companyId", selectItem.companyId)
                        }
                        context.startActivity(intent)
                    }
                    dismiss()
                }
                // Builds the order from the selected type, the current count and the duration
                // shown. Example: count 2, price 100.0 and "60" on screen set saleTimeDuration to
                // 60 and resultPrice to 200.0, so both amounts become "200.0". An empty duration
                // falls back to the start length, or to 30 without a consult object.
                R.id.btn_submit_consulting -> {//提交
                    val selectTypeItem = mConsultTypeAdapter?.data?.firstOrNull { item -> item.isSelect }
                    if (selectTypeItem == null) {
                        ToastUtils.shortToast("请选择咨询方式")
                        return
                    }
                    val consultObj = mConsultObj
                    val saleCount = if (consultObj == null) 1 else consultObj.localSaleCount
                    val s = tv_duration.text.toString()
                    consultObj?.selectTypeName = selectTypeItem.consultType
                    val time = if (TextUtils.isEmpty(s)) consultObj?.startSaleTimeLength ?: 30 else s.toInt()
                    val price = consultObj?.price
                            ?: 1.toDouble()
                    consultObj?.saleTimeDuration = time
                    consultObj?.resultPrice = saleCount * price
                    val order = AddOrderBean()
                    order.productName = consultObj?.name
                    order.realPayAmount = consultObj?.resultPrice.toString()
                    order.totalAmount = consultObj?.resultPrice.toString()
                    order.productType = selectTypeItem.consultType
                    order.targetId = mTargetId
                    mPresenter?.createImmediatelyOrder(consultObj?.id, consultObj?.expertId, selectTypeItem.consultType, saleCount, order)
                }
                else -> {}
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        super.show()
    }

    /**
     * Does nothing if onHttpStart never created the loading dialog.
     */
    override fun onHttpComplete() {
        mLoadingDialog?.dismiss()
    }

    /**
     * Skips when the host activity is destroyed, since a dialog cannot be attached to it.
     * Otherwise one loading dialog is reused and shown only when hidden, so overlapping requests
     * do not stack dialogs.
     */
    override fun onHttpStart() {
        if (ActivityUtil.isActivityDestroyed(mContext)) return
        if (mLoadingDialog == null) mLoadingDialog = AlertUtils.loadingDialog(mContext)
        if (mLoadingDialog?.isShowing == false) mLoadingDialog?.show()
    }

    /**
     * Only an explicit true goes on to the work-status check; false or null opens
     * RechargeBottomDialog instead.
     */
    fun checkIsCanListenSuccess(data: Boolean?, productId: String?, expertId: String?, consultType: String?) {
        if (data == true) mPresenter?.getExpertWorkStatus(productId, expertId, consultType)
        else {
            RechargeBottomDialog(mContext).show()
        }
    }

    /**
     * Held here because the permission result arrives through a separate callback that carries
     * only a request code.
     */
    private var phoneNumber: String? = null
    /**
     * Stores the number, then requests the phone permission; the dialing option appears from
     * onPermissionRequestSuccess.
     */
    fun onPrivateNumber(model: PrivateNumberModel) {
        phoneNumber = model.phoneNumber
        requestPermissions(0)
    }

    private fun requestPermissions(type: Int) {
        doRequestPermissions(mContext, type, PermissionTipsPop.PermissionTypeEnum.PERMISSION_PHONE)
    }

    //权限申请成功回调
    override fun onPermissionRequestSuccess(requestCode: Int) {
        // requestCode is ignored; the number stored by onPrivateNumber is shown.
        showPhoneNum(phoneNumber)
    }

    /**
     * Offers the number as the only option, and with a null number the list is empty. Choosing
     * index 0 dials directly with ACTION_CALL, which depends on the phone permission requested
     * before.
     */
    private fun showPhoneNum(phoneNum: String?) {
        val mDialog = OptionDialog(context)
        val phoneList = ArrayList<String>()
        if (phoneNum != null) phoneList.add(phoneNum)
        mDialog.setOptionArray(phoneList)
        mDialog.setCancleVisible(true)
        mDialog.setOnSelectListener { index, value ->
            if (index == 0) {
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNum"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            mDialog.dismiss()
        }
        mDialog.show()

    }

    /**
     * Records the order id. For Voice it starts a RongCallKit audio call to mTargetId with the
     * order id in the extras bundle. For Telephone it asks the presenter for a private number for
     * this order. The dialog is dismissed in every case, including a null orderId.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun createListenOrderSuccess(orderId: String?, consultType: String?) {
        if (orderId != null) {
            currentOrderId = orderId
            if (consultType == "Voice") {
                val callMediaType = RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO
                val bundle = Bundle()
                bundle.putString("orderId", orderId)
                RongCallKit.startSingleCall(mContext, mTargetId, callMediaType, bundle)
            } else if (consultType == "Telephone") {
                mPresenter?.getPrivateNumberInfo(currentOrderId)
            }
        }
        dismiss()
    }

    fun onExpertWorkStatusSuccess(data: ExpertWorkStatusBean?, productId: String?, expertId: String?, consultType: String?) {
        // Only WorkStatus 5 goes on to create the order. 15 shows the offline toast. Any other
        // value, including a null response, shows the busy toast.
        if (data?.WorkStatus == 5) {
            mPresenter?.createListenOrder(productId, expertId, consultType)
        } else if (data?.WorkStatus == 15) {
            ToastUtils.shortToast("咨询师当前不在线")
        } else {
            ToastUtils.shortToast("咨询师繁忙中")
        }
    }

    /**
     * Marks the order as module type 40, passes it to PayAct as a Serializable extra, then closes
     * the sheet.
     */
    fun oncreateImmediatelyOrderSuccess(orderBean: AddOrderBean) {
        orderBean.orderModuleType = 40//立即咨询订单类型
        val intent = Intent(mContext, PayAct::class.java)
        intent.putExtra("data", orderBean as Serializable)
        mContext.startActivity(intent)
        dismiss()
    }
}

/*
 * A non-draggable bottom sheet for choosing and ordering consultation products, with up to three
 * tabs (consult, pour, subscribe) built from one product list. setContentData splits the list by
 * productType into mConsultObj, mProductList and mPourObj, and initContentView shows only the tabs
 * that have data, fills the adapters and opens the first available tab. onCreate builds both
 * RecyclerView adapters and wires the tab and button clicks, then calls initContentView again, so
 * data set before the dialog is first shown still reaches the adapters. onClick adjusts the
 * consult duration and price, or checks login and starts SubmitOrderAct with the chosen bean under
 * the "data" extra.
 */
package com.lorviza.psychological.common.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chen.mvvpmodule.bus.event.LoginEvent
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ScreenUtils
import com.chen.mvvpmodule.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ConsultGoodsBean
import com.lorviza.psychological.bean.SelectStringBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.adapter.decoration.LinearDecoration
import com.lorviza.psychological.ui.activity.pay.SubmitOrderAct
import com.lorviza.psychological.util.SingleClickUtils

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

@Deprecated("")
class PlaceOrderBottomDialog(context: Context, val onPourCallListener: () -> Unit) :
    BottomSheetDialog(context),
    View.OnClickListener {

    /**
     * Inflated once at construction, so findViewById on it works both before and after onCreate;
     * every method reads and writes its views through this same tree.
     */
    private val mContentView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_bottom_place_order, null)
    /**
     * Both adapters stay null until onCreate builds them, so any initContentView call made earlier
     * skips their setNewData calls through the safe calls.
     */
    private var mConsultTypeAdapter: BaseAdapter<SelectStringBean>? = null
    private var mConsultGoodsAdapter: BaseAdapter<ConsultGoodsBean>? = null
    /**
     * Filled only by setContentData, from the first product with productType 10; a non-null value
     * makes the pour tab visible.
     */
    private var mPourObj: ConsultGoodsBean? = null
    /**
     * The first product with productType 15; onClick changes its selectTypeName, saleTimeDuration
     * and resultPrice before it is sent to SubmitOrderAct.
     */
    private var mConsultObj: ConsultGoodsBean? = null
    /**
     * Every product with productType 5, shown in the subscribe list; null or empty hides the
     * subscribe tab.
     */
    private var mProductList: List<ConsultGoodsBean>? = null

    init {
        setContentView(mContentView)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted so that the behavior changes and the sheet lookups run after the content is
        // attached to the sheet's container.
        mContentView.post {
            val bottomSheetBehavior =
                behavior
            bottomSheetBehavior.isHideable = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Any state change (dragging, settling, collapsed, hidden) is answered by setting
            // EXPANDED again, so the sheet stays fully open and cannot be dragged closed; together
            // with isHideable = false, tapping the coordinator is the way out besides the submit
            // paths.
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {

                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    if (newState == BottomSheetBehavior.STATE_SETTLING) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                    }
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }


                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(
                android.R.color.transparent
            )
            (findViewById<View>(com.google.android.material.R.id.design_bottom_sheet))?.setOnTouchListener { _, _ ->

                false
            }


            // The coordinator fills the area around the sheet, so a tap outside the content
            // dismisses the dialog.
            findViewById<View>(R.id.coordinator)?.setOnClickListener {
                dismiss()
            }
        }

        mContentView.findViewById<RecyclerView>(R.id.dialog_consult_type_rv).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        mConsultTypeAdapter = object :
            BaseAdapter<SelectStringBean>(
                R.layout.item_consult_type,
                null,
                mContentView.findViewById(R.id.dialog_consult_type_rv)
            ) {
            // Selection is shown through the checked state of the CheckedTextView; the top
            // drawable is chosen by which keyword the type name contains, and a name with none of
            // them keeps whatever drawable the recycled view already had.
            override fun bind(holder: ViewHolder, item: SelectStringBean) {

                val tv = holder.getView<CheckedTextView>(R.id.item_tv)
                tv.text = item.consultType
                tv.isChecked = item.isSelect
                when {
                    item.consultType.contains("文字") -> {
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            R.drawable.select_check_pour_type_text,
                            0,
                            0
                        )

                    }
                    item.consultType.contains("语音") -> {
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            R.drawable.select_check_pour_type_phone,
                            0,
                            0
                        )
                    }
                    item.consultType.contains("视频") -> {
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            R.drawable.select_check_pour_type_video,
                            0,
                            0
                        )
                    }
                }

            }

            override fun removeItem(index: Int) {

            }

        }
        // Single selection: clears every item, marks the tapped one and redraws. Tapping the item
        // that is already selected does nothing, so once chosen a type cannot be unselected.
        mConsultTypeAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? SelectStringBean
            val data = mConsultTypeAdapter?.data
            item?.let {
                if (!it.isSelect) {
                    data?.forEach { obj ->
                        obj.isSelect = false
                    }
                    it.isSelect = true
                    adapter.notifyDataSetChanged()
                }
            }
        }
        //商品项
        mContentView.findViewById<RecyclerView>(R.id.dialog_subscribe_rv).addItemDecoration(
            LinearDecoration(
                ScreenUtils.dp2px(context, 8f),
                0
            )
        )

        // Each row shows the name, "¥ price" and a fixed per-session suffix, and its check mark
        // mirrors isSelect.
        mConsultGoodsAdapter = object : BaseAdapter<ConsultGoodsBean>(
            R.layout.item_consult_details_consult_dialog,
            null,
            mContentView.findViewById(R.id.dialog_subscribe_rv)
        ) {
            override fun bind(holder: ViewHolder, item: ConsultGoodsBean) {
                holder
                    .setText(R.id.item_consult_service_title, item.name)
                    .setText(R.id.item_consult_service_money, "¥ ${item.price}")
                    .setText(
                        R.id.item_consult_service_time,
                        "/次（50分钟）"
                    ).setChecked(R.id.checkedTextView, item.isSelect)


            }

            override fun removeItem(index: Int) {

            }
        }
        // Same single-selection rule as the consult type list; btn_submit_subscribe later finds
        // the chosen item by isSelect.
        mConsultGoodsAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? ConsultGoodsBean
            val data = mConsultGoodsAdapter?.data
            // The total is updated before the null check, so an item that is not a
            // ConsultGoodsBean shows "￥--".
            mContentView.findViewById<TextView>(R.id.tv_subscribe_sum_amount).text =
                "￥${item?.price ?: "--"}"
            item?.let {
                if (!it.isSelect) {
                    data?.forEach { obj ->
                        obj.isSelect = false
                    }
                    it.isSelect = true
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Runs after both adapters exist, so the data stored by an earlier setContentData call is
        // now loaded into the lists.
        initContentView()

        mContentView.findViewById<CheckedTextView>(R.id.tab_cb_consulting).setOnClickListener {
            //点击咨询
            showConsultView()
        }
        mContentView.findViewById<CheckedTextView>(R.id.tab_cb_pour).setOnClickListener {
            //点击灌音
            showPourView()

        }
        mContentView.findViewById<CheckedTextView>(R.id.tab_cb_subscribe).setOnClickListener {
            //点击预约服务
            showSubscribeView()

        }

        mContentView.findViewById<TextView>(R.id.btn_submit_consulting).setOnClickListener(this)
        mContentView.findViewById<TextView>(R.id.btn_submit_subscribe).setOnClickListener(this)

        mContentView.findViewById<ImageView>(R.id.btn_iv_start_call).setOnClickListener(this)
        mContentView.findViewById<ImageView>(R.id.btn_iv_add).setOnClickListener(this)
        mContentView.findViewById<ImageView>(R.id.btn_iv_reduce).setOnClickListener(this)

    }

    /**
     * initDialogTabView clears every tab first, so the toggle always ends checked (!false = true);
     * the three show methods differ only in which tab and panel they turn on.
     */
    private fun showSubscribeView() {
        initDialogTabView(mContentView)
        mContentView.findViewById<CheckedTextView>(R.id.tab_cb_subscribe)
            .isChecked = !mContentView.findViewById<CheckedTextView>(R.id.tab_cb_subscribe).isChecked
        mContentView.findViewById<LinearLayout>(R.id.layout_subscribe).visibility = View.VISIBLE
    }

    private fun showPourView() {
        initDialogTabView(mContentView)
        mContentView.findViewById<CheckedTextView>(R.id.tab_cb_pour)
            .isChecked = !mContentView.findViewById<CheckedTextView>(R.id.tab_cb_pour).isChecked
        mContentView.findViewById<ConstraintLayout>(R.id.layout_pour).visibility = View.VISIBLE
    }

    /**
     * Resets every tab to unchecked and hides all three panels, so exactly one panel is visible
     * after a show method runs.
     */
    fun initDialogTabView(dialogContent: View) {
        dialogContent.findViewById<CheckedTextView>(R.id.tab_cb_consulting).isChecked = false
        dialogContent.findViewById<CheckedTextView>(R.id.tab_cb_pour).isChecked = false
        dialogContent.findViewById<CheckedTextView>(R.id.tab_cb_subscribe).isChecked = false
        dialogContent.findViewById<LinearLayout>(R.id.layout_subscribe).visibility = View.GONE
        dialogContent.findViewById<LinearLayout>(R.id.layout_consulting).visibility = View.GONE
        dialogContent.findViewById<ConstraintLayout>(R.id.layout_pour).visibility = View.GONE
    }

    private fun showConsultView() {
        initDialogTabView(mContentView)
        mContentView.findViewById<CheckedTextView>(R.id.tab_cb_consulting)
            .isChecked =
            !mContentView.findViewById<CheckedTextView>(R.id.tab_cb_consulting).isChecked
        mContentView.findViewById<LinearLayout>(R.id.layout_consulting).visibility = View.VISIBLE

    }

    /**
     * 初始化内容View(第一次调用会全隐藏),根据成员变量的值进行赋值
     */
    private fun initContentView() {
        //咨询项
        if (mConsultObj != null) {
            //默认选中
            mContentView.findViewById<CheckedTextView>(R.id.tab_cb_consulting).visibility =
                View.VISIBLE
            // Each consult type name becomes a fresh SelectStringBean, so none is selected until
            // the user taps one. Starting values: with startSaleTimeLength 30 and price 2.5,
            // tv_duration shows "30" and the total "￥75.00".
            mConsultObj?.let { consultObj ->
                mConsultTypeAdapter?.setNewData(consultObj.consultTypeNameList?.map {
                    SelectStringBean().apply {
                        this.consultType = it
                    }
                })
                mContentView.findViewById<TextView>(R.id.tv_duration).text =
                    consultObj.startSaleTimeLength.toString()
                mContentView.findViewById<TextView>(R.id.tv_consulting_sum_amount).text =
                    "￥${"%.2f".format(consultObj.startSaleTimeLength.toDouble() * consultObj.price)}"
            }
        } else {
            mContentView.findViewById<CheckedTextView>(R.id.tab_cb_consulting).visibility =
                View.GONE
        }

        //商品项
        if (mProductList.isNullOrEmpty()) {
            mContentView.findViewById<CheckedTextView>(R.id.tab_cb_subscribe).visibility =
                View.GONE
        } else {
            mConsultGoodsAdapter?.setNewData(mProductList)
            mContentView.findViewById<CheckedTextView>(R.id.tab_cb_subscribe).visibility =
                View.VISIBLE
        }

        //灌音项
        if (mPourObj != null) {
            mContentView.findViewById<CheckedTextView>(R.id.tab_cb_pour).visibility =
                View.VISIBLE
            // Shows the pour unit price with Kotlin's toString.
            mContentView.findViewById<TextView>(R.id.tv_pour_unit_price).text =
                mPourObj?.price.toString()
        } else {
            mContentView.findViewById<CheckedTextView>(R.id.tab_cb_pour).visibility = View.GONE
        }

        //根据商品选项内容显示默认选项内容
        if (mConsultObj != null) {
            showConsultView()
        } else if (!mProductList.isNullOrEmpty()) {
            showSubscribeView()
        } else if (mPourObj != null) {
            showPourView()
        }

    }

    /**
     * 结合后面选中显示哪一个并赋值
     */
    fun setContentData(productDatas: List<ConsultGoodsBean>?) {
        // Splits one list into three roles by productType. Only the first match is kept for types
        // 15 and 10, while every type 5 item is kept; a null list sets all three to null and hides
        // every tab.
        mConsultObj = productDatas?.firstOrNull { it.productType == 15 }
        mProductList = productDatas?.filter {
            it.productType == 5//常规商品
        }
        mPourObj = productDatas?.firstOrNull { it.productType == 10 }
        // If called before the dialog is shown, the adapters are still null and only the tab
        // visibility is set here; onCreate repeats this call once the adapters exist.
        initContentView()

    }


    override fun onClick(v: View?) {

        // Add and reduce skip the double-click guard below, so repeated taps each change the
        // duration.
        if (v?.id == R.id.btn_iv_add) {
            mConsultObj?.let {
                val addNum = it.startSaleNumber
                val startTime = mContentView.findViewById<TextView>(R.id.tv_duration).text.toString()
                // An empty duration field is first refilled with the starting duration. Example:
                // "30" with startSaleNumber 10 and price 2.5 gives duration 40 and total
                // "￥100.00".
                val baseTime = if (TextUtils.isEmpty(startTime)) {
                    mContentView.findViewById<TextView>(R.id.tv_duration).text =
                        it.startSaleTimeLength.toString()
                    it.startSaleTimeLength
                } else {
                    startTime.toInt()
                }
                val duration = baseTime + addNum

                mContentView.findViewById<TextView>(R.id.tv_duration).text = duration.toString()
                mContentView.findViewById<TextView>(R.id.tv_consulting_sum_amount).text =
                    "￥${"%.2f".format(duration.toDouble() * it.price)}"
            }
        } else if (v?.id == R.id.btn_iv_reduce) {
            mConsultObj?.let {
                val addNum = it.startSaleNumber
                val startTime = mContentView.findViewById<TextView>(R.id.tv_duration).text.toString()
                val baseTime = if (TextUtils.isEmpty(startTime)) {
                    mContentView.findViewById<TextView>(R.id.tv_duration).text =
                        it.startSaleTimeLength.toString()
                    it.startSaleTimeLength
                } else {
                    startTime.toInt()
                }
                // Steps down by startSaleNumber but never below startSaleTimeLength. Example: 50 −
                // 10 = 40 stays 40; 40 − 10 = 30 reaches the floor 30 and is kept; 35 − 10 = 25 is
                // raised to 30.
                var duration = baseTime - addNum
                //不低于起售时长
                if (duration <= it.startSaleTimeLength) {
                    duration = it.startSaleTimeLength
                }
                mContentView.findViewById<TextView>(R.id.tv_duration).text = duration.toString()

                mContentView.findViewById<TextView>(R.id.tv_consulting_sum_amount).text =
                    "￥${"%.2f".format(duration.toDouble() * it.price)}"
            }
        } else if (!SingleClickUtils.isFastDoubleClick()) {
            when (v?.id) {
                R.id.btn_iv_start_call -> {
                    // The pour action is handed to the caller's callback; the dialog stays open.
                    onPourCallListener()
                }
                R.id.btn_submit_subscribe -> {

                    // The order is built from whichever product row is marked selected; with none,
                    // a toast is shown and the dialog stays open.
                    val selectData = mConsultGoodsAdapter?.data?.find {
                        it.isSelect
                    }

                    if (selectData == null) {
                        ToastUtils.shortToast("请选择服务商品")
                        return
                    }
                    // A user who is not logged in gets a LoginEvent posted on the default EventBus
                    // instead of the order screen; the dialog is dismissed either way.
                    if (!AccountHelper.isLogin()) {
                        //登录
                        EventBus.getDefault().post(LoginEvent())
                    } else {
                        //商品预约项 直接下单
                        val intent = Intent(context, SubmitOrderAct::class.java)
                        // The selected bean is passed as Serializable under the "data" key that
                        // SubmitOrderAct is given.
                        intent.putExtra("data", selectData as Serializable)
                        context.startActivity(intent)
                    }
                    dismiss()

                }
                R.id.btn_submit_consulting -> {


                    //咨询项

                    val selectTypeData = mConsultTypeAdapter?.data?.find {
                        it.isSelect
                    }

                    if (selectTypeData == null) {
                        ToastUtils.shortToast("请选择咨询方式")
                        return
                    }

                    //咨询类型 咨询时长
                    var startTime = mContentView.findViewById<TextView>(R.id.tv_duration).text.toString()
                    // The chosen type name is written onto the shared mConsultObj before the login
                    // check, so it stays on the bean even when only a LoginEvent is posted.
                    mConsultObj?.selectTypeName = selectTypeData.consultType
                    // An empty duration field falls back to startSaleTimeLength, or 30 when there
                    // is no consult product.
                    startTime = if (!TextUtils.isEmpty(startTime)) {
                        startTime
                    } else {
                        (mConsultObj?.startSaleTimeLength ?: 30).toString()
                    }
                    // resultPrice is the duration times the unit price, falling back to 1.0 per
                    // unit when there is no consult product. Example: duration "40" at 2.5 gives
                    // saleTimeDuration 40 and resultPrice 100.0.
                    val price = mConsultObj?.price ?: 1.0
                    mConsultObj?.saleTimeDuration = startTime.toInt()//咨询时长
                    mConsultObj?.resultPrice = startTime.toDouble() * price
                    if (!AccountHelper.isLogin()) {
                        //登录
                        EventBus.getDefault().post(LoginEvent())
                    } else {
                        //发起咨询
                        //下单
                        val intent = Intent(context, SubmitOrderAct::class.java)
                        // The whole updated mConsultObj, with type, duration and price set above,
                        // is what SubmitOrderAct receives under "data".
                        intent.putExtra("data", mConsultObj as Serializable?)
                        context.startActivity(intent)
                    }
                    dismiss()
                }
            }
        }


    }
}

/*
 * Shows a bottom-sheet dialog listing OrderBean rows over an Activity. The constructor runs
 * initView, which inflates the layout, builds the list adapter and wires clicks, and then
 * setLayout, which sizes the window. Tapping a row opens OrderDetailAct with the order id, while
 * tapping the check_details child view hands that row's order to the callback stored by
 * setOnItemClickListener. The close button dismisses the dialog and drops that callback.
 */
package com.lorviza.psychological.common.dialog

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.OrderBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.ui.activity.oderdetail.OrderDetailAct

/**
 *    desc   : Dialog
 */
class OrderBottomDialog(
    private val mContext: Activity,
    private val mOrderDatas: List<OrderBean>,
    val mExpertId: String?
) : AppCompatDialog(mContext, R.style.main_bottom_dialog), View.OnClickListener {

    private var mAdapter: BaseAdapter<OrderBean>? = null
    /**
     * Set through setOnItemClickListener and cleared in onClick; while it is null, child clicks
     * are ignored.
     */
    private var mListener: ((OrderBean) -> Unit)? = null

    init {
        initView()
        setLayout()
    }

    private fun initView() {
        setContentView(R.layout.dialog_bottom_order)

        // The !! means construction throws if dialog_bottom_order has no view with this id.
        findViewById<RecyclerView>(R.id.dialog_order_recyclerview)!!.let {
            it.layoutManager = LinearLayoutManager(mContext)
            mAdapter = object : BaseAdapter<OrderBean>(
                R.layout.item_order_x,
                mOrderDatas, it
            ) {
                override fun bind(holder: ViewHolder, item: OrderBean) {

                    holder.setText(R.id.order_title, item.productName)
                        .setText(R.id.order_status, item.orderStateName)
                        .setText(R.id.order_goods_title, item.expertName)
                        .setText(
                            R.id.order_time,
                            "购买时长：" + item.totalAmount + "元 | " + item.buyCount + "次"
                        )
                        .setText(R.id.order_service_date, "咨询时间：" + item.appointmentFullDate)
                        .setText(R.id.order_service_time, item.firstStartDate + item.firstEndDate)
                        .setText(R.id.order_money, "¥" + item.totalAmount)
                        .setText(R.id.order_count, item.buyCount + "件")
                        .setGone(R.id.check_details, true)
                        .setGone(R.id.delete_order, false)
                        .setGone(R.id.cancel_order, false)
                        .setGone(R.id.buy_again, false)
                        .setGone(R.id.to_pay, false)
                        .addOnClickListener(R.id.check_details)


                    val orderImage = holder.getView<ImageView>(R.id.order_image)
                    Glide.with(mContext)
                        .load(item.expertHeadImageUrl)
                        .placeholder(R.mipmap.default_image)
                        .into(orderImage)
                }
            }
            // Row taps go straight to the order detail screen and never reach mListener.
            mAdapter?.let {
                it.setOnItemClickListener { adapter, view, i ->
                    var orderBean: OrderBean = adapter.getItem(i) as OrderBean
                    var intent = Intent(mContext, OrderDetailAct::class.java)
                    intent.putExtra("orderId", orderBean.id)
                    mContext.startActivity(intent)
                }
            }
            mAdapter?.let {
                // Only check_details is registered with addOnClickListener in bind, so this is the
                // one path by which mListener receives an order.
                it.setOnItemChildClickListener { adapter, view, i ->
                    var orderBean: OrderBean = adapter.getItem(i) as OrderBean
                    mListener?.invoke(orderBean)
                }
            }
        }

        findViewById<ImageView>(R.id.dialog_order_close)!!.setOnClickListener(this)
    }

    private fun setLayout() {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val attributes = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }


    /**
     * The callback fires on check_details taps, not on row taps; returning this allows chaining
     * right after the constructor.
     */
    fun setOnItemClickListener(listener: (OrderBean) -> Unit): OrderBottomDialog {
        mListener = listener
        return this
    }

    override fun onClick(v: View?) {
        // Only the close button is registered with this listener; clearing mListener after dismiss
        // means a later re-show has no callback until one is set again.
        this.dismiss()
        mListener = null
    }
}

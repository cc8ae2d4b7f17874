/*
 * Fills one row of the shared item_order layout from an OrderBean and wires every button on it.
 * Each bind writes the product, state, expert, duration, appointment, amount and count text, and
 * loads the expert avatar with Glide. Delete, cancel, finish and call only post an EventBus event
 * carrying the order id, so the list itself changes only when a subscriber reacts. Pay, review,
 * reschedule, buy-again and the content area open screens directly from mContext. Which buttons
 * are visible is decided last, per row, from the item's OrderAction flags.
 */
package com.lorviza.psychological.ui.activity.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.AddOrderBean;
import com.lorviza.psychological.bean.OrderBean;
import com.lorviza.psychological.event.CallTelephoneEvent;
import com.lorviza.psychological.event.CancelOrderEvent;
import com.lorviza.psychological.event.DeleteOrderEvent;
import com.lorviza.psychological.event.FinishOrderEvent;
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity;
import com.lorviza.psychological.ui.activity.mine.OrderTimeResetActivity;
import com.lorviza.psychological.ui.activity.oderdetail.OrderDetailAct;
import com.lorviza.psychological.ui.activity.order.model.OrderAction;
import com.lorviza.psychological.ui.activity.pay.PayAct;
import com.lorviza.psychological.ui.activity.user.x.EvaluatePublashActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderWaitAdapter extends SuperBaseAdapter<OrderBean> {
    /**
     * Used for Glide and for every startActivity call below, so it must be a context that can
     * start activities.
     */
    Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, so it refers to the same
     * list object handed to the base constructor.
     */
    List<OrderBean> mData = new ArrayList<>();

    public OrderWaitAdapter(Context context, List<OrderBean> data) {
        super(context, data);
        this.mContext = context;
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item, int position) {

        // Labels are built by plain string concatenation: a total amount of 128 shows as "¥128",
        // and a null getter result prints as the text null.
        helper
                .setText(R.id.order_title, item.getProductName())
                .setText(R.id.order_status, item.getOrderStateName())
                .setText(R.id.order_goods_title, item.getExpertName())
                .setText(R.id.order_time,"购买时长：" +item.getDurationText() )
                .setText(R.id.order_service_time, "咨询时间： " +item.getAppointmentFullDate() )
                .setText(R.id.order_money, "¥" + item.getTotalAmount())
                .setText(R.id.order_count, item.getBuyCountText());
        ImageView imageView = (ImageView) helper.getView(R.id.order_image);
        // Glide shows default_image until the avatar URL loads, and the request is tied to
        // mContext's lifecycle.
        Glide.with(mContext).load(item.getExpertHeadImageUrl()).placeholder(R.mipmap.default_image).into(imageView);
        //功能按钮
        TextView finish = (TextView) helper.getView(R.id.tv_finish);//完成
        TextView toComment = (TextView) helper.getView(R.id.to_comment);//去评价
        TextView delete = (TextView) helper.getView(R.id.delete_order);//删除
        TextView checkDetails = (TextView) helper.getView(R.id.check_details);//查看详情
        // The tap target for the detail screen; its id is referenced through the io.rong.imkit R
        // class, not the app's own R.
        View contentLayout= helper.getView(io.rong.imkit.R.id.content_layout);//内容容器
        TextView cancelOrder = (TextView) helper.getView(R.id.cancel_order);//取消
        TextView callPhone = (TextView) helper.getView(R.id.tv_call_phone);//去拨打电话
        TextView buyAgain = (TextView) helper.getView(R.id.buy_again);//再次购买
        TextView toPay = (TextView) helper.getView(R.id.to_pay);//去付款
        TextView reschedule = (TextView) helper.getView(R.id.reschedule_reset_time);//重置时间
        // These defaults run before the flag checks below. Every button here except checkDetails
        // is set again there, so checkDetails stays hidden on every row of this list.
        delete.setVisibility(View.VISIBLE);
        checkDetails.setVisibility(View.GONE);
        cancelOrder.setVisibility(View.GONE);
        buyAgain.setVisibility(View.GONE);
        toPay.setVisibility(View.GONE);
        // position is the row index at bind time. The first argument is the state OrderWaitFra handles (7);
        // the sibling adapters pass 10 and 0.
        delete.setOnClickListener(v -> EventBus.getDefault().post(new DeleteOrderEvent(7, position, item.getId())));
        // The review screen receives only the order id.
        toComment.setOnClickListener(v -> EvaluatePublashActivity.Companion.start(mContext, item.getId()));
        // Finish carries only the order id, with no state code or position, unlike delete and
        // cancel.
        finish.setOnClickListener(v -> {
            EventBus.getDefault().post(new FinishOrderEvent(item.getId()));
        });
        contentLayout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, OrderDetailAct.class);
            intent.putExtra("orderId", item.getId());
            mContext.startActivity(intent);
        });
        // Cancel tags its event with the same state code and captured position as delete, so both
        // events point at the row in the same way.
        cancelOrder.setOnClickListener(v -> EventBus.getDefault().post(new CancelOrderEvent(7, position, item.getId())));
        callPhone.setOnClickListener(v -> {
            EventBus.getDefault().post(new CallTelephoneEvent(item.getId()));
        });
        buyAgain.setOnClickListener(v -> {
            // Buy-again passes the expert id rather than the order id, under the "dataString" key.
            Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
            intent.putExtra("dataString", item.getExpertId());
            mContext.startActivity(intent);
        });
        toPay.setOnClickListener(v -> {//去支付
            // Copies only the id, product name, real and total amounts into a fresh AddOrderBean.
            // For this putExtra overload to compile, AddOrderBean must be Serializable or
            // Parcelable.
            final AddOrderBean orderBean = new AddOrderBean();
            orderBean.setId(item.getId());
            orderBean.setProductName(item.getProductName());
            orderBean.setRealPayAmount(item.getRealPayAmount());
            orderBean.setTotalAmount(item.getTotalAmount());
            Intent intent = new Intent(mContext, PayAct.class);
            intent.putExtra("data", orderBean);
            mContext.startActivity(intent);
        });
        // Rescheduling needs both the order id and the expert id.
        reschedule.setOnClickListener(v -> OrderTimeResetActivity.Companion.start(mContext, item.getId(), item.getExpertId()));
        // 根据接口返回的字段逐个控制功能按钮的显示
        OrderAction actions = item.getActions();
        //允许支付
        if(actions.isAllowPay()){
            toPay.setVisibility(View.VISIBLE);
        }else {
            toPay.setVisibility(View.GONE);
        }
        //允许去点评
        if(actions.isAllowReview()){
            toComment.setVisibility(View.VISIBLE);
        }else {
            toComment.setVisibility(View.GONE);
        }
        //允许取消订单
        if(actions.isAllowCancel()){
            cancelOrder.setVisibility(View.VISIBLE);
        }else {
            cancelOrder.setVisibility(View.GONE);
        }
        //允许打电话
        if(actions.isAllowPhoneCall()){
            callPhone.setVisibility(View.VISIBLE);
        }else {
            callPhone.setVisibility(View.GONE);
        }
        //允许再次购买
        if(actions.isAllowBuyAgain()){
            buyAgain.setVisibility(View.VISIBLE);
        }else {
            buyAgain.setVisibility(View.GONE);
        }
        // The earlier default made delete visible, but this flag has the final say.
        if(actions.isAllowDelete()){
            delete.setVisibility(View.VISIBLE);
        }else {
            delete.setVisibility(View.GONE);
        }
        //允许订单完成
        if(actions.isAllowFinish()){
            finish.setVisibility(View.VISIBLE);
        }else {
            finish.setVisibility(View.GONE);
        }
        //允许订单改期
        if (actions.isAllowResetConsultDate()) {
            reschedule.setVisibility(View.VISIBLE);
        } else {
            reschedule.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getItemViewLayoutId(int i, OrderBean orderBean) {
        return R.layout.item_order;
    }
}

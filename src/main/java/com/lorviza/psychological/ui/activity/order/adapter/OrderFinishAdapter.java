/*
 * Binds each order to the item_order row: first the text fields and the expert's head image, then
 * one click handler for each action button and for the row body. Finish, delete, cancel and call
 * post EventBus events carrying the order id, and delete and cancel also carry the row position.
 * Details, buy again, review, pay and reschedule open screens directly. Which buttons show is
 * settled at the end from the order's OrderAction flags, which override the defaults set earlier
 * for every button except check details.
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

// 已完成
public class OrderFinishAdapter extends SuperBaseAdapter<OrderBean> {
    /**
     * Context used both for Glide and for starting the screens that the buttons open.
     */
    Context mContext;
    List<OrderBean> mData = new ArrayList<>();

    public OrderFinishAdapter(Context context, List<OrderBean> data) {
        super(context, data);
        this.mContext = context;
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item, int position) {

        helper
                .setText(R.id.order_title, item.getProductName())
                .setText(R.id.order_status, item.getOrderStateName())
                .setText(R.id.order_goods_title, item.getExpertName())
                .setText(R.id.order_time,"购买时长：" +item.getDurationText() )
                .setText(R.id.order_service_time, "咨询时间： " +item.getAppointmentFullDate() )
                .setText(R.id.order_money, "¥" + item.getTotalAmount())
                .setText(R.id.order_count, item.getBuyCountText());
        ImageView imageView = (ImageView) helper.getView(R.id.order_image);
        // Glide shows default_image while the head image URL is loading.
        Glide.with(mContext).load(item.getExpertHeadImageUrl()).placeholder(R.mipmap.default_image).into(imageView);
        TextView finish = (TextView) helper.getView(R.id.tv_finish);
        TextView delete = (TextView) helper.getView(R.id.delete_order);
        TextView checkDetails = (TextView) helper.getView(R.id.check_details);
        View contentLayout= helper.getView(io.rong.imkit.R.id.content_layout);//内容容器
        TextView cancelOrder = (TextView) helper.getView(R.id.cancel_order);
        TextView callPhone = (TextView) helper.getView(R.id.tv_call_phone);
        TextView buyAgain = (TextView) helper.getView(R.id.buy_again);
        TextView toPay = (TextView) helper.getView(R.id.to_pay);
        TextView toComment = (TextView) helper.getView(R.id.to_comment);
        TextView reschedule = (TextView) helper.getView(R.id.reschedule_reset_time);

        // These defaults run before the flag checks below, and every one except checkDetails is
        // set again there, so check details stays hidden in this list.
        delete.setVisibility(View.VISIBLE);
        checkDetails.setVisibility(View.GONE);
        cancelOrder.setVisibility(View.GONE);
        buyAgain.setVisibility(View.GONE);
        toPay.setVisibility(View.GONE);
        toComment.setVisibility(View.GONE);


        // Setting the handlers on every bind replaces any handler left over from the row's
        // previous order, so each click acts on the item bound last.
        finish.setOnClickListener(v -> {//完成
            EventBus.getDefault().post(new FinishOrderEvent(item.getId()));
        });
        // The position sent is the one captured when this row was bound, passed alongside the
        // order id.
        delete.setOnClickListener(v -> EventBus.getDefault().post(new DeleteOrderEvent(15, position, item.getId())));

        // Tapping the row body opens the order detail screen, with the order id under the extra
        // key orderId.
        contentLayout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, OrderDetailAct.class);
            intent.putExtra("orderId", item.getId());
            mContext.startActivity(intent);
        });
        cancelOrder.setOnClickListener(v -> EventBus.getDefault().post(new CancelOrderEvent(15, position, item.getId())));
        callPhone.setOnClickListener(v -> {
            EventBus.getDefault().post(new CallTelephoneEvent(item.getId()));
        });
        buyAgain.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
            // Buy again opens the expert's consult page and passes the expert id, not the order
            // id, under dataString.
            intent.putExtra("dataString", item.getExpertId());
            mContext.startActivity(intent);
        });
        toComment.setOnClickListener(v -> EvaluatePublashActivity.Companion.start(mContext, item.getId()));

        toPay.setOnClickListener(v -> {
            // Builds a minimal AddOrderBean from this order (id, product name, real-pay amount and
            // total amount) and passes it to PayAct as the data extra. For putExtra to accept it,
            // AddOrderBean must be Serializable or Parcelable.
            final AddOrderBean orderBean = new AddOrderBean();
            orderBean.setId(item.getId());
            orderBean.setProductName(item.getProductName());
            orderBean.setRealPayAmount(item.getRealPayAmount());
            orderBean.setTotalAmount(item.getTotalAmount());
            Intent intent = new Intent(mContext, PayAct.class);
            intent.putExtra("data", orderBean);
            mContext.startActivity(intent);
        });

        reschedule.setOnClickListener(v -> OrderTimeResetActivity.Companion.start(mContext, item.getId(), item.getExpertId()));
        // 根据接口返回的字段逐个控制功能按钮的显示
        OrderAction actions = item.getActions();
        if(actions.isAllowPay()){
            toPay.setVisibility(View.VISIBLE);
        }else {
            toPay.setVisibility(View.GONE);
        }

        if(actions.isAllowReview()){
            toComment.setVisibility(View.VISIBLE);
        }else {
            toComment.setVisibility(View.GONE);
        }

        if(actions.isAllowCancel()){
            cancelOrder.setVisibility(View.VISIBLE);
        }else {
            cancelOrder.setVisibility(View.GONE);
        }

        if(actions.isAllowPhoneCall()){
            callPhone.setVisibility(View.VISIBLE);
        }else {
            callPhone.setVisibility(View.GONE);
        }
        if(actions.isAllowBuyAgain()){
            buyAgain.setVisibility(View.VISIBLE);
        }else {
            buyAgain.setVisibility(View.GONE);
        }
        if(actions.isAllowDelete()){
            delete.setVisibility(View.VISIBLE);
        }else {
            delete.setVisibility(View.GONE);
        }
        if(actions.isAllowFinish()){
            finish.setVisibility(View.VISIBLE);
        }else {
            finish.setVisibility(View.GONE);
        }
        if (actions.isAllowResetConsultDate()) {
            reschedule.setVisibility(View.VISIBLE);
        } else {
            reschedule.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemViewLayoutId(int i, OrderBean orderBean) {
        // Every order uses the same row layout, whatever its position or content.
        return R.layout.item_order;
    }
}

/*
 * Renders each OrderBean of the list its header marks as awaiting consultation (待咨询) using the
 * shared item_order row layout. A bind sets the text fields, loads the avatar through Glide, and
 * attaches click handlers. Delete, cancel, finish and call post EventBus events, while the other
 * buttons and the content area start activities from mContext. The OrderAction flags on the item
 * then settle which buttons show. Delete and cancel here tag their events with state code 10 and
 * the bound position.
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

//待咨询
public class OrderWaitConsultAdapter extends SuperBaseAdapter<OrderBean> {
    /**
     * Needed by Glide and by every activity launch in the row listeners.
     */
    Context mContext;
    /**
     * Reassigned in the constructor to the same list object given to the base adapter.
     */
    List<OrderBean> mData = new ArrayList<>();

    public OrderWaitConsultAdapter(Context context, List<OrderBean> data) {
        super(context, data);
        this.mContext = context;
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item, int position) {

        // Each label is a literal prefix joined to a getter result; a duration text of "60分钟"
        // becomes "购买时长：60分钟".
        helper
                .setText(R.id.order_title, item.getProductName())
                .setText(R.id.order_status, item.getOrderStateName())
                .setText(R.id.order_goods_title, item.getExpertName())
                .setText(R.id.order_time, "购买时长：" + item.getDurationText())
                .setText(R.id.order_service_time, "咨询时间： " +item.getAppointmentFullDate() )
                .setText(R.id.order_money, "¥" + item.getTotalAmount())
                .setText(R.id.order_count, item.getBuyCountText());
        ImageView imageView = (ImageView) helper.getView(R.id.order_image);
        // The avatar request is tied to mContext, and default_image shows until the URL loads.
        Glide.with(mContext).load(item.getExpertHeadImageUrl()).placeholder(R.mipmap.default_image).into(imageView);
        //功能按钮
        TextView finish = (TextView) helper.getView(R.id.tv_finish);//完成
        TextView toComment = (TextView) helper.getView(R.id.to_comment);//去评价
        TextView delete = (TextView) helper.getView(R.id.delete_order);//删除
        TextView checkDetails = (TextView) helper.getView(R.id.check_details);//查看详情
        // Opens the order detail on tap; its id is looked up through the io.rong.imkit R class.
        View contentLayout = helper.getView(io.rong.imkit.R.id.content_layout);//内容容器
        TextView cancelOrder = (TextView) helper.getView(R.id.cancel_order);//取消
        TextView callPhone = (TextView) helper.getView(R.id.tv_call_phone);//去拨打电话
        TextView buyAgain = (TextView) helper.getView(R.id.buy_again);//再次购买
        TextView toPay = (TextView) helper.getView(R.id.to_pay);//去付款
        TextView reschedule = (TextView) helper.getView(R.id.reschedule_reset_time);//重置时间
        // Defaults set before the flag checks below. Only checkDetails is never touched again, so
        // it stays hidden on every row.
        delete.setVisibility(View.VISIBLE);
        checkDetails.setVisibility(View.GONE);
        cancelOrder.setVisibility(View.GONE);
        buyAgain.setVisibility(View.GONE);
        toPay.setVisibility(View.GONE);
        delete.setOnClickListener(v -> {
            // Code 10 tags this list, distinct from the 7 and 0 sent by the sibling adapters.
            // position is the index at bind time.
            EventBus.getDefault().post(new DeleteOrderEvent(10, position, item.getId()));
        });
        finish.setOnClickListener(v -> {
            // Only the order id travels with the finish event.
            EventBus.getDefault().post(new FinishOrderEvent(item.getId()));
        });
        // Opens the review screen keyed by order id.
        toComment.setOnClickListener(v -> EvaluatePublashActivity.Companion.start(mContext, item.getId()));
        contentLayout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, OrderDetailAct.class);
            intent.putExtra("orderId", item.getId());
            mContext.startActivity(intent);
        });
        // Uses the same code 10 and captured position as delete, so both events locate the row the
        // same way.
        cancelOrder.setOnClickListener(v -> EventBus.getDefault().post(new CancelOrderEvent(10, position, item.getId())));
        callPhone.setOnClickListener(v -> {
            EventBus.getDefault().post(new CallTelephoneEvent(item.getId()));
        });
        buyAgain.setOnClickListener(v -> {
            // Keys the next screen by expert id under "dataString", rather than by order id.
            Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
            intent.putExtra("dataString", item.getExpertId());
            mContext.startActivity(intent);
        });
        toPay.setOnClickListener(v -> {
            // Builds a fresh AddOrderBean holding only the id, name, real amount and total amount.
            // It must be Serializable or Parcelable to pass through putExtra.
            final AddOrderBean orderBean = new AddOrderBean();
            orderBean.setId(item.getId());
            orderBean.setProductName(item.getProductName());
            orderBean.setRealPayAmount(item.getRealPayAmount());
            orderBean.setTotalAmount(item.getTotalAmount());
            Intent intent = new Intent(mContext, PayAct.class);
            intent.putExtra("data", orderBean);
            mContext.startActivity(intent);
        });
        // Reschedule carries the order id and the expert id.
        reschedule.setOnClickListener(v -> OrderTimeResetActivity.Companion.start(mContext, item.getId(), item.getExpertId()));
        // 根据接口返回的字段逐个控制功能按钮的显示
        OrderAction actions = item.getActions();
        // Each flag sets one button to VISIBLE or GONE. For example, allowCancel and
        // allowPhoneCall true with the rest false leaves cancel and call as the only buttons on
        // the row.
        if (actions.isAllowPay()) {
            toPay.setVisibility(View.VISIBLE);
        } else {
            toPay.setVisibility(View.GONE);
        }

        if (actions.isAllowReview()) {
            toComment.setVisibility(View.VISIBLE);
        } else {
            toComment.setVisibility(View.GONE);
        }

        if (actions.isAllowCancel()) {
            cancelOrder.setVisibility(View.VISIBLE);
        } else {
            cancelOrder.setVisibility(View.GONE);
        }

        if (actions.isAllowPhoneCall()) {
            callPhone.setVisibility(View.VISIBLE);
        } else {
            callPhone.setVisibility(View.GONE);
        }
        if (actions.isAllowBuyAgain()) {
            buyAgain.setVisibility(View.VISIBLE);
        } else {
            buyAgain.setVisibility(View.GONE);
        }
        // This check overrides the VISIBLE default set on delete above.
        if (actions.isAllowDelete()) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
        if (actions.isAllowFinish()) {
            finish.setVisibility(View.VISIBLE);
        } else {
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
        return R.layout.item_order;
    }
}

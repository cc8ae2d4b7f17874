/*
 * Draws a row of consult days, each showing the DateListBean's service date and type name, and
 * reflects a selection flag stored on the beans themselves. convert picks one of two looks from
 * isDayAvailable and isSelect. resetState clears every flag so that no day appears chosen.
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultDataBean;

import java.util.ArrayList;
import java.util.List;

public class SubmitConsultDayAdapter extends SuperBaseAdapter<ConsultDataBean.DateListBean> {
    /**
     * Hides the inherited field of the same name and is never assigned in this class; resetState
     * therefore reads super.mData.
     */
    List<ConsultDataBean.DateListBean> mData = new ArrayList<>();
    Context mContext;

    public SubmitConsultDayAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultDataBean.DateListBean dateListBean, int position) {

        // All three views are restyled on every bind, so no colour or background from a previously
        // bound item carries over.
        LinearLayout layout = (LinearLayout) holder.getView(R.id.item_consult_submit_day_layout);

        TextView day = (TextView) holder.getView(R.id.item_consult_submit_day);
        TextView status = (TextView) holder.getView(R.id.item_consult_submit_status);

        day.setText(dateListBean.getServiceDate());
        status.setText(dateListBean.getEnumExpertConsultDateTypeName());

        // Only a day that is both available and selected gets light text on the shape_298efd_5dp
        // background. An unavailable day looks the same as an unselected one, even if its flag is
        // set.
        if (dateListBean.isDayAvailable()) {
            if (dateListBean.isSelect()) {
                day.setTextColor(Color.parseColor("#F8F8F8"));
                status.setTextColor(Color.parseColor("#F8F8F8"));
                layout.setBackgroundResource(R.drawable.shape_298efd_5dp);
            } else {
                day.setTextColor(Color.parseColor("#2a2a2a"));
                status.setTextColor(Color.parseColor("#2a2a2a"));
                layout.setBackgroundResource(R.drawable.shape_eeeeee_5dp);
            }

        } else {
            day.setTextColor(Color.parseColor("#2a2a2a"));
            status.setTextColor(Color.parseColor("#2a2a2a"));
            layout.setBackgroundResource(R.drawable.shape_eeeeee_5dp);
        }
    }

    /**
     * description 重置状态
     */
    public void resetState() {
        // Clears the flag on every bean in the superclass data list, then redraws all rows.
        for (ConsultDataBean.DateListBean model : super.mData) {
            model.setSelect(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getItemViewLayoutId(int position, ConsultDataBean.DateListBean dateListBean) {
        return R.layout.item_submit_day;
    }
}

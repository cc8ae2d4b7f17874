/*
 * Draws consult time slots, one TextView per TimeListBean in item_submit_day_time. Each slot shows
 * its start and end times and is styled from its own isAvailable and isSelect flags.
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultDataBean;

import java.util.ArrayList;
import java.util.List;

public class SubmitConsultTimeAdapter extends SuperBaseAdapter<ConsultDataBean.DateListBean.TimeListBean> {
    /**
     * Separate from the inherited mData and never assigned in this class.
     */
    List<ConsultDataBean.DateListBean.TimeListBean> mData = new ArrayList<>();
    Context mContext;

    public SubmitConsultTimeAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultDataBean.DateListBean.TimeListBean timeListBean, int position) {
        TextView time = (TextView) holder.getView(R.id.item_consult_submit_day_time);
        // For example, a start of 09:00 and an end of 10:00 display as "09:00 - 10:00".
        time.setText(timeListBean.getStartTime() + " - " + timeListBean.getEndTime());
        // Selection only counts when the slot is available. Unavailable slots get the same dark
        // text and shape_eeeeee_5dp background as unselected ones.
        if (timeListBean.isAvailable()) {
            if (timeListBean.isSelect()) {
                time.setTextColor(Color.parseColor("#F8F8F8"));
                time.setBackgroundResource(R.drawable.shape_298efd_5dp);
            } else {
                time.setTextColor(Color.parseColor("#2a2a2a"));
                time.setBackgroundResource(R.drawable.shape_eeeeee_5dp);
            }

        } else {
            time.setTextColor(Color.parseColor("#2a2a2a"));
            time.setBackgroundResource(R.drawable.shape_eeeeee_5dp);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, ConsultDataBean.DateListBean.TimeListBean timeListBean) {
        return R.layout.item_submit_day_time;
    }
}

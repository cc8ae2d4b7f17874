/*
 * Shows each training entry from a consultant's details as a row, with its date span as the title
 * and the course name as the content.
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ConsultInfoAdapter2 extends SuperBaseAdapter<ConsultDetailsBean.ExpertTrainingListBean> {
    List<ConsultDetailsBean.ExpertTrainingListBean> mData = new ArrayList<>();
    Context mContext;

    public ConsultInfoAdapter2(Context context, List<ConsultDetailsBean.ExpertTrainingListBean> dataList) {
        super(context, dataList);
        this.mContext = context;
        this.mData = dataList;
    }

    /**
     * Passes a null list to the base class; mData stays the empty list from its initialiser.
     */
    public ConsultInfoAdapter2(Context context) {
        super(context, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultDetailsBean.ExpertTrainingListBean item, int position) {


        // The title joins the two formatted dates with a hyphen, so start S and end E give "S-E";
        // a null date appears as the text null.
        holder.setText(R.id.item_consult_info_rv_content_one, item.getCourseName())
                .setText(R.id.item_consult_info_rv_title_one, item.getStartDateFormat() + "-" + item.getEndDateFormat());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ConsultDetailsBean.ExpertTrainingListBean item) {
        return R.layout.item_consult_training;
    }


}

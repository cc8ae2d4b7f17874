/*
 * Lists the consult categories of a detail page, writing each category's name into the theme text
 * view of the type item layout.
 */
package com.lorviza.psychological.ui.activity.consult.adapter;

import android.content.Context;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ConsultDetailTypeAdapter extends SuperBaseAdapter<ConsultDetailsBean.ConsultCategoryListBean> {

    /**
     * The constructor overwrites this with the given list, so both this field and the superclass
     * hold the same list.
     */
    List<ConsultDetailsBean.ConsultCategoryListBean> mData = new ArrayList<>();
    Context mContext;

    public ConsultDetailTypeAdapter(Context context, List<ConsultDetailsBean.ConsultCategoryListBean> datas) {
        super(context, datas);
        this.mContext = context;
        this.mData = datas;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultDetailsBean.ConsultCategoryListBean data, final int position) {
        // getConsultCategoryName is passed straight to setText, with no null check here.
        holder.setText(R.id.item_consult_theme,data.getConsultCategoryName());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ConsultDetailsBean.ConsultCategoryListBean data) {
        return R.layout.item_consult_details_type;
    }
}

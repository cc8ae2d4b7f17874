/*
 * Shows each consultation category from a consultant's details as a row, with the category name as
 * its title and the subcategories as one line of hashtags.
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ConsultInfoAdapter1 extends SuperBaseAdapter<ConsultDetailsBean.ConsultCategoryListBean> {
    List<ConsultDetailsBean.ConsultCategoryListBean> mData = new ArrayList<>();
    Context mContext;

    public ConsultInfoAdapter1(Context context, List<ConsultDetailsBean.ConsultCategoryListBean> dataList) {
        super(context, dataList);
        this.mContext = context;
        this.mData = dataList;
    }

    /**
     * Passes a null list to the base class; mData keeps the empty list it was initialised with.
     */
    public ConsultInfoAdapter1(Context context) {
        super(context, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultDetailsBean.ConsultCategoryListBean item, int position) {
        // Assuming the usual list toString, [a, b, c] becomes "a #b #c", and the "#" prefix below
        // makes it "#a #b #c"; an empty list gives just "#". A null subcategory list throws here,
        // and names that themselves contain brackets or ", " are altered too.
        String content = item.getConsultSubCategoryList().toString().replace("[", "")
                .replace("]", "").replace(", ", " #");
        holder.setText(R.id.item_consult_info_rv_title_one, item.getConsultCategoryName())
                .setText(R.id.item_consult_info_rv_content_one, "#" + content);

    }

    @Override
    protected int getItemViewLayoutId(int viewType, ConsultDetailsBean.ConsultCategoryListBean item) {
        return R.layout.item_consult_info_rv_one_v2;
    }


}

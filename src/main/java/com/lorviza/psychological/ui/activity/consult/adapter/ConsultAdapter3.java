/*
 * Adapter that shows each string in the list as answer text in one row layout, leaving view
 * inflation and recycling to SuperBaseAdapter.
 */
package com.lorviza.psychological.ui.activity.consult.adapter;

import android.content.Context;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;

import java.util.List;

/**
 * 回答列表
 */
public class ConsultAdapter3 extends SuperBaseAdapter<String> {

    public ConsultAdapter3(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data, final int position) {
        holder.setText(R.id.item_consult_answer_content, data);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, String data) {
        // Every row uses this layout, whatever the viewType or data.
        return R.layout.item_consult_details_answer1;
    }
}

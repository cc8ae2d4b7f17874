/*
 * Shows one row per string in the list, each with the same fixed title and body literals whatever
 * its item holds, so only the size of the list affects what appears.
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;

import java.util.ArrayList;
import java.util.List;

public class ConsultInfoAdapter extends SuperBaseAdapter<String> {
    List<String> mData = new ArrayList<>();
    Context mContext;

    public ConsultInfoAdapter(Context context, List<String> dataList) {
        super(context, dataList);
        this.mContext = context;
        this.mData = dataList;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {


        // Both texts are constants, so rebinding a recycled row leaves its visible content
        // unchanged.
        holder.setText(R.id.item_title, "【专业训练】")
                .setText(R.id.item_content, "长期接受团体督导及IPA精神分析师个体督导每周一次");
    }

    @Override
    protected int getItemViewLayoutId(int viewType, String item) {
        return R.layout.item_consult_info_rv;
    }


}

/*
 * Shows consult types as tappable tags, with a "全部" tag first; several specific tags can be picked
 * together, but "全部" and the specific tags exclude each other. The constructor puts the "全部" entry
 * at the front of the list it receives. convert paints each tag from its bean's select flag, and
 * each tag's click listener changes flags in that same list and then redraws the rows. The choices
 * are stored on the beans, so whoever holds the list reads them from there.
 */
package com.lorviza.psychological.widget.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectThreeAdapter extends SuperBaseAdapter<ConsultTypeBean.ConsultTypeListBean> {
    /**
     * After construction this is the caller's own list, so the inserted entry and every flag
     * change also show up for the caller.
     */
    List<ConsultTypeBean.ConsultTypeListBean> mData = new ArrayList<>();
    Context mContext;

    public SelectThreeAdapter(Context context, List<ConsultTypeBean.ConsultTypeListBean> data) {
        super(context, data);
        mContext = context;
        mData = data;
        // With null data nothing is inserted and mData stays null.
        if (data != null) {
            ConsultTypeBean.ConsultTypeListBean itemTypeListBean = new ConsultTypeBean.ConsultTypeListBean();
            itemTypeListBean.setItemName("全部");
            mData.add(0, itemTypeListBean);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, ConsultTypeBean.ConsultTypeListBean item) {
        return R.layout.item_consult_theme;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultTypeBean.ConsultTypeListBean itemTypeListBean, int position) {
        TextView textView = (TextView) holder.getView(R.id.item_consult_theme);
        textView.setText(itemTypeListBean.getItemName());
        // The flag is read from mData at this position, and it switches both the text colour and
        // the background drawable.
        if (mData.get(position).isSelect()) {
            textView.setTextColor(Color.parseColor("#006ee4"));
            textView.setBackgroundResource(R.drawable.shape_006ee4_5dp_10);
        } else {
            textView.setTextColor(Color.parseColor("#2a2a2a"));
            textView.setBackgroundResource(R.drawable.shape_eeeeee_5dp);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with [全部, A, B]: picking A and then B selects both; tapping 全部 clears
                // all flags and selects only 全部; tapping A next clears index 0, so A alone is
                // selected. Tapping a tag that is already selected only unselects it, so no tag
                // may end up selected.
                ConsultTypeBean.ConsultTypeListBean itemTypeListBean = mData.get(position);
                if (itemTypeListBean.isSelect()) {
                    itemTypeListBean.setSelect(false);
                } else {
                    if ("全部".equals(itemTypeListBean.getItemName())) {
                        for (ConsultTypeBean.ConsultTypeListBean itemTypeListBean1 : mData) {
                            itemTypeListBean1.setSelect(false);
                        }
                    } else {
                        // Assumes the entry the constructor inserted is still at index 0.
                        mData.get(0).setSelect(false);
                    }
                    itemTypeListBean.setSelect(true);
                }
                // Redraws the rows so convert repaints each tag from its updated flag.
                notifyDataSetChanged();
            }
        });
    }
}

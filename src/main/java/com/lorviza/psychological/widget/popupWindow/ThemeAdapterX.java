/*
 * Shows consult categories by name as tappable tags in the item_consult_theme_x layout, with a
 * "全部" tag first; several categories can be picked together, but "全部" and the named categories
 * exclude each other. The constructor inserts that entry at the front of the given ArrayList.
 * convert styles each tag from its bean's select flag, and the click listener rewrites flags in
 * that list and then redraws. The caller reads the choices back from the beans.
 */
package com.lorviza.psychological.widget.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultCategoryListBean;

import java.util.ArrayList;

public class ThemeAdapterX extends SuperBaseAdapter<ConsultCategoryListBean> {
    /**
     * After construction this is the caller's own ArrayList, so the inserted entry and every flag
     * change show up for the caller too.
     */
    ArrayList<ConsultCategoryListBean> mData = new ArrayList<>();
    Context mContext;

    public ThemeAdapterX(Context context, ArrayList<ConsultCategoryListBean> data) {
        super(context, data);
        mContext = context;
        mData = data;
        // With null data nothing is inserted and mData stays null.
        if (data != null) {
            ConsultCategoryListBean consultCategoryListBean = new ConsultCategoryListBean();
            consultCategoryListBean.setName("全部");
            mData.add(0, consultCategoryListBean);
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, ConsultCategoryListBean item) {
        return R.layout.item_consult_theme_x;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultCategoryListBean consultCategoryListBean, int position) {
        TextView textView = (TextView) holder.getView(R.id.item_consult_theme);
        textView.setText(consultCategoryListBean.getName());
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
                // Example with [全部, A, B]: selecting A and B marks both; tapping 全部 clears all and
                // marks only 全部; tapping B then clears index 0, so B alone is marked. Tapping a
                // marked tag only unmarks it, so nothing may stay selected.
                ConsultCategoryListBean consultCategoryListBean = mData.get(position);
                if (consultCategoryListBean.isSelect()) {
                    consultCategoryListBean.setSelect(false);
                } else {
                    if ("全部".equals(consultCategoryListBean.getName())) {
                        for (ConsultCategoryListBean consultCategoryListBean1 : mData) {
                            consultCategoryListBean1.setSelect(false);
                        }
                    } else {
                        // Assumes the constructor's "全部" entry is still at index 0.
                        mData.get(0).setSelect(false);
                    }
                    consultCategoryListBean.setSelect(true);
                }
                // Redraws the rows so convert repaints each tag from the updated flags.
                notifyDataSetChanged();
            }
        });
    }
}

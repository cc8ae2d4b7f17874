/*
 * Shows age types as tappable tags in the item_consult_theme_x layout, with a "全部" tag first;
 * several specific ages can be chosen together, but "全部" and the specific ages exclude each other.
 * The constructor inserts that entry at the front of the given list. convert styles each tag from
 * its bean's select flag, and the click listener rewrites flags in that list and then redraws. The
 * caller reads the choices back from the beans.
 */
package com.lorviza.psychological.widget.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.AgeTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectTwoAdapterX extends SuperBaseAdapter<AgeTypeListBean> {
    /**
     * After construction this is the caller's own list, so the inserted entry and the select flags
     * show up for the caller as well.
     */
    List<AgeTypeListBean> mData = new ArrayList<>();
    Context mContext;

    public SelectTwoAdapterX(Context context, List<AgeTypeListBean> data) {
        super(context, data);
        mContext = context;
        mData = data;
        // With null data nothing is inserted and mData stays null.
        if (data != null) {
            AgeTypeListBean ageTypeListBean = new AgeTypeListBean();
            ageTypeListBean.setDescription("全部");
            mData.add(0, ageTypeListBean);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, AgeTypeListBean item) {
        return R.layout.item_consult_theme_x;
    }

    @Override
    protected void convert(BaseViewHolder holder, AgeTypeListBean ageTypeListBean, int position) {
        TextView textView = (TextView) holder.getView(R.id.item_consult_theme);
        textView.setText(ageTypeListBean.getDescription());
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
                // Example with [全部, A, B]: marking A and B keeps both; tapping 全部 unmarks all and
                // marks only 全部; tapping B next unmarks index 0, so B alone is marked. Tapping a
                // marked tag only unmarks it.
                AgeTypeListBean ageTypeListBean = mData.get(position);
                if (ageTypeListBean.isSelect()) {
                    ageTypeListBean.setSelect(false);
                } else {
                    if ("全部".equals(ageTypeListBean.getDescription())) {
                        for (AgeTypeListBean ageTypeListBean1 : mData) {
                            ageTypeListBean1.setSelect(false);
                        }
                    } else {
                        // Assumes the inserted "全部" entry is still at index 0.
                        mData.get(0).setSelect(false);
                    }
                    ageTypeListBean.setSelect(true);
                }
                notifyDataSetChanged();
            }
        });
    }
}

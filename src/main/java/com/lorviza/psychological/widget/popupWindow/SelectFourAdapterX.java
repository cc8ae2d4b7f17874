/*
 * Drives a grid of OtherFilterTypeListBean cells with the item_consult_theme_x layout, prefixed by
 * an added "全部" entry. Each tap on a cell rewrites the select flags so that "全部" and the specific
 * entries exclude each other, then redraws the grid. Callers read the outcome from each bean's
 * isSelect.
 */
package com.lorviza.psychological.widget.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.OtherFilterTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectFourAdapterX extends SuperBaseAdapter<OtherFilterTypeListBean> {

    List<OtherFilterTypeListBean> mData = new ArrayList<>();
    Context mContext;

    /**
     * mData is the same list object the caller passed, so the "全部" bean inserted at index 0 shows
     * up in the caller's list. With a null list nothing is inserted.
     */
    public SelectFourAdapterX(Context context, List<OtherFilterTypeListBean> list) {
        super(context, list);

        mContext = context;
        mData = list;
        if (list != null) {
            OtherFilterTypeListBean otherFilterTypeListBean = new OtherFilterTypeListBean();
            otherFilterTypeListBean.setDescription("全部");
            mData.add(0, otherFilterTypeListBean);
        }
    }

    @Override
    protected int getItemViewLayoutId(int viewType, OtherFilterTypeListBean bean) {
        return R.layout.item_consult_theme_x;
    }

    @Override
    protected void convert(BaseViewHolder holder, OtherFilterTypeListBean otherFilterTypeListBean, final int position) {

        TextView item_consult_theme = holder.getView(R.id.item_consult_theme);

        item_consult_theme.setText(otherFilterTypeListBean.getDescription());

        // The cell's look comes from mData at this position, so it matches whatever the last click
        // set.
        if (mData.get(position).isSelect()) {
            item_consult_theme.setTextColor(Color.parseColor("#006ee4"));
            item_consult_theme.setBackgroundResource(R.drawable.shape_006ee4_5dp_10);
        } else {
            item_consult_theme.setTextColor(Color.parseColor("#2a2a2a"));
            item_consult_theme.setBackgroundResource(R.drawable.shape_eeeeee_5dp);
        }

        item_consult_theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Worked case: [全部 on, A off]. Tapping A turns index 0 off and A on. Tapping A
                // again only turns A off, leaving nothing selected.
                OtherFilterTypeListBean bean = mData.get(position);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    // Choosing "全部" clears every entry first, itself included, and then sets it
                    // below.
                    if ("全部".equals(bean.getDescription())) {

                        for (OtherFilterTypeListBean data : mData) {
                            data.setSelect(false);
                        }
                    } else {
                        // Index 0 is assumed to be the "全部" entry added by the constructor.
                        mData.get(0).setSelect(false);
                    }


                    bean.setSelect(true);
                }
                // A full refresh is needed because clearing other entries changes rows besides the
                // tapped one.
                notifyDataSetChanged();

            }
        });
    }

}

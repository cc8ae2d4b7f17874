/*
 * Lists sort orders as single-choice rows in the item_consult_theme_x layout, and gives the chosen
 * row's text a different colour. The chosen row is held in a boolean map keyed by position rather
 * than on the beans. Only setItemChecked, called from outside, changes that map, and convert reads
 * it whenever a row is drawn.
 */
package com.lorviza.psychological.widget.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.OrderByTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class SortAdapterX extends SuperBaseAdapter<OrderByTypeListBean> {
    List<OrderByTypeListBean> mData = new ArrayList<>();
    Context mContext;
    private SparseBooleanArray mBooleanArray; //用来保存当前列表选中的Item
    private int mLastCheckedPosition = -1;//前一次选中的position

    public SortAdapterX(Context context, List<OrderByTypeListBean> data) {
        super(context, data);
        mContext = context;
        mData = data;
        // The size is only a capacity hint; positions never put read as false, so nothing starts
        // checked.
        mBooleanArray = new SparseBooleanArray(mData.size());
    }

    @Override
    protected int getItemViewLayoutId(int position, OrderByTypeListBean item) {
        return R.layout.item_consult_theme_x;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderByTypeListBean orderByTypeListBean, int position) {
        TextView textView = (TextView) holder.getView(R.id.item_consult_theme);
        textView.setText(orderByTypeListBean.getDescription());
        // Only the text colour depends on the map; no background is set here.
        if (mBooleanArray.get(position)) {
            textView.setTextColor(Color.parseColor("#006ee4"));
        } else
            textView.setTextColor(Color.parseColor("#2a2a2a"));
    }

    /**
     * 单选
     */
    public void setItemChecked(int position) {
        mBooleanArray.put(position, true); //将当前选中的Position传进来
        // Example: checking 3 and then 1 leaves 3 mapped to false, 1 to true and
        // mLastCheckedPosition at 1. Checking 1 again alters no entry but still redraws.
        if (mLastCheckedPosition > -1 && mLastCheckedPosition != position) { //判断于前一次选中的Item是否相同，且让前一次选中的Item的状态为false
            mBooleanArray.put(mLastCheckedPosition, false);
            notifyItemChanged(mLastCheckedPosition);
        }
        notifyDataSetChanged();//数据更新
        mLastCheckedPosition = position; //更新最后一次选中的position
    }
}

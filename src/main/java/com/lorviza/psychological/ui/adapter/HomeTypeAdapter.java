/*
 * Shows ButtonModel names, each as a TextView in item_home_type, and tracks a single checked row.
 * setItemChecked records the checked index in a SparseBooleanArray and clears the previous one.
 * convert then reads that array to colour the checked text dark (#2a2a2a) and the rest grey
 * (#919191).
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.chen.mvvpmodule.bean.ButtonModel;
import com.lorviza.psychological.R;

import java.util.ArrayList;
import java.util.List;

public class HomeTypeAdapter extends SuperBaseAdapter<ButtonModel> {
    List<ButtonModel> mData= new ArrayList<>();
    Context mContext;
    private int mLastCheckedPosition = -1;
    /** 用于存放recyclerview选中的item状态及位置 */
    private SparseBooleanArray mBooleanArray ;
    public HomeTypeAdapter(Context context) {
        super(context);
        this.mContext = context;
        // mData is still empty here, so the capacity hint is 0. Unset keys read as false, which
        // means no row starts out checked.
        mBooleanArray = new SparseBooleanArray(mData.size());
    }

    @Override
    protected void convert(BaseViewHolder holder, ButtonModel o, int position) {

        TextView text = (TextView) holder.getView(R.id.item_area);
        text.setText(o.getName());
        if (!mBooleanArray.get(position))
            text.setTextColor(Color.parseColor("#919191"));
        else
            text.setTextColor(Color.parseColor("#2a2a2a"));

    }
    public void setItemChecked(int position) {
        mBooleanArray.put(position, true);
        // Example: checking 2 and then 5 leaves {2:false, 5:true} with mLastCheckedPosition set to
        // 5. Checking 5 again skips this branch.
        if (mLastCheckedPosition > -1 && mLastCheckedPosition != position) {
            mBooleanArray.put(mLastCheckedPosition, false);
            notifyItemChanged(mLastCheckedPosition);
        }
        notifyDataSetChanged();
        mLastCheckedPosition = position;
    }
    @Override
    protected int getItemViewLayoutId(int position, ButtonModel o) {
        return R.layout.item_home_type;
    }
}

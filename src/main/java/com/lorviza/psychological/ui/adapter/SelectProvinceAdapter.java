/*
 * Lists CityBean names in item_select_city_x and highlights one checked row. The checked state
 * lives in a SparseBooleanArray keyed by position. setItemChecked sets the new index, clears the
 * previous one and redraws, and convert colours checked names #298EFD and all others #2a2a2a.
 * setNewData replaces the list and starts a fresh array with every row unchecked.
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public class SelectProvinceAdapter extends SuperBaseAdapter<CityBean> {
    List<CityBean> mData = new ArrayList<>();
    Context mContext;
    private SparseBooleanArray mBooleanArray = new SparseBooleanArray();
    private int mLastCheckedPosition = -1;
    public SelectProvinceAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public SelectProvinceAdapter(Context context, List<CityBean> data) {
        super(context, data);
        this.mContext = context;
        mData = data;
        // data must not be null, since its size is read here.
        mBooleanArray = new SparseBooleanArray(mData.size());
    }
    public void setNewData(List<CityBean> data){
        this.mData = data;
        // mLastCheckedPosition is not reset here. After new data, the next setItemChecked at a
        // different index also writes false at the old index and notifies that row.
        mBooleanArray = new SparseBooleanArray(mData.size());
        this.setDatas(mData);
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder holder, CityBean cityBean, int position) {
        TextView cityTxt = (TextView) holder.getView(R.id.item_select_city);
        cityTxt.setText(cityBean.getName());
        if (!mBooleanArray.get(position))
            cityTxt.setTextColor(Color.parseColor("#2a2a2a"));
        else
            cityTxt.setTextColor(Color.parseColor("#298EFD"));


    }
    public void setItemChecked(int position) {
        mBooleanArray.put(position, true);
        if (mLastCheckedPosition > -1 && mLastCheckedPosition != position) {
            mBooleanArray.put(mLastCheckedPosition, false);
            notifyItemChanged(mLastCheckedPosition);
        }
        notifyDataSetChanged();
        mLastCheckedPosition = position;
    }
    @Override
    protected int getItemViewLayoutId(int position, CityBean cityBean) {
        return R.layout.item_select_city_x;
    }
}

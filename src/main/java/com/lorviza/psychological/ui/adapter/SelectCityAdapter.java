/*
 * Lists CityBean names, one TextView per row in item_select_city_x, with no selection state.
 * setNewData swaps in a new list: it stores the list locally, passes it to the superclass through
 * setDatas, and then redraws every row.
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAdapter extends SuperBaseAdapter<CityBean> {
    List<CityBean> mData = new ArrayList<>();
    Context mContext;
    public SelectCityAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public SelectCityAdapter(Context context, List<CityBean> data) {
        super(context, data);
        this.mContext = context;
        mData = data;
    }

    public void setNewData(List<CityBean> data){
        this.mData = data;
        // setDatas is called before notifyDataSetChanged so that the redraw sees the new list.
        this.setDatas(mData);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CityBean cityBean, int position) {
        TextView cityTxt = (TextView) holder.getView(R.id.item_select_city);
        cityTxt.setText(cityBean.getName());
    }

    @Override
    protected int getItemViewLayoutId(int position, CityBean cityBean) {
        return R.layout.item_select_city_x;
    }
}

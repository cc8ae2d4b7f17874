/*
 * Wraps another RecyclerView adapter in the header and footer handling of
 * SuperHeaderAndFooterAdapter, and fills header rows according to their layout id. For the city
 * header layout, the header's object is shown as a nested three-column grid of its city list.
 */
package com.chen.mvvpmodule.widget.sidebar.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.widget.sidebar.bean.MeituanHeaderBean;

public class CityHeaderAdapter extends SuperHeaderAndFooterAdapter {
    private Context mContext;
    public CityHeaderAdapter(RecyclerView.Adapter mAdapter, Context context) {
        super(context,mAdapter);
        mContext = context;
    }

    @Override
    protected void onBindHeaderHolder(BaseViewHolder holder, int headerPos, int layoutId, Object o) {
        if(layoutId == R.layout.view_city_header_layout) {
            // When the layout id matches, o must be a MeituanHeaderBean, or this cast throws
            // ClassCastException.
            MeituanHeaderBean headerBean = (MeituanHeaderBean) o;
            RecyclerView recyclerView = (RecyclerView)holder.getView(R.id.header_location_recycleview);
            // A fresh nested adapter and layout manager are created each time this header is
            // bound.
            CityTopHeaderAdapter _hotCityAdapter = new CityTopHeaderAdapter(mContext, headerBean.getCityList());
            recyclerView.setAdapter(_hotCityAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else if (layoutId == R.layout.view_city_location_header_layout) {

        }
    }
}

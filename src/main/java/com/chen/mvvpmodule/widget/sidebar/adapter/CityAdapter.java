/*
 * Shows a list of CountryBean rows in a RecyclerView, with each row's Chinese name and telephone
 * code. Tapping a row posts a CityEvent carrying that code on the default EventBus and then
 * finishes the given activity. Any CityEvent subscriber therefore gets the chosen code as this
 * screen closes.
 */
package com.chen.mvvpmodule.widget.sidebar.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.bean.CountryBean;
import com.chen.mvvpmodule.bus.event.CityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<CountryBean> mData;
    private Activity mActivity;

    /**
     * The activity is kept only so a row tap can finish it. The inflater is built once from the
     * context and reused for every row.
     */
    public CityAdapter(Activity activity, Context context, List<CountryBean> data) {
        mContext = context;
        mData = data;
        mActivity = activity;
        mInflater = LayoutInflater.from(mContext);
    }


    public List<CountryBean> getData() {
        return mData;
    }

    /**
     * Swaps the list reference without notifying the adapter, so rows show the new data only after
     * a notify call. Returns this for chaining.
     */
    public CityAdapter setData(List<CountryBean> mData) {
        this.mData = mData;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.view_city_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCity.setText(mData.get(position).getChineseName());
        holder.tvCode.setText(mData.get(position).getTelCode());
        // The listener reads mData at the bound position when it is clicked. If the list changes
        // without a rebind, the tap posts the code of whatever row now sits at that index.
        holder.parentLayout.setOnClickListener(view -> {
            EventBus.getDefault().post(new CityEvent(mData.get(position).getTelCode()));
            mActivity.finish();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are laid out until data is set.
        return mData != null ? mData.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parentLayout;
        TextView tvCity;
        TextView tvCode;
        ImageView select;

        public ViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.layout_parent);
            tvCity = itemView.findViewById(R.id.super_tv_name);
            tvCode = itemView.findViewById(R.id.super_code_name);
            select = itemView.findViewById(R.id.item_choose_job_image);
        }
    }
}

/*
 * Fills a linear vlayout section with one row per String in its list, each inflated from
 * item_home_heart. setData replaces the list and triggers a rebind. The bind step sets no content,
 * so every row shows the layout as inflated.
 */
package com.lorviza.psychological.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lorviza.psychological.R;

import java.util.ArrayList;
import java.util.List;

public class HomeHeartAdapter extends DelegateAdapter.Adapter<HomeHeartAdapter.HomeHeartViewHolder> {

    private final Context mContext;
    /**
     * Never reassigned after the constructor, so it is never null. setData changes only its
     * contents.
     */
    private List<String> mData;

    public HomeHeartAdapter(Context context) {
        mContext = context;
        this.mData = new ArrayList<>();
    }

    /**
     * A null list clears the section, so it shows no rows.
     */
    public void setData(List<String> list){
        mData.clear();
        if(list != null){
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public HomeHeartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_home_heart, parent, false);
        return new HomeHeartViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHeartViewHolder holder, int position) {
        if(mData == null){
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list gives an empty section.
        return mData.size();
    }

    /**
     * Keeps no child views. The row is the plain inflated layout.
     */
    class HomeHeartViewHolder extends RecyclerView.ViewHolder{

        private HomeHeartViewHolder(View itemView) {
            super(itemView);
        }
    }

}

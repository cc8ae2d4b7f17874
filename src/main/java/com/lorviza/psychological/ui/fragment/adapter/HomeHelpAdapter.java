/*
 * Shows one vlayout row holding an inner two-column grid list of the String items, displayed
 * through a HomeHelpChildAdapter. setData refills the held list and requests a rebind. The bind
 * gives the inner list a grid layout manager, then either attaches the child adapter or, if an
 * adapter is already attached, tells the child adapter to refresh.
 */
package com.lorviza.psychological.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.adapter.HomeHelpChildAdapter;

import java.util.ArrayList;
import java.util.List;

// 一键求助
public class HomeHelpAdapter extends DelegateAdapter.Adapter<HomeHelpAdapter.HomeHelpViewHolder> {

    private final Context mContext;
    private List<String> mData;
    /**
     * Created on the first bind with mData and kept for later binds, so every holder shares this
     * one child adapter.
     */
    HomeHelpChildAdapter adapter;

    public HomeHelpAdapter(Context context) {
        mContext = context;
        this.mData = new ArrayList<>();
    }

    /**
     * The list is cleared and refilled in place, not replaced, because the child adapter was given
     * this same instance when it was created.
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
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public HomeHelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_home_help, parent, false);
        return new HomeHelpViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHelpViewHolder holder, int position) {
        if(mData == null){
            return;
        }

        // A new GridLayoutManager with 2 spans is set on every bind and replaces any earlier one.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);
        // 设置recyclerview的排列方式
        holder.recyclerViewFinal.setLayoutManager(mLayoutManager);
        // Only the first bind creates the child adapter. Later binds reuse it.
        if (adapter == null){
            adapter = new HomeHelpChildAdapter(mContext, mData);
        }
        // A new holder gets the one child adapter; a holder that has it only refreshes.
        if (holder.recyclerViewFinal.getAdapter() == null){
            holder.recyclerViewFinal.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Always one row. The items appear inside the inner grid.
        return 1;
    }

    /**
     * Holds the inner list found in item_home_help under home_consult_rv.
     */
    class HomeHelpViewHolder extends RecyclerView.ViewHolder{
        private RecyclerViewFinal recyclerViewFinal;

        private HomeHelpViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerViewFinal = itemView.findViewById(R.id.home_consult_rv);
        }
    }

}

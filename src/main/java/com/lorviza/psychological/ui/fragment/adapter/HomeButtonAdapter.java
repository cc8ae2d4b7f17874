/*
 * Shows a single vlayout row containing a paged grid of buttons built from ButtonModel items.
 * setData replaces the buttons and requests a rebind. The bind first gives the DynamicSoreView its
 * page layout and items, then installs a callback that fills each page's GridView through
 * SortButtonAdapter. With no buttons the bind returns early and leaves the paged view untouched.
 */
package com.lorviza.psychological.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chen.mvvpmodule.bean.ButtonModel;
import com.chen.mvvpmodule.widget.sortbutton.DynamicSoreView;
import com.chen.mvvpmodule.widget.sortbutton.Interface.IDynamicSore;
import com.chen.mvvpmodule.widget.sortbutton.adapter.SortButtonAdapter;
import com.lorviza.psychological.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 - 按钮
 */
public class HomeButtonAdapter extends DelegateAdapter.Adapter<HomeButtonAdapter.HomeButtonViewHolder>{

    private final Context mContext;
    /**
     * Never reassigned. setData copies the caller's items into it, and this same instance is
     * handed to the DynamicSoreView at bind.
     */
    private List<ButtonModel> mData;

    public HomeButtonAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * A null list leaves no buttons, and the next bind then skips all setup.
     */
    public void setData(List<ButtonModel> list){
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
    public HomeButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_home_button, parent, false);
        return new HomeButtonViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeButtonViewHolder holder, int position) {
        // Returns before init, so the paged view is never given an empty list.
        if(mData == null || mData.size() == 0){
            return;
        }

        // Sets the page layout first, then passes the items to init on the object that setGridView
        // returns.
        holder.soreButton.
                setGridView(R.layout.sore_button_page)
                .init(mData);

        // Called with each page view. It sets the column count on that page's grid, fills the grid
        // from that page's listArray and attaches the item click handler.
        holder.soreButton.setiDynamicSore(new IDynamicSore<ButtonModel>() {
            @Override
            public void setGridView(View pageView, int pageIndex, List<ButtonModel> listArray) {
                // Looks up the grid inside the page view, so sore_button_page must contain a
                // GridView with the id gridView.
                GridView gridView = pageView.findViewById(R.id.gridView);
                // The DynamicSoreView sets the column count on each page's grid before that grid
                // gets its adapter.
                holder.soreButton.setNumColumns(gridView);
                // Each page gets its own adapter over only that page's items.
                gridView.setAdapter(new SortButtonAdapter(mContext, listArray));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the number of buttons.
        return 1;
    }

    class HomeButtonViewHolder extends RecyclerView.ViewHolder{

        /**
         * The DynamicSoreView is found once in item_home_button and reused by every bind.
         */
        private DynamicSoreView soreButton;

        private HomeButtonViewHolder(View itemView) {
            super(itemView);
            soreButton = itemView.findViewById(R.id.home_sore_button);
        }
    }

}

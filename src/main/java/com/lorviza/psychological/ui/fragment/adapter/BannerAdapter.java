/*
 * Supplies one section of a vlayout DelegateAdapter list that always holds exactly one row: a
 * looping image pager with a dots indicator. setData replaces the held BannerBean list and asks
 * for a rebind. Each bind then hands a copy of that list to a new BannerPagerAdapter, starts
 * auto-scrolling and links the indicator to the pager. The indicator is linked only after the
 * pager has been given its adapter.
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
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chen.mvvpmodule.widget.loopview.AutoLoopViewPager;
import com.chen.mvvpmodule.widget.loopview.DotsIndicator;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-Banner
 */
public class BannerAdapter extends DelegateAdapter.Adapter<BannerAdapter.BannerViewHolder>{

    private final Context mContext;
    /**
     * Set once in the constructor and never reassigned. setData clears and refills it rather than
     * keeping the caller's list, so later changes to the caller's list are not seen here.
     */
    private List<BannerBean> mData;

    public BannerAdapter(Context context) {
        mContext = context;
        this.mData = new ArrayList<>();
    }

    /**
     * A null argument leaves the list empty. The single row is still shown, but its bind then
     * returns before setting up the pager.
     */
    public void setData(List<BannerBean> data){
        mData.clear();
        if(data != null){
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_home_center_banner, parent, false);
        return new BannerViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // getItemCount is fixed at 1, so the row exists even with no data. Returning here makes no
        // change to the pager held by this holder.
        if(mData == null || mData.size() == 0){//没有数据时不绑定
            return;
        }

        // A new pager adapter is built on every bind. It gets its own copy of mData, so later
        // changes to this adapter's list do not alter a pager adapter that is already attached.
        BannerPagerAdapter bannerViewPagerAdapter = new BannerPagerAdapter(mContext, new ArrayList<>(mData));
        bannerViewPagerAdapter.setPictureClickListener(new BannerPagerAdapter.OnBannerPictureClickListener() {
            @Override
            public void onPictureClick(int pos) {
            }
        });
        holder.viewPager.setAdapter(bannerViewPagerAdapter);
        // Auto-scroll is started again on every bind, together with the new pager adapter.
        holder.viewPager.startAutoScroll(6000);
        holder.dotsIndictor.setViewPager(holder.viewPager);
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the list size. The pages inside the pager come from the list
        // instead.
        return 1;
    }

    /**
     * Holds the pager and indicator found once in item_home_center_banner, so each bind reaches
     * them through the holder.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder{

        private AutoLoopViewPager viewPager;
        private DotsIndicator dotsIndictor;

        private BannerViewHolder(View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.banner_pager);
            dotsIndictor = itemView.findViewById(R.id.dots_indicator);
        }
    }

}

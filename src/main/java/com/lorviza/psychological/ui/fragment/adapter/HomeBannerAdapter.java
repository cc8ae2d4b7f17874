/*
 * Supplies a one-row vlayout section holding a Banner carousel built from a BannerBean list.
 * setData copies the beans in and requests a rebind. Each bind turns on autoplay, passes the list
 * to the Banner, and installs a loader that draws each page's image with Glide. The image is
 * center-cropped and rounded on every corner, with a placeholder shown while it loads. The loader
 * reads mData when a page loads, so it uses the list's contents at that moment rather than at bind
 * time.
 */
package com.lorviza.psychological.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chen.mvvpmodule.util.ScreenUtils;
import com.chen.mvvpmodule.widget.banner.Banner;
import com.chen.mvvpmodule.widget.banner.transformers.Transformer;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页 - 轮播图 adapter
 */
public class HomeBannerAdapter extends DelegateAdapter.Adapter<HomeBannerAdapter.BannerViewHolder> {

    private final Context mContext;
    /**
     * Kept as one list for the life of the adapter. The Banner and its image loader both read this
     * same instance.
     */
    private List<BannerBean> mData;

    public HomeBannerAdapter(Context context) {
        mContext = context;
        this.mData = new ArrayList<>();
    }

    /**
     * A null argument empties the list. The single banner row still exists because getItemCount
     * stays at 1.
     */
    public void setData(List<BannerBean> list){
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
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, parent, false);
        return new BannerViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // An empty list is not stopped here and is passed to the Banner as it is.
        if(mData == null){
            return;
        }

        holder.banner.setmAutoPlayAble(true);
        // The second argument is null. The page models come from mData alone.
        holder.banner.setData(mData, null);
        // The loader is called for each page with that page's view and casts it to ImageView, so
        // the Banner's page views must be ImageViews. The position indexes mData directly, so it
        // must stay below the list size.
        holder.banner.setmAdapter(new Banner.XBannerAdapter() {
            @Override
            public void loadBanner(Banner banner, Object model, View view, int position) {
                // The corner radius is 8 dp converted to pixels for the current screen, with a
                // margin of 0. MultiTransformation applies the center-crop before the rounding, so
                // the corners are cut from the cropped image.
                Glide.with(mContext)
                        .load(mData.get(position).getImageUrl())
                        .apply(RequestOptions
                                .bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                        new RoundedCornersTransformation(ScreenUtils.dp2px(mContext,8.0F), 0, RoundedCornersTransformation.CornerType.ALL)))
                                .placeholder(R.mipmap.ic_login_logo))
                        .into((ImageView) view);
            }
        });
        // The transformer is set on every bind, along with the other Banner options.
        holder.banner.setPageTransformer(Transformer.Default);
        holder.banner.setOnItemClickListener(new Banner.OnItemClickListener() {
            @Override
            public void onItemClick(Banner banner, int position) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row. The carousel pages come from the list, not from extra rows.
        return 1;
    }

    /**
     * Caches the Banner view found in item_home_banner so that each bind reuses it.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder{

        private Banner banner;

        private BannerViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

}

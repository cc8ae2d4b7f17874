/*
 * Binds string items to item_home_read rows, each with a single image view. Every row ignores its
 * item string and loads Constant.imageUrl via the application's Glide manager with a round radius
 * of 16 and disk caching.
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.chen.mvvpmodule.image.support.LoadOption;
import com.lorviza.psychological.R;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.coom.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class HomeReadAdapter extends SuperBaseAdapter<String> {
    /**
     * Mirrors the list reference and context given to the superclass constructor.
     */
    List<String> mData= new ArrayList<>();
    Context mContext;
    public HomeReadAdapter(Context context, List<String> data) {
        super(context, data);
        this.mContext = context;
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String o, int position) {
        ImageView img = (ImageView) holder.getView(R.id.item_home_read_image);
        MyApplication.getGlideManager().loadNet(Constant.imageUrl,img,
                new LoadOption().setRoundRadius(16).setIsUseDiskCache(true));
    }

    @Override
    protected int getItemViewLayoutId(int position, String o) {
        return R .layout.item_home_read;
    }
}

/*
 * Uses the same item_home_help1 layout and item_home_help_image view as the help list. Each row
 * loads Constant.imageUrl through the Glide manager with disk caching, but with a round radius of
 * 32 instead of 16. The item string is not read.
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

public class HomeHelpChildAdapter extends SuperBaseAdapter<String> {
    /**
     * Holds the same list reference and context that are passed on to the superclass constructor.
     */
    List<String> mData= new ArrayList<>();
    Context mContext;
    public HomeHelpChildAdapter(Context context, List<String> data) {
        super(context, data);
        this.mContext = context;
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String o, int position) {
        ImageView img = (ImageView) holder.getView(R.id.item_home_help_image);
        MyApplication.getGlideManager().loadNet(Constant.imageUrl,img,
                new LoadOption().setRoundRadius(32).setIsUseDiskCache(true));
    }

    @Override
    protected int getItemViewLayoutId(int position, String o) {
        return R .layout.item_home_help1;
    }
}

/*
 * Adapter for the nested comment list inside a consult detail row: each row inflates the comment
 * item layout and shows a round avatar.
 */
package com.lorviza.psychological.ui.activity.consult.adapter;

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

public class ConsultAdapter2 extends SuperBaseAdapter<String> {

    /**
     * Replaced by the constructor's list, so the new ArrayList is kept only if that list is never
     * assigned.
     */
    List<String> mData = new ArrayList<>();
    Context mContext;

    public ConsultAdapter2(Context context, List<String> datas) {
        super(context, datas);
        this.mContext = context;
        this.mData = datas;
    }

    @Override
    protected void convert(BaseViewHolder holder, String data, final int position) {

        ImageView headerImage = holder.getView(R.id.item_consult_comment_header);
        LoadOption loadOption = new LoadOption().setIsCircle(true).setIsUseDiskCache(true);
        // The URL is always Constant.imageUrl rather than the row's string, so every row shows the
        // same picture, cropped to a circle and cached on disk.
        MyApplication.getGlideManager().loadNet(Constant.imageUrl,headerImage,loadOption);

    }

    @Override
    protected int getItemViewLayoutId(int viewType, String data) {
        return R.layout.item_consult_details_comment1;
    }
}

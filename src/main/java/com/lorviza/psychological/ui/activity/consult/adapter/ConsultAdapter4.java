/*
 * Adapter for the nested forward list in a consult detail row: each row inflates the forward item
 * layout and loads one rounded image.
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

/**
 * 转发列表
 */
public class ConsultAdapter4 extends SuperBaseAdapter<String> {

    /**
     * The constructor overwrites this with the list passed to super, so both refer to that same
     * list.
     */
    List<String> mData = new ArrayList<>();
    Context mContext;

    public ConsultAdapter4(Context context, List<String> datas) {
        super(context, datas);
        this.mContext = context;
        this.mData = datas;
    }

    @Override
    protected void convert(BaseViewHolder holder, String data, final int position) {

        ImageView imageView = holder.getView(R.id.item_consult_details_image);

        // The corner radius is 32 in the loader's units. As in the comment adapter, the source is
        // Constant.imageUrl, not the row's string.
        LoadOption loadOption = new LoadOption().setRoundRadius(32).setIsUseDiskCache(true);
        MyApplication.getGlideManager().loadNet(Constant.imageUrl,imageView,loadOption);

    }

    @Override
    protected int getItemViewLayoutId(int viewType, String data) {
        return R.layout.item_consult_details_zhuan1;
    }
}

/*
 * Shows one row per string in the list, each with a round avatar loaded from the fixed
 * Constant.imageUrl; the string itself is never read, so only the size of the list matters.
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

public class HomeAnswerAdapter extends SuperBaseAdapter<String> {
    List<String> mData = new ArrayList<>();
    Context mContext;

    public HomeAnswerAdapter(Context context, List<String> dataList) {
        super(context, dataList);
        this.mContext = context;
        this.mData = dataList;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {

        ImageView item_home_answer_header = (ImageView) holder.getView(R.id.item_home_answer_header);
        // LoadOption asks for a circular crop and disk caching, so after the first load the same
        // image requested for every row can come from the disk cache.
        MyApplication.getGlideManager().loadNet(Constant.imageUrl, item_home_answer_header, new LoadOption().setIsCircle(true).setIsUseDiskCache(true));

    }

    @Override
    protected int getItemViewLayoutId(int viewType, String item) {
        return R.layout.item_home_answer;
    }


}

/*
 * A BaseAdapter for one grid page of buttons. Each cell is a centred vertical stack: a square icon
 * loaded by Glide from the item's image URL, with the item's name below it. Cells are built fresh
 * on every getView call, and convertView is not reused.
 */
package com.chen.mvvpmodule.widget.sortbutton.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chen.mvvpmodule.bean.ButtonModel;

import java.util.List;

/**
 * 按钮区一页的格子：图标加名称
 */
public class SortButtonAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ButtonModel> mData;

    public SortButtonAdapter(Context context, List<ButtonModel> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list is treated as zero cells.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ButtonModel getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(mContext);
        // The icon is 40 dp converted to pixels; at density 3.0 it is 120 by 120 pixels.
        int size = (int) (40 * mContext.getResources().getDisplayMetrics().density);
        item.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(mContext);
        name.setGravity(Gravity.CENTER);
        name.setText(getItem(position).getName());
        item.addView(name);
        Glide.with(mContext).load(getItem(position).getImageUrl()).into(icon);
        return item;
    }
}

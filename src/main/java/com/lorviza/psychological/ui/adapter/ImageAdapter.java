/*
 * Feeds a BaseAdapter from a list of image URLs and returns one ImageView per position, with that
 * URL loaded through GlideUtils. A null list is treated as empty, so the count is 0.
 */
package com.lorviza.psychological.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorviza.psychological.R;
import com.lorviza.psychological.coom.MyApplication;
import com.lorviza.psychological.util.glide.GlideUtils;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {

    private final ArrayList<String> imageList;

    public ImageAdapter(ArrayList<String> imageList){
        this.imageList = imageList;
    }
    @Override
    public int getCount() {
        return imageList != null ? imageList.size() : 0;
    }

    @Override
    public String getItem(int position) {
        return imageList != null ? imageList.get(position) : "";
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // The layout is inflated without a parent and only its iv_image child is returned. A
            // recycled convertView is therefore that ImageView, and it is cast back directly.
            View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_image, null);
            imageView = (ImageView) view.findViewById(R.id.iv_image);
        } else {
            imageView = (ImageView) convertView;
        }
        // Loads the URL at this position, passing R.mipmap.image_fail_icon and 20 to the
        // corner-image loader.
        GlideUtils.getInstance().loadCornerImageByUrl(imageView, getItem(position), R.mipmap.image_fail_icon, 20);
        return imageView;
    }
}

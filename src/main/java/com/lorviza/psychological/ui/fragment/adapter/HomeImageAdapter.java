/*
 * Supplies one row to a vlayout DelegateAdapter: a single item inflated from item_home_image,
 * whose four ImageViews each load the image at Constant.imageUrl through the app's Glide manager,
 * with rounded corners and disk caching. setData replaces the held list of strings and refreshes
 * the row. Binding only checks that the list is non-empty, so the images appear once setData has
 * supplied at least one entry, whatever that entry holds.
 */
package com.lorviza.psychological.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chen.mvvpmodule.image.support.LoadOption;
import com.lorviza.psychological.R;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.coom.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class HomeImageAdapter extends DelegateAdapter.Adapter<HomeImageAdapter.HomeImageViewHolder> {

    private final Context mContext;

    /**
     * Never null: it is created empty in the constructor and afterwards only cleared or filled, so
     * a caller's list is copied in and not kept.
     */
    private List<String> mData;

    public HomeImageAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    public void setData(List<String> data) {
        // Clearing before adding means a null argument leaves the list empty; for example,
        // setData(null) after three items leaves zero items.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // The refresh makes the single item bind again, which is when the emptiness check in
        // onBindViewHolder is evaluated anew.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out one item on its own, which matches getItemCount returning 1.
        return new SingleLayoutHelper();
    }

    @Override
    public HomeImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the RecyclerView without attaching
        // the view, which RecyclerView requires of inflated items.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_home_image, parent, false);
        return new HomeImageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(HomeImageViewHolder holder, final int position) {
        // The item count stays 1 even with no data, so this guard is what keeps the images
        // unloaded until setData provides a non-empty list.
        if (mData == null || mData.size() == 0) {
            return;
        }

        // Each load builds a fresh LoadOption with corner radius 32 and disk caching on; all four
        // views get the same constant URL.
        MyApplication.getGlideManager().loadNet(Constant.imageUrl,holder.imageView1,new LoadOption().setRoundRadius(32).setIsUseDiskCache(true));
        MyApplication.getGlideManager().loadNet(Constant.imageUrl,holder.imageView2,new LoadOption().setRoundRadius(32).setIsUseDiskCache(true));
        MyApplication.getGlideManager().loadNet(Constant.imageUrl,holder.imageView3,new LoadOption().setRoundRadius(32).setIsUseDiskCache(true));
        MyApplication.getGlideManager().loadNet(Constant.imageUrl,holder.imageView4,new LoadOption().setRoundRadius(32).setIsUseDiskCache(true));

        holder.imageView1.setOnClickListener(v -> {

        });

        holder.imageView2.setOnClickListener(v -> {

        });

        holder.imageView3.setOnClickListener(v -> {

        });

        holder.imageView4.setOnClickListener(v -> {

        });
    }

    @Override
    public int getItemCount() {
        // The count is always one, whatever the size of mData; the list only decides whether
        // images load.
        return 1;
    }

    class HomeImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView1;
        private ImageView imageView2;
        private ImageView imageView3;
        private ImageView imageView4;

        /**
         * The four ids must exist in item_home_image as ImageViews: a missing id leaves its field
         * null, and a view of another type fails with a cast error.
         */
        private HomeImageViewHolder(View itemView) {
            super(itemView);

            imageView1 = itemView.findViewById(R.id.home_button_image_one);
            imageView2 = itemView.findViewById(R.id.home_button_image_two);
            imageView3 = itemView.findViewById(R.id.home_button_image_three);
            imageView4 = itemView.findViewById(R.id.home_button_image_four);
        }
    }
}

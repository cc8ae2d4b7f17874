/*
 * Fills a linear vlayout section with one row per ConsultBean, each showing an image and a
 * tappable info area. The bean values are not read. Every row loads the image at
 * Constant.imageUrl, and a tap on the info area opens ConsultDetailsActivity with no extras.
 */
package com.lorviza.psychological.ui.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.coom.MyApplication;
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity;

import java.util.ArrayList;
import java.util.List;

@Deprecated//废弃的
public class HomeConsultAdapter extends DelegateAdapter.Adapter<HomeConsultAdapter.HomeConsultViewHolder> {

    private final Context mContext;
    /**
     * Set once in the constructor. setData only replaces its contents, so the row count tracks the
     * last list given.
     */
    private List<ConsultBean> mData;

    public HomeConsultAdapter(Context context) {
        mContext = context;
        this.mData = new ArrayList<>();
    }

    /**
     * A null list clears the data, leaving the section with no rows.
     */
    public void setData(List<ConsultBean> list){
        mData.clear();
        if(list != null){
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public HomeConsultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_home_consult, parent, false);
        return new HomeConsultViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeConsultViewHolder holder, int position) {
        if(mData == null){
            return;
        }

        // The image is the same for every row, whatever the bean holds.
        MyApplication.getGlideManager().loadNet(Constant.imageUrl, holder.imageView);

        // The listener is set again on every bind and replaces one set earlier on a recycled
        // holder. The intent carries no data about the row.
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ConsultDetailsActivity.class);// 咨询详情
            // Starts the activity from the Context given to the constructor.
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // One row per ConsultBean.
        return mData.size();
    }

    /**
     * Holds the image and the clickable info layout found in item_home_consult.
     */
    class HomeConsultViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private RelativeLayout layout;
        private HomeConsultViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_home_consult_image);
            layout = itemView.findViewById(R.id.layout_consult_info);
        }
    }

}

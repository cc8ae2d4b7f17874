/*
 * Supplies a single title row to a vlayout DelegateAdapter, choosing the text from TITLES by the
 * type fixed at construction.
 */
package com.lorviza.psychological.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lorviza.psychological.R;

/**
 * Title row of one home section; type picks the title (0 consultants, 1 answers, 2 help, 3 heart,
 * 4 reading), in the order HomeFra adds the sections.
 */
public class HomeTitleAdapter extends DelegateAdapter.Adapter<HomeTitleAdapter.HomeTitleViewHolder> {

    /**
     * Index equals type, e.g. type 2 shows 心理互助.
     */
    private static final String[] TITLES = {"推荐咨询师", "热门问答", "心理互助", "心灵树洞", "心理阅读"};

    private final Context mContext;
    private final int type;

    public HomeTitleAdapter(Context context, int type) {
        mContext = context;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out exactly one item, matching getItemCount of 1.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public HomeTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_home_title, parent, false);
        return new HomeTitleViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTitleViewHolder holder, int position) {
        // position is ignored since the adapter has one row; a type outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException here, at bind rather than at construction.
        holder.title.setText(TITLES[type]);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class HomeTitleViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        private HomeTitleViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_tv_title);
        }
    }
}

/*
 * Shows a list of strings in a RecyclerView, one item_article row per entry, with each string set
 * into that row's item_content TextView.
 */
package com.lorviza.psychological.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviza.psychological.R;

import java.util.List;

/**
 * 文章列表适配器（旧版文章页）
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    private final Activity activity;
    private final List<String> list;

    public ArticleAdapter(Activity activity, List<String> list) {
        this.activity = activity;
        // Keeps the caller's list reference, so changes to that list show up only after the caller
        // notifies the adapter.
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the row takes its layout params from parent while
        // RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_article, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.content.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.item_content);
        }
    }
}

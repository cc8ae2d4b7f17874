/*
 * Renders past search words as a list, each row inflated from item_search_word with the word set
 * into its text view.
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;

import java.util.List;

public class SearchHistoryAdapter extends SuperBaseAdapter<String> {

    public SearchHistoryAdapter(Context context, List<String> data) {
        super(context, data);
    }

    /**
     * The row's view is cast to TextView, so item_search_word must be a TextView in that layout.
     */
    @Override
    protected void convert(BaseViewHolder holder, String word, int position) {
        ((TextView) holder.getView(R.id.item_search_word)).setText(word);
    }

    /**
     * One layout for every position, so there is a single row type.
     */
    @Override
    protected int getItemViewLayoutId(int position, String word) {
        return R.layout.item_search_word;
    }
}

/*
 * Shows a list of plain strings, putting each one as-is into the theme text view of the
 * info-people item layout.
 */
package com.lorviza.psychological.ui.activity.consult.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;

import java.util.ArrayList;
import java.util.List;

public class ConsultInfoPeopleAdapter extends SuperBaseAdapter<String> {

    List<String> mData = new ArrayList<>();
    Context mContext;

    /**
     * Passes a null list to the superclass, and leaves mData as its own empty list.
     */
    public ConsultInfoPeopleAdapter(Context context) {
        super(context, null);
        this.mContext = context;
    }

    public ConsultInfoPeopleAdapter(Context context, List<String> datas) {
        super(context, datas);
        this.mContext = context;
        this.mData = datas;
    }

    @Override
    protected void convert(BaseViewHolder holder, String data, final int position) {
        TextView textView = holder.getView(R.id.item_consult_theme);
        // The row's string is shown unchanged; a null string reaches setText as null.
        textView.setText(data);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, String data) {
        return R.layout.item_consult_info_people;
    }
}

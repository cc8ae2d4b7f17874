/*
 * Adapter over UserInfo items whose convert sets nothing, so each row is the
 * R.layout.activity_login layout exactly as inflated, with no per-item data bound. The list and
 * context are stored both here and in the superclass.
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.chen.mvvpmodule.bean.UserInfo;
import com.lorviza.psychological.R;

import java.util.ArrayList;
import java.util.List;

public class SpreadAdapter extends SuperBaseAdapter<UserInfo> {
    List<UserInfo> mData= new ArrayList<>();
    Context mContext;
    public SpreadAdapter(Context context, List<UserInfo> data) {
        super(context, data);
        this.mContext = context;
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo o, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, UserInfo o) {
        return R .layout.activity_login;
    }
}

/*
 * Feeds a raw list of MultiItemEntity items to the library's multi-type adapter base, which picks
 * each row's layout by item type. Its convert step binds nothing to the holder's views.
 */
package com.lorviza.psychological.common.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, ViewHolder> {

    public MultipleItemQuickAdapter(List data){
        super(data);
    }

    @Override
    protected void convert(ViewHolder helper, MultiItemEntity item) {
        helper.getItemViewType();
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.MultiItemEntity):
// a row that tells BaseMultiItemQuickAdapter which view type it has.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}

/*
 * Binds a mixed list of comments and replies. init maps item types 1 and 2 to their layouts.
 * convert fills the name, text, date, like count, avatar and liked state from either a
 * FirstLevelBean or a SecondLevelBean. Then it tags the two clickable areas and registers them for
 * child clicks.
 */
package com.lorviza.psychological.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.FirstLevelBean
import com.lorviza.psychological.bean.SecondLevelBean
import com.lorviza.psychological.coom.MyApplication

/**
 * 文章评论列表：类型 1 为评论，类型 2 为回复。
 * rl_group 与 ll_like 的点击交给 OnItemChildClickListener，其 tag 为所在项的类型
 */
class CommentDialogMutiAdapter(data: List<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, ViewHolder>(data) {

    init {
        // Both layouts must contain rl_group, ll_like and every other id that convert looks up.
        addItemType(1, R.layout.item_comment_first_level)
        addItemType(2, R.layout.item_comment_second_level)
    }

    override fun convert(holder: ViewHolder, item: MultiItemEntity) {
        when (item) {
            is FirstLevelBean -> {
                // Missing fields show as empty text. The formatted date is preferred, then the raw
                // date, then empty.
                holder.setText(R.id.tv_comment_user_name, item.CreatedByName ?: "")
                    .setText(R.id.tv_comment_content, item.Description ?: "")
                    .setText(R.id.tv_comment_date, item.CreatedDateFormat ?: item.CreatedDate ?: "")
                    .setText(R.id.tv_comment_praise_count, item.PraiseCount.toString())
                loadHead(holder, item.CreatedByHeadImage)
                // A null IsOwnPraise counts as not liked.
                holder.getView<ImageView>(R.id.iv_comment_praise).isSelected = item.IsOwnPraise == true
            }
            is SecondLevelBean -> {
                holder.setText(R.id.tv_comment_user_name, item.CreatedByName ?: "")
                    .setText(R.id.tv_comment_reply_name, item.ToReplyUserIdName?.let { "回复 $it" } ?: "")
                    .setText(R.id.tv_comment_content, item.Description ?: "")
                    .setText(R.id.tv_comment_date, item.CreatedDateFormat ?: item.CreatedDate ?: "")
                    .setText(R.id.tv_comment_praise_count, item.PraiseCount.toString())
                loadHead(holder, item.CreatedByHeadImage)
                holder.getView<ImageView>(R.id.iv_comment_praise).isSelected = item.IsOwnPraise == true
            }
        }
        holder.getView<android.view.View>(R.id.rl_group).tag = item.itemType
        holder.getView<android.view.View>(R.id.ll_like).tag = item.itemType
        // Registered on every bind, for both item types and for any other MultiItemEntity.
        holder.addOnClickListener(R.id.rl_group, R.id.ll_like)
    }

    private fun loadHead(holder: ViewHolder, url: String?) {
        val head = holder.getView<ImageView>(R.id.iv_comment_head)
        // A null or empty address sets the default avatar explicitly, so a recycled view does not
        // keep the previous user's picture.
        if (url.isNullOrEmpty()) {
            head.setImageResource(R.mipmap.icon_default_avator)
        } else {
            MyApplication.getGlideManager().loadNet(url, head)
        }
    }
}

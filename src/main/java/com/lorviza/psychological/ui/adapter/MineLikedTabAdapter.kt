/*
 * Serves the liked posts and liked comments tabs, creating a fragment from each tab's index and
 * name whenever the pager requests a position.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.mine.fragment.MineLikedCommentFragment
import com.lorviza.psychological.ui.activity.mine.fragment.MineLikedPostFragment
import com.lorviza.psychological.ui.activity.mine.model.MineLikedTabBean

/**
 * 我赞过的：帖子/评论
 */
class MineLikedTabAdapter(private val list: MutableList<MineLikedTabBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val tab = list[position]
        // Only the name 评论 selects MineLikedCommentFragment; any other name, not just 帖子, yields
        // MineLikedPostFragment.
        return when (tab.name) {
            "评论" -> MineLikedCommentFragment.getInstance(tab.index, tab.name)
            else -> MineLikedPostFragment.getInstance(tab.index, tab.name)
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return Html.fromHtml(list[position].name)
    }

    /**
     * Each page counts as changed, so notifyDataSetChanged recreates them all.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}

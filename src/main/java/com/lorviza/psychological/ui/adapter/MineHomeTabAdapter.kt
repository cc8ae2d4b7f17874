/*
 * Builds the personal home page tabs, choosing the fragment class from each TabBean's display name
 * and passing it the name and user id; pages are created fresh whenever the pager needs one and
 * titled by the same name parsed as HTML.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeCommentFragment
import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeFragment
import com.lorviza.psychological.ui.activity.mine.fragment.MineHomePostFragment
import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeVlogFragment
import com.lorviza.psychological.ui.activity.mine.model.TabBean

/**
 * 个人主页的标签页：主页/帖子/评论/日志
 */
class MineHomeTabAdapter(private val list: MutableList<TabBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val tab = list[position]
        // Dispatch is by exact name match, e.g. a tab named 评论 gets MineHomeCommentFragment; any
        // name not listed, including a renamed tab, falls back to MineHomeFragment.
        return when (tab.name) {
            "帖子" -> MineHomePostFragment.getInstance(tab.name, tab.userId)
            "评论" -> MineHomeCommentFragment.getInstance(tab.name, tab.userId)
            "日志" -> MineHomeVlogFragment.getInstance(tab.name, tab.userId)
            else -> MineHomeFragment.getInstance(tab.name, tab.userId)
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return Html.fromHtml(list[position].name)
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}

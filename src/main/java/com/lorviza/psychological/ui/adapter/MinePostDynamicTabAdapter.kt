/*
 * Backs the my posts and anonymous posts tabs, creating a fragment per position from the tab's
 * name alone; the TabBean's other fields are not read in this adapter.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.mine.fragment.MineAnonymousPostFragment
import com.lorviza.psychological.ui.activity.mine.fragment.MinePostFragment
import com.lorviza.psychological.ui.activity.mine.model.TabBean

/**
 * 我的帖子/匿名帖子
 */
class MinePostDynamicTabAdapter(private val list: MutableList<TabBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val name = list[position].name
        // The literal 匿名帖子 picks MineAnonymousPostFragment; every other name, such as 我的帖子, gets
        // MinePostFragment.
        return when (name) {
            "匿名帖子" -> MineAnonymousPostFragment.getInstance(name)
            else -> MinePostFragment.getInstance(name)
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return Html.fromHtml(list[position].name)
    }

    /**
     * Reporting POSITION_NONE makes the pager drop and rebuild each page on notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}

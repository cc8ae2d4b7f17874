/*
 * Builds the friend, follow and fans tabs from a list of TabBean and chooses each page's fragment
 * by the tab name.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.mine.fragment.MineFansFragment
import com.lorviza.psychological.ui.activity.mine.fragment.MineFollowFragment
import com.lorviza.psychological.ui.activity.mine.fragment.MineFriendFragment
import com.lorviza.psychological.ui.activity.mine.model.TabBean

/**
 * 朋友/关注/粉丝
 */
class FriendFansTabAdapter(private val list: MutableList<TabBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val name = list[position].name
        // "关注" opens the follow fragment and "粉丝" opens the fans fragment. Any other name, null
        // included, opens the friend fragment. The name is also passed on to whichever fragment is
        // chosen.
        return when (name) {
            "关注" -> MineFollowFragment.getInstance(name)
            "粉丝" -> MineFansFragment.getInstance(name)
            else -> MineFriendFragment.getInstance(name)
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles go through Html.fromHtml, so a name may carry HTML markup.
        return Html.fromHtml(list[position].name)
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE marks every page as removed on notifyDataSetChanged. The pages are then
        // rebuilt through getItem using the current names.
        return POSITION_NONE
    }

}

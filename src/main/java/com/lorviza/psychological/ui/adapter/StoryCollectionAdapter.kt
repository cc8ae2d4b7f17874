/*
 * Creates one StoryCollectionFragment per collection bean in init, keyed only by its id, and page
 * titles come from the bean names. Only the current page is resumed, while the other pages are
 * held at most at the started state.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.life.fragment.StoryCollectionFragment
import com.lorviza.psychological.ui.activity.life.model.StoryCollectionBean

class StoryCollectionAdapter(private val list: MutableList<StoryCollectionBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    init {
        fragments.clear()
        list.forEach {
          // One fragment per bean keeps positions in fragments aligned with list at construction.
          fragments.add(StoryCollectionFragment.getInstance(it.id))
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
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

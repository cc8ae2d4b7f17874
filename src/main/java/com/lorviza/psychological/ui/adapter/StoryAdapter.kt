/*
 * Builds one StoryFragment per StoryBean in init, passing the bean's tag and collection fields,
 * and returns those instances to the pager by position. Each bean adds exactly one fragment, so
 * fragments matches list in length when the adapter is built.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.life.fragment.StoryFragment
import com.lorviza.psychological.ui.activity.life.model.StoryBean

class StoryAdapter(private val list: MutableList<StoryBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    init {
        fragments.clear()
        list.forEach {
          fragments.add(StoryFragment.getInstance(it.tagId,it.storyCollectionId,it.storyCollectionName))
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
        // Returning POSITION_NONE lets notifyDataSetChanged drop and recreate all pages.
        return POSITION_NONE
    }

}

/*
 * Backs a ViewPager of group chat pages: one GroupConversationFragment per GroupTabBean, all
 * created up front in init and each given that bean's interceptor listener, then served by index
 * from the fragments list while titles come from the bean list.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.message.fragment.GroupConversationFragment
import com.lorviza.psychological.ui.activity.mine.model.GroupTabBean

/**
 * 群聊 tab：每个tab一个群会话，点击拦截交给tab里的listener
 */
class GroupTabAdapter(private val list: MutableList<GroupTabBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Fragments mirror the list as it stands at construction, so the list must already hold every
     * group; getCount reads list.size while getItem reads fragments.
     */
    init {
        fragments.clear()
        list.forEach {
            val fragment = GroupConversationFragment.getInstance(it.groupName, it.groupKey, it.canSpeak)
            fragment.setOnClickItemInterceptorListener(it.listener)
            fragments.add(fragment)
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return Html.fromHtml(list[position].groupName ?: "")
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}

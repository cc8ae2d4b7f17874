/*
 * FragmentStatePagerAdapter for the square screen's two tabs. It builds its page fragments once,
 * when it is constructed, choosing each page's type by list position. Titles come from the beans'
 * names, and every data change makes the pager refetch each page.
 */
package com.lorviza.psychological.ui.activity.main.x.adapter

import android.text.Html
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorviza.psychological.ui.activity.hobby.fragment.HobbyCircleFragment
import com.lorviza.psychological.ui.activity.main.model.SquareHomeTabBean
import com.lorviza.psychological.ui.activity.square.fragment.SquareFragment

/**
 * 广场中爱好圈的Adapter
 */
class HobbyCircleAdapter(private val list: List<SquareHomeTabBean>,fm: FragmentManager): FragmentStatePagerAdapter(fm) {

    /**
     * Filled once in init, then only read through getItem.
     */
    private val fragments = mutableListOf<Fragment>()

    init {
        fragments.clear()
        // Only positions 0 and 1 get a page. The page type follows the position, while the bean's
        // index and name are passed to the page as arguments.
        list.forEachIndexed { index, model ->
            when(index) {
                0 -> {
                    fragments.add(SquareFragment.getInstance(model.index, model.name))
                }
                1 -> {
                    fragments.add(HobbyCircleFragment.getInstance(model.index, model.name))
                }
            }
        }

    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The name is parsed as HTML, so markup is rendered and entities are decoded.
        return Html.fromHtml(list[position].name)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE marks every page as changed on notifyDataSetChanged, so the pager asks
        // getItem again; the same stored instances come back.
        return POSITION_NONE
    }
}

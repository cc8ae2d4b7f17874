/*
 * Turns the tab beans into pager pages. The constructor builds one fragment per bean up front,
 * getItem returns them by index, and the count and titles come from the bean list.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import android.text.Html
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.eap.expert.article.EAPCompanyFragment

class EAPExpertListChildAdapter : FragmentStatePagerAdapter {

    private val list: List<EAPExpertTabBean>

    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * bean.id picks the page: 1 and 2 make an EAPCompanyFragment in mode 1 or 2 with the bean's
     * type, and any other id makes an EAPExpertFragment. A periodicals-only tab with id 1
     * therefore gets mode 1 with the PERIODICAL type.
     */
    constructor(list: List<EAPExpertTabBean>, fm: FragmentManager) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.list = list
        fragments.clear()
        for (bean in list) {
            when (bean.id) {
                1 -> {
                    Log.e("1-EAPExpertListChild", bean.companyId.toString())
                    fragments.add(EAPCompanyFragment.newInstence("", 1, bean.type, bean.companyId))
                }
                2 -> {
                    Log.e("2-EAPExpertListChild", bean.companyId.toString())
                    fragments.add(EAPCompanyFragment.newInstence("", 2, bean.type, bean.companyId))
                }
                else -> {
                    Log.e("else-EAPExpertListChild", bean.companyId.toString())
                    fragments.add(EAPExpertFragment.getInstance(bean.companyId))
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
        // Names are parsed as HTML, so any markup in a name is rendered.
        return Html.fromHtml(list[position].name)
    }

    override fun getItemPosition(obj: Any): Int {
        // Makes the pager treat every page as changed on notifyDataSetChanged.
        return POSITION_NONE
    }
}

/*
 * Shows article categories as tabs over a pager, with one fragment per category, and passes a
 * search query to the page on screen. initData asks the presenter for categories, and the
 * presenter's result comes back through onArticleCategory, which builds the fragments and wires
 * the adapter and tabs. Choosing a page refreshes that fragment with upDateFragment(false).
 * Submitting a search stores the trimmed text and refreshes the current fragment with
 * upDateFragment(true). getParcelable hands the stored text out to whoever asks for it.
 */
package com.lorviza.psychological.ui.activity.article.x

import android.view.inputmethod.EditorInfo
import androidx.viewpager.widget.ViewPager
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ArticleCategoryItemBean
import com.lorviza.psychological.common.adapter.MyFragmentPagerAdapter
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.base.BaseFragment
import kotlinx.android.synthetic.main.activity_article2.*

class ArticleActivity: BaseActivity<ArticlePresenter>() {
    // Filled only by onArticleCategory; index i matches pager position i and tab i.
    private val mFragments = ArrayList<BaseFragment<*>>()
    // Trimmed text of the last submitted search; null until the first search.
    private var filterTextStr: String? = null

    override fun setPresenter(): ArticlePresenter {
        return ArticlePresenter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_article2
    }

    override fun initView() {

        searchbar_layout.setLeftButtonOnClickListener(this)
        viewpage.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // 切换页面的时候，通知fragment刷新数据
                mFragments[position].upDateFragment(false)
            }
        })
        searchbar_layout.searchEtView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterTextStr = searchbar_layout.searchEtView.text.toString().trim()
                // Before categories arrive the list is empty, so indexing currentItem 0 would
                // throw.
                if (mFragments.size > 0) {
                    mFragments[viewpage!!.currentItem].upDateFragment(true)
                }
                // Returning true consumes the search action; any other IME action returns false
                // and keeps its default handling.
                true
            } else false
        }
    }

    override fun initData() {
        mPresenter?.getArticleCategoryList()
    }

    override fun <D> getParcelable(): D {
        // The cast is unchecked, so a caller asking for a type other than String gets a
        // ClassCastException where the value is used.
        return filterTextStr as D
    }

    fun onArticleCategory(data: List<ArticleCategoryItemBean>) {
        var i = 0
        mFragments.clear()
        for (bean in data) {
            // i is the category's position in data, which is also its pager position.
            val fragment = ArticleFragment.newInstence(bean.Id, i)
            mFragments.add(fragment)
            i++
        }
        //Article category adapter
        val names = data.map { it.Name ?: "--" }
        viewpage.adapter = MyFragmentPagerAdapter(
            mFragments, names.toTypedArray(),
            supportFragmentManager
        )
        // A limit equal to the category count keeps every page alive; with 5 categories all 5
        // fragments stay built while switching tabs.
        viewpage.offscreenPageLimit = data.size
        tab_layout.setupWithViewPager(viewpage)
    }
}

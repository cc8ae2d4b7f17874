/*
 * Runs a search screen with two tabs, posts and users, paged in a ViewPager under a MagicIndicator
 * tab strip. The activity itself fetches nothing: it broadcasts on EventBus, sending the trimmed
 * input as SearchPostChangeEvent on every edit and, when a search is started by the keyboard's
 * search action, the Enter key or the search button, sending the text again followed by
 * SearchPostUserEvent. Dagger supplies a SquarePresenter and SquareBiz in setup, after which the
 * biz is handed to the presenter. Both the pager adapter and the tab strip read the same tabList.
 */
package com.lorviza.psychological.ui.activity.square

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.component.DaggerSearchPostUserComponent
import com.lorviza.psychological.ui.activity.square.contract.SquareContract
import com.lorviza.psychological.ui.activity.square.event.SearchPostChangeEvent
import com.lorviza.psychological.ui.activity.square.event.SearchPostUserEvent
import com.lorviza.psychological.ui.activity.square.model.SearchPostUserTab
import com.lorviza.psychological.ui.activity.square.module.SearchPostUserModule
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter
import com.lorviza.psychological.ui.adapter.SearchPostTabAdapter
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.widget.ColorFlipPagerTitleView

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus

/**
 * 搜索帖子和用户
 */
class SearchPostAndUserActivity : BaseAct(), SquareContract.View {

    @BindView(R.id.iv_search_back)
    lateinit var iv_search_back: ImageView

    @BindView(R.id.et_search_post_user)
    lateinit var et_search_post_user: EditText

    @BindView(R.id.tv_search)
    lateinit var tv_search: TextView

    @BindView(R.id.mi_search_post_tab)
    lateinit var mi_search_post_tab: MagicIndicator

    @BindView(R.id.vp_search_post)
    lateinit var vp_search_post: ViewPager

    @JvmField
    @Inject
    var presenter: SquarePresenter? = null

    @JvmField
    @Inject
    var biz: SquareBiz? = null

    /**
     * The navigator titles tabs by index into this list, so their order matches the pages
     * SearchPostTabAdapter builds from the same list.
     */
    private val tabList = mutableListOf(SearchPostUserTab("帖子"), SearchPostUserTab("用户"))

    override fun setRoot() {
        setContentView(R.layout.activity_search_post_and_user)
    }

    /**
     * The activity only posts to EventBus and has no subscriber methods of its own.
     */
    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun setup() {
        DaggerSearchPostUserComponent.builder()
            .searchPostUserModule(SearchPostUserModule(this))
            .build()
            .inject(this)
        // Must follow inject, which fills both fields; with presenter null the ?. call does
        // nothing.
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        iv_search_back.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                finish()
            }
        })

        vp_search_post.adapter = SearchPostTabAdapter(tabList, supportFragmentManager)
        // With two tabs, a limit of 2 keeps every page retained, so the page not on screen is not
        // destroyed.
        vp_search_post.offscreenPageLimit = tabList.size
        initMagicIndicator()

        // 输入内容同步给两个列表，点击搜索后再请求
        et_search_post_user.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit posts the trimmed text; empty input is posted too, unlike in
                // startSearch.
                EventBus.getDefault().post(SearchPostChangeEvent(s.toString().trim()))
            }
        })

        // An IME search action may arrive with a null event, while a hardware Enter comes as
        // ACTION_DOWN then ACTION_UP.
        et_search_post_user.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only the null event or the down press starts a search, so one Enter press
                // searches once; its up event is still consumed by returning true.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    startSearch()
                }
                true
            } else {
                false
            }
        }

        tv_search.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startSearch()
            }
        })
    }

    private fun startSearch() {
        val searchText = et_search_post_user.text.toString().trim()
        // Whitespace-only input trims to empty and gets the toast instead of a search.
        if (searchText.isEmpty()) {
            ToastUtils.shortToast("请输入搜索内容")
            return
        }
        hideKeyboard()
        // The text is posted again right before the trigger, so subscribers get the exact text
        // being searched ahead of SearchPostUserEvent.
        EventBus.getDefault().post(SearchPostChangeEvent(searchText))
        EventBus.getDefault().post(SearchPostUserEvent())
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the strip's width instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorFlipPagerTitleView(context)
                titleView.text = tabList[index].tabName
                titleView.normalColor = ContextCompat.getColor(this@SearchPostAndUserActivity, R.color.mainBlack)
                titleView.selectedColor = ContextCompat.getColor(this@SearchPostAndUserActivity, R.color.color_71AFFD)
                titleView.textSize = 16f
                titleView.setOnClickListener {
                    // Jumps without smooth scrolling; ViewPagerHelper then moves the indicator to
                    // match.
                    vp_search_post.setCurrentItem(index, false)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth, not the title width; dip2px turns dp
                // into pixels, so at density 3 the line is 60 px wide, 6 px tall, with 9 px
                // corners.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(this@SearchPostAndUserActivity, R.color.color_71AFFD))
                return indicator
            }
        }
        mi_search_post_tab.setNavigator(commonNavigator)
        // Binding feeds the pager's scroll and page changes to the indicator so the highlighted
        // tab follows swipes.
        ViewPagerHelper.bind(mi_search_post_tab, vp_search_post)
    }
}

/*
 * Shows a two-page ViewPager of group lists with a MagicIndicator tab strip above it. init fills
 * mineGroupData with two MineGroupBean entries and hands the list to a MineGroupTabAdapter that is
 * built on first use. initMagicIndicator then builds the title strip from the same list and binds
 * it to the pager. The list must be filled before the adapter is first read and before the
 * navigator asks for its count, and the order of calls in init keeps that.
 */
package com.lorviza.psychological.ui.activity.mine

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.mine.model.MineGroupBean
import com.lorviza.psychological.ui.adapter.MineGroupTabAdapter
import com.lorviza.psychological.widget.ColorFlipPagerTitleView
import com.lorviza.psychological.widget.ToolBarLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Describe:我的社群-列表
 */
class MineGroupListActivity : BaseAct(){

    @BindView(R.id.tl_group_title)
    lateinit var tl_group_title: ToolBarLayout
    @BindView(R.id.mi_mine_group)
    lateinit var mi_mine_group: MagicIndicator
    @BindView(R.id.vp_mine_group)
    lateinit var vp_mine_group: ViewPager

    /**
     * getCount and getTitleView read this list by index, so its order is the order of the tab
     * titles.
     */
    private val mineGroupData = mutableListOf<MineGroupBean>()

    /**
     * Created lazily, so the adapter is first built when init assigns it to the pager, after both
     * tabs have been added.
     */
    private val mineGroupTabAdapter by lazy { MineGroupTabAdapter(mineGroupData,supportFragmentManager) }

    override fun setRoot() {
        setContentView(R.layout.activity_mine_group_list)
    }

    override fun init(savedInstanceState: Bundle?) {
        tl_group_title.setLeftButtonOnClickListener { finishAct() }

        mineGroupData.add(MineGroupBean("create","我管理的"))
        mineGroupData.add(MineGroupBean("join","我加入的"))
        vp_mine_group.adapter = mineGroupTabAdapter
        // With only two pages, a limit of one keeps the other page alive while either one is
        // shown.
        vp_mine_group.offscreenPageLimit = 1

        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mineGroupData.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mineGroupData[index]?.tabName
                // Normal and selected colours are the same here, so a title does not change colour
                // when its page is selected; only the line indicator marks the current tab.
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@MineGroupListActivity,R.color.mainBlack)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@MineGroupListActivity,R.color.mainBlack)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.setOnClickListener {
                    // Jumps straight to the tapped page without the swipe animation.
                    vp_mine_group.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 40dp, whatever the width
                // of the title text.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The two interpolators move the line's leading and trailing edges at different
                // speeds during a swipe, so the line stretches and then shrinks back.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(this@MineGroupListActivity,R.color.color_71AFFD))
                return indicator
            }
        }
        mi_mine_group.navigator = commonNavigator
        // Forwards the pager's scroll and selection callbacks to the indicator; without this the
        // titles and the line would not follow swipes.
        ViewPagerHelper.bind(mi_mine_group, vp_mine_group)
    }

    override fun isRegisterEventBus()= true

}

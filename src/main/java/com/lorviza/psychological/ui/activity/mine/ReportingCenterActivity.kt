/*
 * Shows the reporting center: a two-page ViewPager for "My reports" and "Violation records" with a
 * MagicIndicator tab strip above it. init fills reportTabData first, then creates the lazy
 * ReportingCenterTabAdapter over that list and builds the indicator from the same list, so both
 * see the same two entries. ViewPagerHelper ties the strip to the pager, so swipes move the
 * underline and taps on a title switch pages. Dagger injects biz and presenter in setup, and the
 * activity registers with EventBus.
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
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerReportingCenterComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.model.TabBean
import com.lorviza.psychological.ui.activity.mine.module.ReportingCenterModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.adapter.ReportingCenterTabAdapter
import com.lorviza.psychological.widget.ColorFlipPagerTitleView
import com.lorviza.psychological.widget.ToolBarLayout

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 举报中心
 */
class ReportingCenterActivity : BaseAct() ,MineHomeContract.View {
    @JvmField
    @Inject
    var  biz : MineHomeBiz? = null
    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    override fun setRoot() {
        setContentView(R.layout.activity_reporting_center)
    }
    @BindView(R.id.tl_reporting_center)
    lateinit var tl_reporting_center: ToolBarLayout
    @BindView(R.id.mi_reporting_center_tab)
    lateinit var mi_reporting_center_tab: MagicIndicator
    @BindView(R.id.vp_reporting_center)
    lateinit var vp_reporting_center: ViewPager
    /**
     * Tab titles read by both the page adapter and the indicator's navigator adapter.
     */
    private val reportTabData: MutableList<TabBean> = mutableListOf()

    /**
     * Built on first access in init, after both tabs have been added.
     */
    val reportTabAdapter: ReportingCenterTabAdapter by lazy {
        ReportingCenterTabAdapter(reportTabData,supportFragmentManager)
    }

    override fun setup() {
        DaggerReportingCenterComponent
            .builder()
            .reportingCenterModule(ReportingCenterModule(this))
            .build()
            .inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        tl_reporting_center.setLeftButtonOnClickListener { finish() }
        // List order sets the title order: index 0 is "My reports", index 1 "Violation records".
        reportTabData.add(TabBean("我的举报", null))
        reportTabData.add(TabBean("违规记录", null))
        vp_reporting_center.setAdapter(reportTabAdapter)
        // Keeps every page alive beside the visible one, so switching tabs does not recreate them.
        vp_reporting_center.offscreenPageLimit = reportTabAdapter.getCount()
        // Must run after the tabs are added because the navigator reads reportTabData's size and
        // titles.
        initMagicIndicator()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly over the strip width instead of scrolling them;
        // scrollPivotX only matters when the strip scrolls.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return reportTabData!!.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = reportTabData!!.get(index).name
                // Normal and selected colours are the same, so the active tab is marked only by
                // the indicator line.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(this@ReportingCenterActivity, R.color.mainBlack))
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(this@ReportingCenterActivity, R.color.mainBlack))
                simplePagerTitleView.textSize = 16.0f
                // Jumps straight to the page without the swipe animation.
                simplePagerTitleView.setOnClickListener { vp_reporting_center!!.setCurrentItem(index, false) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY uses the fixed 30 dp lineWidth instead of the title width; the line
                // is 2 dp high with 3 dp rounded ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // An accelerating start and a decelerating end make the line stretch and then
                // catch up while it slides between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(this@ReportingCenterActivity, R.color.color_71AFFD))
                return indicator
            }
        }
        mi_reporting_center_tab!!.navigator = commonNavigator
        // Links pager scroll and selection events to the indicator so the underline follows
        // swipes.
        ViewPagerHelper.bind(mi_reporting_center_tab!!, vp_reporting_center)
    }
}

/*
 * Shows a ViewPager of tab pages with a MagicIndicator title strip above it. setRoot inflates the
 * layout. init then wires the toolbar back button, fills the tab list, attaches the pager adapter
 * and builds the indicator, which reads the same list for its count and titles. Clicking a title
 * moves the pager, and ViewPagerHelper moves the indicator as the pager scrolls, so both stay on
 * the same index.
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
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.model.MineLikedTabBean
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.adapter.MineLikedTabAdapter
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

class MineLikedActivity:BaseAct(),MineHomeContract.View {

    @BindView(R.id.tl_mine_liked)
    lateinit var tl_mine_liked: ToolBarLayout
    @BindView(R.id.vp_mine_liked)
    lateinit var vp_mine_liked: ViewPager
    @JvmSuppressWildcards
    @Inject
    lateinit var presenter: MineHomePresenter
    @JvmSuppressWildcards
    @Inject
    lateinit var biz: MineHomeBiz
    @BindView(R.id.mi_mine_liked_tab)
    lateinit var mi_mine_liked_tab:MagicIndicator
    /**
     * Shared tab list read by both the pager adapter and the navigator adapter. It must be filled
     * before either is attached, because both take their size and titles from it.
     */
    private val mineLikedTabData = mutableListOf<MineLikedTabBean>()
    /**
     * TabAdapter
     */
    val mineTabAdapter: MineLikedTabAdapter by lazy {
        MineLikedTabAdapter(
            mineLikedTabData,
            supportFragmentManager
        )
    }
    override fun setRoot() {
        setContentView(R.layout.activity_mine_liked)
    }

    override fun init(savedInstanceState: Bundle?) {
        tl_mine_liked.setLeftButtonOnClickListener {
            finish()
        }
        // Each bean pairs an id with a title. Ids 0 and 1 match their list positions, so the tab
        // index, page index and id coincide.
        mineLikedTabData.add(0, MineLikedTabBean(0,"帖子"))
        mineLikedTabData.add(1, MineLikedTabBean(1,"评论"))
        vp_mine_liked.adapter = mineTabAdapter
        // Setting the off-screen limit to the adapter's page count keeps pages alive beside the
        // current one, so switching between these tabs does not rebuild their fragments.
        vp_mine_liked.offscreenPageLimit=mineTabAdapter.count
        initMagicIndicator()
    }

    /**
     * The navigator must be set on the MagicIndicator before ViewPagerHelper binds it to the
     * pager. The tab list must already be filled, since getCount and getTitleView read it when the
     * navigator asks for them.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        // Adjust mode makes the titles share the strip's width evenly instead of laying them out
        // as a scrolling row.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mineLikedTabData.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mineLikedTabData[index].name
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@MineLikedActivity,R.color.mainBlack)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@MineLikedActivity,R.color.color_71AFFD)
                simplePagerTitleView.textSize = 16F
                // Passing false jumps straight to the page without a smooth scroll. The indicator
                // still follows through the listener bound by ViewPagerHelper.bind.
                simplePagerTitleView.setOnClickListener { vp_mine_liked.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth rather than at the title's
                // width. Each dip value is converted to pixels for the screen's density.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(this@MineLikedActivity,R.color.color_71AFFD))
                return indicator
            }
        }
        mi_mine_liked_tab.navigator = commonNavigator
        ViewPagerHelper.bind(mi_mine_liked_tab, vp_mine_liked)
    }
    override fun isRegisterEventBus(): Boolean {
        return true
    }

}

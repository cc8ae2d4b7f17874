/*
 * Shows two tab pages in a ViewPager with a MagicIndicator title strip and opens on the page
 * chosen by the caller. setup builds this activity's Dagger component, injects the presenter and
 * biz fields, and hands the biz to the presenter. init then fills the shared tab list, attaches
 * the adapter, builds the indicator and selects the starting page. Title clicks move the pager,
 * and ViewPagerHelper keeps the indicator in step with the pager's scroll position.
 */
package com.lorviza.psychological.ui.activity.mine

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.chen.mvvpmodule.base.BaseBiz
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMinePostDynamicComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.model.TabBean
import com.lorviza.psychological.ui.activity.mine.module.MinePostDynamicModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.adapter.MinePostDynamicTabAdapter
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

/**
 * 我的帖子
 */
class MinePostDynamicActivity : BaseAct(), MineHomeContract.View {

    @BindView(R.id.vp_mine_post_dynamic)
    lateinit var vp_mine_post_dynamic: ViewPager
    @BindView(R.id.iv_search_post_dynamic)
    lateinit var iv_search_post_dynamic: ImageView
    @JvmSuppressWildcards
    @Inject
    lateinit var presenter: MineHomePresenter
    @JvmSuppressWildcards
    @Inject
    lateinit var biz: MineHomeBiz
    @BindView(R.id.mi_mine_post_dynamic)
    lateinit var mi_mine_post_dynamic:MagicIndicator
    /**
     * Shared tab list read by both the pager adapter and the navigator adapter. Only names are
     * set; the second field is null for both tabs.
     */
    private val minePostDynamicData = mutableListOf<TabBean>()
    @BindView(R.id.iv_post_dynamic_back)
    lateinit var iv_post_dynamic_back:ImageView
    /**
     * TabAdapter
     */
    val mineTabAdapter: MinePostDynamicTabAdapter by lazy {
        MinePostDynamicTabAdapter(
            minePostDynamicData,
            supportFragmentManager
        )
    }

    override fun setRoot() {
        setContentView(R.layout.activity_mine_post_dynamic)
    }
    /**
     * Injection must come first: presenter and biz are lateinit, so reading either before
     * inject(this) throws UninitializedPropertyAccessException. The module is constructed with
     * this activity.
     */
    override fun setup() {
        DaggerMinePostDynamicComponent.builder().minePostDynamicModule(
            MinePostDynamicModule(
                this
            )
        ).build().inject(this)
        // The cast passes the injected biz to the presenter as its BaseBiz supertype.
        presenter?.setBiz(biz as BaseBiz)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Starting page index from the caller, or 0 when the extra is absent; for example, 1 opens
        // the second tab. ViewPager clamps a value outside the adapter's range to the nearest
        // valid page.
        val mineType = intent.getIntExtra("MINE_POST_DYNAMIC_TAB",0)
        minePostDynamicData.add(TabBean("我的帖子", null))
        minePostDynamicData.add(TabBean("匿名帖子", null))
        vp_mine_post_dynamic.adapter = mineTabAdapter
        initMagicIndicator()
        // This is set after initMagicIndicator so the page change reaches the already bound
        // indicator, and the highlighted title matches the opening page.
        vp_mine_post_dynamic.currentItem = mineType
        iv_post_dynamic_back.setOnClickListener {
            finish()
        }
    }
    /**
     * getCount and getTitleView read the tab list when the navigator calls them, so both tabs must
     * be added before this runs.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return minePostDynamicData.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = minePostDynamicData[index].name
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@MinePostDynamicActivity,R.color.mainBlack)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@MinePostDynamicActivity,R.color.color_71AFFD)
                simplePagerTitleView.textSize = 16F
                // Passing false switches without a smooth scroll. Here index is the title's
                // position, which equals its page position.
                simplePagerTitleView.setOnClickListener { vp_mine_post_dynamic.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                // The line's start edge accelerates and its end edge decelerates with factor 2, so
                // the bar stretches and then catches up as it moves between titles.
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(this@MinePostDynamicActivity,R.color.color_71AFFD))
                return indicator
            }
        }
        mi_mine_post_dynamic.navigator = commonNavigator
        ViewPagerHelper.bind(mi_mine_post_dynamic, vp_mine_post_dynamic)
    }


    override fun isRegisterEventBus(): Boolean {
        return true
    }

}

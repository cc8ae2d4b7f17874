/*
 * Shows a two-page pager of square and hobby-circle pages under a MagicIndicator tab strip, plus a
 * topic shortcut and a search button. setup builds the Dagger component around this fragment and
 * hands the injected biz to the presenter. init then reads the tab arguments, adds the two tab
 * beans and attaches the lazy adapter. The pager adapter and the indicator's title views both read
 * squareHomeData by position, so the list must be filled before initMagicIndicator runs.
 * ViewPagerHelper links pager scrolling to the indicator, so either one drives the other.
 */
package com.lorviza.psychological.ui.activity.main.x

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.main.biz.MainBiz
import com.lorviza.psychological.ui.activity.main.component.DaggerSquareHomeComponent
import com.lorviza.psychological.ui.activity.main.contract.MainContract
import com.lorviza.psychological.ui.activity.main.model.SquareHomeTabBean
import com.lorviza.psychological.ui.activity.main.module.SquareHomeModule
import com.lorviza.psychological.ui.activity.main.presenter.MainPresenter
import com.lorviza.psychological.ui.activity.main.x.adapter.SquareHomeAdapter
import com.lorviza.psychological.ui.activity.square.SearchPostAndUserActivity
import com.lorviza.psychological.ui.activity.topic.TopicActivity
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

/**
 * 广场页主页
 */
class SquareHomeFragment : BaseFrag(), MainContract.View {

    /**
     * 数据对象
     */
    @Inject
    lateinit var biz: MainBiz

    /**
     * Nullable and injected, so the safe call in setup does nothing if injection leaves it null.
     */
    @JvmField
    @Inject
    var presenter: MainPresenter? = null

    /**
     * 广场-爱好圈 tab栏
     */
    private val squareHomeData = mutableListOf<SquareHomeTabBean>()

    /**
     * Created on first access in init, using childFragmentManager so the page fragments are nested
     * in this fragment; it gets the same list object that init fills.
     */
    val squareHomeTabAdapter by lazy { SquareHomeAdapter(squareHomeData, childFragmentManager) }


    /**
     * Stays null when the fragment has no arguments bundle.
     */
    private var tabIndex: Int? = null

    private var tabName: String? = null


    @BindView(R.id.v_square_home_bar)
    lateinit var v_square_home_bar: View

    /**
     * 聚焦到话题页面
     */
    @BindView(R.id.tv_topic)
    lateinit var tv_topic: TextView

    /**
     * 广场 爱好圈 tab标签
     */
    @BindView(R.id.mi_square_home)
    lateinit var mi_square_home: MagicIndicator

    /**
     * 广场-爱好圈界面ViewPager对象
     */
    @BindView(R.id.vp_square_home)
    lateinit var vp_square_home: ViewPager

    /**
     * 跳转到搜索界面
     */
    @BindView(R.id.iv_search_square)
    lateinit var iv_search_square: ImageView

    override fun layoutId(): Int {
        return R.layout.fragment_square_home
    }

    override fun setup() {
        DaggerSquareHomeComponent
            .builder()
            .squareHomeModule(SquareHomeModule(this))
            .build()
            .inject(this)

        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {

        // The result is -1 when a bundle exists without the key, and null when there is no bundle
        // at all.
        tabIndex = arguments?.getInt("TAB_INDEX", -1)
        tabName = arguments?.getString("TAB_NAME")

        initStatusBar(v_square_home_bar)

        // Opens TopicActivity with TOPIC_INDEX set to 1.
        tv_topic.setOnClickListener {
            val intent = Intent(activity, TopicActivity::class.java)

            intent.putExtra("TOPIC_INDEX", 1)

            startActivity(intent)
        }

        // Positions matter: index 0 is the square tab and index 1 the hobby-circle tab, and title
        // views look up names by this position.
        squareHomeData.add(SquareHomeTabBean(0, "广场"))
        squareHomeData.add(SquareHomeTabBean(1, "爱好圈"))

        vp_square_home.adapter = squareHomeTabAdapter
        // The count is 2, so the page next to the current one is kept alive instead of being
        // destroyed on swipe.
        vp_square_home.offscreenPageLimit = squareHomeTabAdapter.count

        initMagicIndicator()

        // Taps go through NoDoubleClickListener's onNoDoubleClick. Search opens only for a
        // logged-in user; otherwise the login flow starts.
        iv_search_square.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                if (isLogin()) {
                    startActivity(Intent(activity, SearchPostAndUserActivity::class.java))
                } else {
                    toLogin()
                }
            }

        })
    }

    /**
     * 初始化 tab栏
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(requireContext())
        // In adjust mode the titles share the bar's width instead of scrolling. The pivot is the
        // fraction of the width where a selected title settles when the bar does scroll.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return squareHomeData.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val clipPagerTitleView = ColorFlipPagerTitleView(context)
                clipPagerTitleView.setText(squareHomeData[index].name)
                // Normal and selected colours are both mainBlack, so selection is shown by the
                // indicator line rather than by the text colour.
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.mainBlack))
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.mainBlack))
                clipPagerTitleView.setTextSize(18f)
                clipPagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Jumps straight to the page without a smooth scroll; ViewPagerHelper then
                        // moves the indicator.
                        vp_square_home.setCurrentItem(index, false)
                    }

                })
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY fixes the line at lineWidth (20dp) under each title rather than
                // sizing it to the text. The line is 2dp high with 3dp rounded ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then shrinks while a page is swiped.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_71AFFD
                    )
                )
                return indicator
            }
        }

        mi_square_home.navigator = commonNavigator

        ViewPagerHelper.bind(mi_square_home, vp_square_home)
    }

    /**
     * Tells BaseFrag that this fragment asks for event-bus registration.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}

/*
 * Builds a home screen from one RecyclerView in a five-column grid, whose rows are drawn by a
 * chain of delegates for banner, menu, titles, experts and consultants. initData and
 * pull-to-refresh both request the banner and the short expert list. The banner result becomes the
 * header item. The expert result resets the data rows to a title plus consultants and then
 * requests the type list, whose buttons, title and expert row are inserted at the front. Scrolling
 * fades the search bar background from transparent to white over 300 dp.
 */
package com.lorviza.psychological.ui.activity.main.x

import android.graphics.Color
import android.util.Log
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chen.mvvpmodule.autolayout.utils.DimenUtils
import com.chen.mvvpmodule.bean.ButtonModel
import com.gyf.immersionbar.ImmersionBar
import com.kevin.delegationadapter.DelegationAdapter
import com.kevin.delegationadapter.extras.span.SpanDelegationAdapter
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.BannerBean
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.common.base.BaseFragment
import com.lorviza.psychological.ui.activity.main.x.adapter.BannerAdapterDelegate
import com.lorviza.psychological.ui.activity.main.x.adapter.ConsultingAdapterDelegate
import com.lorviza.psychological.ui.activity.main.x.adapter.ExpertAdapterDelegate
import com.lorviza.psychological.ui.activity.main.x.adapter.MenuAdapterDelegate
import com.lorviza.psychological.ui.activity.main.x.adapter.TitleAdapterDelegate
import com.lorviza.psychological.ui.activity.main.x.adapter.bean.DelegateBannerData
import com.lorviza.psychological.ui.activity.main.x.adapter.bean.ExpertContenData
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

class HomeFragmentNew : BaseFragment<ConsultHomePresenter>(),
    com.scwang.smartrefresh.layout.listener.OnRefreshListener {


    override fun setPresenter(): ConsultHomePresenter? {
        return ConsultHomePresenter()
    }

    /**
     * Stays null until initRecyclerView runs, so any presenter callback that arrives earlier is
     * dropped by the safe calls.
     */
    private var delegationAdapter: DelegationAdapter? = null

    /**
     * The status bar becomes transparent with dark icons, and search_layout is padded below it so
     * the header can sit over the list.
     */
    fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(requireView().findViewById<LinearLayout>(R.id.search_layout))
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        initStatusBar()
        initRecyclerView()

    }

    override fun initData() {
        mPresenter?.getBanner()
        mPresenter?.getExpertSingleShortListForApp()
    }

    private fun initRecyclerView() {
        val layoutManager =
            GridLayoutManager(activity, 5)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        delegationAdapter = SpanDelegationAdapter()
        delegationAdapter?.apply {
            // Each addDelegate result is null-checked before the next delegate is chained on, one
            // delegate for each kind of row.
            addDelegate(BannerAdapterDelegate())?.addDelegate(MenuAdapterDelegate())
                ?.addDelegate(TitleAdapterDelegate())?.addDelegate(
                    ExpertAdapterDelegate(
                        childFragmentManager
                    )
                )
                ?.addDelegate(TitleAdapterDelegate())
                ?.addDelegate(ConsultingAdapterDelegate())
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = delegationAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 开始渐变颜色 的 距离
                val scollYDistance = getScollYDistance()
                // 完全变色的 距离
                val totalDistance = DimenUtils.dpToPx(300)
                Log.e("测试", "scollYDistance: $scollYDistance")
                // Example: if totalDistance is 300 dp in pixels and the header is 150 dp up, its
                // top is −150 dp, so alpha = 255 × 0.5 = 127; beyond 300 dp the product passes 255
                // and is clamped.
                var alpha = (255 * (Math.abs(scollYDistance).toDouble() / totalDistance)).toInt()
                // 数值越界问题的修复
                if (alpha > 255) {
                    alpha = 255
                }
                Log.e("测试", "scollYDistance: $scollYDistance;  alpha -> $alpha")
                requireView().findViewById<LinearLayout>(R.id.search_layout).setBackgroundColor(Color.argb(alpha, 255, 255, 255)) // 由于透明度不会影响到后面的内容，这里只需要更改头部布局的背景就行了
            }
        })
    }


    // 获取到 RecyclerView 滚动过的 距离
    fun getScollYDistance(): Int {
        // While position 0 is still attached, the top of its view gives the scroll offset, which
        // is negative once scrolled. After it leaves, 300 dp is returned so the bar stays fully
        // white. Any other layout manager gives 0.
        if (requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager != null && requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager is LinearLayoutManager) {
            val manager = requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager as GridLayoutManager
            val position = manager.findFirstVisibleItemPosition()
            val firstVisiableChildView = manager.findViewByPosition(position)
            if (position <= 0 && firstVisiableChildView != null) {
                return firstVisiableChildView.top
            }
            return DimenUtils.dpToPx(300)
        }
        return 0
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh spinner closes at once, and the two requests run again; their callbacks
        // rebuild the rows.
        refreshLayout.finishRefresh()
        mPresenter?.getBanner()
        mPresenter?.getExpertSingleShortListForApp()
    }

    fun onBannerSuccess(data: List<BannerBean>){
        val data1=DelegateBannerData()
        data1.setBanner(data)
        delegationAdapter?.headerItem = data1
    }
    /**
     * The type buttons go in first at position 0, then the 预约·咨询 title, then an ExpertContenData
     * built from the same list; with 4 buttons these take positions 0–3, 4 and 5.
     */
    fun onTypeSuccess(data: List<ButtonModel>){
        delegationAdapter?.addDataItems(0, data)
        val data1=ExpertContenData()
        data1.setTitles(data)
        delegationAdapter?.addDataItem(data.size, "预约·咨询")
        delegationAdapter?.addDataItem(data.size + 1, data1)
    }

    /**
     * Replaces all data rows with the 即时倾诉 title followed by the consultants. Only then does it
     * request the type list, so that list is fetched again each time experts arrive.
     */
    fun onExpertSingleDataSuccess(items: List<ConsultBean>) {
        mPresenter?.getHomeTypeList()
        delegationAdapter?.setDataItems(listOf("即时倾诉"))
        delegationAdapter?.addDataItems(items)
    }

    override fun layoutId()= R.layout.fragment_home_new_x
}

/*
 * Shows a list of psychological tests below a header view that holds an image banner and a
 * four-column grid of test categories, and pull-to-refresh reloads the list. initView builds the
 * header and both adapters, and initData and onResume ask the presenter for data. Results arrive
 * through the public on...Success methods, which fill the adapters, the banner and mTypeList.
 * Banner autoplay follows the lifecycle: it starts in onResume and stops in onStop. A category tap
 * can only open the full category screen after onTypeDataSuccess has stored mTypeList.
 */
package com.lorviza.psychological.ui.activity.test

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.BannerBean
import com.lorviza.psychological.bean.PsychologicalTestItemBean
import com.lorviza.psychological.bean.PsychologicalTestTypeItemBean
import com.lorviza.psychological.common.BannerImageLoader
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.Banner
import com.youth.banner.Transformer

class PsychologicalTestActivity :
    BaseActivity<PsychologicalTestPresenter>(), OnRefreshListener {
    override fun setPresenter(): PsychologicalTestPresenter {
        return PsychologicalTestPresenter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_psychological_test
    }

    /**
     * Holds the banner and the category grid, and every banner lookup goes through it, so all
     * banner calls are skipped while it is null.
     */
    private var headerView:View ? = null
    private var mHeaderAdapter: BaseAdapter<PsychologicalTestTypeItemBean> ? = null
    private var mAdapter: BaseAdapter<PsychologicalTestItemBean> ? = null
    /**
     * Its indices line up with the image list given to the banner, so a clicked banner position
     * maps straight back to its bean.
     */
    private var banners: List<BannerBean> ? = null

    private val sortItems = ArrayList<PsychologicalTestTypeItemBean>()
    override fun onResume() {
        super.onResume()
        headerView?.let {v->
            v.findViewById<Banner>(R.id.header_banner)?.let {
                it.startAutoPlay()
            }
        }

        // The list loads only when the adapter is missing or has no data, so coming back to the
        // screen keeps the current list. The let block yields Unit, so the elvis branch runs only
        // when mAdapter itself is null.
        mAdapter?.let {
            if (it.getData() == null || it.getData().isEmpty()) {
                mPresenter?.getGuessList(true)
            }

        }?:mPresenter?.getGuessList(true)
    }

    /**
     * Pairs with the startAutoPlay in onResume so the banner does not keep cycling while the
     * activity is stopped.
     */
    override fun onStop() {
        super.onStop()
        headerView?.let {v->
            v.findViewById<Banner>(R.id.header_banner)?.let {
                it.stopAutoPlay()
            }
        }
    }

    private var mTypeList:ArrayList<PsychologicalTestTypeItemBean>? = null

    override fun initView() {

        findViewById<ToolBarLayout>(R.id.toolbar).setLeftButtonOnClickListener(this);
        findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout).setOnRefreshListener(this)


        // Inflated before either adapter is built, because the grid adapter and the banner setup
        // both look up views inside it.
        headerView = layoutInflater.inflate(R.layout.header_psyc_test, null)
        headerView?.findViewById<RecyclerView>(R.id.header_recycler_view)?.layoutManager = GridLayoutManager(this@PsychologicalTestActivity, 4)
        headerView?.findViewById<Banner>(R.id.header_banner)?.setBannerAnimation(Transformer.Default)
        headerView?.findViewById<Banner>(R.id.header_banner)?.setImageLoader(BannerImageLoader())
        headerView?.findViewById<Banner>(R.id.header_banner)?.setDelayTime(3000)
        // centered indicator
        headerView?.findViewById<Banner>(R.id.header_banner)?.setIndicatorGravity(6)
        headerView?.findViewById<Banner>(R.id.header_banner)?.setOnBannerListener {
             // The click position indexes banners, and nothing happens if banners has not arrived
             // yet.
             banners?.get(it)?.jumpActivity(this)
        }

        headerView?.let { header ->
            mHeaderAdapter = object : BaseAdapter<PsychologicalTestTypeItemBean>(R.layout.item_test_menu, null, header.findViewById<RecyclerView>(R.id.header_recycler_view), false) {
                override fun bind(mViewHolder: ViewHolder, mData: PsychologicalTestTypeItemBean) {
                    MyApplication.getGlideManager().loadNet(mData.icon, mViewHolder.getView(R.id.menu_img))
                    mViewHolder.setText(R.id.menu_text,mData.title)
                }
            }
        }
        mHeaderAdapter?.setOnItemClickListener { adapter, view, position ->
            val testTypeItemBean = adapter.getItem(position) as PsychologicalTestTypeItemBean
            // mTypeList stays null until onTypeDataSuccess has run, so an early tap requests it again.
            if (mTypeList == null) {
                mPresenter?.getGuessTypeList(false)
            } else {
                // Passes the deduplicated category list together with the tapped category's id.
                AllPsychologicalTestActivity.start(this, mTypeList, testTypeItemBean.id)
            }
        }

        mAdapter = object : BaseAdapter<PsychologicalTestItemBean>(R.layout.item_psyc_test, null, findViewById(R.id.recycler_view)) {
            override fun bind(mViewHolder: ViewHolder, mData: PsychologicalTestItemBean) {
                MyApplication.getGlideManager().loadNet(mData.image_uri, mViewHolder.getView(R.id.item_img))
                // Price is a Double divided by 100 for display, so 1990.0 shows as ￥19.9. The
                // price view's visibility is then set from whether price is non-zero.
                mViewHolder.setText(R.id.item_title, mData.title)
                    .setText(R.id.item_desc, mData.description)
                    .setText(R.id.item_price, "￥${mData.price / 100}")
                    .setText(R.id.item_tag, mData.guess_group_name)
                    .setText(R.id.item_count, "${mData.total_join_count}已测")
                    .setGone(R.id.item_price, mData.price!=0.0)
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                // The cast is needed because getItem gives back an untyped item.
                it as PsychologicalTestItemBean
                PsychologicalTestDetailActivity.start(this, it.guess_id, it.guess_group_id, it.alias_id, it.is_priced, it.image_uri, it.description, it.tags)
            }

        }
    }

    /**
     * Three independent requests, whose results come back through onTypeDataSuccess,
     * onTypeMenuSuccess and, for the banner list, onBannerSuccess.
     */
    override fun initData() {
        mPresenter?.getGuessTypeList(false)
        mPresenter?.getGuessTypeMenu()
        mPresenter?.getModuleShortListByAppTypeIdAndFuncationTypeId(Constant.moduleTypeId[1])
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh indicator closes at once, before the new data arrives and whatever the
        // request's outcome.
        refreshLayout.finishRefresh()
        mPresenter?.getGuessList(true)
    }

    fun onDataSuccess(items: List<PsychologicalTestItemBean>?, refresh: Boolean) {
        // The header is attached only here, so the banner and the grid appear only once list data
        // has arrived. setNewData then replaces the whole list.
        mAdapter?.setHeaderView(headerView)
        mAdapter?.setNewData(items)
    }

    fun onTypeDataSuccess(items: java.util.ArrayList<PsychologicalTestTypeItemBean>?, startAct: Boolean, itemId:Int) {
        // Removes repeats with contains, which relies on the bean's equals: for example [A, B, A]
        // becomes [A, B]. A null items argument leaves mTypeList as an empty list rather than
        // null.
        val newData = ArrayList<PsychologicalTestTypeItemBean>()
        items?.let {
            for (it in items) {
                if (!newData.contains(it)) {
                    newData.add(it)
                }
            }
        }
        mTypeList = newData
    }

    fun onBannerSuccess(data: List<BannerBean>) {
        // Stored before the images are set so that click positions match from the first display.
        banners = data
        headerView?.let { v->
            v.findViewById<Banner>(R.id.header_banner)?.let { banner->
                val images = java.util.ArrayList<String>(data.size)
                data.forEach {
                    images.add(it.imageUrl)
                }
                banner.setImages(images)
            }
        }
        headerView?.let {v->
            v.findViewById<Banner>(R.id.header_banner)?.let {
                // start is called after setImages so the banner renders the newly supplied images.
                it.start()
            }
        }
    }

    fun onTypeMenuSuccess(items: java.util.ArrayList<PsychologicalTestTypeItemBean>?) {
        // Replaces the category grid's contents with the menu items.
        mHeaderAdapter?.setNewData(items)
    }
}

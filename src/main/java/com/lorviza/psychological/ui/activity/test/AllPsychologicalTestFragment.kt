/*
 * Shows one type's tests in a pull-to-refresh list and opens a test's detail screen when a row is
 * tapped. newInstence stores the type id in the fragment arguments. initData reads that id and
 * asks the presenter for that group's list, which returns through onDataSuccess. An empty or
 * missing result is replaced by DataHelper's default list, so the page never stays blank after a
 * response. Refresh repeats the same request, while load-more only closes its indicator.
 */
package com.lorviza.psychological.ui.activity.test

import android.os.Bundle
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.PsychologicalTestItemBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFragment
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.util.DataHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_psyc_test.*

class AllPsychologicalTestFragment : BaseFragment<AllPsychologicalTestFgPresenter>(), OnRefreshLoadMoreListener {

    private var mPageId: String? = null
    // Built on the first empty response and reused for every later one.
    val defaultTestList by lazy {
        DataHelper.getDefaultTestList()
    }

    private var mAdapter: BaseAdapter<PsychologicalTestItemBean>? = null

    override fun layoutId(): Int  = R.layout.fragment_psyc_test

    companion object{
        fun newInstence(id: String?) = AllPsychologicalTestFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read back in initData.
                putString("INTENT_ID",id)
            }
        }
    }


    override fun setPresenter(): AllPsychologicalTestFgPresenter?  = AllPsychologicalTestFgPresenter()

    override fun initView() {
        smartrefreshlayout.setOnRefreshLoadMoreListener(this)

        // Starts with no data and is tied to recycler_view; rows arrive only through setNewData.
        mAdapter = object : BaseAdapter<PsychologicalTestItemBean>(R.layout.item_psyc_test, null, recycler_view){

            override fun bind(holder: ViewHolder, item: PsychologicalTestItemBean) {
                MyApplication.getGlideManager().loadNet(item.image_uri, holder.getView(R.id.item_img))
                // The price is shown in hundredths, so a price of 1990.0 is rendered as "￥19.9".
                holder.setText(R.id.item_title,item.title)
                    .setText(R.id.item_desc,item.description)
                    .setText(R.id.item_price,"￥${item.price.div(100)}")
                    .setText(R.id.item_tag,item.guess_group_name)
                    .setText(R.id.item_count,"${item.total_join_count}已测")
                    .setGone(R.id.item_price, item.price != 0.0)
            }

        }

        mAdapter?.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as PsychologicalTestItemBean?)?.run {
                PsychologicalTestDetailActivity.start(activity, this.guess_id,
                    this.guess_group_id, this.alias_id, this.is_priced, this.image_uri, this.description, this.tags)
            }

        }
    }

    override fun initData() {
        arguments?.run {
            mPageId = getString("INTENT_ID")
        }

        mPresenter?.getGuessList(mPageId)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The indicator is closed at once, without waiting for the new data to arrive.
        refreshLayout.finishRefresh()
        mPresenter?.getGuessList(mPageId)
    }

    fun onDataSuccess(items: List<PsychologicalTestItemBean>?) {
        // An empty list is treated the same as null and also falls back to the default list.
        if(!items.isNullOrEmpty()){
            mAdapter?.setNewData(items)
        }else{
            mAdapter?.setNewData(defaultTestList)
        }

    }
}

/*
 * Shows one tab of evaluation orders in a refreshable list, with the tab picked by the index that
 * newInstence stores in the arguments. initView reads that index and builds one of two row
 * binders. Index 0 shows order rows with an evaluate button that opens EvaluatePublashActivity,
 * and any other index shows written reviews. Every load asks EvaluateFgPresenter with that index,
 * and onDataSuccess replaces or extends the rows. initView reads the fragment's view with view!!,
 * so it must run after the view exists.
 */
package com.lorviza.psychological.ui.activity.user.x

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.EvaluateItemBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFragment
import com.lorviza.psychological.coom.MyApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class EvaluateFragment : BaseFragment<EvaluateFgPresenter>(), OnRefreshLoadMoreListener {
    private var mIndex: Int = 0
    private var mAdapter: BaseAdapter<EvaluateItemBean>? = null


    companion object {
        /**
         * initView reads the index back under the same "INTENT_INDEX" key; a fragment built
         * without this factory has no arguments and falls back to index 0.
         */
        fun newInstence(index: Int): EvaluateFragment {
            val data = Bundle()
            data.putInt("INTENT_INDEX", index)
            val fragment = EvaluateFragment()
            fragment.arguments = data
            return fragment
        }
    }

    override fun setPresenter(): EvaluateFgPresenter {
        return EvaluateFgPresenter()
    }

    override fun initView() {
        mIndex = if (arguments != null) {
            arguments!!.getInt("INTENT_INDEX", 0)
        } else {
            0
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout).setOnRefreshLoadMoreListener(this)
        if (mIndex == 0) {
            // Only this binder registers item_evaluate_btn as a child click, so the listener below
            // can only fire for index 0 rows.
            mAdapter = object : BaseAdapter<EvaluateItemBean>(R.layout.item_evalute_nor, null, view!!.findViewById<RecyclerView>(R.id.recycler_view)) {
                override fun bind(holder: ViewHolder, item: EvaluateItemBean) {
                    MyApplication.getGlideManager().loadNet(item.ExpertHeadImageUrl, holder.getView<ImageView>(R.id.item_evaluate_expert_header_img))
                    holder.setText(R.id.item_evalutae_content, item.ProductName)
                            .setText(R.id.item_evalutae_time, "购买时长：${item.DurationText}")
                            .setText(R.id.item_evalutae_use_time, "首次咨询时间：${item.FirstStartDate}")
                            .setText(R.id.item_evalutae_count, "共${item.BuyCount}件")
                            .setText(R.id.item_evalutae_total_money, item.TotalAmount)
                            .addOnClickListener(R.id.item_evaluate_btn)
                }
            }
        } else {
            mAdapter = object : BaseAdapter<EvaluateItemBean>(R.layout.item_evalute, null, view!!.findViewById<RecyclerView>(R.id.recycler_view)) {
                override fun bind(holder: ViewHolder, item: EvaluateItemBean) {
                    MyApplication.getGlideManager().loadNet(item.ExpertHeadImageUrl, holder.getView<ImageView>(R.id.item_evaluate_expert_header_img))
                    // Review rows add date, reviewer name and text; the like count is hidden when
                    // it is 0 or less, e.g. 0 hides it and 3 shows "点赞3".
                    holder.setText(R.id.item_evaluate_date, item.ReviewDate)
                            .setText(R.id.item_evaluate_user_name, item.ReviewName)
                            .setText(R.id.item_evalutae_content, item.ReviewContent)
                            .setText(R.id.item_evalutae_time, "购买时长：${item.DurationText}")
                            .setText(R.id.item_evalutae_use_time, "首次咨询时间：${item.FirstStartDate}")
                            .setText(R.id.item_evalutae_count, "共${item.BuyCount}件")
                            .setText(R.id.item_evaluate_praise_count, "点赞${item.ReviewLikedCount}")
                            .setVisible(R.id.item_evaluate_praise_count, item.ReviewLikedCount > 0)
                            .setText(R.id.item_evalutae_total_money, item.TotalAmount)
                }
            }
        }
        mAdapter?.setEmtyView(R.layout.empty_evaluate)
        // The item is cast as nullable, so a position with no item is ignored; the order's Id
        // becomes the order whose details EvaluatePublashActivity loads.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as EvaluateItemBean?
            if (data != null) {
                when (view.id) {
                    R.id.item_evaluate_btn -> {
                        EvaluatePublashActivity.start(activity, data.Id)
                    }
                }
            }
        }
    }

    override fun initData() {
        // The second argument is true here, in onRefresh and in upDateFragment, and false only in
        // onLoadMore.
        mPresenter?.getExpertEvaluateOrderList(mIndex, true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh indicator is closed at once, before the request is made, not when the data
        // arrives.
        refreshLayout.finishRefresh()
        mPresenter?.getExpertEvaluateOrderList(mIndex, true)
    }

    override fun clearAdapter() {
        mAdapter?.clearData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
        mPresenter?.getExpertEvaluateOrderList(mIndex, false)
    }

    fun onDataSuccess(refresh: Boolean, items: List<EvaluateItemBean>) {
        // With refresh true the rows are replaced, otherwise appended: a first page of 10 followed
        // by a load-more page of 10 gives 20 rows.
        if (refresh) {
            mAdapter?.setNewData(items)
        } else {
            mAdapter?.addData(items)
        }
    }

    override fun upDateFragment(isUpdate: Boolean): Boolean {
        if (isUpdate) {
            // Reloads only when isUpdate is true; the base result is returned either way.
            mPresenter?.getExpertEvaluateOrderList(mIndex, true, false)
        }
        return super.upDateFragment(isUpdate)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_evaluate
    }
}

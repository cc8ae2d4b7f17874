/*
 * Shows one category's article list inside ArticleActivity. newInstence stores a type value and
 * tab index in the arguments. initData loads at once only for index 0; other tabs load when
 * upDateFragment is called with an update request or while their list is empty. Each request reads
 * the current keyword from the host ArticleActivity. Results come back through onDataSuccess,
 * which replaces the list on refresh and appends on load-more. Tapping a row opens
 * ArticleDetailActivity for that article.
 */
package com.lorviza.psychological.ui.activity.article.x

import android.os.Bundle
import android.widget.ImageView
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ArticleItemBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.adapter.decoration.LinearDecoration
import com.lorviza.psychological.common.base.BaseFragment
import com.lorviza.psychological.coom.MyApplication
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_article.*

class ArticleFragment : BaseFragment<ArticleFgPresenter>(), OnRefreshLoadMoreListener {
    companion object {
        /**
         * Keeping the values in arguments lets them survive fragment recreation; typeValue may be
         * null.
         */
        fun newInstence(typeValue : String? ,index : Int): BaseFragment<*>{
            val fragment = ArticleFragment()
            val bundle = Bundle()
            bundle.putString("INTENT_TYPE",typeValue)
            bundle.putInt("INTENT_INDEX",index)
            fragment.arguments = bundle
            return fragment
        }
    }
    // Category id passed to the presenter as a filter. When null, upDateFragment skips reloading.
    private var mTypeValue : String? = null
    override fun layoutId(): Int = R.layout.fragment_article
    override fun setPresenter(): ArticleFgPresenter  = ArticleFgPresenter()
    private var mAdapter: BaseAdapter<ArticleItemBean>? = null
    override fun initData() {
        mTypeValue = arguments?.getString("INTENT_TYPE")
        // The -1 default keeps a missing index from being taken as the first tab.
        val index = arguments?.getInt("INTENT_INDEX",-1)
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // ArticleActivity. The same cast appears in every load path.
        val keyword = (activity as ArticleActivity).getParcelable() as String?
        if(index != null && index == 0) mPresenter?.getArticleCategoryList(true,mTypeValue,keyword)
    }

    override fun initView() {
        smartRefresh.setOnRefreshLoadMoreListener(this)
        recyclerView.addItemDecoration(LinearDecoration())
        // The adapter starts with no data and is attached to recyclerView; rows come only from
        // onDataSuccess.
        mAdapter = object : BaseAdapter<ArticleItemBean>(R.layout.item_article,null, recyclerView){
            override fun bind(holder: ViewHolder, item: ArticleItemBean) {
                val ivImg1 = holder.getView<ImageView>(R.id.iv_img1)
                val ivImg2 = holder.getView<ImageView>(R.id.iv_img2)
                val ivImg3 = holder.getView<ImageView>(R.id.iv_img3)
                val ivImg11 = holder.getView<ImageView>(R.id.iv_img11)
                val itemFileList = item.FileList
                holder.setText(R.id.item_content,item.Name)
                    .setText(R.id.item_author,item.CreatedByName)
                    .setText(R.id.item_reading_count,item.ReadCount.toString() + "次")
                    .setGone(R.id.is_hot_view,item.IsHot)
                    .setGone(R.id.is_top_view,item.IsTop)
                    .setGone(R.id.linearLayout_img,itemFileList?.size?:0 > 1)
                    .setGone(R.id.block_view,itemFileList?.size?:0  <= 1)
                    .setGone(R.id.iv_img11,itemFileList?.size?:0  <= 1)
                // A single image loads into iv_img11. With several images, the first three fill
                // the row, unused row slots are cleared, and files past the third are not shown.
                val multi = (itemFileList?.size ?: 0) > 1
                // Clearing the second and third row slots first keeps a recycled row from showing
                // a previous item's images when the new item has only two files.
                if (multi) { ivImg2.setImageDrawable(null); ivImg3.setImageDrawable(null) }
                // Example with five files: indices 0–2 shift to branches 1–3 (iv_img1 to iv_img3),
                // while 3 and 4 shift to 4 and 5, which match no branch.
                itemFileList?.forEachIndexed { index, imgUrl ->
                    when(if (multi) index + 1 else index){
                        0 -> MyApplication.getGlideManager().loadNet(imgUrl,ivImg11)
                        1 -> MyApplication.getGlideManager().loadNet(imgUrl,ivImg1)
                        2 -> MyApplication.getGlideManager().loadNet(imgUrl,ivImg2)
                        3 -> MyApplication.getGlideManager().loadNet(imgUrl,ivImg3)
                    }
                }
            }
        }
        // A null item at the tapped position is ignored.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ArticleItemBean?
            item?.let {
                ArticleDetailActivity.start(activity, it.Id)
            }
        }
    }


    // Called by the presenter only with a non-empty list. Refresh replaces the adapter data;
    // load-more appends to it.
    fun onDataSuccess(refresh: Boolean, items: List<ArticleItemBean>) {
        if(refresh){
            mAdapter?.setNewData(items)
        }else{
            mAdapter?.addData(items)
        }
    }

    // Called by the presenter when a refresh returns no items.
    override fun clearAdapter() {
        mAdapter?.clearData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The loading indicator is dismissed before the request is sent, not when its response
        // arrives.
        refreshLayout.finishLoadMore()
        val keyword = (activity as ArticleActivity).getParcelable() as String?
        mPresenter?.getArticleCategoryList(false,mTypeValue,keyword)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // As in onLoadMore, the indicator stops at once, and the request asks for page 1.
        refreshLayout.finishRefresh()
        val keyword = (activity as ArticleActivity).getParcelable() as String?
        mPresenter?.getArticleCategoryList(true,mTypeValue,keyword)
    }

    override fun upDateFragment(isUpdate: Boolean): Boolean {
        // Reloads when forced or when the list is empty, but only if a type value exists. Both
        // branches return the base class result.
        if(isUpdate || mAdapter?.data?.size == 0){
            if(mTypeValue != null){
                val keyword = (activity as ArticleActivity).getParcelable() as String?
                mPresenter?.getArticleCategoryList(true,mTypeValue,keyword)
                return super.upDateFragment(isUpdate)
            }
        }
        return super.upDateFragment(isUpdate)
    }
}

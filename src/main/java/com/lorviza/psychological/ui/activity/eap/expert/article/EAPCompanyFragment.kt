/*
 * Shows a company's articles of one type in a pull-to-refresh list. setup injects the presenter
 * and business object through Dagger and links them. init reads the fragment arguments, builds the
 * adapter and asks for the first page. Pull-down and pull-up call the presenter with isRefresh
 * true or false. The presenter answers through onDataSuccess, which replaces or extends the
 * adapter's data. The type and company id come from the arguments that newInstence sets; without
 * them no request is made.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ArticleItemBean
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.adapter.decoration.LinearDecoration
import com.lorviza.psychological.common.base.BaseFrag
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject

class EAPCompanyFragment : BaseFrag(),
    EAPCompanyFgContract.View, OnRefreshLoadMoreListener {

    @JvmField
    @Inject
    var presenter: EAPCompanyFgPresenter? = null

    @JvmField
    @Inject
    var biz : EAPCompanyFgBiz? = null

    /**
     * These four are filled from the fragment arguments in init, under the keys that newInstence
     * writes.
     */
    private var mTypeValue : String? = null
    private var index : Int? = null
    private var companyId : String? = null
    private var articleType : String? = null

    private var mAdapter : BaseAdapter<ArticleItemBean>? = null

    @BindView(R.id.classicsfooter)
    lateinit var classicsFooter : ClassicsFooter

    override fun layoutId(): Int =R.layout.fragment_eap_article

    /**
     * Injection must come before setBiz. Otherwise both fields are still null and the presenter
     * has no business object to load with.
     */
    override fun setup() {
        DaggerEAPCompanyFgComponent.builder()
            .eAPCompanyFragModule(EAPCompanyFragModule(this))
            .build()
            .inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {

        // The fragment itself handles both pull-down refresh and pull-up load-more.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).apply {
            setOnRefreshLoadMoreListener(this@EAPCompanyFragment)
            setOnRefreshListener(this@EAPCompanyFragment)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(LinearDecoration())
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Starts with no data; the first response fills it through setNewData.
        val adapter = object : BaseAdapter<ArticleItemBean>(R.layout.item_article, null, recyclerView){
            override fun bind(holder: ViewHolder, item: ArticleItemBean) {

                val imageView1 = holder.getView<ImageView>(R.id.iv_img1)
                val imageView2 = holder.getView<ImageView>(R.id.iv_img2)
                val imageView3 = holder.getView<ImageView>(R.id.iv_img3)
                val imageView11 = holder.getView<ImageView>(R.id.iv_img11)
                // Image file entries of the article. Their count decides which image layout is
                // shown.
                val list = item.FileList
                holder.setText(R.id.item_content, item.Name)
                    .setText(R.id.item_author, item.CreatedByName)
                    .setText(R.id.item_reading_count, "${item.ReadCount}次")
                    .setGone(R.id.is_hot_view, item.IsHot)
                    .setGone(R.id.is_top_view, item.IsTop)
                    .setGone(R.id.linearLayout_img, (list?.size ?: 0) > 1)
                    .setGone(R.id.block_view, (list?.size ?: 0) <= 1)
                    .setGone(R.id.iv_img11, (list?.size ?: 0) <= 1)

                // A single file goes to the single-image view; with two or more, files 0 to 2 go to
                // the three-image row. Any further files are not shown.
                imageView1.setImageDrawable(null)
                imageView2.setImageDrawable(null)
                imageView3.setImageDrawable(null)
                // Example: with four files inRow is true and the slots become 1 to 4, so the
                // fourth file gets slot 4, which no branch loads. With one file inRow is false,
                // and slot 0 sends it to the single-image view.
                val inRow = (list?.size ?: 0) > 1
                list?.forEachIndexed { index, entry ->
                    when (if (inRow) index + 1 else index) {
                        0 -> MyApplication.getGlideManager().loadNet(entry, imageView11)
                        1 -> MyApplication.getGlideManager().loadNet(entry, imageView1)
                        2 -> MyApplication.getGlideManager().loadNet(entry, imageView2)
                        3 -> MyApplication.getGlideManager().loadNet(entry, imageView3)
                    }
                }
            }
        }

        mAdapter = adapter

        // Opens the detail screen with the clicked article's id. A position with no item does
        // nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            val articleItemBean = adapter.getItem(position) as ArticleItemBean?
            articleItemBean?.let {
                EAPArticleDetailActivity.start(activity, articleItemBean.Id)
            }

        }

        articleType = arguments?.getString("EAP_COMPANY_ARTICLE_TYPE")
        mTypeValue = arguments?.getString("INTENT_TYPE")
        companyId = arguments?.getString("EAP_COMPANY_ID")
        // Defaults to -1 when the argument is missing.
        index = arguments?.getInt("INTENT_INDEX", -1)
        // Only the activity and periodical types load anything. Any other type, or a null company
        // id, leaves the list empty. Both branches pass the category from the arguments and an
        // empty keyword, which the presenter leaves out of the query.
        if (articleType == EAPCompanyArticleType.ACTIVITY.value){
            companyId?.let {
                presenter?.getArticleCategoryList(true, mTypeValue, "", EAPCompanyArticleType.ACTIVITY.value, it)
            }
        }else if (articleType == EAPCompanyArticleType.PERIODICAL.value){
            companyId?.let {
                presenter?.getArticleCategoryList(true, mTypeValue, "", EAPCompanyArticleType.PERIODICAL.value, it)
            }
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The footer is closed right away, before the request, so its state does not depend on the
        // response.
        refreshLayout.finishLoadMore()
        if (articleType == EAPCompanyArticleType.ACTIVITY.value){
            companyId?.let {
                presenter?.getArticleCategoryList(false, mTypeValue, "", EAPCompanyArticleType.ACTIVITY.value, it)
            }
        }else if (articleType == EAPCompanyArticleType.PERIODICAL.value){
            companyId?.let {
                presenter?.getArticleCategoryList(false, mTypeValue, "", EAPCompanyArticleType.PERIODICAL.value, it)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The header is closed right away as well. The list is then replaced when the first page
        // arrives.
        refreshLayout.finishRefresh()
        if (articleType == EAPCompanyArticleType.ACTIVITY.value){
            companyId?.let {
                presenter?.getArticleCategoryList(true, mTypeValue, "", EAPCompanyArticleType.ACTIVITY.value, it)
            }
        }else if (articleType == EAPCompanyArticleType.PERIODICAL.value){
            companyId?.let {
                presenter?.getArticleCategoryList(true, mTypeValue, "", EAPCompanyArticleType.PERIODICAL.value, it)
            }
        }
    }

    /**
     * On refresh the list is replaced even when items is null or empty, which clears it. On
     * load-more only a non-null list is appended.
     */
    override fun onDataSuccess(isRefresh: Boolean, items: MutableList<ArticleItemBean>?) {
        if (isRefresh){
            mAdapter?.setNewData(items)
        }else{
            if (items != null){
                mAdapter?.addData(items)
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    companion object{
        /**
         * Stores the arguments that init reads back. The company id is also written to the error
         * log.
         */
        fun newInstence(typeValue: String?, index: Int, articleType : String, companyId: String? ): EAPCompanyFragment {
            val fragment = EAPCompanyFragment()
            val bundle = Bundle()
            bundle.putString("INTENT_TYPE", typeValue)
            bundle.putInt("INTENT_INDEX", index)
            bundle.putString("EAP_COMPANY_ARTICLE_TYPE", articleType)
            Log.e("EAPCompanyFragment", companyId.toString())
            bundle.putString("EAP_COMPANY_ID", companyId)
            fragment.arguments = bundle
            return fragment
        }
    }

}

/*
 * Lists a company's consultants and loads further pages when the list is pulled past its end.
 * setup injects the presenter and the biz and links them. init reads the filters from the
 * arguments, builds the row adapter and asks for the first page. The presenter answers through
 * onDataSuccess, which replaces the rows on a refresh and appends them otherwise. Tapping a row or
 * its info area opens that consultant's details, passing the company id.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.widget.flowlayout.FlowLayout
import com.chen.mvvpmodule.widget.flowlayout.TagAdapter
import com.chen.mvvpmodule.widget.flowlayout.TagFlowLayout
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity
import com.lorviza.psychological.util.NumberUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import javax.inject.Inject

class EAPExpertFragment : BaseFrag(), EAPExpertFgContract.View, OnLoadMoreListener {


    @JvmField
    @Inject
    var biz: EAPExpertFgBiz? = null
    @JvmField
    @Inject
    var presenter: EAPExpertFgPresenter? = null
    private var mTypeId: String? = null
    var mCompanyId: String? = null
    @BindView(R.id.srl_eap_expert_list)
    lateinit var srl_eap_expert_list: SmartRefreshLayout
    @BindView(R.id.rv_eap_expert_list)
    lateinit var rv_eap_expert_list: RecyclerView
    @BindView(R.id.classicsfooter)
    lateinit var classicsFooter: ClassicsFooter
    private var mAdapter: BaseAdapter<ConsultBean>? = null
    private var childId = 0


    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_eap_expert_list
    }

    override fun setup() {
        DaggerEAPExpertFragComponent.builder()
                .eAPExpertFragModule(EAPExpertFragModule(this))
                .build()
                .inject(this)
        // Must run after inject, because the presenter has no biz until it is set here and cannot
        // send any request before that.
        presenter?.setBiz(biz)
    }

    override fun init(view: android.view.View, savedInstanceState: Bundle?) {
        // getInstance never puts INTENT_ID, so for fragments made there the category filter is
        // null.
        mTypeId = arguments?.getString("INTENT_ID")
        mCompanyId = arguments?.getString("EAP_EXPERT_COMPANY_ID")
        rv_eap_expert_list.layoutManager = LinearLayoutManager(context)
        mAdapter = object : BaseAdapter<ConsultBean>(R.layout.item_eap_expert_list, null, rv_eap_expert_list) {

            override fun bind(holder: ViewHolder, item: ConsultBean) {
                // Wraps both numbers in font tags so that Html.fromHtml shows them in dark grey
                // after their labels.
                val str = "咨询次数<font color=#222222> ${item.consultCount}</font>	服务时长<font color=#222222> ${item.serviceLength.toInt()}</font>小时"
                val fromHtml = Html.fromHtml(str)

                // Joins province and city with a middle dot, or uses whichever one is present. For
                // example, an empty province with city X gives X, and both empty gives null.
                val address = when {
                    TextUtils.isEmpty(item.provinceCodeName) && TextUtils.isEmpty(item.cityCodeName) -> null
                    TextUtils.isEmpty(item.provinceCodeName) -> item.cityCodeName
                    TextUtils.isEmpty(item.cityCodeName) -> item.provinceCodeName
                    else -> "${item.provinceCodeName} · ${item.cityCodeName}"
                }

                holder.setText(R.id.item_home_consult_name, item.name)
                        .setText(R.id.item_home_consult_price, NumberUtil.format(item.minPrice, NumberUtil.PATTERN_DOUBLE))
                        .setText(R.id.item_home_consult_number, fromHtml)
                        .setText(R.id.item_home_consult_city, address)
                        .setText(R.id.item_certificate_name, item.certificateName)
                val flowLayout = holder.getView<TagFlowLayout>(R.id.item_home_consult_tag)
                // A new tag adapter is set on every bind, so a recycled row shows only this item's
                // categories. Each tag inflates its own TextView.
                flowLayout.adapter = object : TagAdapter<String>(item.consultCategoryList){
                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                        val inflate = LayoutInflater.from(mContext).inflate(R.layout.consult_tag_layout, null)
                        (inflate as TextView).text = t
                        return inflate
                    }

                }
                val imageView = holder.getView<ImageView>(R.id.item_home_consult_image)
                MyApplication.getGlideManager().loadNet(item.headImageUrl, imageView)
                // The start button gets a listener that does nothing, so taps on it do not open
                // the details screen.
                holder.setOnClickListener(R.id.item_home_consult_start) { }
                holder.setOnClickListener(R.id.layout_consult_info) {
                    ConsultDetailsActivity.start(activity, item.id, mCompanyId)
                }
            }
        }
        // Taps on the whole row also open the details screen. getItem may return null, so the cast
        // is nullable and a null item is ignored.
        mAdapter?.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i) as ConsultBean?
            if (item != null) {
                ConsultDetailsActivity.start(activity, item.id, mCompanyId)
            }
        }
        srl_eap_expert_list.setOnLoadMoreListener(this)
        presenter?.getExpertShortListForApp(true, "", mTypeId, mCompanyId)
        // The footer stays hidden, so loading more pages shows no indicator.
        classicsFooter.visibility = android.view.View.GONE
    }

    override fun onDataSuccess(isRefresh: Boolean, items: List<ConsultBean>?) {
        if (isRefresh) {
            // On a refresh the items are passed on as they are, null included. Later pages are
            // appended only when the list is not null.
            mAdapter?.setNewData(items)
        } else items?.let { mAdapter?.addData(it) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        // Ends the load-more state right away without waiting for the request, so the layout never
        // shows a failed page.
        refreshLayout?.finishLoadMore()
        presenter?.getExpertShortListForApp(false, "", mTypeId, mCompanyId)
    }

    companion object {
        /**
         * Stores the id under EAP_EXPERT_COMPANY_ID, which init reads back into mCompanyId and
         * passes to every request and details screen.
         */
        fun getInstance(id: String?): EAPExpertFragment {
            val eapFragment = EAPExpertFragment()
            val bundle = Bundle()
            bundle.putString("EAP_EXPERT_COMPANY_ID", id)
            eapFragment.arguments = bundle
            return eapFragment
        }
    }
}

/*
 * Shows the consultants of one type id in a list that grows page by page. newInstence puts the id
 * and an index into the arguments, and initData reads the id back. initView builds an adapter that
 * turns each ConsultBean into a card. upDateFragment requests the first page only while the list
 * is empty, and onLoadMore requests further pages. Both results arrive in onDataSuccess, which
 * replaces the list on refresh and appends to it otherwise.
 */
package com.lorviza.psychological.ui.activity.main.x

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chen.mvvpmodule.widget.flowlayout.FlowLayout
import com.chen.mvvpmodule.widget.flowlayout.TagAdapter
import com.chen.mvvpmodule.widget.flowlayout.TagFlowLayout
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFragment
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity
import com.lorviza.psychological.util.NumberUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class HomeChildFragment : BaseFragment<HomeChildFgPresenter>(),OnLoadMoreListener {
    companion object{
        /**
         * initData reads these values back from the keys INTENT_ID and INTENT_INDEX; a null s is
         * stored as is, so mTypeId stays null.
         */
        fun newInstence(s :String?,index:Int):HomeChildFragment{
            val frag = HomeChildFragment()
            val bundle = Bundle()
            bundle.putString("INTENT_ID",s)
            bundle.putInt("INTENT_INDEX",index)
            frag.arguments =  bundle
            return frag
        }
    }
    private var mAdapter: BaseAdapter<ConsultBean>? = null
    /**
     * Every getData call sends this type id, so each child fragment asks only for its own type.
     */
    private var mTypeId: String? = null

    override fun setPresenter(): HomeChildFgPresenter? {
        return HomeChildFgPresenter()
    }

    override fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout).setEnableScrollContentWhenRefreshed(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout).setOnLoadMoreListener(this)
        // The adapter starts with no data, so rows appear only once onDataSuccess hands it a page.
        mAdapter = object :BaseAdapter<ConsultBean>(R.layout.item_home_consult_home,null,requireView().findViewById<RecyclerView>(R.id.recycler_view)){
            override fun bind(holder: ViewHolder, item: ConsultBean) {
                // toInt truncates serviceLength, so 2.9 hours shows as 2.
                val number = Html.fromHtml("咨询次数<font color=#222222> ${item.consultCount}</font>\t服务时长<font color=#222222> ${item.serviceLength.toInt()}</font>小时")
                var city : String? = null
                // Both names present gives "province · city", one present gives just that one, and
                // both empty leaves the city text null; e.g. an empty province with city B shows
                // B.
                if (TextUtils.isEmpty(item.provinceCodeName)&&TextUtils.isEmpty(item.cityCodeName)){
                    city =null
                }else if (TextUtils.isEmpty(item.provinceCodeName)){
                    city= item.cityCodeName
                }else if (TextUtils.isEmpty(item.cityCodeName)){
                    city =item.provinceCodeName
                }else{
                    city=item.provinceCodeName+" · "+item.cityCodeName
                }
                holder.setText(R.id.item_home_consult_name,item.name) //名字
                    .setText(R.id.item_home_consult_price,NumberUtil.format(item.minPrice,NumberUtil.PATTERN_DOUBLE))  //价格
                    .setText(R.id.item_home_consult_number,number)      //服务次数
                    .setText(R.id.item_home_consult_city,city)          //地址
                val tag = holder.getView<TagFlowLayout>(R.id.item_home_consult_tag)
                // Each bind gives the tag layout a new adapter, which inflates one TextView for
                // each entry of consultCategoryList.
                tag.adapter = object :TagAdapter<String>(item.consultCategoryList){
                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                        val tagView=LayoutInflater.from(mContext).inflate(R.layout.consult_tag_layout,null)
                        val textView=tagView as TextView
                        textView.text=t
                        return textView
                    }
                }

                val imageView = holder.getView<ImageView>(R.id.item_home_consult_image)
                MyApplication.getGlideManager().loadNet(item.headImageUrl,imageView)
                holder.setOnClickListener(R.id.item_home_consult_start) { }
                holder.setOnClickListener(R.id.layout_consult_info) {
                    val intent=Intent(mContext, ConsultDetailsActivity::class.java)
                    intent.putExtra("dataString",item.id)
                    mContext.startActivity(intent)
                }
            }

        }
        // A click on the whole row opens the same details screen through
        // ConsultDetailsActivity.start; a null item at that position is ignored.
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as ConsultBean?
            if (item == null) return@setOnItemClickListener
            ConsultDetailsActivity.start(activity,item.id)
        }

    }

    override fun initData() {
        mTypeId = arguments?.getString("INTENT_ID")
        arguments?.getInt("INTENT_INDEX")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The load-more spinner closes at once instead of waiting for data, and the request passes
        // false as its refresh flag.
        refreshLayout.finishLoadMore()
        mPresenter?.getData(false,"",mTypeId)
    }

    /**
     * isRefresh true replaces the rows with items, even when items is null; false appends, and a
     * null page is then skipped.
     */
    fun onDataSuccess(isRefresh: Boolean, items: List<ConsultBean>?) {
        if (isRefresh){
            mAdapter?.setNewData(items)
        }else{
            if(items !=null){
                mAdapter?.addData(items)
            }
        }
    }

    override fun upDateFragment(isUpdate: Boolean): Boolean {
        // Loads only while the list is null or empty, so coming back to a tab that already has
        // rows does not fetch again.
        if (mAdapter?.data ==null|| mAdapter?.data!!.isEmpty()) {
            mPresenter?.getData(true,"",mTypeId)
        }
        return super.upDateFragment(isUpdate)
    }

    override fun layoutId()= R.layout.fragment_home_child
}

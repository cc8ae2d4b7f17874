/*
 * Screen that lists ConsultBean entries from DataHelper's default enterprise list under a title
 * and a header text, both passed as Intent extras by start. initView reads the extras and wires
 * the back button. initData builds a BaseAdapter on the RecyclerView that fills each row with the
 * name, certificate, consult count, location, category tags and head image. Tapping a row opens
 * ConsultDetailsActivity with that item's id. There is no presenter, so setPresenter returns null.
 */
package com.lorviza.psychological.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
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
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.common.base.BaseView
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity
import com.lorviza.psychological.util.DataHelper
import com.lorviza.psychological.widget.ToolBarLayout

/**
 * 企事业服务 / 即时倾诉：标题为 title，列表上方显示 name，列出服务机构
 */
class EnterpriseActivity : BaseActivity<BasePresenter<BaseView>>() {

    companion object {
        /**
         * A null context makes this a no-op; the keys TITLE and NAME must match the ones read in
         * initView.
         */
        fun start(context: Context?, title: String, name: String) {
            context?.startActivity(
                Intent(context, EnterpriseActivity::class.java)
                    .putExtra("TITLE", title)
                    .putExtra("NAME", name)
            )
        }
    }

    override fun setPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun layoutId(): Int {
        return R.layout.activity_enterprise
    }

    override fun initView() {
        val toolbar = findViewById<ToolBarLayout>(R.id.tl_enterprise)
        // A missing extra shows an empty title rather than passing null.
        toolbar.setTitle(intent.getStringExtra("TITLE") ?: "")
        toolbar.setLeftButtonOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_enterprise_name).text = intent.getStringExtra("NAME")
    }

    override fun initData() {
        val adapter = object : BaseAdapter<ConsultBean>(R.layout.item_home_consult_home, DataHelper.getDefaultEnterpriseList(),
            findViewById<RecyclerView>(R.id.rv_enterprise)) {
            override fun bind(holder: ViewHolder, item: ConsultBean) {
                // Joins province and city with a middle dot and drops empty or null parts: a null
                // province with city "X" gives just "X", and two empty parts give an empty string.
                val city = listOf(item.provinceCodeName, item.cityCodeName).filter { !TextUtils.isEmpty(it) }.joinToString(" · ")
                // The consult count is wrapped in a font tag so that only the number is drawn in
                // the darker color.
                holder.setText(R.id.item_home_consult_name, item.name)
                    .setText(R.id.item_home_consult_price, item.certificateName)
                    .setText(R.id.item_home_consult_number, Html.fromHtml("咨询次数<font color=#222222> ${item.consultCount}</font>"))
                    .setText(R.id.item_home_consult_city, city)
                val tag = holder.getView<TagFlowLayout>(R.id.item_home_consult_tag)
                // A new TagAdapter on every bind replaces the tags left over from the recycled
                // row's previous item.
                tag.adapter = object : TagAdapter<String>(item.consultCategoryList) {
                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                        // Inflated without a parent, so the layout params of the tag layout's root
                        // are dropped.
                        val textView = LayoutInflater.from(mContext).inflate(R.layout.consult_tag_layout, null) as TextView
                        textView.text = t
                        return textView
                    }
                }
                MyApplication.getGlideManager().loadNet(item.headImageUrl, holder.getView<ImageView>(R.id.item_home_consult_image))
            }
        }
        // getItem may yield null, and in that case the tap does nothing.
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            val item = baseAdapter.getItem(position) as ConsultBean?
            item?.let { ConsultDetailsActivity.start(this, it.id) }
        }
    }
}

/*
 * Drives the "my tests" screen: three tappable summary rows (viewed, liked, reports) that open the
 * history screen, and a list of the user's tests. Loading runs in two stages. initData asks the
 * presenter for the base data, and onMedoepaySuccess then stores the returned uid and starts four
 * requests. Each result comes back through its own callback, which updates either one row's count
 * or the list adapter. The adapter must already exist before onMyDataSuccess runs; otherwise the
 * safe call quietly drops the items.
 */
package com.lorviza.psychological.ui.activity.test

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chen.mvvpmodule.util.AccountHelper
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.MeforpsyBean
import com.lorviza.psychological.bean.PaperInfoBean
import com.lorviza.psychological.bean.PsychologicalTestItemBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.MyApplication
import kotlinx.android.synthetic.main.activity_psychological_test_mine.*

/**
 * 我的测试
 */
class PsychologicalTestMineActivity : BaseActivity<PsychologicalTestMinePresenter>() {

    override fun setPresenter(): PsychologicalTestMinePresenter {
        return PsychologicalTestMinePresenter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_psychological_test_mine
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)  //使用该属性必须指定状态栏颜色，不然状态栏透明，很难看
            .statusBarColor(R.color.color_298EFD)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    // Registers this activity as the click handler for the toolbar and all three rows, so every
    // tap is routed through onClick below.
    override fun initView() {
        toolbar.setLeftButtonOnClickListener(this)
        layout_item1.setOnClickListener(this)
        layout_item2.setOnClickListener(this)
        layout_item3.setOnClickListener(this)

        // "--" is a placeholder value shown until the matching count callback replaces it.
        setItemView(layout_item1, "查看", "--")
        setItemView(layout_item2, "喜欢", "--")
        setItemView(layout_item3, "报告", "--")

        // Starts with no data; onMyDataSuccess fills it later.
        mAdapter = object : BaseAdapter<PsychologicalTestItemBean>(R.layout.item_psyc_test, null, recycler_view) {
            override fun bind(holder: ViewHolder, item: PsychologicalTestItemBean) {
                val img = holder.getView(R.id.item_img) as ImageView
                MyApplication.getGlideManager().loadNet(item.image_uri, img)
                // Price is a Double divided by 100 for display, so 1990.0 shows as "￥19.9". The
                // count gets a suffix, so 12 shows as "12已测".
                holder.setText(R.id.item_title, item.title)
                    .setText(R.id.item_desc, item.description)
                    .setText(R.id.item_price, "￥${item.price / 100}")
                    .setText(R.id.item_tag, item.guess_group_name)
                    .setText(R.id.item_count, "${item.total_join_count}已测")
                    .setGone(R.id.item_price, item.price != 0.0)
            }
        }
        // The item is cast as nullable, so a missing item opens nothing; otherwise its ids and
        // display fields are passed to the detail screen.
        mAdapter?.setOnItemClickListener { adapter, v, position ->
            (adapter.getItem(position) as PsychologicalTestItemBean?)?.run {
                PsychologicalTestDetailActivity.start(this@PsychologicalTestMineActivity, guess_id, guess_group_id, alias_id, is_priced, image_uri, description, tags)
            }
        }
    }

    override fun initData() {
        mPresenter?.getMeforpsy()
    }

    // Finds the key and value TextViews inside the given row layout, so one method serves all
    // three rows.
    fun setItemView(view: View, key: String, value: String) {
        val title = view.findViewById<TextView>(R.id.layout_item_key)
        val desc = view.findViewById<TextView>(R.id.layout_item_value)
        setText(title, key)
        setText(desc, value)
    }

    // Calls the base handler first, then maps each row to the history screen with its mode
    // constant; any other id falls through untouched.
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.layout_item1 -> {
                PsychologicalTestHistoryActivity.start(this, PsychologicalTestHistoryActivity.LOOK)
            }
            R.id.layout_item2 -> {
                PsychologicalTestHistoryActivity.start(this, PsychologicalTestHistoryActivity.LIKE)
            }
            R.id.layout_item3 -> {
                PsychologicalTestHistoryActivity.start(this, PsychologicalTestHistoryActivity.REPORT)
            }
        }
    }

    // Null until initView assigns it, which is why every use goes through ?.
    private var mAdapter: BaseAdapter<PsychologicalTestItemBean>? = null

    //获取心理测试的基础数据
    fun onMedoepaySuccess(data: MeforpsyBean) {
        // The uid is saved before the four requests start. The requests are independent and may
        // finish in any order, because each callback writes only to its own view.
        AccountHelper.setPsychologicalTestUserId(data.uid)
        mPresenter?.getLikeGuessList(data.uid)
        mPresenter?.getLogGuessList(data.uid)
        mPresenter?.getMyGuessList(data.uid)
        mPresenter?.getReportList(data.uid)
    }

    //我的喜欢
    fun onLikeDataSuccess(items: List<PaperInfoBean.PsyReportDTO>?) {
        // A null list shows "0" and a 7-item list shows "7". The value is the size of the page
        // returned, which was requested with limit 30.
        setItemView(layout_item2, "喜欢", items?.size?.toString() ?: "0")
    }

    //查看记录
    fun onLogDataSuccess(items: List<PaperInfoBean.PsyReportDTO>?) {
        setItemView(layout_item1, "查看", items?.size?.toString() ?: "0")
    }

    //我的测试
    fun onMyDataSuccess(items: List<PsychologicalTestItemBean>?) {
        // Replaces the adapter's whole data set instead of appending to it.
        mAdapter?.setNewData(items)
    }

    //报告列表
    fun onReportListSuccess(items: List<PaperInfoBean.PsyReportDTO>?) {
        setItemView(layout_item3, "报告", items?.size?.toString() ?: "0")
    }
}

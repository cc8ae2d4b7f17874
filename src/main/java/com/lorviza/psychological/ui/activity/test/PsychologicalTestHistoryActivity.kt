/*
 * Shows one of three lists of psychological test entries (visited, liked or finished reports),
 * chosen by an integer extra passed to start. initView picks the row layout and click target for
 * that mode. initData and each pull-to-refresh then either fetch the user id through the presenter
 * first or, when an id is already stored, go straight to requestHttp. The presenter calls back
 * onMedoepaySuccess, which stores the id and requests the list, and onDataSuccess, which replaces
 * the adapter contents.
 */
package com.lorviza.psychological.ui.activity.test

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chen.mvvpmodule.util.AccountHelper
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.MeforpsyBean
import com.lorviza.psychological.bean.PaperInfoBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.Date

class PsychologicalTestHistoryActivity : BaseActivity<PsychologicalTestHistoryPresenter>(),OnRefreshListener {

    companion object {

        /**
         * These mode values travel in the "INTENT_INDEX" extra, and LOOK is the default both in
         * start and when the extra is missing.
         */
        val LOOK = 0 //浏览记录
        val LIKE = 1 //喜欢记录
        val REPORT = 2 //测试报告


        /**
         * With a null context the safe call skips startActivity, so nothing opens.
         */
        fun start(context: Context?, index: Int = LOOK) {
            context?.startActivity(Intent(context, PsychologicalTestHistoryActivity::class.java).putExtra("INTENT_INDEX", index))
        }
    }

    override fun layoutId(): Int = R.layout.activity_psychological_test_history

    override fun setPresenter(): PsychologicalTestHistoryPresenter? = PsychologicalTestHistoryPresenter()

    private var mAdapter: BaseAdapter<PaperInfoBean.PsyReportDTO>? = null

    /**
     * This stays null until initView reads the intent, and a null mode makes requestHttp take the
     * visited-list branch.
     */
    private var pageIndex: Int? = null

    override fun initView() {
        findViewById<ToolBarLayout>(R.id.toolbar).setLeftButtonOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout).setOnRefreshListener(this)
        pageIndex=intent.getIntExtra("INTENT_INDEX",LOOK)
        // LOOK and LIKE share one row layout, and any other value, not only REPORT, gets the
        // report layout.
        mAdapter = if (pageIndex == LOOK || pageIndex == LIKE) {
            object : BaseAdapter<PaperInfoBean.PsyReportDTO>(R.layout.item_psyc_test, null, findViewById(R.id.recycler_view)) {
                override fun bind(holder: ViewHolder, item: PaperInfoBean.PsyReportDTO) {
                    MyApplication.getGlideManager().loadNet(item.image_uri, holder.getView(R.id.item_img) as ImageView)
                    holder.setText(R.id.item_title, item.title)
                            .setText(R.id.item_desc, item.description)
                            .setText(R.id.item_price, if (item.price == 0.0) "免费" else "￥${item.price / 100}")
                            .setText(R.id.item_count, "开始测试")
                            .setVisible(R.id.item_tag, false)
                }
            }
        } else {
            object : BaseAdapter<PaperInfoBean.PsyReportDTO>(R.layout.item_psyc_test_report, null, findViewById(R.id.recycler_view)) {
                override fun bind(holder: ViewHolder, item: PaperInfoBean.PsyReportDTO) {
                    MyApplication.getGlideManager().loadNet(item.image_uri, holder.getView(R.id.item_img) as ImageView)
                    holder.setText(R.id.item_title, item.title)
                            .setText(R.id.item_tv_create_time, "完成时间：${DateUtils.format(Date(item.finish_time * 1000), "yyyy-MM-dd HH:mm:ss")}")
                            .setText(R.id.item_price, if (item.price == 0.0) "免费" else "￥${item.price / 100}")

                }
            }
        }

        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
            run {
                val item = adapter.getItem(i) as PaperInfoBean.PsyReportDTO?
                item?.also {
                    // The same mode check as the layout choice decides whether a tap opens the
                    // test detail screen or the result screen with the whole item.
                    if (pageIndex == LOOK || pageIndex == LIKE) {
                        PsychologicalTestDetailActivity.start(
                                this,
                                it.guess_id,
                                it.guess_group_id,
                                it.alias_id,
                                it.is_priced,
                                it.image_uri,
                                it.description,
                                it.tags)
                    } else {
                        PsychologicalTestResultActivity.start(this, null, it)
                    }

                }
            }
        }
    }

    override fun initData() {
        // A stored id of 0 counts as not yet known, so the id is fetched first and the list
        // request follows from onMedoepaySuccess.
        if (AccountHelper.getUser().getPsychologicalTestUserId() == 0L) {
            mPresenter?.getMeforpsy()
        } else {
            requestHttp(AccountHelper.getUser().getPsychologicalTestUserId())
        }
    }

    fun requestHttp(uid: Long?) {
        // Any value other than LIKE or REPORT, LOOK included, loads the visited list.
        if (pageIndex == LIKE) {
            mPresenter?.getLikeGuessList(uid)
        }else if (pageIndex == REPORT){
            mPresenter?.getReportList(uid)
        } else {
            mPresenter?.getLogGuessList(uid)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh indicator closes at once, before the request starts, so it does not wait for
        // the network result.
        refreshLayout.finishRefresh()
        if (AccountHelper.getUser().getPsychologicalTestUserId() == 0L) {
            mPresenter?.getMeforpsy()
        } else {
            requestHttp(AccountHelper.getUser().getPsychologicalTestUserId())
        }
    }


    fun onDataSuccess(items:List<PaperInfoBean.PsyReportDTO>?){
        mAdapter?.setNewData(items)
    }

    fun onMedoepaySuccess(data: MeforpsyBean){
        // Storing the id first lets later initData and onRefresh calls skip the id request.
        AccountHelper.setPsychologicalTestUserId(data.uid)
        requestHttp(data.uid)
    }
}

/*
 * Lists recommended consultants and lets the user send a test result to one of them. start puts
 * the guess id and result id into the intent as extras. initView reads them and wires up refresh
 * and the list adapter, then initData makes the first fetch through the presenter. The presenter's
 * callback onDataSuccess fills the adapter. Tapping an item asks for confirmation, and on confirm
 * the presenter receives a JSON body built from the item and the stored ids.
 */
package com.lorviza.psychological.ui.activity.test

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ConsultantItemBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.adapter.decoration.LinearDecoration
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.widget.CommonDialog
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @des  推荐咨询师
 */
class RecommendConsultantActivity : BaseActivity<RecommendConsultantPresenter>() {

    /**
     * Created in initView and null until then, so an onDataSuccess call that arrives earlier
     * changes nothing.
     */
    private var mAdapter: BaseAdapter<ConsultantItemBean>? = null
    private var guessId = 0
    /**
     * Nullable by type, but initView sets it from getIntExtra, which gives 0 when the extra is
     * absent.
     */
    private var userResultId: Int? = null

    companion object {
        fun start(context: Context?, guessId: Int?, userResultId: Int?) {
            context?.startActivity(
                Intent(context, RecommendConsultantActivity::class.java)
                    .putExtra("INTENT_ID", guessId)
                    .putExtra("INTENT_RESULT_ID", userResultId)
            )
        }
    }

    override fun setPresenter(): RecommendConsultantPresenter = RecommendConsultantPresenter()

    override fun layoutId(): Int = R.layout.activity_recommend_consultant

    override fun initView() {
        // Both ids fall back to 0 when the launching intent lacks the extra.
        guessId = intent.getIntExtra("INTENT_ID", 0)
        userResultId = intent.getIntExtra("INTENT_RESULT_ID", 0)

        findViewById<ToolBarLayout>(R.id.toolbar).setLeftButtonOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener {
            // Ends the refresh indicator at once instead of after the reload finishes. The list
            // changes later, when onDataSuccess arrives.
            it.finishRefresh()
            mPresenter?.getRecommendConsultant()
        }
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(LinearDecoration())
        // Starts with null data. Each row shows the consultant title and loads image_url into the
        // avatar view.
        mAdapter = object : BaseAdapter<ConsultantItemBean>(
            R.layout.item_user,
            null,
            findViewById<RecyclerView>(R.id.recyclerView)
        ) {
            override fun bind(holder: ViewHolder, item: ConsultantItemBean) {
                holder.setText(R.id.item_user_name, item.title)
                MyApplication.getGlideManager().loadNet(
                    item.image_url, holder.getView<View>(
                        R.id.item_user_avator
                    ) as ImageView
                )
            }

        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ConsultantItemBean?
            var dialog = CommonDialog(this)
            dialog.commonTitleDialog("提示", "是否将测试结果发送给${item?.title}？",
                "确定", "取消"
            ) {
                var jsonObject = JSONObject()
                jsonObject.put("theme_id", item?.id)
                jsonObject.put("theme_uid", item?.front_uid)
                // theme_from is always sent as an empty string. The item fields are null if the
                // adapter returns no item for the position.
                jsonObject.put("theme_from", "")
                jsonObject.put("guess_id", guessId)
                jsonObject.put("user_result_id", userResultId)
                mPresenter?.assignreport(jsonObject)
                // Dismissed as soon as the request is started, without waiting for its response.
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    override fun initData() {
        mPresenter?.getRecommendConsultant()
    }

    /**
     * Replaces the whole list, so a refresh shows only the items from the latest response.
     */
    fun onDataSuccess(data: List<ConsultantItemBean>?) {
        mAdapter?.setNewData(data)
    }
}

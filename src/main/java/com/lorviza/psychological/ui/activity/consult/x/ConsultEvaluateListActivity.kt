/*
 * Shows a paged list of reviews for one counselor, with a header that summarises the counselor and
 * offers two sort toggles. initView reads the ConsultDetailsBean from the intent, builds the
 * header and the row adapter, and wires all click and refresh listeners. initData, the sort
 * clicks, pull-to-refresh and load-more all ask the presenter for a page through
 * getExpertEvaluateList. onDataSuccess replaces the list when its refresh flag is true and appends
 * when it is false. Like taps send a shared ReviewLikeReq along with the row position, and
 * onSubmitEvaluateLike uses that position to patch the same row.
 */
package com.lorviza.psychological.ui.activity.consult.x

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chen.mvvpmodule.widget.SuperText.CircleImageView
import com.chen.mvvpmodule.widget.flowlayout.FlowLayout
import com.chen.mvvpmodule.widget.flowlayout.TagAdapter
import com.chen.mvvpmodule.widget.flowlayout.TagFlowLayout
import com.chen.mvvpmodule.widget.ratingbar.BaseRatingBar
import com.cyretix.consultant.work.ConsultEvaluateListPresenter
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ConsultDetailsBean
import com.lorviza.psychological.bean.ConsultEvaluateItemBean
import com.lorviza.psychological.bean.ReviewLikeResult
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.api.PageResponse2
import com.lorviza.psychological.common.api.req.ReviewLikeReq
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ConsultEvaluateListActivity : BaseActivity<ConsultEvaluateListPresenter>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Inflated once in initView, but only attached to the adapter on the first successful refresh.
     */
    private var headerView: View? = null
    private var mAdapter: BaseAdapter<ConsultEvaluateItemBean>? = null
    private var mConsultDetailsBean: ConsultDetailsBean? = null
    /**
     * One request object serves every like tap, and its fields are overwritten just before each
     * submit.
     */
    private val mLikeReqBody = ReviewLikeReq()
    /**
     * The checked states of these two views are the only record of the current sort: "reviewDate"
     * is sent when headerTvSortNew is checked, and null is sent otherwise.
     */
    private var headerTvSortDefault: CheckedTextView? = null
    private var headerTvSortNew: CheckedTextView? = null

    override fun setPresenter(): ConsultEvaluateListPresenter? {
        return ConsultEvaluateListPresenter()
    }

    override fun initView() {
        // The cast is nullable, so a missing extra leaves the bean null: the title is then left
        // unchanged and every page request passes a null id.
        mConsultDetailsBean = intent.getSerializableExtra("INTENT_OBJ") as ConsultDetailsBean?
        mConsultDetailsBean?.let {
            findViewById<ToolBarLayout>(R.id.toolBar).setTitle("心理咨询师" + (mConsultDetailsBean?.name ?: "") + "的评价")
        }
        headerView = layoutInflater.inflate(R.layout.header_evaluate, null)
        headerView?.findViewById<TextView>(R.id.header_tv_user_detail)?.setOnClickListener(this)
        headerTvSortDefault = headerView?.findViewById(R.id.header_tv_sort_default)
        headerTvSortNew = headerView?.findViewById(R.id.header_tv_sort_new)

        // Starts with null data; rows arrive later through setNewData and addData in
        // onDataSuccess.
        mAdapter = object : BaseAdapter<ConsultEvaluateItemBean>(R.layout.item_evaluate_2, null, findViewById<RecyclerView>(R.id.recyclerView), false) {
            override fun bind(holder: ViewHolder, item: ConsultEvaluateItemBean) {
                holder.getView<CircleImageView>(R.id.item_avator_iv).let {
                    MyApplication.getGlideManager().loadNet(item.UserHeadImageUrl.toString(), it)
                }
                // A missing Score shows as a full five stars.
                holder.getView<BaseRatingBar>(R.id.item_scale).rating = (item.Score?.toFloat() ?: 5f)
                // A new TagAdapter is built on every bind, so recycled rows never keep the tags of
                // an earlier item.
                holder.getView<TagFlowLayout>(R.id.item_tag_list).adapter = object : TagAdapter<String>(item.Labels) {
                    override fun getView(parent: FlowLayout, position: Int, t: String): View {
                        val view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_tag, null) as TextView
                        view.text = t
                        return view
                    }
                }
                holder.setText(R.id.item_name_tv, item.UserName)
                        .setText(R.id.item_content_tv, item.Content)
                        .setText(R.id.item_date_tv, item.ReviewDate)
                        .setText(R.id.item_praise_ctv, if (item.LikedCount > 0) item.LikedCount.toString() else "赞")
                        .setChecked(R.id.item_praise_ctv, item.IsLiked == true)
                        .setGone(R.id.item_tag_list, !item.Labels.isNullOrEmpty())
                        .setGone(R.id.item_reply_layout, !TextUtils.isEmpty(item.ReplyContent))
                        .setText(R.id.item_reply_tv, item.ReplyName + " 回复：" + item.ReplyContent)
                        .addOnClickListener(R.id.item_praise_ctv)
            }
        }
        headerTvSortDefault?.setOnClickListener(this)
        headerTvSortNew?.setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnLoadMoreListener(this)
        findViewById<ToolBarLayout>(R.id.toolBar).setLeftButtonOnClickListener(this)
        mAdapter?.let {
            it.setOnItemChildClickListener { _, view, position ->
                val item = it.getItem(position)
                when (view.id) {
                    R.id.item_praise_ctv -> {
                        if (item != null) {
                            // The request asks for the opposite of the row's current state:
                            // IsLiked true sends false (unlike), while false or null sends true.
                            mLikeReqBody.IsLike = item.IsLiked != true
                            mLikeReqBody.ReviewId = item.Id
                            // The position is passed along so that onSubmitEvaluateLike can update
                            // the same row once the result comes back.
                            mPresenter?.submitEvaluateLike(mLikeReqBody, position)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun initData() {
        // The first load always uses the default sort, and the toggles' initial checked states
        // come from the layout.
        mPresenter?.getExpertEvaluateList(true, mConsultDetailsBean?.id, null)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.header_tv_sort_default -> {
                headerTvSortNew?.isChecked = false
                headerTvSortDefault?.isChecked = true
                // Both sort clicks request page one (refresh true), so the list is replaced rather
                // than appended.
                mPresenter?.getExpertEvaluateList(true, mConsultDetailsBean?.id, null)
            }
            R.id.header_tv_sort_new -> {
                headerTvSortNew?.isChecked = true
                headerTvSortDefault?.isChecked = false
                mPresenter?.getExpertEvaluateList(true, mConsultDetailsBean?.id, "reviewDate")
            }
            else -> {
            }
        }
    }

    fun onDataSuccess(refresh: Boolean, data: PageResponse2<List<ConsultEvaluateItemBean>>) {
        if (refresh) {
            // The header is filled only once, while it is not yet attached, so later refreshes and
            // sort switches keep the first values, including the total count.
            if (mAdapter?.headerLayout == null) {
                mAdapter?.setHeaderView(headerView)
                setText(headerView?.findViewById<TextView>(R.id.header_tv_name), data.ExpertInfo?.Name)
                setText(headerView?.findViewById<TextView>(R.id.header_tv_occupation), data.ExpertInfo?.CertTypeName)
                headerView?.findViewById<ImageView>(R.id.header_iv_avator)?.let {
                    MyApplication.getGlideManager().loadNet(data.ExpertInfo?.HeadImageUrl.toString(), it)
                }
                headerView?.findViewById<BaseRatingBar>(R.id.header_tv_start_score)?.let {
                    // A missing average shows five stars here and "5.0" in the score text below.
                    it.rating = (data.ExpertInfo?.ReviewAvgScore ?: 5f)
                }
                setText(headerView?.findViewById<TextView>(R.id.header_tv_praise_rate), data.ExpertInfo?.ReviewGoodRate)
                setText(headerView?.findViewById<TextView>(R.id.header_tv_score), data.ExpertInfo?.ReviewAvgScore?.toString() ?: "5.0")
                // TotalItemCount 12 gives "全部(12)", while 0 or less gives plain "全部".
                setText(headerView?.findViewById<TextView>(R.id.header_tv_list_count), if (data.TotalItemCount > 0) "全部(" + data.TotalItemCount + ")" else "全部")
            }
            mAdapter?.setNewData(data.Items)
        } else {
            // On load-more, null Items adds nothing and leaves the current rows unchanged.
            data.Items?.let {
                mAdapter?.addData(it)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The spinner is stopped before the request is sent, so it never waits for the data.
        refreshLayout.finishRefresh()
        // The sort key is read back from the toggle so that refresh keeps the sort the user chose.
        mPresenter?.getExpertEvaluateList(true, mConsultDetailsBean?.id, if (headerTvSortNew?.isChecked == true) "reviewDate" else null)
    }

    override fun clearAdapter() {
        mAdapter?.clearData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
        // Passing false asks for the next page, which onDataSuccess appends to the current rows.
        mPresenter?.getExpertEvaluateList(false, mConsultDetailsBean?.id, if (headerTvSortNew?.isChecked == true) "reviewDate" else null)
    }

    fun onSubmitEvaluateLike(isLike: Boolean?, position: Int, data: ReviewLikeResult?) {
        // isLike is the state that was requested, while the count comes from the server result; a
        // null result sets the count to 0.
        mAdapter?.getItem(position)?.let {
            it.IsLiked = isLike
            it.LikedCount = data?.LikeCount ?: 0
        }
        // The whole list is redrawn, even though only one row changed.
        mAdapter?.notifyDataSetChanged()
    }

    override fun layoutId(): Int {
        return R.layout.activity_evaluate_list
    }

    companion object {

        fun start(context: Context?, obj: ConsultDetailsBean) {
            // The bean travels as a Serializable extra under "INTENT_OBJ", the same key initView
            // reads; a null context starts nothing.
            context?.startActivity(Intent(context, ConsultEvaluateListActivity::class.java).putExtra("INTENT_OBJ", obj))
        }
    }
}

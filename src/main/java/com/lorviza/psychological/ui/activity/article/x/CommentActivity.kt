/*
 * Shows an article's comments in a pull-to-refresh list and lets the user post comments and like
 * or unlike them. Every network call goes through CommentPresenter, which reports back through the
 * public on...Success methods. initData reads the extras that start writes, may open the input
 * dialog, then runs a first refresh. Refresh and load-more both ask the presenter for a page, and
 * the presenter's page counter decides which page is fetched. A successful post or delete reloads
 * the list from page 1, while a like changes only the tapped row in place.
 */
package com.lorviza.psychological.ui.activity.article.x

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.FirstLevelBean
import com.lorviza.psychological.bean.SecondLevelBean
import com.lorviza.psychological.common.adapter.CommentDialogMutiAdapter
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.activity_comment.*

/**
 * @Description  评论列表
 */
class CommentActivity : BaseActivity<CommentPresenter>(), OnRefreshListener, OnLoadMoreListener {
    companion object {
        /**
         * Writes the extras that initData reads back, and a null context makes this do nothing.
         * With openInputDialog true, the comment input opens as soon as the screen loads its data.
         */
        fun start(context: Context?, articleId: String?, openInputDialog: Boolean = false) {
            context?.startActivity(
                Intent(context, CommentActivity::class.java)
                    .putExtra("articleId", articleId)
                    .putExtra("openInputDialog", openInputDialog)
            )
        }
    }

    // Read from the intent in initData and passed unchanged to every list and post request; it
    // stays null if the extra is missing.
    private var articleId: String? = null
    private var adapter: CommentDialogMutiAdapter? = null
    override fun setPresenter(): CommentPresenter {
        return CommentPresenter()
    }

    override fun initView() {
        toolBar.setLeftButtonOnClickListener(this)
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // Created empty; rows arrive later through onCommentListSuccess.
        adapter = CommentDialogMutiAdapter(null)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        main_bottom_layout.setOnClickListener {
            initInputTextMsgDialog()
        }
        // First-level comments and replies share this handler, and the view's tag picks which bean
        // type the row at position is cast to. ll_like sends the opposite of the row's current
        // like state: IsOwnPraise null or false sends true, and true sends false. The position
        // goes to the presenter and comes back in onCommentPraiseSuccess.
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            // tag 1: first-level comment, tag 2: reply
            when (view.tag as Int) {
                1 -> {
                    val firstLevelBean = baseQuickAdapter.data[position] as FirstLevelBean
                    when (view.id) {
                        R.id.rl_group -> {
                        }
                        // 点赞
                        R.id.ll_like -> {
                            mPresenter?.articlePraise(firstLevelBean.Id, firstLevelBean.IsOwnPraise!=true,position)
                        }
                    }

                }
                2 -> {
                    val secondLevelBean = baseQuickAdapter.data[position] as SecondLevelBean
                    when (view.id) {
                        R.id.rl_group -> {
                        }
                        // 点赞
                        R.id.ll_like -> {
                            mPresenter?.articlePraise(secondLevelBean.Id, secondLevelBean.IsOwnPraise!=true,position)
                        }
                    }
                }
            }
        }
        // Dismisses the input dialog whenever the soft keyboard hides; a keyboard being shown does
        // nothing.
        mKeyBoardListener = SoftKeyBoardListener(
            this@CommentActivity,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {

                }

                override fun keyBoardHide(height: Int) {
                    inputTextMsgDialog?.dismiss()
                }
            })
    }

    override fun initData() {
        // Must be set before the refresh below, because the list request sends this id.
        articleId = intent.getStringExtra("articleId")
        if (intent.getBooleanExtra("openInputDialog", false)) {
            initInputTextMsgDialog()
        }
        onRefresh(smartRefresh)
    }

    override fun layoutId(): Int {
        return R.layout.activity_comment
    }

    // The refresh indicator is closed at once rather than when the request ends. isRefresh true
    // makes the presenter restart at page 1 and replace the list.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        mPresenter?.getArticleCommentList(true, articleId)
    }

    // Works like refresh but passes isRefresh false, so the presenter's current page is fetched
    // and appended to the list.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
        mPresenter?.getArticleCommentList(false, articleId)
    }

    // The dialog is built once and then reused. Its send listener keeps the arguments from the
    // first call, and later calls only show the dialog again. Null or empty text shows a toast and
    // sends nothing.
    private fun initInputTextMsgDialog(
        toReplyUserId: String? = null,
        mainCommentId: String? = null,
        position: Int = 0
    ) {
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = InputTextMsgDialog(this@CommentActivity, R.style.dialog)
            inputTextMsgDialog?.setmOnTextSendListener(object :
                InputTextMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String?) {
                    if (msg.isNullOrEmpty()) {
                        ToastUtils.shortToast("请输入内容")
                        return;
                    }
                    // 发表评论
                    mPresenter?.createArticleComment(articleId, msg, toReplyUserId, mainCommentId,position)
                }

                override fun dismiss() {
                }
            })
        }
        inputTextMsgDialog?.show()
    }

    private var inputTextMsgDialog: InputTextMsgDialog? = null
    private var mKeyBoardListener: SoftKeyBoardListener? = null

    // A refresh replaces the adapter's data and a load-more appends to it. The presenter calls
    // this only with a non-empty list.
    fun onCommentListSuccess(isRefresh: Boolean, items: List<FirstLevelBean>) {
        if (isRefresh) {
            adapter?.setNewData(items)
        } else {
            adapter?.addData(items)
        }
    }

    // Reloads from page 1 so the new comment shows; position is not used.
    fun onArticleCommentSuccess(position: Int) {
        onRefresh(smartRefresh)
        ToastUtils.shortToast("评论发布成功")
    }

    // Updates the row locally instead of reloading: it sets the like flag and moves the count by
    // one. For example, a row with PraiseCount 4 becomes 5 on a like and 3 on an unlike. A row of
    // any other type is left unchanged but is still redrawn.
    fun onCommentPraiseSuccess(position: Int, praise: Boolean) {
        adapter?.run {
            val item = getItem(position)
            if (item is FirstLevelBean) {
                item.IsOwnPraise = praise
                if (praise) {
                    item.PraiseCount = item.PraiseCount + 1
                } else {
                    item.PraiseCount = item.PraiseCount + -1
                }
            } else if (item is SecondLevelBean) {
                item.IsOwnPraise = praise
                if (praise) {
                    item.PraiseCount = item.PraiseCount + 1
                } else {
                    item.PraiseCount = item.PraiseCount + -1
                }
            }
        }
        adapter?.notifyItemChanged(position)
    }

    // Reloads from page 1 so the deleted row disappears; position is not used.
    fun onCommentDeleteSuccess(position: Int) {
        onRefresh(smartRefresh)
        ToastUtils.shortToast("评论删除成功")
    }

}

/*
 * Shows one article: HTML body, author, images, like state, comment count and WeChat share
 * buttons. start puts the article id into the "INTENT_ID" extra, and initData reads it and asks
 * the presenter for the article and its comment list. The presenter's results come back through
 * onDataSuccess, onCommentListSuccess, onArticlePraiseSuccess and onArticleCollectSuccess, and
 * pull-to-refresh repeats both requests. Tapping the author's avatar calls the API directly to
 * look up the expert and opens their consult page. Subscriptions from that call go into
 * apiManager, which onDestroy clears.
 */
package com.lorviza.psychological.ui.activity.article.x

import android.accounts.NetworkErrorException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import androidx.recyclerview.widget.LinearLayoutManager
import com.chen.mvvpmodule.util.ToastUtils
import com.hey.love.utils.NetWorkUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ArticleInfoBean
import com.lorviza.psychological.bean.ExpertInfoBean
import com.lorviza.psychological.bean.FirstLevelBean
import com.lorviza.psychological.common.adapter.CommentDialogMutiAdapter
import com.lorviza.psychological.common.api.Api
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.PageResponseX
import com.lorviza.psychological.common.api.PsycTestService
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity
import com.lorviza.psychological.util.WeChatShareUtils
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.android.synthetic.main.activity_article_detial.*
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ArticleDetailActivity : BaseActivity<ArticleDetailPresenter>() {
    /**
     * Created in initView with no initial items and attached to recyclerView.
     */
    private var adapter: CommentDialogMutiAdapter? = null
    /**
     * Stays empty if the "INTENT_ID" extra is missing, so every presenter call then receives "".
     */
    private var articleId: String = ""
    private var mApiService: PsycTestService = Api.getPsycTestServiceInstance()
    private val apiManager = CompositeDisposable()
    override fun setPresenter(): ArticleDetailPresenter {
        return ArticleDetailPresenter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_article_detial
    }

    override fun initView() {
        toolbar.setLeftButtonOnClickListener(this)
        val webSettings = article_content.settings
        article_content.isHorizontalScrollBarEnabled = false
        article_content.isVerticalScrollBarEnabled = false
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        // mixedContentMode exists only from Lollipop on; ALWAYS_ALLOW lets the page load http
        // resources that would otherwise be blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        adapter = CommentDialogMutiAdapter(null)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initData() {
        articleId = intent.getStringExtra("INTENT_ID") ?: ""
        mPresenter?.getArticleInfo(articleId)
        mPresenter?.getArticleCommentList(articleId)
        // Sends the opposite of the button's current state; the button changes only when
        // onArticlePraiseSuccess reports the result.
        btn_like.setOnClickListener { mPresenter?.articlePraise(articleId, !btn_like.isSelected()) }
        comment_layout.setOnClickListener {
            CommentActivity.Companion.start(
                this,
                articleId
            )
        }
        // Opens the same screen as comment_layout, with an extra true flag.
        tv_comment.setOnClickListener { CommentActivity.Companion.start(this, articleId, true) }
        // Ends the refresh animation at once, without waiting for the reloaded data.
        smartRefresh.setOnRefreshListener(OnRefreshListener { refreshlayout ->
            refreshlayout.finishRefresh()
            mPresenter?.getArticleInfo(articleId)
            mPresenter?.getArticleCommentList(articleId)
        })
    }

    fun onDataSuccess(data: ArticleInfoBean) {
        setText(article_title_tv, data.Name)
        setText(article_user_name, data.CreatedByName)
        // IsOwnPraise is nullable; only true selects the button.
        btn_like.setSelected(data.IsOwnPraise == true)
        if (data.CreatedByHeadImageUrl.isNullOrEmpty()) {
            article_user_avator.setImageResource(R.mipmap.ic_launcher_logo)
        } else {
            MyApplication.getGlideManager()
                .loadNet(data.CreatedByHeadImageUrl, article_user_avator)
        }
        article_user_avator.setOnClickListener(View.OnClickListener { v -> getExpertShortByUserId(data.CreatedBy) })
        // Description must be non-null, since !! throws otherwise; a null base URL means relative
        // links in the HTML do not resolve to a site.
        article_content.loadDataWithBaseURL(null, data.Description!!, "text/html", "utf-8", null)
        setText(article_time, "发布于：" + data.CreatedDate)
        setText(article_tag, data.Topic)
        setText(article_hint, data.CopyRight)
        umv_article.isShowDelete(false)
        umv_article.isShowAdd(false)
        umv_article.setImageParam(105, 105)
        // Clearing first keeps a refresh from appending a second copy of the images.
        umv_article.clear()
        if (!data.FileList.isNullOrEmpty()) {
            umv_article.visibility = View.VISIBLE
            // The cast requires FileList to be an ArrayList at runtime.
            umv_article.setImageList(data.FileList as ArrayList<String>)
        } else {
            umv_article.visibility = View.GONE
        }
        // Captured once per load; each new onDataSuccess rebinds both share listeners with the
        // newer share info.
        val finalShareInfo = data.ShareInfo
        ll_share_wx_chat.setOnClickListener(View.OnClickListener { v ->
            if (finalShareInfo != null) {
                // Compresses the share image to a file, then decodes that file into a bitmap used
                // as the share thumbnail.
                Luban.with(this)
                    .load(finalShareInfo.ImageUrl)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(file: File?) {
                            // A null file skips sharing without any message; only onError shows a
                            // toast.
                            if (file != null) {
                                WeChatShareUtils.getInstance().shareWebSession(
                                    this@ArticleDetailActivity,
                                    finalShareInfo.PageUrl, finalShareInfo.Title,
                                    finalShareInfo.Description,
                                    BitmapFactory.decodeFile(file.path)
                                )
                            }
                        }

                        override fun onError(e: Throwable) {
                            ToastUtils.shortToast("图片压缩失败")
                        }
                    }).launch()
            }
        })
        // Same flow as the chat button, but shares to the timeline.
        ll_share_wx_timeline.setOnClickListener(View.OnClickListener { v ->
            if (finalShareInfo != null) {
                Luban.with(this)
                    .load(finalShareInfo.ImageUrl)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(file: File?) {
                            if (file != null) {
                                WeChatShareUtils.getInstance().shareWebTimeline(
                                    this@ArticleDetailActivity,
                                    finalShareInfo.PageUrl, finalShareInfo.Title,
                                    finalShareInfo.Description,
                                    BitmapFactory.decodeFile(file.path)
                                )
                            }
                        }

                        override fun onError(e: Throwable) {
                            ToastUtils.shortToast("图片压缩失败")
                        }
                    }).launch()
            }
        })
    }

    fun onArticleCollectSuccess(data: Boolean) {
        btn_coloect.setSelected(data)
    }

    fun onArticleCommentSuccess() {}
    fun onCommentListSuccess(data: PageResponseX<List<FirstLevelBean>>) {
        if (data.TotalItemCount > 0) {
            comment_count.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout when there are no
            // comments.
            comment_count.visibility = View.INVISIBLE
        }
        // Counts above 999 are capped, so 1500 shows "999".
        if (data.TotalItemCount > 999) {
            comment_count.setText("999")
        } else {
            comment_count.setText(data.TotalItemCount.toString())
        }
    }

    private fun getExpertShortByUserId(userid: String?) {
        // A null user id is sent as "".
        mApiService.getExpertShortByUserId(userid ?: "")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable ->
                if (!NetWorkUtils.isConnected()) {
                    // Throwing here ends the subscription with this error before the request runs,
                    // and the disposable is never added to apiManager.
                    throw NetworkErrorException("网络异常，请检查网络")
                }
                apiManager.add(disposable)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserverX<ExpertInfoBean>() {
                override fun onSuccess(data: ExpertInfoBean) {
                    val intent = Intent(this@ArticleDetailActivity, ConsultDetailsActivity::class.java)
                    // Passes the expert's Id, not the user id, to ConsultDetailsActivity under
                    // "dataString".
                    intent.putExtra("dataString", data.Id)
                    startActivity(intent)
                }
            })
    }

    fun onArticlePraiseSuccess(data: Boolean) {
        btn_like.setSelected(data)
    }

    override fun onDestroy() {
        // Disposes every tracked lookup, so a late response cannot start ConsultDetailsActivity
        // after this screen is gone.
        apiManager.clear()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context?, articleId: String?) {
            // A null context does nothing; a null articleId leaves the extra empty, and initData
            // then uses "".
            context?.startActivity(Intent(context, ArticleDetailActivity::class.java)
                .putExtra("INTENT_ID", articleId))
        }
    }
}

/*
 * Shows one article and its comment count. initData reads the id from the launching intent and
 * asks the presenter to load the article, and the presenter answers with onCommentListSuccess, or
 * with onDataSuccess when the comment list fails. Those callbacks fill the title, author, HTML
 * body in the WebView, image strip and share actions. Likes go through the presenter, and the
 * button changes only in onArticlePraiseSuccess. Tapping the avatar looks up the author's expert
 * record with this screen's own service, keeping the disposable in apiManager, which onDestroy
 * disposes.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article

import android.accounts.NetworkErrorException
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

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
import com.lorviza.psychological.ui.activity.article.x.CommentActivity
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity
import com.lorviza.psychological.util.WeChatShareUtils
import com.lorviza.psychological.widget.ToolBarLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_article_detial.*

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class EAPArticleDetailActivity : BaseActivity<EAPArticleDetailPresenter>() {
    /**
     * Set from the intent in initData, then replaced by the loaded article's Id in onDataSuccess;
     * the click lambdas read it at tap time, so like and comment taps use the server's id after a
     * load.
     */
    private var articleId : String? = null

    private var adapter: CommentDialogMutiAdapter? = null

    override fun setPresenter(): EAPArticleDetailPresenter {
        return EAPArticleDetailPresenter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_article_detial
    }

    override fun initView() {
        // The cast allows null but the next line asserts non-null, so a layout without this
        // toolbar crashes here; the activity itself is passed as the left button's listener.
        val toolbar = findViewById(R.id.toolbar) as ToolBarLayout?
        toolbar!!.setLeftButtonOnClickListener(this)
        val webView = findViewById(R.id.article_content) as WebView
        val ws = webView.settings
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        // JavaScript is enabled and network images are not blocked so the article HTML renders
        // fully; zoom is turned off in both settings.
        ws.javaScriptEnabled = true
        ws.blockNetworkImage = false
        ws.setSupportZoom(false)
        ws.builtInZoomControls = false
        // The mixed content mode setting exists only from API 21, hence the check; it lets the
        // page load http resources alongside https ones.
        if (Build.VERSION.SDK_INT >= 21) {
            ws.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        adapter =
            CommentDialogMutiAdapter(null)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initData() {
        // The key matches the one written by start in the companion object.
        articleId = intent.getStringExtra("INTENT_ID")
        mPresenter?.getArticleInfo(articleId)
        btn_like.setOnClickListener {
            // Sends the opposite of the current state: an unselected button asks for a like
            // (true). The button is not toggled here; it follows onArticlePraiseSuccess.
            mPresenter?.articlePraise(articleId,!btn_like.isSelected)
        }
        comment_layout.setOnClickListener{
            CommentActivity.start(this,articleId)
        }
        tv_comment.setOnClickListener {
            // Same screen as the layout tap, but with an extra true flag.
            CommentActivity.start(this,articleId,true)
        }
        smartRefresh.setOnRefreshListener {
            // The refresh indicator is closed at once, before the reload has finished.
            it.finishRefresh()
            mPresenter?.getArticleInfo(articleId)
        }
    }

    fun onDataSuccess(data: ArticleInfoBean) {
        setText(article_title_tv, data.Name)
        setText(article_user_name, data.CreatedByName)
        articleId = data.Id
        // A null IsOwnPraise is shown as not liked.
        btn_like.isSelected = data.IsOwnPraise ?: false
        if (data.CreatedByHeadImageUrl.isNullOrEmpty()) {
            article_user_avator.setImageResource(R.mipmap.ic_launcher_logo)
        } else {
            MyApplication.getGlideManager().loadNet(data.CreatedByHeadImageUrl, article_user_avator)
        }
        // Registered again on every load, replacing the previous listener, so it always uses the
        // latest CreatedBy.
        article_user_avator.setOnClickListener {

            getExpertShortByUserId(data.CreatedBy)
        }
        // The body is loaded as an HTML string with no base URL; a null Description throws here.
        article_content.loadDataWithBaseURL(
            null, data.Description!!,
            "text/html", "utf-8", null
        )
        setText(article_time, "发布于：" + data.CreatedDate)
        setText(article_tag, data.Topic)
        setText(article_hint, data.CopyRight)

        // The strip is cleared before the visibility check so a reload does not add the old images
        // again; thumbnails are 105 by 105.
        umv_article.isShowDelete(false)
        umv_article.isShowAdd(false)
        umv_article.setImageParam(105, 105)
        umv_article.clear()
        if (!data.FileList.isNullOrEmpty()) {
            umv_article.visibility = View.VISIBLE
            umv_article.setImageList(data.FileList!! as ArrayList<String>)
        } else {
            umv_article.visibility = View.GONE
        }
        // Captured per load; when the article has no ShareInfo, both share taps do nothing.
        val shareInfo = data.ShareInfo
        ll_share_wx_chat.setOnClickListener {
            if (shareInfo != null) {
                // Luban compresses the image at ImageUrl first; on success the compressed file is
                // decoded to a Bitmap and passed, with page URL, title and description, to the
                // chat share. A failure only shows a toast.
                Luban.with(this).load(shareInfo.ImageUrl).setCompressListener(object :
                    OnCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(file: File?) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (file != null) {
                            WeChatShareUtils.getInstance().shareWebSession(
                                this@EAPArticleDetailActivity,
                                shareInfo.PageUrl,
                                shareInfo.Title, shareInfo.Description, BitmapFactory.decodeFile(file.path))
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // 当压缩过程出现问题时调用
                        ToastUtils.shortToast("图片压缩失败")
                    }
                }).launch()

            }
        }
        // The same compress-then-share flow, but sent to the WeChat timeline instead of a chat.
        ll_share_wx_timeline.setOnClickListener {
            if (shareInfo != null) {
                Luban.with(this).load(shareInfo.ImageUrl).setCompressListener(object :
                    OnCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(file: File?) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (file != null) {
                            WeChatShareUtils.getInstance().shareWebTimeline(
                                this@EAPArticleDetailActivity,
                                shareInfo.PageUrl,
                                shareInfo.Title, shareInfo.Description, BitmapFactory.decodeFile(file.path))
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // 当压缩过程出现问题时调用
                        ToastUtils.shortToast("图片压缩失败")
                    }
                }).launch()
            }
        }
    }

    /**
     * A service instance separate from the presenter's, used only for the author lookup.
     */
    private var mApiService: PsycTestService = Api.getPsycTestServiceInstance()
    /**
     * Holds the author lookup subscriptions so onDestroy can dispose them together.
     */
    private val apiManager = CompositeDisposable()

    @SuppressLint("CheckResult")
    private fun getExpertShortByUserId(userId: String?) {
        mApiService.getExpertShortByUserId(userId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // When online, the subscription is added to apiManager; when offline, the thrown
                // NetworkErrorException ends the stream with an error instead of starting the
                // request.
                when (NetWorkUtils.isConnected()) {
                    true -> {
                        apiManager.add(it)
                    }
                    false -> {
                        throw NetworkErrorException("网络异常，请检查网络")
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserverX<ExpertInfoBean>() {
                override fun onSuccess(data: ExpertInfoBean) {
                    val expertIntent = Intent(
                        this@EAPArticleDetailActivity,
                        ConsultDetailsActivity::class.java
                    )
                    // The expert's Id, not the user id, is passed under the "dataString" key.
                    expertIntent.putExtra("dataString", data.Id)
                    startActivity(expertIntent)
                }
            })
    }

    override fun onDestroy() {
        // Disposing first stops a pending author lookup from opening a screen after this activity
        // is gone.
        apiManager.dispose()
        super.onDestroy()
    }

    fun onArticleCollectSuccess(isFavorite: Boolean) {
        btn_coloect.isSelected = isFavorite
    }

    fun onArticleCommentSuccess() {
    }

    /**
     * Renders the article, then the comment badge from TotalItemCount.
     */
    fun onCommentListSuccess(articleInfoBean: ArticleInfoBean,data: PageResponseX<List<FirstLevelBean>>) {
        onDataSuccess(articleInfoBean)
        // Zero hides the badge with INVISIBLE, so it keeps its place in the layout.
        if (data.TotalItemCount > 0) {
            comment_count.visibility = View.VISIBLE
        } else {
            comment_count.visibility = View.INVISIBLE
        }
        // The badge is capped: 1500 shows "999", 42 shows "42".
        if (data.TotalItemCount > 999) {
            comment_count.text = "999"
        } else
            comment_count.text = data.TotalItemCount.toString()
    }

    fun onArticlePraiseSuccess(isPraise: Boolean) {
        btn_like.isSelected = isPraise
    }
    companion object {
        /**
         * A null context is ignored; the id goes under "INTENT_ID", which initData reads.
         */
        fun start(mContext: Context?, articleId: String?) {
            if (mContext != null) {
                val intent =
                    Intent(
                        mContext,
                        EAPArticleDetailActivity::class.java
                    ).putExtra("INTENT_ID", articleId)
                mContext.startActivity(intent)
            }
        }
    }


}

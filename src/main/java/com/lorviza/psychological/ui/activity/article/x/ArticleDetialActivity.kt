/*
 * Shows one article and its comment count, with a like button and two ways into the comment
 * screen. start() puts the article id in the intent under "INTENT_ID", and initData reads it back
 * and asks the presenter for the article and its comment list. The presenter calls back
 * onDataSuccess, onCommentListSuccess, onArticlePraiseSuccess or onArticleCollectSuccess to update
 * the views. Pull-to-refresh repeats the same two requests. The like button's selected state is
 * both what the user sees and the input for the next like request.
 */
package com.lorviza.psychological.ui.activity.article.x

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chen.mvvpmodule.widget.SuperText.CircleImageView
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ArticleInfoBean
import com.lorviza.psychological.bean.FirstLevelBean
import com.lorviza.psychological.common.adapter.CommentDialogMutiAdapter
import com.lorviza.psychological.common.api.PageResponseX
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.util.ImageLoader
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ArticleDetialActivity : BaseActivity<ArticleDetialPresenter>() {

    /**
     * Set from the intent in initData and null until then; it is passed unchecked to every
     * presenter request and to CommentActivity.
     */
    private var articleId: String? = null
    private var adapter:CommentDialogMutiAdapter?=null
    companion object {
        /**
         * A null context makes this do nothing. The id is stored under "INTENT_ID", the same key
         * initData reads, so the two must stay in step.
         */
        fun start(context: Context?, id:String?) {
            context?.apply {
                startActivity(Intent(context, ArticleDetialActivity::class.java).putExtra("INTENT_ID", id))
            }
        }
    }
    override fun layoutId(): Int {
        return R.layout.activity_article_detial
    }

    override fun setPresenter(): ArticleDetialPresenter {
        return ArticleDetialPresenter()
    }

    override fun initView() {
        findViewById<ToolBarLayout>(R.id.toolbar).setLeftButtonOnClickListener(this)
        // The article body arrives as HTML and is rendered here by onDataSuccess, so JavaScript
        // and images are enabled and zooming is turned off.
        val webSettings = findViewById<WebView>(R.id.article_content).getSettings()
        findViewById<WebView>(R.id.article_content).setHorizontalScrollBarEnabled(false)
        findViewById<WebView>(R.id.article_content).setVerticalScrollBarEnabled(false)
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false //显示网页图片
        webSettings.setSupportZoom(false)//不放大缩小
        webSettings.builtInZoomControls = false//不支持放大缩小按钮
        //如果版本在LOLLIPOP  开启混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            // From API 21 on, this lets the page load content from any origin regardless of
            // scheme.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // 初始化评论列表
        adapter = CommentDialogMutiAdapter(null)
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

    }

    override fun initData() {
        articleId = intent.getStringExtra("INTENT_ID")
        // Both requests run independently, so the article body and the comment count can arrive in
        // either order.
        mPresenter?.getArticleInfo(articleId)
        mPresenter?.getArticleCommentList(articleId)
        // 点赞
        findViewById<ImageView>(R.id.btn_like).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Sends the opposite of the icon's current state. The icon changes only when
                // onArticlePraiseSuccess reports back, so until then repeated taps send the same
                // value.
                mPresenter?.articlePraise(articleId, !findViewById<ImageView>(R.id.btn_like).isSelected)
            }
        })
        // 评论
        findViewById<FrameLayout>(R.id.comment_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                CommentActivity.start(this@ArticleDetialActivity,articleId)
            }
        })
        // 评论
        findViewById<TextView>(R.id.tv_comment).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Opens the same screen as the frame above, but passes an extra true flag.
                CommentActivity.start(this@ArticleDetialActivity,articleId,true)
            }
        })
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener {
            // Closes the refresh indicator at once, before the reload requests have completed.
            it.finishRefresh()
            mPresenter?.getArticleInfo(articleId)
            mPresenter?.getArticleCommentList(articleId)
        }

    }

    fun onDataSuccess(data: ArticleInfoBean) {
        setText(findViewById(R.id.article_title_tv),data.Name)
        setText(findViewById(R.id.article_user_name),"示例用户")// TODO 中文抽象
        // Comparing with true makes a null IsOwnPraise show as not liked.
        findViewById<ImageView>(R.id.btn_like).isSelected = data.IsOwnPraise==true
        // A null or empty avatar URL uses the launcher logo directly. Otherwise ImageLoader loads
        // the URL and is given the logo and the default image as its extra resources.
        if(data.CreatedByHeadImageUrl.isNullOrEmpty()){
            findViewById<CircleImageView>(R.id.article_user_avator).setImageResource(R.mipmap.ic_launcher_logo)
        }else{
            ImageLoader.displayImage(this,data.CreatedByHeadImageUrl, findViewById<CircleImageView>(R.id.article_user_avator),R.mipmap.ic_launcher_logo,R.mipmap.default_image)
        }

        val webview = findViewById<WebView>(R.id.article_content)
        // Description is force-unwrapped, so a null body throws here. With a null base URL,
        // relative links in the HTML have no base to resolve against.
        webview.loadDataWithBaseURL(null, data.Description!!, "text/html", "utf-8", null)
        setText(findViewById(R.id.article_time),"发布于："+data.CreatedDate)
        setText(findViewById(R.id.article_tag),data.Topic)
        setText(findViewById(R.id.article_hint),data.CopyRight)
    }

    fun onArticleCollectSuccess(isFavorite:Boolean) {
        findViewById<ImageView>(R.id.btn_coloect).isSelected=isFavorite
    }

    fun onArticleCommentSuccess() {

    }

    fun onArticlePraiseSuccess(isPraise: Boolean) {
        findViewById<ImageView>(R.id.btn_like).isSelected=isPraise
    }

    fun onCommentListSuccess(data: PageResponseX<List<FirstLevelBean>>) {
        // INVISIBLE hides the badge but keeps its space when there are no comments.
        if(data.TotalItemCount>0){
            findViewById<TextView>(R.id.comment_count).visibility=View.VISIBLE
        }else{
            findViewById<TextView>(R.id.comment_count).visibility=View.INVISIBLE
        }
        // The displayed count is capped. For example, 1500 comments shows "999" and 42 comments
        // shows "42".
        if(data.TotalItemCount>999){
            findViewById<TextView>(R.id.comment_count).text=999.toString()
        }else{
            findViewById<TextView>(R.id.comment_count).text=data.TotalItemCount.toString()
        }
    }
}

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_article_detial.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_article_detial

import android.app.Activity
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chen.mvvpmodule.widget.SuperText.CircleImageView
import com.lorviza.psychological.R
import com.lorviza.psychological.widget.ToolBarLayout
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Each property here calls findViewById every time it is read. The properties the plugin generates
 * cache each view in the activity after the first lookup.
 */
val Activity.article_content: WebView get() = findViewById(R.id.article_content)
val Activity.article_hint: TextView get() = findViewById(R.id.article_hint)
val Activity.article_tag: TextView get() = findViewById(R.id.article_tag)
val Activity.article_time: TextView get() = findViewById(R.id.article_time)
val Activity.article_title_tv: TextView get() = findViewById(R.id.article_title_tv)
val Activity.article_user_avator: CircleImageView get() = findViewById(R.id.article_user_avator)
val Activity.article_user_name: TextView get() = findViewById(R.id.article_user_name)
val Activity.btn_coloect: ImageView get() = findViewById(R.id.btn_coloect)
val Activity.btn_like: ImageView get() = findViewById(R.id.btn_like)
val Activity.comment_count: TextView get() = findViewById(R.id.comment_count)
val Activity.comment_layout: FrameLayout get() = findViewById(R.id.comment_layout)
val Activity.ll_share_wx_chat: LinearLayout get() = findViewById(R.id.ll_share_wx_chat)
val Activity.ll_share_wx_timeline: LinearLayout get() = findViewById(R.id.ll_share_wx_timeline)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.smartRefresh: SmartRefreshLayout get() = findViewById(R.id.smartRefresh)
val Activity.toolbar: ToolBarLayout get() = findViewById(R.id.toolbar)
val Activity.tv_comment: TextView get() = findViewById(R.id.tv_comment)
val Activity.umv_article: UploadMediaView get() = findViewById(R.id.umv_article)

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_consult_details_v3.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_consult_details_v3

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.chen.mvvpmodule.widget.flowlayout.TagFlowLayout
import com.lorviza.psychological.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Each property here calls findViewById every time it is read. The plugin's generated properties
 * cache each view in the activity after the first lookup. Only Activity receivers are declared in
 * this stub, whereas the plugin also generates these properties for fragments, and for views in a
 * separate view subpackage.
 */
val Activity.smartRefresh: SmartRefreshLayout get() = findViewById(R.id.smartRefresh)
val Activity.content_scroll_view: NestedScrollView get() = findViewById(R.id.content_scroll_view)
val Activity.content_layout: LinearLayout get() = findViewById(R.id.content_layout)
val Activity.iv_user_avator_main: ImageView get() = findViewById(R.id.iv_user_avator_main)
val Activity.tv_user_name_main: TextView get() = findViewById(R.id.tv_user_name_main)
val Activity.tv_user_desc: TextView get() = findViewById(R.id.tv_user_desc)
val Activity.tv_user_qualifications: TextView get() = findViewById(R.id.tv_user_qualifications)
val Activity.tv_user_tag: TextView get() = findViewById(R.id.tv_user_tag)
val Activity.consult_details_score: TextView get() = findViewById(R.id.consult_details_score)
val Activity.consult_details_star: RatingBar get() = findViewById(R.id.consult_details_star)
val Activity.consult_details_comment_number: TextView get() = findViewById(R.id.consult_details_comment_number)
val Activity.consult_details_year: TextView get() = findViewById(R.id.consult_details_year)
val Activity.consult_details_help_number: TextView get() = findViewById(R.id.consult_details_help_number)
val Activity.consult_details_service_time: TextView get() = findViewById(R.id.consult_details_service_time)
val Activity.assure_layout: LinearLayout get() = findViewById(R.id.assure_layout)
val Activity.consult_details_plate_tag: TagFlowLayout get() = findViewById(R.id.consult_details_plate_tag)
val Activity.tab_layout: LinearLayout get() = findViewById(R.id.tab_layout)
val Activity.tab_service: CheckBox get() = findViewById(R.id.tab_service)
val Activity.tab_review: CheckBox get() = findViewById(R.id.tab_review)
val Activity.tab_desc: CheckBox get() = findViewById(R.id.tab_desc)
val Activity.tab_article: CheckBox get() = findViewById(R.id.tab_article)
val Activity.consult_product_type_rv: RecyclerView get() = findViewById(R.id.consult_product_type_rv)
val Activity.consult_product_list_rv: RecyclerView get() = findViewById(R.id.consult_product_list_rv)
val Activity.user_review_layout: LinearLayout get() = findViewById(R.id.user_review_layout)
val Activity.user_review_title: TextView get() = findViewById(R.id.user_review_title)
val Activity.consult_review_list_rv: RecyclerView get() = findViewById(R.id.consult_review_list_rv)
val Activity.user_desc_layout: LinearLayout get() = findViewById(R.id.user_desc_layout)
val Activity.user_desc_title: TextView get() = findViewById(R.id.user_desc_title)
val Activity.consult_desc_tv: TextView get() = findViewById(R.id.consult_desc_tv)
val Activity.consult_certificate_name_title: TextView get() = findViewById(R.id.consult_certificate_name_title)
val Activity.consult_certificate_name_tv: TextView get() = findViewById(R.id.consult_certificate_name_tv)
val Activity.consult_be_good_at_title: TextView get() = findViewById(R.id.consult_be_good_at_title)
val Activity.consult_be_good_at_rv: RecyclerView get() = findViewById(R.id.consult_be_good_at_rv)
val Activity.consult_people_tag_title: TextView get() = findViewById(R.id.consult_people_tag_title)
val Activity.consult_people_tag_rv: RecyclerView get() = findViewById(R.id.consult_people_tag_rv)
val Activity.consult_be_good_at_therapy_title: TextView get() = findViewById(R.id.consult_be_good_at_therapy_title)
val Activity.consult_be_good_at_therapy_rv: RecyclerView get() = findViewById(R.id.consult_be_good_at_therapy_rv)
val Activity.consult_language_title: TextView get() = findViewById(R.id.consult_language_title)
val Activity.consult_language_rv: RecyclerView get() = findViewById(R.id.consult_language_rv)
val Activity.consult_staly_desc_title: TextView get() = findViewById(R.id.consult_staly_desc_title)
val Activity.consult_staly_desc_tv: TextView get() = findViewById(R.id.consult_staly_desc_tv)
val Activity.consult_years_title: TextView get() = findViewById(R.id.consult_years_title)
val Activity.consult_years_tv: TextView get() = findViewById(R.id.consult_years_tv)
val Activity.consult_training_title: TextView get() = findViewById(R.id.consult_training_title)
val Activity.consult_training_rv: RecyclerView get() = findViewById(R.id.consult_training_rv)
val Activity.consult_personal_message_title: TextView get() = findViewById(R.id.consult_personal_message_title)
val Activity.consult_personal_message_tv: TextView get() = findViewById(R.id.consult_personal_message_tv)
val Activity.consult_address_message_title: TextView get() = findViewById(R.id.consult_address_message_title)
val Activity.consult_address_tv: TextView get() = findViewById(R.id.consult_address_tv)
val Activity.consult_personal_desc_title: TextView get() = findViewById(R.id.consult_personal_desc_title)
val Activity.consult_notice_rv: RecyclerView get() = findViewById(R.id.consult_notice_rv)
val Activity.article_title_layout: LinearLayout get() = findViewById(R.id.article_title_layout)
val Activity.consult_article_rv: RecyclerView get() = findViewById(R.id.consult_article_rv)
val Activity.btn_chat: Button get() = findViewById(R.id.btn_chat)
val Activity.btn_consulting: Button get() = findViewById(R.id.btn_consulting)
val Activity.title_layout: LinearLayout get() = findViewById(R.id.title_layout)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_user_avator: ImageView get() = findViewById(R.id.iv_user_avator)
val Activity.tv_user_name: TextView get() = findViewById(R.id.tv_user_name)
val Activity.user_rating_bar: LinearLayout get() = findViewById(R.id.user_rating_bar)
val Activity.iv_collect_consult: ImageView get() = findViewById(R.id.iv_collect_consult)
val Activity.iv_online_kefu: ImageView get() = findViewById(R.id.iv_online_kefu)
val Activity.iv_share_wx: ImageView get() = findViewById(R.id.iv_share_wx)
val Activity.header_tab_layout: LinearLayout get() = findViewById(R.id.header_tab_layout)
val Activity.header_tab_service: CheckBox get() = findViewById(R.id.header_tab_service)
val Activity.header_tab_review: CheckBox get() = findViewById(R.id.header_tab_review)
val Activity.header_tab_desc: CheckBox get() = findViewById(R.id.header_tab_desc)
val Activity.header_tab_article: CheckBox get() = findViewById(R.id.header_tab_article)

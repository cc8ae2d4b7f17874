// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_orderdetail.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_orderdetail

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorviza.psychological.R
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Each read of these properties runs findViewById afresh in this stub. The plugin's version looks
 * a view up only on the first read for an activity, stores it in a cache keyed by its id, and
 * returns the cached view on later reads.
 */
val Activity.toolBar: ToolBarLayout get() = findViewById(R.id.toolBar)
val Activity.smartRefresh: SmartRefreshLayout get() = findViewById(R.id.smartRefresh)
val Activity.detail_status: TextView get() = findViewById(R.id.detail_status)
val Activity.iv_one_g: ImageView get() = findViewById(R.id.iv_one_g)
val Activity.iv_one_c: ImageView get() = findViewById(R.id.iv_one_c)
val Activity.line_one: View get() = findViewById(R.id.line_one)
val Activity.iv_two_g: ImageView get() = findViewById(R.id.iv_two_g)
val Activity.iv_two_c: ImageView get() = findViewById(R.id.iv_two_c)
val Activity.line_two: View get() = findViewById(R.id.line_two)
val Activity.iv_thr_g: ImageView get() = findViewById(R.id.iv_thr_g)
val Activity.iv_thr_c: ImageView get() = findViewById(R.id.iv_thr_c)
val Activity.line_thr: View get() = findViewById(R.id.line_thr)
val Activity.iv_four_g: ImageView get() = findViewById(R.id.iv_four_g)
val Activity.iv_four_c: ImageView get() = findViewById(R.id.iv_four_c)
val Activity.tv1: TextView get() = findViewById(R.id.tv1)
val Activity.tv2: TextView get() = findViewById(R.id.tv2)
val Activity.tv3: TextView get() = findViewById(R.id.tv3)
val Activity.tv4: TextView get() = findViewById(R.id.tv4)
val Activity.detail_style: TextView get() = findViewById(R.id.detail_style)
val Activity.detail_time: TextView get() = findViewById(R.id.detail_time)
val Activity.detail_adress: TextView get() = findViewById(R.id.detail_adress)
val Activity.detail_num: TextView get() = findViewById(R.id.detail_num)
val Activity.btn_start_im: Button get() = findViewById(R.id.btn_start_im)
val Activity.apply_for_reset: LinearLayout get() = findViewById(R.id.apply_for_reset)
val Activity.reset_time_status: TextView get() = findViewById(R.id.reset_time_status)
val Activity.create_owner: TextView get() = findViewById(R.id.create_owner)
val Activity.reset_time: TextView get() = findViewById(R.id.reset_time)
val Activity.reset_address_li: LinearLayout get() = findViewById(R.id.reset_address_li)
val Activity.reset_address: TextView get() = findViewById(R.id.reset_address)
val Activity.reset_notes: TextView get() = findViewById(R.id.reset_notes)
val Activity.create_time: TextView get() = findViewById(R.id.create_time)
val Activity.operator_buttons: LinearLayout get() = findViewById(R.id.operator_buttons)
val Activity.recall_reset: TextView get() = findViewById(R.id.recall_reset)
val Activity.confirm_reset: TextView get() = findViewById(R.id.confirm_reset)
val Activity.scan_personal_file: LinearLayout get() = findViewById(R.id.scan_personal_file)
val Activity.username: TextView get() = findViewById(R.id.username)
val Activity.personal_file_description: TextView get() = findViewById(R.id.personal_file_description)
val Activity.signed_consult_terms: LinearLayout get() = findViewById(R.id.signed_consult_terms)
val Activity.signed_consult_terms_text: TextView get() = findViewById(R.id.signed_consult_terms_text)
val Activity.detail_order_num: TextView get() = findViewById(R.id.detail_order_num)
val Activity.detail_order_time: TextView get() = findViewById(R.id.detail_order_time)
val Activity.detail_order_style: TextView get() = findViewById(R.id.detail_order_style)
val Activity.detail_paytime: TextView get() = findViewById(R.id.detail_paytime)
val Activity.detail_totalmoney: TextView get() = findViewById(R.id.detail_totalmoney)
val Activity.detail_paylast: TextView get() = findViewById(R.id.detail_paylast)

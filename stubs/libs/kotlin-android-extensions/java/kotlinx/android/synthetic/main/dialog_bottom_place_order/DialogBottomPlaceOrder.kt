// Stand-in for the kotlin-android-extensions synthetic properties of layout dialog_bottom_place_order.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.dialog_bottom_place_order

import android.app.Dialog
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R

val Dialog.dialog_consult_type_rv: RecyclerView get() = findViewById(R.id.dialog_consult_type_rv)
val Dialog.dialog_subscribe_rv: RecyclerView get() = findViewById(R.id.dialog_subscribe_rv)
val Dialog.rv_immediately_list: RecyclerView get() = findViewById(R.id.rv_immediately_list)
val Dialog.tab_cb_consulting: CheckedTextView get() = findViewById(R.id.tab_cb_consulting)
val Dialog.tab_cb_subscribe: CheckedTextView get() = findViewById(R.id.tab_cb_subscribe)
val Dialog.tab_cb_pour: CheckedTextView get() = findViewById(R.id.tab_cb_pour)
val Dialog.layout_consulting: LinearLayout get() = findViewById(R.id.layout_consulting)
val Dialog.layout_subscribe: LinearLayout get() = findViewById(R.id.layout_subscribe)
val Dialog.layout_pour: ConstraintLayout get() = findViewById(R.id.layout_pour)
val Dialog.btn_iv_add: ImageView get() = findViewById(R.id.btn_iv_add)
val Dialog.btn_iv_reduce: ImageView get() = findViewById(R.id.btn_iv_reduce)
val Dialog.btn_submit_consulting: TextView get() = findViewById(R.id.btn_submit_consulting)
val Dialog.btn_submit_subscribe: TextView get() = findViewById(R.id.btn_submit_subscribe)
val Dialog.tv_duration: TextView get() = findViewById(R.id.tv_duration)
val Dialog.tv_consulting_sum_amount: TextView get() = findViewById(R.id.tv_consulting_sum_amount)
val Dialog.tv_subscribe_sum_amount: TextView get() = findViewById(R.id.tv_subscribe_sum_amount)
val Dialog.tv_pour_unit_price: TextView get() = findViewById(R.id.tv_pour_unit_price)

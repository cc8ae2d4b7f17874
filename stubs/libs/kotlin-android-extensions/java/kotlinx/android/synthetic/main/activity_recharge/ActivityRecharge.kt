// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_recharge.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_recharge

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.lorviza.psychological.R
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Every read repeats findViewById in this stub, while the plugin's property keeps found views in a
 * per-activity cache and returns the cached one.
 */
val Activity.toolBar: ToolBarLayout get() = findViewById(R.id.toolBar)
val Activity.smartRefresh: SmartRefreshLayout get() = findViewById(R.id.smartRefresh)
val Activity.tv_blance: TextView get() = findViewById(R.id.tv_blance)
val Activity.btn_record: Button get() = findViewById(R.id.btn_record)
val Activity.tv_refund: TextView get() = findViewById(R.id.tv_refund)
val Activity.rg_layout: RadioGroup get() = findViewById(R.id.rg_layout)
val Activity.rb_price_50: RadioButton get() = findViewById(R.id.rb_price_50)
val Activity.rb_price_100: RadioButton get() = findViewById(R.id.rb_price_100)
val Activity.rb_price_150: RadioButton get() = findViewById(R.id.rb_price_150)
val Activity.rb_price_200: RadioButton get() = findViewById(R.id.rb_price_200)
val Activity.rb_price_300: RadioButton get() = findViewById(R.id.rb_price_300)
val Activity.rb_price_500: RadioButton get() = findViewById(R.id.rb_price_500)
val Activity.et_price: EditText get() = findViewById(R.id.et_price)
val Activity.rb_wx_pay: RadioButton get() = findViewById(R.id.rb_wx_pay)
val Activity.rb_ali_pay: RadioButton get() = findViewById(R.id.rb_ali_pay)
val Activity.btn_recharge_agree: Button get() = findViewById(R.id.btn_recharge_agree)
val Activity.btn_submit: Button get() = findViewById(R.id.btn_submit)

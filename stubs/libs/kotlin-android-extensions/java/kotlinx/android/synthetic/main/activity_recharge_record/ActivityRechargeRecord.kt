// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_recharge_record.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_recharge_record

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * In this stub every read runs findViewById anew, unlike the plugin, which caches each found view
 * per activity.
 */
val Activity.toolBar: ToolBarLayout get() = findViewById(R.id.toolBar)
val Activity.filter_time: TextView get() = findViewById(R.id.filter_time)
val Activity.btn_left_1: View get() = findViewById(R.id.btn_left_1)
val Activity.smartRefresh: SmartRefreshLayout get() = findViewById(R.id.smartRefresh)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.dialog_filter_time_layout: LinearLayout get() = findViewById(R.id.dialog_filter_time_layout)
val Activity.filter_starttime_btn: Button get() = findViewById(R.id.filter_starttime_btn)
val Activity.filter_endtime_btn: Button get() = findViewById(R.id.filter_endtime_btn)
val Activity.filter_confirm: Button get() = findViewById(R.id.filter_confirm)

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_order_time_reset.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_order_time_reset

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R
import com.lorviza.psychological.ui.activity.mine.widget.PageIndicatorView
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * In this stub every read runs findViewById anew, unlike the plugin, which caches each found view
 * per activity.
 */
val Activity.address_select: TextView get() = findViewById(R.id.address_select)
val Activity.btn_reset_time_save: Button get() = findViewById(R.id.btn_reset_time_save)
val Activity.grid_recycler_view: RecyclerView get() = findViewById(R.id.grid_recycler_view)
val Activity.h_page_indicator_view: PageIndicatorView get() = findViewById(R.id.h_page_indicator_view)
val Activity.h_recycler_view: RecyclerView get() = findViewById(R.id.h_recycler_view)
val Activity.smartRefresh: SmartRefreshLayout get() = findViewById(R.id.smartRefresh)
val Activity.toolBar: ToolBarLayout get() = findViewById(R.id.toolBar)

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_comment.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_comment

import android.app.Activity
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.toolBar: ToolBarLayout get() = findViewById(R.id.toolBar)
val Activity.smartRefresh: SmartRefreshLayout get() = findViewById(R.id.smartRefresh)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.main_bottom_layout: LinearLayout get() = findViewById(R.id.main_bottom_layout)

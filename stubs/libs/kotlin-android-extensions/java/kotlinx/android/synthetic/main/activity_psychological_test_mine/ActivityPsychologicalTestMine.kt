// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_psychological_test_mine.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_psychological_test_mine

import android.app.Activity
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R
import com.lorviza.psychological.widget.ToolBarLayout

/**
 * Reads here call findViewById each time, unlike the plugin's cached lookup.
 */
val Activity.layout_item1: LinearLayout get() = findViewById(R.id.layout_item1)
val Activity.layout_item2: LinearLayout get() = findViewById(R.id.layout_item2)
val Activity.layout_item3: LinearLayout get() = findViewById(R.id.layout_item3)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.toolbar: ToolBarLayout get() = findViewById(R.id.toolbar)

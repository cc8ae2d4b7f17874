// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_consulting_list.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_consulting_list

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Every read repeats findViewById in this stub, while the plugin's property keeps found views in a
 * per-activity cache and returns the cached one.
 */
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.search_two: EditText get() = findViewById(R.id.search_two)
val Activity.iv_kefu: ImageView get() = findViewById(R.id.iv_kefu)
val Activity.consult_theme: LinearLayout get() = findViewById(R.id.consult_theme)
val Activity.consult_theme_text: TextView get() = findViewById(R.id.consult_theme_text)
val Activity.consult_sort: LinearLayout get() = findViewById(R.id.consult_sort)
val Activity.consult_sort_text: TextView get() = findViewById(R.id.consult_sort_text)
val Activity.consult_sift: LinearLayout get() = findViewById(R.id.consult_sift)
val Activity.consult_sift_text: TextView get() = findViewById(R.id.consult_sift_text)
val Activity.smartRefresh: SmartRefreshLayout get() = findViewById(R.id.smartRefresh)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)

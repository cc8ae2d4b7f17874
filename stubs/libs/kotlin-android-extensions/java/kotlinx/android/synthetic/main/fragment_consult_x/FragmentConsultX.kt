// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout fragment_consult_x.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_consult_x

import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Lookups go through requireView(), which throws IllegalStateException when the fragment has no
 * view, unlike the plugin, which gives null then. The plugin also caches found views, while this
 * stub searches on every read.
 */
val Fragment.consult_area: LinearLayout get() = requireView().findViewById(R.id.consult_area)
val Fragment.consult_area_text: TextView get() = requireView().findViewById(R.id.consult_area_text)
val Fragment.consult_female: CheckBox get() = requireView().findViewById(R.id.consult_female)
val Fragment.consult_male: CheckBox get() = requireView().findViewById(R.id.consult_male)
val Fragment.consult_now: CheckBox get() = requireView().findViewById(R.id.consult_now)
val Fragment.consult_sift: LinearLayout get() = requireView().findViewById(R.id.consult_sift)
val Fragment.consult_sift_text: TextView get() = requireView().findViewById(R.id.consult_sift_text)
val Fragment.consult_sort: LinearLayout get() = requireView().findViewById(R.id.consult_sort)
val Fragment.consult_sort_text: TextView get() = requireView().findViewById(R.id.consult_sort_text)
val Fragment.consult_theme: LinearLayout get() = requireView().findViewById(R.id.consult_theme)
val Fragment.consult_theme_text: TextView get() = requireView().findViewById(R.id.consult_theme_text)
val Fragment.consult_today: CheckBox get() = requireView().findViewById(R.id.consult_today)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val Fragment.search_reset: TextView get() = requireView().findViewById(R.id.search_reset)
val Fragment.search_two: EditText get() = requireView().findViewById(R.id.search_two)
val Fragment.smartRefresh: SmartRefreshLayout get() = requireView().findViewById(R.id.smartRefresh)
val Fragment.title_bar: LinearLayout get() = requireView().findViewById(R.id.title_bar)

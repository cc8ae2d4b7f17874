// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout fragment_mine_x.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_mine_x

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorviza.psychological.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Lookups go through requireView(), which throws IllegalStateException when the fragment has no
 * view, unlike the plugin, which gives null then. This stub also searches on every read instead of
 * caching.
 */
val Fragment.mine_about: TextView get() = requireView().findViewById(R.id.mine_about)
val Fragment.mine_consulting_service: TextView get() = requireView().findViewById(R.id.mine_consulting_service)
val Fragment.mine_customer: TextView get() = requireView().findViewById(R.id.mine_customer)
val Fragment.mine_evaluation: TextView get() = requireView().findViewById(R.id.mine_evaluation)
val Fragment.mine_header: ImageView get() = requireView().findViewById(R.id.mine_header)
val Fragment.mine_home_page: LinearLayout get() = requireView().findViewById(R.id.mine_home_page)
val Fragment.mine_nick_name: TextView get() = requireView().findViewById(R.id.mine_nick_name)
val Fragment.mine_setting: TextView get() = requireView().findViewById(R.id.mine_setting)
val Fragment.mine_test: TextView get() = requireView().findViewById(R.id.mine_test)
val Fragment.mine_top_menu_1: LinearLayout get() = requireView().findViewById(R.id.mine_top_menu_1)
val Fragment.mine_top_menu_2: LinearLayout get() = requireView().findViewById(R.id.mine_top_menu_2)
val Fragment.mine_top_menu_3: LinearLayout get() = requireView().findViewById(R.id.mine_top_menu_3)
val Fragment.mine_top_menu_4: LinearLayout get() = requireView().findViewById(R.id.mine_top_menu_4)
val Fragment.mine_top_menu_5: LinearLayout get() = requireView().findViewById(R.id.mine_top_menu_5)
val Fragment.mine_top_menu_6: LinearLayout get() = requireView().findViewById(R.id.mine_top_menu_6)
val Fragment.smartRefreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.smartRefreshLayout)

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout fragment_consult_home.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_consult_home

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.google.android.material.tabs.TabLayout
import com.lorviza.psychological.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner

/**
 * Each lookup here goes through requireView(), so reading a property before the fragment's view
 * exists or after it is destroyed throws IllegalStateException. The plugin's property gives null
 * in those cases and caches found views per fragment, where this stub repeats findViewById on
 * every read.
 */
val Fragment.cardview_li: LinearLayout get() = requireView().findViewById(R.id.cardview_li)
val Fragment.consult_more: TextView get() = requireView().findViewById(R.id.consult_more)
val Fragment.eap_framelayout: FrameLayout get() = requireView().findViewById(R.id.eap_framelayout)
val Fragment.et_search: EditText get() = requireView().findViewById(R.id.et_search)
val Fragment.etv_hot_answer: ExpandableTextView get() = requireView().findViewById(R.id.etv_hot_answer)
val Fragment.header_banner: Banner get() = requireView().findViewById(R.id.header_banner)
val Fragment.iv_online_kefu: ImageView get() = requireView().findViewById(R.id.iv_online_kefu)
val Fragment.ll_enterprise: ImageView get() = requireView().findViewById(R.id.ll_enterprise)
val Fragment.ll_hot_question: LinearLayout get() = requireView().findViewById(R.id.ll_hot_question)
val Fragment.ll_psy_counseling: LinearLayout get() = requireView().findViewById(R.id.ll_psy_counseling)
val Fragment.ll_psy_school: LinearLayout get() = requireView().findViewById(R.id.ll_psy_school)
val Fragment.ll_psy_test: LinearLayout get() = requireView().findViewById(R.id.ll_psy_test)
val Fragment.ll_talk_in_time: LinearLayout get() = requireView().findViewById(R.id.ll_talk_in_time)
val Fragment.pour_more: TextView get() = requireView().findViewById(R.id.pour_more)
val Fragment.pour_recycler_view: RecyclerView get() = requireView().findViewById(R.id.pour_recycler_view)
val Fragment.pour_title_layout: LinearLayout get() = requireView().findViewById(R.id.pour_title_layout)
val Fragment.rl_hot_question: RelativeLayout get() = requireView().findViewById(R.id.rl_hot_question)
val Fragment.smartRefresh: SmartRefreshLayout get() = requireView().findViewById(R.id.smartRefresh)
val Fragment.tab_layout: TabLayout get() = requireView().findViewById(R.id.tab_layout)
val Fragment.tv_hot_question: TextView get() = requireView().findViewById(R.id.tv_hot_question)
val Fragment.tv_psy_order_num: TextView get() = requireView().findViewById(R.id.tv_psy_order_num)
val Fragment.v_consult_home_title: TextView get() = requireView().findViewById(R.id.v_consult_home_title)
val Fragment.viewpage: ViewPager get() = requireView().findViewById(R.id.viewpage)

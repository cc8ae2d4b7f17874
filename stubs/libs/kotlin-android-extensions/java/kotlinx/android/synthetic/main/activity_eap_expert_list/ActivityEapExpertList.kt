// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_eap_expert_list.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_eap_expert_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lorviza.psychological.R
import com.youth.banner.Banner

/**
 * Each read here calls findViewById again; the plugin's property returns a view cached per
 * activity after the first lookup.
 */
val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.title_tv: TextView get() = findViewById(R.id.title_tv)
val Activity.iv_customer: ImageView get() = findViewById(R.id.iv_customer)
val Activity.eap_expert_list_banner: Banner get() = findViewById(R.id.eap_expert_list_banner)
val Activity.eap_expert_tab_layout: TabLayout get() = findViewById(R.id.eap_expert_tab_layout)
val Activity.eap_expert_viewpager: ViewPager get() = findViewById(R.id.eap_expert_viewpager)

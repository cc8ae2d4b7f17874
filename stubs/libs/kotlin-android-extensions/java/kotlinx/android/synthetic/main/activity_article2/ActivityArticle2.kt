// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_article2.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_article2

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lorviza.psychological.R
import com.lorviza.psychological.widget.ToolBarLayout

val Activity.searchbar_layout: ToolBarLayout get() = findViewById(R.id.searchbar_layout)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Activity.viewpage: ViewPager get() = findViewById(R.id.viewpage)

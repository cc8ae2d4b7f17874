// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_all_psychological_test.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_all_psychological_test

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lorviza.psychological.R

val Activity.tablayout: TabLayout get() = findViewById(R.id.tablayout)
val Activity.viewpager: ViewPager get() = findViewById(R.id.viewpager)

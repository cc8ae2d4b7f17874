// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_main_x.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_main_x

import android.app.Activity
import com.lorviza.psychological.R
import com.lorviza.psychological.widget.FragmentTabHost
import com.lorviza.psychological.widget.navigationBar.NavigationBar

val Activity.nb_home: NavigationBar get() = findViewById(R.id.nb_home)
val Activity.fth_main: FragmentTabHost get() = findViewById(R.id.fth_main)

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout fragment_msg_x.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_msg_x

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorviza.psychological.R

val Fragment.container: FrameLayout get() = requireView().findViewById(R.id.container)
val Fragment.title_bar: TextView get() = requireView().findViewById(R.id.title_bar)

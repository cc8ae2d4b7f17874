// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout fragment_psyc_test.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_psyc_test

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val Fragment.smartrefreshlayout: SmartRefreshLayout get() = requireView().findViewById(R.id.smartrefreshlayout)

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout fragment_article.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_article

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.smartRefresh: SmartRefreshLayout get() = requireView().findViewById(R.id.smartRefresh)

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_psychological_test_begin.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_psychological_test_begin

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R
import com.lorviza.psychological.widget.ToolBarLayout

/**
 * In this stub every read runs findViewById anew, unlike the plugin, which caches each found view
 * per activity.
 */
val Activity.btn_last_question: Button get() = findViewById(R.id.btn_last_question)
val Activity.btn_submit: Button get() = findViewById(R.id.btn_submit)
val Activity.btn_submit_one: Button get() = findViewById(R.id.btn_submit_one)
val Activity.et_answer: EditText get() = findViewById(R.id.et_answer)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.time_select: TextView get() = findViewById(R.id.time_select)
val Activity.toolbar: ToolBarLayout get() = findViewById(R.id.toolbar)
val Activity.tv_desc: TextView get() = findViewById(R.id.tv_desc)
val Activity.tv_page_index: TextView get() = findViewById(R.id.tv_page_index)
val Activity.tv_question_name: TextView get() = findViewById(R.id.tv_question_name)
val Activity.tv_timer: TextView get() = findViewById(R.id.tv_timer)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)

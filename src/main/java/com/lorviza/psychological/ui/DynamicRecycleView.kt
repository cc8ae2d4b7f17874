/*
 * A compound view that shows a title above a grid of string items, which can be picked one at a
 * time or several at once. Each constructor, and each init call, runs initialize. initialize
 * inflates the layout once, reads styled attributes for the title color, title size and grid span
 * count, and builds a fresh adapter. Only init passes a title, because the constructors pass null.
 * Callers then load items with updateData or its checked variants, and read the choice back
 * through itemSelected or multipleSelected.
 */
package com.lorviza.psychological.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.finalteam.loadingviewfinal.RecyclerViewFinal

import com.lorviza.psychological.R

class DynamicRecycleView : LinearLayout {
    private lateinit var titleText: TextView
    private lateinit var recyclerView: RecyclerViewFinal
    /**
     * Kept from construction so that init can read the same styled attributes again later.
     */
    val attrs: AttributeSet?
    private lateinit var dynamicRecycleViewAdapter: DynamicRecycleViewAdapter<String>

    constructor(context: Context) : super(context) {
        this.attrs = null
        initialize(null, null, false, false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        initialize(attrs, null, false, false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.attrs = attrs
        initialize(attrs, null, false, false)
    }

    fun init(title: String?, redStar: Boolean, multipleChoice: Boolean) {
        initialize(attrs, title, redStar, multipleChoice)
    }

    private fun initialize(
        attrs: AttributeSet?,
        title: String?,
        selectItems: Boolean,
        isMultiSelect: Boolean
    ) {
        // Inflation is guarded by titleText already being set, so a later init reuses the existing
        // child views instead of adding a second copy of the layout.
        if (!::titleText.isInitialized) inflate(context, R.layout.dynamic_recycle_view, this)
        titleText = findViewById<View>(R.id.dynamic_title) as TextView
        recyclerView = findViewById<View>(R.id.dynamic_recycle) as RecyclerViewFinal
        // Without attributes, nothing else is set up: no title, no layout manager and no adapter.
        // The adapter-backed members below therefore need a view built with attributes.
        if (attrs == null) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.DynamicRecycleView)
        // Styleable indices: 0 = span count, 2 = title color, 3 = title size
        setDynamicTitle(
            title,
            a.getColor(2, Color.BLACK),
            a.getDimension(
                3,
                resources.getDimension(R.dimen.textSize_actionsheet_msg)
            ),
            selectItems
        )
        // Span count for the grid, which is 3 columns when the attribute is absent.
        val jsonArrayResourceId =
            a.getInt(0, 3)
        recyclerView.layoutManager = GridLayoutManager(context, jsonArrayResourceId)
        // A new adapter is created on every call, so init drops any items and selections given
        // earlier. Call the update methods after init.
        dynamicRecycleViewAdapter = DynamicRecycleViewAdapter(context, "", isMultiSelect, String::class.java)
        recyclerView.setAdapter(dynamicRecycleViewAdapter)
        // Sends each click's position to the adapter's multiple-check or single-check method. The
        // choice depends on the isMultiSelect value captured when this listener was created.
        recyclerView.setOnItemClickListener { view, position ->
            if (isMultiSelect) {
                dynamicRecycleViewAdapter.setItemCheckedMultiple(position)
            } else {
                dynamicRecycleViewAdapter.setItemChecked(position)
            }
        }
        // Releases the TypedArray only after every attribute above has been read.
        a.recycle()
    }

    /**
     * The position last checked, as tracked by the adapter.
     */
    val itemSelected: Int
        get() = dynamicRecycleViewAdapter.lastCheckedPosition

    val multipleSelected: List<String>
        get() = dynamicRecycleViewAdapter.selectedItemsMultiple

    fun updateData(newData: List<String>) {
        dynamicRecycleViewAdapter.updateData(newData)
    }

    /**
     * Replaces the items first, so the selected value is matched against the new list. A null
     * selection skips the check step.
     */
    fun updateCheckedData(newData: List<String>, selectedItem: String?) {
        updateData(newData)
        if (selectedItem == null) return
        dynamicRecycleViewAdapter.setItemChecked(selectedItem)
    }

    /**
     * Checks each listed value in the adapter, one by one, after the new items are loaded. An
     * empty list checks nothing.
     */
    fun updateCheckedListData(newData: List<String>, selectedItems: List<String>) {
        updateData(newData)
        for (json in selectedItems) {
            dynamicRecycleViewAdapter.setItemCheckedMultiple(json)
        }
    }

    private fun setDynamicTitle(
        tiele: String?,
        titleColor: Int,
        titleSize: Float,
        starFlag: Boolean
    ) {
        // A null title leaves the text view as it was inflated.
        if (tiele == null) return
        // With starFlag set, the first character gets its own fixed color and the rest gets
        // titleColor. This branch does not set the view's own text color.
        if (starFlag) {
            val stringBuilder = SpannableString(tiele)
            stringBuilder.setSpan(ForegroundColorSpan(-0x10000), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(
                ForegroundColorSpan(titleColor),
                1,
                stringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // titleSize is in pixels, as getDimension returns it.
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            titleText.text = stringBuilder
        } else {
            // Without the star, the whole title gets titleColor, both as a span and as the view's
            // text color.
            val stringBuilder = SpannableString(tiele)
            stringBuilder.setSpan(
                ForegroundColorSpan(titleColor),
                0,
                stringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleText.setTextColor(titleColor)
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            titleText.text = stringBuilder
        }
    }
}

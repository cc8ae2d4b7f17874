/*
 * Shows a bottom-sheet dialog listing the AssureExtensionList entries of an AssureBean, each with
 * an image, name and description. The constructor inflates the layout and builds the adapter in
 * initView, then setLayout pins the window to the bottom at full width and content height. The
 * confirm button is the only control and simply dismisses the dialog.
 */
package com.lorviza.psychological.common.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.AssureBean
import com.lorviza.psychological.bean.AssureItemBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.coom.MyApplication
import android.widget.TextView

/**
 *    desc   : Dialog
 */
class PlateBottomDialog(
    private val mContext: Activity,
    private val mAssureData: AssureBean
) : AppCompatDialog(mContext, R.style.main_bottom_dialog), View.OnClickListener {

    private var mAdapter: BaseAdapter<AssureItemBean>? = null

    init {
        initView()
        setLayout()
    }

    private fun initView() {
        setContentView(R.layout.dialog_bottom_plate)

        // The !! throws during construction if dialog_bottom_plate lacks this RecyclerView, and
        // the same holds for dialog_confirm below.
        findViewById<RecyclerView>(R.id.dialog_plate_recyclerview)!!.let {
            it.layoutManager = LinearLayoutManager(mContext)
            // Rows come from AssureExtensionList and only display an image, name and description.
            // No click listeners are attached to them.
            mAdapter = object : BaseAdapter<AssureItemBean>(R.layout.item_assure,
                mAssureData.AssureExtensionList, it
            ) {
                override fun bind(holder: ViewHolder, item: AssureItemBean) {
                    val simpleDraweeView = holder.getView<ImageView>(R.id.item_assure_img)
                    // Images load through MyApplication's shared glide manager, not through
                    // mContext.
                    MyApplication.getGlideManager().loadNet(item.ImageUrl, simpleDraweeView)

                    holder.setText(R.id.item_assure_title, item.Name)
                        .setText(R.id.item_assure_desc, item.Description)
                }

                override fun removeItem(index: Int) {

                }
            }
        }

        findViewById<TextView>(R.id.dialog_confirm)!!.setOnClickListener(this)
    }

    private fun setLayout() {
        window?.let {
            // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the list sit as
            // a sheet along the screen's lower edge, sized to its rows.
            it.setGravity(Gravity.BOTTOM)
            val attributes = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    /**
     * Any click on a registered view dismisses the dialog; only dialog_confirm is registered.
     */
    override fun onClick(v: View?) {
        this.dismiss()
    }

}

/*
 * Bottom dialog listing addresses in a RecyclerView so the user can pick one and confirm it.
 * Selection state is kept in two places: a SparseBooleanArray keyed by adapter position, and
 * mLastCheckedPosition. Item clicks update both; bind reads the array to choose each row's
 * background; the confirm button reports mLastCheckedPosition to the callback.
 * setDefaultCheckedItem and clearCheckedItem reset that state from outside. The window is sized
 * once at construction to full width.
 */
package com.lorviza.psychological.ui.activity.eap

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.SparseBooleanArray
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.utils.ToastUtil
import com.lorviza.psychological.widget.ToolBarLayout

class EapChooseAddressDialog(private val mContext: Activity, private val companyDataList: MutableList<EAPAddressData>) :
    AppCompatDialog(mContext, R.style.main_bottom_dialog) {
    /**
     * Created in init and read with !! in bind and the click listener, so it must not be set to
     * null from outside.
     */
    var mBooleanArray: SparseBooleanArray? = null
    private var mAdapter: BaseAdapter<EAPAddressData>? = null
    /**
     * -1 means no selection; confirming at -1 shows a toast instead of calling back.
     */
    private var mLastCheckedPosition: Int = -1
    private var callback: EAPAddressDialogCallback? = null
    private var defaultCheckedItem: EAPAddressData? = null


    /**
     * The callback is still null here and both callback calls use ?., so confirm or cancel taps do
     * nothing until setCallback is called.
     */
    init {
        mLastCheckedPosition = -1
        init(context, companyDataList)
        setLayout()
    }

    fun setCallback(callback: EAPAddressDialogCallback) {
        this.callback = callback
    }

    private fun onEventClicked(position: Int) {// 回调所选位置
        if (position > -1)
            callback?.onEventClicked(position)
        else
            ToastUtil.showShort("请选择地址")
    }

    private fun onEventDismissClicked() {
        callback?.onEventDismissClicked()
    }

    /**
     * The item is found with indexOf, so matching relies on EAPAddressData equality; an item not
     * in the list leaves nothing selected.
     */
    fun setDefaultCheckedItem(item: EAPAddressData) {
        defaultCheckedItem = item
        refreshDialog()
    }

    fun clearCheckedItem() {
        mBooleanArray?.clear()
        mLastCheckedPosition = -1
        mAdapter?.notifyDataSetChanged()
    }

    private fun refreshDialog() {
        mBooleanArray?.clear()
        mLastCheckedPosition = -1
        if (defaultCheckedItem != null) {
            // Example: list [A, B, C] with default B gives index 1, array {1: true}, last position
            // 1.
            val index = companyDataList.indexOf(defaultCheckedItem)
            if (index >= 0) {
                mBooleanArray?.put(index, true)
                mLastCheckedPosition = index
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    private fun init(context: Context, companyDataList: MutableList<EAPAddressData>) {
        setContentView(R.layout.eap_choose_address_dialog)
        findViewById<RecyclerView>(R.id.eap_address_recycle_view)!!.layoutManager = LinearLayoutManager(mContext)
        // The size is only an initial capacity; positions never put read as false.
        mBooleanArray = SparseBooleanArray(companyDataList.size)
        mAdapter = object :
            BaseAdapter<EAPAddressData>(R.layout.recycle_view_eap_address, companyDataList, findViewById(R.id.eap_address_recycle_view)) {
            override fun bind(holder: ViewHolder, item: EAPAddressData) {
                // Rows are looked up by adapterPosition, so array keys are list indexes; changing
                // the list order without clearing the array highlights the wrong rows.
                val view = holder.getView(R.id.eap_address_layout) as LinearLayout
                val title = holder.getView(R.id.eap_address_title) as TextView
                val value = holder.getView(R.id.eap_address_value) as TextView

                title.text = "${item.ConsultRoomTypeName}/${item.CompanyName}"
                value.text = item.FullAddress

                // 根据选中状态设置背景
                if (mBooleanArray!![holder.adapterPosition]) {
                    view.setBackgroundResource(R.drawable.shape_eap_address_selected)
                } else {
                    view.setBackgroundResource(R.drawable.shape_eap_address)
                }
            }
        }

        // 点击确定
        findViewById<ToolBarLayout>(R.id.eap_address_toolBar)!!.mRightButton.setOnClickListener {
            // Reports only the position; the caller maps it back into its own list.
            onEventClicked(mLastCheckedPosition)
        }
        // 点击取消
        findViewById<ToolBarLayout>(R.id.eap_address_toolBar)!!.mLeftButton.setOnClickListener {
            onEventDismissClicked()
        }

        // 单选
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mBooleanArray!!.put(position, true)
            // 取消之前选中的item
            if (mLastCheckedPosition > -1 && mLastCheckedPosition != position) {
                // Clears the previous pick so only one key stays true; choosing 2 after 0 leaves
                // {0: false, 2: true}.
                mBooleanArray!!.put(mLastCheckedPosition, false)
                adapter?.notifyItemChanged(mLastCheckedPosition)
            }
            // The full refresh redraws the new pick as well as the old one.
            adapter?.notifyDataSetChanged();
            // 保存所选位置
            mLastCheckedPosition = position
        }
    }

    fun getLastCheckedPosition(): Int {
        return mLastCheckedPosition
    }

    private fun setLayout() {
        val dialogWindow = window
        val metrics = Resources.getSystem().displayMetrics
        val height = metrics.heightPixels
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // Height is the system screen height minus 320dp. For example, a 2000px screen at
            // density 3 gives 2000 − 960 = 1040px.
            lp.height = height - convertDpToPx(320) //高度
            dialogWindow.attributes = lp
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    fun convertDpToPx(dp: Int): Int {
        // Adding 0.5 rounds to the nearest pixel; 320dp at density 3 gives 960.5, which becomes
        // 960.
        return (dp * mContext.resources.displayMetrics.density + 0.5f).toInt()
    }
}

/*
 * Lets the user report another user with a written reason and up to three photos. The reported
 * user's id arrives in the launching Intent. A three-column grid lists the picked photos followed
 * by one empty cell that opens the album. Each picked photo goes to ReportPresenter for
 * compression and upload, and the presenter calls back onUpFileSuccess with the server URL, which
 * adds a cell. Submitting copies the text and the uploaded URLs into one request object and asks
 * the presenter to send it.
 */
package com.lorviza.psychological.ui.msg

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chen.mvvpmodule.util.ToastUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ComposeBean
import com.lorviza.psychological.bean.req.ExpertReportReq
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.util.GlideEngine
import com.lorviza.psychological.widget.ToolBarLayout
import java.io.File

class ReportActivity : BaseActivity<ReportPresenter>() {
    private var mAdapter: BaseAdapter<ComposeBean>? = null
    /**
     * The same request object is reused across submit taps, so each tap overwrites all three
     * fields before sending.
     */
    private val reportReq = ExpertReportReq()
    override fun layoutId(): Int = R.layout.activity_report

    override fun setPresenter(): ReportPresenter {
        return ReportPresenter()
    }

    override fun initView() {
        val reportUserId = intent.getStringExtra("INTENT_UID");
        findViewById<ToolBarLayout>(R.id.toolBar).setLeftButtonOnClickListener(this)
        findViewById<Button>(R.id.btn_report_submit).setOnClickListener {
            val reportCause = findViewById<EditText>(R.id.et_report).text.toString().trim()
            // The text is trimmed first, so input made only of spaces is refused like empty input.
            if (TextUtils.isEmpty(reportCause)) {
                ToastUtils.shortToast("请输入举报内容")
                return@setOnClickListener;
            }
            reportReq.UserId = reportUserId
            reportReq.Description = reportCause;
            // Only uploaded URLs are sent: the add-photo cell and any entry without a non-empty
            // composePath drop out here.
            reportReq.FileList = mAdapter?.data?.mapNotNull { it.composePath }?.filter { it.isNotEmpty() }
            mPresenter?.submitReport(reportReq)
        }
        findViewById<RecyclerView>(R.id.pic_recyclerview).layoutManager = GridLayoutManager(this, 3)
        val list = arrayListOf<ComposeBean>()
        // The list starts with one empty bean as the add-photo cell, and new photos are inserted
        // at index 0, so this cell stays last.
        list.add(ComposeBean())
        mAdapter = object : BaseAdapter<ComposeBean>(R.layout.item_img, list, findViewById<RecyclerView>(R.id.pic_recyclerview)) {
            override fun bind(holder: ViewHolder, item: ComposeBean) {
                // An empty local path marks the add-photo cell, which shows the camera icon and
                // hides its delete button. Other cells show the local file, not the uploaded URL.
                if (TextUtils.isEmpty(item.composeFilePath)) {
                    holder.setImageResource(R.id.item_img_iv, R.mipmap.icon_open_camera).getView<View>(R.id.item_img_del).visibility = View.GONE
                } else {
                    MyApplication.getGlideManager().loadFile(File(item.composeFilePath), holder.getView(R.id.item_img_iv))
                    holder.getView<View>(R.id.item_img_del).visibility = View.VISIBLE
                }
                holder.addOnClickListener(R.id.item_img_del)
            }
        }
    }

    override fun initData() {
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as ComposeBean?
            if (TextUtils.isEmpty(item!!.composeFilePath) || i == RecyclerView.NO_POSITION || i >= (adapter?.itemCount ?: 0)) {
                return@setOnItemChildClickListener
            }
            mAdapter?.remove(i)
        }
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as ComposeBean?
            if (TextUtils.isEmpty(item!!.composeFilePath)) {
                // The count includes the add-photo cell. With 3 photos plus that cell, itemCount
                // is 4, so the tap only shows a toast.
                if (adapter.itemCount >= 4) {
                    ToastUtils.shortToast("最多上传三张照片")
                } else {
                    selectPic(0)
                }
            } else {
                BigPicViewActivity.start(this, item!!.composeFilePath,
                        i)
            }

        }
    }

    /**
     * Opens the album with the camera and picks one photo per call. The request code reaches the
     * presenter unchanged and comes back in onUpFileSuccess.
     */
    private fun selectPic(requestCode: Int) {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance()).setFileProviderAuthority(packageName + ".fileprovider").setCount(1).setCameraLocation(0).setPuzzleMenu(false).setCleanMenu(false).start(object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                if (photos != null && photos.size > 0) {
                    val photo = photos[0]
                    mPresenter?.compressAndUpFile(photo.path, requestCode)
                }
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * The presenter calls this after an upload. A null URL adds nothing; otherwise the bean keeps
     * the local path for display and the URL for the request.
     */
    fun onUpFileSuccess(url: String?, absolutePath: String, requestCode: Int) {
        if (url != null) {
            val composeBean = ComposeBean()
            composeBean.composeFilePath = absolutePath
            composeBean.composePath = url
            mAdapter?.addData(0, composeBean)
        }
    }

    companion object {
        fun start(context: Context?, reportUserId: String?) {
            context?.startActivity(Intent(context, ReportActivity::class.java).putExtra("INTENT_UID", reportUserId))
        }
    }

}

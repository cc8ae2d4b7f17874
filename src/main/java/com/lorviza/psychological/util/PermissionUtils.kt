/*
 * Requests the storage permission group with request code 0 and passes the outcome on to a
 * caller's OnPermissionListener. The check methods store the listener and start the request
 * through doRequestPermissions. The result arrives on the SelectPhotoPermissionListener2
 * callbacks, which forward it along with the full PERMISSION_STORAGE list.
 */
package com.lorviza.psychological.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.comm.permission.PermissionTipsPop.PermissionTypeEnum.PERMISSION_STORAGE

class PermissionUtils(): SelectPhotoPermissionListener2 {

    /**
     * Each instance holds one listener: each check call or setOnPermissionListener call replaces
     * the previous one.
     */
    private var listener: OnPermissionListener? = null

    companion object {
        /**
         * Returns a new object each time, so listeners are never shared between callers.
         */
        fun getInstance(): PermissionUtils {
            return PermissionUtils()
        }
    }

    fun checkImagePermission(act: FragmentActivity, listener: OnPermissionListener?) {
        this.listener = listener
        doRequestPermissions(act, 0, PERMISSION_STORAGE)
    }

    fun checkImagePermission(act: AppCompatActivity, listener: OnPermissionListener?) {
        this.listener = listener
        doRequestPermissions(act, 0, PERMISSION_STORAGE)
    }

    override fun onPermissionRequestSuccess(requestCode: Int) {
        when (requestCode) {
            // Only request code 0 is handled, and success always reports all as true.
            0 -> listener?.onGranted(PERMISSION_STORAGE.permissions.toList(), true)
        }
    }

    override fun onPermissionRequestFail(requestCode: Int) {
        when (requestCode) {
            // The request does not tell whether the user chose never to be asked again.
            0 -> listener?.onDenied(PERMISSION_STORAGE.permissions.toList(), false)
        }
    }


    interface OnPermissionListener {
        fun onGranted(permissions: List<String>, all:Boolean)
        fun onDenied(permissions: List<String>, never:Boolean)
    }

    fun setOnPermissionListener(listener: OnPermissionListener) {
        this.listener = listener
    }

}

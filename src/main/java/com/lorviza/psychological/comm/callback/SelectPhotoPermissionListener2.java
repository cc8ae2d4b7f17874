/*
 * Default methods that check and request a group of runtime permissions, then report the result
 * through onPermissionRequestSuccess or onPermissionRequestFail with the caller's request code.
 * The work is posted to the main looper. A top tips popup shows while any permission is missing.
 * RxPermissions then requests the whole group. Granting all of them closes the tips and reports
 * success. Otherwise an explanation popup offers cancel or settings, and both report failure. The
 * tips popup comes from PermissionTipsPop.getInstance using BaseApplication's stored Application,
 * so BaseApplication.initContext must run before any request.
 */
package com.lorviza.psychological.comm.callback;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.lorviza.psychological.comm.base.BaseApplication;
import com.lorviza.psychological.comm.permission.PermissionTipsPop;
import com.lorviza.psychological.comm.permission.PermissionUtil;
import com.lorviza.psychological.comm.pop.CustomPopWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

public interface SelectPhotoPermissionListener2 {
    /**
     * 返回成功
     * @param requestCode
     */
    void onPermissionRequestSuccess(int requestCode);

    /**
     * 返回失敗
     * @param requestCode
     */
    default void onPermissionRequestFail(int requestCode) {
    }

    /**
     * 請求許可權
     *
     * @param activity
     * @param requestCode
     * @param permissionTypeEnum
     */
    default void doRequestPermissions(final FragmentActivity activity, final int requestCode, PermissionTipsPop.PermissionTypeEnum permissionTypeEnum) {
        // Everything below runs later on the main thread, so this method returns before either
        // callback fires, and the callbacks also run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            //是否含有全部許可權
            boolean hasPermission = true;
            // Stops at the first permission not granted. An empty permission array leaves
            // hasPermission true, so no tips popup is shown.
            for (String permission : permissionTypeEnum.getPermissions()) {
                if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }
            // When every permission is already granted, no tips popup appears, but the request
            // below still runs and leads to the success callback.
            if (!hasPermission) {
                PermissionTipsPop.getInstance(BaseApplication.getInstance()).showPopup(permissionTypeEnum);
            }
            RxPermissions rxPermissions = new RxPermissions(activity);
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(rxPermissions
                    .request(permissionTypeEnum.getPermissions())
                    .subscribe(b -> {
                        // The RxPermissions request emits true only when every permission in the
                        // group is granted. For example, with two permissions of which one is
                        // denied, the result is false and the explanation popup is shown.
                        if (b) {
                            PermissionTipsPop.getInstance(BaseApplication.getInstance()).onDismiss();
                            //請求許可權成功
                            onPermissionRequestSuccess(requestCode);
                        } else {
                            //彈窗說明
                            PermissionUtil.showPermissionPop(activity, permissionTypeEnum.getTitle(), permissionTypeEnum.getContent(), new CustomPopWindow.OnSelectListener() {
                                // Closes the tips popup before reporting failure, so it does not
                                // stay on screen after the user cancels.
                                @Override
                                public void onCancel() {
                                    //取消
                                    PermissionTipsPop.getInstance(BaseApplication.getInstance()).onDismiss();
                                    onPermissionRequestFail(requestCode);
                                }

                                @Override
                                public void onSure() {
                                    //去設定
                                    PermissionTipsPop.getInstance(BaseApplication.getInstance()).onDismiss();
                                    // Settings are opened with the application context. Failure is
                                    // reported at once, because nothing here waits for the user to
                                    // return from settings, so the caller must request again to
                                    // learn the new state.
                                    PermissionUtil.gotoPermission(BaseApplication.getInstance());
                                    onPermissionRequestFail(requestCode);
                                }
                            });
                        }
                    }));
        });
    }

    /**
     * Same flow as the FragmentActivity overload. AppCompatActivity is a subclass of
     * FragmentActivity, so Java picks this more specific overload when a caller's static type is
     * AppCompatActivity.
     */
    default void doRequestPermissions(final AppCompatActivity activity, final int requestCode, PermissionTipsPop.PermissionTypeEnum permissionTypeEnum) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            //是否含有全部許可權
            boolean hasPermission = true;
            for (String permission : permissionTypeEnum.getPermissions()) {
                if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }
            if (!hasPermission) {
                PermissionTipsPop.getInstance(BaseApplication.getInstance()).showPopup(permissionTypeEnum);
            }
            RxPermissions rxPermissions = new RxPermissions(activity);
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(rxPermissions
                    .request(permissionTypeEnum.getPermissions())
                    .subscribe(b -> {
                        if (b) {
                            //請求許可權成功
                            PermissionTipsPop.getInstance(BaseApplication.getInstance()).onDismiss();
                            onPermissionRequestSuccess(requestCode);
                        } else {
                            //彈窗說明
                            PermissionUtil.showPermissionPop(activity, permissionTypeEnum.getTitle(), permissionTypeEnum.getContent(), new CustomPopWindow.OnSelectListener() {
                                @Override
                                public void onCancel() {
                                    //取消
                                    PermissionTipsPop.getInstance(BaseApplication.getInstance()).onDismiss();
                                    onPermissionRequestFail(requestCode);
                                }

                                @Override
                                public void onSure() {
                                    //去設定
                                    PermissionTipsPop.getInstance(BaseApplication.getInstance()).onDismiss();
                                    PermissionUtil.gotoPermission(BaseApplication.getInstance());
                                    onPermissionRequestFail(requestCode);
                                }
                            });
                        }
                    }));
        });
    }
}

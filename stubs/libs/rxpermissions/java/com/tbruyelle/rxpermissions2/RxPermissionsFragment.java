// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2.RxPermissionsFragment): a view-less fragment
// that asks the system for permissions and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private final java.util.Map<String, PublishSubject<Boolean>> pending = new java.util.HashMap<>();

    /**
     * Unlike RxPermissions, which emits a Permission per name, this stub keys one subject by the
     * joined array and emits one all-granted Boolean.
     */
    void request(String[] permissions, PublishSubject<Boolean> subject) {
        pending.put(key(permissions), subject);
        requestPermissions(permissions, REQUEST_CODE);
    }

    private static String key(String[] permissions) {
        return String.join("|", permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        PublishSubject<Boolean> subject = pending.remove(key(permissions));
        if (subject == null) {
            return;
        }
        boolean all = permissions.length > 0 && grantResults.length == permissions.length;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        subject.onNext(all);
        subject.onComplete();
    }
}

// Stand-in for XXPermissions (com.hjq.permissions.PermissionFragment): a view-less fragment that asks
// the system for the permissions and reports the answer to the callback, then removes itself.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x5151;
    private static final String ARG_PERMISSIONS = "permissions";

    private OnPermissionCallback callback;

    static void request(FragmentActivity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // recreated after a process restart: nobody is waiting for the answer
            remove();
            return;
        }
        ArrayList<String> permissions = requireArguments().getStringArrayList(ARG_PERMISSIONS);
        // Every permission goes through one runtime request in this stub, special ones included;
        // the library sends special permissions to their own settings pages instead.
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        ArrayList<String> all = requireArguments().getStringArrayList(ARG_PERMISSIONS);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : all) {
            if (XXPermissions.isGranted(requireContext(), p)) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        boolean never = false;
        for (String p : denied) {
            if (!shouldShowRequestPermissionRationale(p)) {
                never = true;
                break;
            }
        }
        OnPermissionCallback cb = callback;
        callback = null;
        remove();
        if (cb == null) {
            return;
        }
        if (!granted.isEmpty()) {
            cb.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            cb.onDenied(denied, never);
        }
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

}

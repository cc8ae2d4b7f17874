// Stand-in for appupdatelibrary (sskj.lee.appupdatelibrary.SimpleUpdateFragment): the plain update
// dialog: title, version, release notes, "立即更新" and (unless the update is forced) "以后再说".
package sskj.lee.appupdatelibrary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

public class SimpleUpdateFragment extends BaseUpdateDialogFragment {

    public SimpleUpdateFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BaseVersion v = mVersion;
        String title = v == null || TextUtils.isEmpty(v.getTitle()) ? "发现新版本" : v.getTitle();
        StringBuilder message = new StringBuilder();
        if (v != null && !TextUtils.isEmpty(v.getVersionName())) {
            message.append("新版本：").append(v.getVersionName()).append('\n');
        }
        if (v != null && !TextUtils.isEmpty(v.getContent())) {
            message.append(v.getContent());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message.toString().trim())
                .setPositiveButton("立即更新", null);
        boolean mustUp = v != null && v.isMustUp();
        if (!mustUp) {
            builder.setNegativeButton("以后再说", (d, w) -> dismissAllowingStateLoss());
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(!mustUp);
        // The positive button is wired after show so a forced update keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(b -> {
            if (startUpdate() && !mustUp) {
                dismissAllowingStateLoss();
            }
        }));
        return dialog;
    }
}

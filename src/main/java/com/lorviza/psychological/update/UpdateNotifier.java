/*
 * Builds the update prompt from a custom layout and shows the update's text as HTML. It hides the
 * cancel button when the update is forced, and each button reports the user's choice to the base
 * notifier before dismissing the dialog.
 */
package com.lorviza.psychological.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorviza.psychological.R;

import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

public class UpdateNotifier extends CheckNotifier {

    @Override
    public Dialog create(final Activity context) {
        update.getVersionName();
        String updateContent = update.getUpdateContent();

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.fragment_update_app, null);
        TextView tvUpdateInfo = (TextView) v.findViewById(R.id.tv_update_info);
        TextView cancelBtn = (TextView) v.findViewById(R.id.tv_cancel);
        TextView okBtn = (TextView) v.findViewById(R.id.tv_ok);

        // Html.fromHtml shows markup in the update content as formatted text rather than raw tags.
        tvUpdateInfo.setText(Html.fromHtml(updateContent));

        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.dialog_style);
        builder.setView(v);
        // When the update is forced, only the ok button remains. Together with
        // setCancelable(false) below, which blocks the back key and outside touches, ok is then
        // the only way to close the dialog.
        if(!update.isForced()){
            cancelBtn.setVisibility(View.VISIBLE);
        }else{
            cancelBtn.setVisibility(View.GONE);
        }
        builder.setCancelable(false);
        // The dialog is final so both click listeners can dismiss it.
        final AlertDialog dialog = builder.create();

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download request goes out before the dismiss, so the choice is reported even
                // if dismissing fails.
                sendDownloadRequest();
                SafeDialogHandle.safeDismissDialog(dialog);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendUserCancel();
                SafeDialogHandle.safeDismissDialog(dialog);
            }
        });

        return dialog;
    }
}

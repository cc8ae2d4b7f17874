/*
 * Builds a dialog that sits at the bottom of the screen, spans the full width and is as tall as
 * its content view. It uses the dialog_animstyle window animations and dims the background by
 * half, and touching outside closes it.
 */
package com.lorviza.psychological.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorviza.psychological.R;

public class DialogManager {
    /**
     * 底部弹出框
     */
    public static Dialog getBottomCommonDialog(Context mContext, View view) {
        // The screen height is used only as the window's y offset, pushing the dialog toward the
        // bottom edge.
        int height = DisplayUtil.getScreenHeight(mContext);
        Dialog shareDialog = new Dialog(mContext, R.style.recommend_dialog);
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setContentView(view, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window win = shareDialog.getWindow();
        win.setWindowAnimations(R.style.dialog_animstyle);
        // Clearing these flags lets input fields in the content view take focus and raise the soft
        // keyboard.
        win.clearFlags( WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The keyboard starts hidden, and the window resizes when the keyboard opens instead of
        // being covered.
        win.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = win.getAttributes();
        params.y = height;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.5f;
        // This pushes the edited attributes to the window so the offset, size and dim take effect.
        shareDialog.onWindowAttributesChanged(params);
        shareDialog.setCanceledOnTouchOutside(true);
        return shareDialog;
    }
}

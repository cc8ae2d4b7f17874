/*
 * Shows a dialog with a vertical list of options and a cancel label. setOptionArray copies the
 * strings and rebuilds one row per string. Each row dismisses the dialog and then reports its
 * position and text to the listener. show pins the window to the bottom of the screen at full
 * width.
 */
package com.lorviza.psychological.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.lorviza.psychological.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选项弹窗：一列选项加一个取消按钮。Choosing an option reports its position and text, then
 * closes the dialog.
 */
public class OptionDialog extends AppCompatDialog {

    private final LinearLayout llOptions;
    private final TextView tvCancel;
    private final View contentView;
    private final List<String> mOptions = new ArrayList<>();
    private onSelectListener mListener;

    public OptionDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_option, null);
        llOptions = contentView.findViewById(R.id.ll_option_list);
        tvCancel = contentView.findViewById(R.id.tv_option_cancel);
        // Cancel and touching outside only dismiss the dialog; neither reports to the select
        // listener.
        tvCancel.setOnClickListener(v -> dismiss());
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 设置选项，按顺序显示
     */
    public void setOptionArray(List<String> options) {
        mOptions.clear();
        if (options != null) {
            // The list is copied, so later changes to the caller's list do not alter what a click
            // reports. A null list gives no options.
            mOptions.addAll(options);
        }
        // Old rows are removed first, so a second call replaces the options rather than appending
        // to them.
        llOptions.removeAllViews();
        for (int i = 0; i < mOptions.size(); i++) {
            // The loop variable is not effectively final, so a final copy lets each row's lambda
            // report its own index.
            final int position = i;
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_option_dialog, llOptions, false);
            item.setText(mOptions.get(i));
            item.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    // The listener is read at click time, so it may be set after the options.
                    mListener.onSelect(position, mOptions.get(position));
                }
            });
            llOptions.addView(item);
        }
    }

    /**
     * 是否显示取消按钮
     */
    public void setCancleVisible(boolean visible) {
        // GONE removes the button's space as well as hiding it.
        tvCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface onSelectListener {
        void onSelect(int position, String content);
    }
}

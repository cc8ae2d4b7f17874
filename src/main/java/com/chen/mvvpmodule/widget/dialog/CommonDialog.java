/*
 * Shows a two-button message dialog built from one inflated layout whose views are looked up once
 * in the constructor. Each configuring method rewrites texts, visibilities and click handlers on
 * those shared views, so a visibility set by one call persists until another call changes it.
 * show() attaches the content view after the dialog is shown and fixes the window at 310 dp wide
 * with wrapped height and a drawable background.
 */
package com.chen.mvvpmodule.widget.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.util.ScreenUtils;
import com.chen.mvvpmodule.util.StringUtils;

public class CommonDialog extends AppCompatDialog {
    private View tv_view;
    private View contentView;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvConfirm;
    private View decorateView;


    public CommonDialog(Context context) {
        // Theme 0 lets AppCompatDialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    public CommonDialog(Context context, int theme) {
        super(context, theme);
        // Inflated with no parent; the view is attached only when show() calls setContentView.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvContent = contentView.findViewById(R.id.tv_content);
        tvLeft = contentView.findViewById(R.id.tv_left);
        tvConfirm = contentView.findViewById(R.id.tv_right);
        decorateView = contentView.findViewById(R.id.v_separate);
        tv_view=contentView.findViewById(R.id.tv_view);
        // Default handlers: left dismisses, and confirm calls whatever the listener field holds at
        // click time, since this lambda reads the field.
        tvLeft.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> listener.onConfirm());
    }

    /**
     * Stored by commonDialog, commonTitleDialog, setMessage and setListener, but read only by the
     * constructor's confirm handler; other methods' lambdas use their own parameter.
     */
    OnConfirmClickListener listener;
    OnExtraClickListener extraClickListener;
    /**
     * Untitled variant: confirm goes to the given listener, left just dismisses.
     */
    public void commonDialog(String msg, String right, String left, OnConfirmClickListener listener) {
        this.listener = listener;
        tvTitle.setVisibility(View.GONE);
        tvContent.setText(msg);
        tvConfirm.setText(right);
        tvLeft.setText(left);
        tvConfirm.setOnClickListener(v -> listener.onConfirm());
        tvLeft.setOnClickListener(v -> dismiss());
    }


    public void commonTitleDialog(String title, String msg, String right, String left, OnConfirmClickListener listener) {
        this.listener = listener;
        // A null or empty title or left label hides that view; for example left "" leaves only the
        // confirm button.
        if (StringUtils.isEmptyOrNull(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (StringUtils.isEmptyOrNull(left)) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(left);
        }
        tvLeft.setOnClickListener(v -> dismiss());
        tvContent.setText(msg);
        tvConfirm.setText(right);
        tvConfirm.setOnClickListener(v -> listener.onConfirm());
    }


    /**
     * Left calls onCancel instead of dismissing, so the dialog stays open unless the listener
     * dismisses it.
     */
    public void commonExtraDialog(String msg, String right, String left, OnExtraClickListener listener) {
        this.extraClickListener= listener;
         tvTitle.setVisibility(View.GONE);
        tvContent.setText(msg);
        tvConfirm.setText(right);
        tvLeft.setText(left);
        tvConfirm.setOnClickListener(v -> listener.onConfirm());
        tvLeft.setOnClickListener(v -> listener.onCancel());
    }

    /**
     * The message is parsed as HTML; the separator shows and tv_view hides.
     */
    public void setIsBack(String title, String msg, OnConfirmClickListener listener) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(Html.fromHtml(msg));
        tvLeft.setVisibility(View.VISIBLE);
        decorateView.setVisibility(View.VISIBLE);
        tv_view.setVisibility(View.GONE);
        setCancelable(false);//设置点击其他区域不能dismiss
        tvConfirm.setOnClickListener(v -> listener.onConfirm());
        tvLeft.setOnClickListener(v -> dismiss());
    }

    /**
     * Like setIsBack but hides the message and shows tv_view, so the title and tv_view appear
     * instead.
     */
    public void setClear(String title, String msg, OnConfirmClickListener listener) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(Html.fromHtml(msg));
        tvContent.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        decorateView.setVisibility(View.VISIBLE);
        tv_view.setVisibility(View.VISIBLE);
        setCancelable(false);//设置点击其他区域不能dismiss
        tvConfirm.setOnClickListener(v -> listener.onConfirm());
        tvLeft.setOnClickListener(v -> dismiss());
    }
    /**
     * Sets the title text yet keeps it hidden, and forces a fixed confirm label.
     */
    public void setPassWord(String title, String msg, OnConfirmClickListener listener) {
        tvTitle.setVisibility(View.GONE);
        tvTitle.setText(title);
        tvContent.setText(Html.fromHtml(msg));
        tvContent.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);
        decorateView.setVisibility(View.VISIBLE);
        tv_view.setVisibility(View.GONE);
        setCancelable(false);//设置点击其他区域不能dismiss
       tvConfirm.setText("去设置");
        tvConfirm.setOnClickListener(v -> listener.onConfirm());
        tvLeft.setOnClickListener(v -> dismiss());
    }
    /**
     * Replaces only the message and the stored listener; the new listener fires only while confirm
     * still has the constructor's field-reading handler, not one installed by another method.
     */
    public void setMessage(String msg, OnConfirmClickListener listener) {
        this.listener = listener;
        tvContent.setText(msg);
    }

    @Override
    public void show() {
        // setContentView and the window layout are applied after super.show(), again on every
        // show.
        super.show();
        setContentView(contentView);
        // 310 dp converted to pixels for this screen; the height follows the content.
        getWindow().setLayout(ScreenUtils.dp2px(getContext(),310), WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_common_dialog));
    }

    /**
     * Like setMessage, this affects clicks only through the constructor's confirm handler.
     */
    public void setListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }
    /**
     * Both buttons go to the listener and the separator hides; the dialog does not dismiss itself
     * on either tap.
     */
    public void takePhoto(String title, String msg, String right, String left,OnExtraClickListener listener) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(Html.fromHtml(msg));
        tvLeft.setVisibility(View.VISIBLE);
        decorateView.setVisibility(View.GONE);
        tvConfirm.setText(right);
        tvLeft.setText(left);
        tvLeft.setOnClickListener(v -> listener.onCancel());
        tvConfirm.setOnClickListener(v -> listener.onConfirm());
    }


    public interface OnConfirmClickListener {
        void onConfirm();
    }
    /**
     * Two-callback listener used where the left button reports a cancel instead of dismissing.
     */
    public interface OnExtraClickListener {
        void onConfirm();
        void onCancel();
    }
}

/*
 * A modal dialog built from one inflated layout holding a title, a content text, a left and a
 * right button, a separator and an extra view. The constructor inflates the layout and wires
 * default handlers. The caller then picks a configure method to set texts, visibility and click
 * handlers, and calls show(), which attaches the layout and sizes the window. Each configure
 * method rebinds the buttons, so the last one called decides what a click does. Callbacks passed
 * in are invoked without dismissing the dialog, so callers close it themselves when needed.
 */
package com.lorviza.psychological.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.chen.mvvpmodule.util.ScreenUtils;
import com.chen.mvvpmodule.util.StringUtils;
import com.lorviza.psychological.R;

public class CommonDialog extends AppCompatDialog {

    private TextView tvTitle;
    private TextView tvContent;
    /**
     * Read only by the constructor's default right-button handler, so it must be set before that
     * button is clicked while that handler is still bound.
     */
    OnConfirmClickListener listener;
    /**
     * Stored by commonExtraDialog; the buttons call the captured parameter, not this field.
     */
    OnExtraClickListener extraClickListener;
    private TextView tvLeft, tvConfirm;
    /**
     * contentView is kept so show() can attach it, and every view below is looked up in it once,
     * in the constructor.
     */
    private View contentView, tv_view;
    private View decorateView;

    /**
     * Read at click time by the first-login dialog's link spans and buttons, so it must stay
     * non-null while that dialog is showing.
     */
    OnClickListener onClickListener;

    public CommonDialog(@NonNull Context context) {
        // Theme id 0 lets AppCompatDialog fall back to the dialog theme of the context's theme.
        this(context, 0);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // Inflated without a parent, so the root's layout params are ignored; the window size is
        // set in show() instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        tvTitle = contentView.findViewById(io.rong.imkit.R.id.tv_title);
        tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        tvLeft = contentView.findViewById(R.id.tv_left);
        tvConfirm = contentView.findViewById(R.id.tv_right);
        decorateView = contentView.findViewById(R.id.v_separate);
        tv_view = contentView.findViewById(R.id.tv_view);
        tvLeft.setOnClickListener(view -> {
            dismiss();
        });
        // This default handler reads the listener field at click time, so setListener or
        // setMessage can change its target until a configure method replaces the handler.
        tvConfirm.setOnClickListener(view -> {
            listener.onConfirm();
        });
    }

    public void commonDialog(String msgContent, String rightText, String leftText, OnConfirmClickListener mlistener) {
        listener = mlistener;
        tvTitle.setVisibility(View.GONE);
        tvContent.setText(msgContent);
        tvConfirm.setText(rightText);
        tvLeft.setText(leftText);
        // The lambda captures mlistener, so a later setListener call does not redirect this
        // button.
        tvConfirm.setOnClickListener(view -> {
            mlistener.onConfirm();
        });
        tvLeft.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void commonTitleDialog(String title, String msgContent, String rightText, String leftText, OnConfirmClickListener mlistener) {
        listener = mlistener;
        // The explicit VISIBLE in the else branches restores views that an earlier configure call
        // may have hidden. For example, a title of "" hides the title view, while "Tips" shows it
        // and sets the text.
        if (StringUtils.isEmptyOrNull(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (StringUtils.isEmptyOrNull(leftText)) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(leftText);
        }

        tvLeft.setOnClickListener(view -> {
            dismiss();
        });
        tvContent.setText(msgContent);
        tvConfirm.setText(rightText);
        tvConfirm.setOnClickListener(view -> {
            mlistener.onConfirm();
        });
    }

    public void commonCancelDialog(String title, String msgContent, String rightText, String leftText, OnConfirmClickListener mlistener) {
        listener = mlistener;
        if (StringUtils.isEmptyOrNull(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        // Button roles are swapped here. The grey right button only dismisses and is hidden when
        // rightText is empty or null. The orange left button calls the listener and keeps its
        // current visibility.
        if (StringUtils.isEmptyOrNull(rightText)) {
            tvConfirm.setVisibility(View.GONE);
        } else {
            tvConfirm.setTextColor(Color.parseColor("#666666"));
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText(rightText);
        }
        tvConfirm.setOnClickListener(view -> {
            dismiss();
        });
        tvContent.setText(msgContent);
        tvLeft.setTextColor(Color.parseColor("#fc561f"));
        tvLeft.setText(leftText);
        tvLeft.setOnClickListener(view -> {
            mlistener.onConfirm();
        });
    }

    public void commonExtraDialog(String msgContent, String rightText, String leftText, OnExtraClickListener mlistener) {
        extraClickListener = mlistener;
        tvTitle.setVisibility(View.GONE);
        tvContent.setText(msgContent);
        tvConfirm.setText(rightText);
        tvLeft.setText(leftText);
        // Both buttons go to the extra listener and neither dismisses, so onConfirm and onCancel
        // must close the dialog if needed.
        tvConfirm.setOnClickListener(view -> {
            mlistener.onConfirm();
        });
        tvLeft.setOnClickListener(view -> {
            mlistener.onCancel();
        });
    }

    /**
     * 首次登录隐私政策弹窗
     */
    public void commonFirstLoginTitleDialog(OnClickListener listener) {
        // The text is appended to tvContent rather than replacing it, so calling this twice shows
        // the notice twice. The pieces appear in the order intro, agreement link, conjunction,
        // privacy link, closing.
        onClickListener = listener;
        SpannableString sp1 = new SpannableString("\t\t\t\t为了向你提供更好的服务等，我们需要收集您的设备信息、操作日志等个人信息，你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n\t\t\t\t你可以阅读");
        SpannableString sp2 = new SpannableString("《服务协议》");
        SpannableString sp5 = new SpannableString("和");
        SpannableString sp3 = new SpannableString("《隐私政策》");
        SpannableString sp4 = new SpannableString("了解详细的信息。请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款。\n\t\t\t\t 如你同意，请点击“同意”并开始接受我们的服务。");
        ClickableSpan clk = new ClickableSpan() {
            @Override
            public void onClick(View view) {// 字体点击事件
                onClickListener.onAgreement();
            }
        };
        ClickableSpan clkPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View view) {// 字体点击事件
                onClickListener.onPrivacy();
            }
        };
        // The range 0 to 6 covers every character of the six-character bracketed titles, so the
        // whole title is tappable.
        sp2.setSpan(clk, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp3.setSpan(clkPrivacy, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpanBlue = new ForegroundColorSpan(Color.parseColor("#298EFD"));
        ForegroundColorSpan foregroundColorSpanPrivacy = new ForegroundColorSpan(Color.parseColor("#298EFD"));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#646769"));
        sp5.setSpan(new ForegroundColorSpan(Color.parseColor("#646769")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp2.setSpan(foregroundColorSpanBlue, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp3.setSpan(foregroundColorSpanPrivacy, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp3.setSpan(foregroundColorSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(sp1);
        tvContent.append(sp2);
        tvContent.append(sp5);
        tvContent.append(sp3);
        tvContent.append(sp4);
        // The back key and outside taps cannot dismiss the dialog, so the user has to pick one of
        // the two buttons.
        setCancelable(false);
        // Without LinkMovementMethod the TextView does not route taps to a ClickableSpan, and both
        // links would do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());  //这行不能少
        tvTitle.setText("服务协议与隐私政策");
        tvConfirm.setText("同意");
        tvLeft.setText("暂不使用");
        // Neither button dismisses; onConfirm and onCancel decide what happens next.
        tvConfirm.setOnClickListener(view -> {
            onClickListener.onConfirm();
        });
        tvLeft.setOnClickListener(view -> {
            onClickListener.onCancel();
        });
    }

    /**
     * Callbacks for the first-login dialog: two for the buttons and two fired from the agreement
     * and privacy links in the content.
     */
    public interface OnClickListener {
        /**
         * 确定
         */
        void onConfirm();

        /**
         * 取消
         */
        void onCancel();

        /**
         * 服务协议
         */
        void onAgreement();

        /**
         * 隐私政策
         */
        void onPrivacy();
    }

    /**
     * Leaves the button texts and the listener field untouched, so the labels come from the layout
     * or an earlier configure call. The content is parsed as HTML.
     */
    public void setIsBack(String title, String content, OnConfirmClickListener mlistener) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(Html.fromHtml(content));
        tvLeft.setVisibility(View.VISIBLE);
        decorateView.setVisibility(View.VISIBLE);
        tv_view.setVisibility(View.GONE);
        setCancelable(false);
        tvConfirm.setOnClickListener(view -> {
            mlistener.onConfirm();
        });
        tvLeft.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setClear(String title, String content, OnConfirmClickListener mlistener) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(Html.fromHtml(content));
        // The content is set but hidden, and the extra view is shown in its place.
        tvContent.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        decorateView.setVisibility(View.VISIBLE);
        tv_view.setVisibility(View.VISIBLE);
        setCancelable(false);
        tvConfirm.setOnClickListener(view -> {
            mlistener.onConfirm();
        });
        tvLeft.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setPassWord(String title, String content, OnConfirmClickListener mlistener) {
        // The title text is set while the title stays hidden, so only the HTML content and the
        // fixed right-button label appear.
        tvTitle.setVisibility(View.GONE);
        tvTitle.setText(title);
        tvContent.setText(Html.fromHtml(content));
        tvContent.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);
        decorateView.setVisibility(View.VISIBLE);
        tv_view.setVisibility(View.GONE);
        setCancelable(false);
        tvConfirm.setText("去设置");
        tvConfirm.setOnClickListener(view -> {
            mlistener.onConfirm();
        });
        tvLeft.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Sets plain text and the listener field only. The field reaches the right button only while
     * the constructor's default handler is still bound, that is, before any other configure method
     * has run.
     */
    public void setMessage(String content, OnConfirmClickListener mlistener) {
        listener = mlistener;
        tvContent.setText(content);
    }

    public void hideTitle() {
        tvTitle.setVisibility(View.GONE);
    }

    /**
     * TextView.setTextSize(float) treats the value as sp, and the int widens to float.
     */
    public void setTitleSize(int size) {
        tvTitle.setTextSize(size);
    }

    public void setMessageSize(int size) {
        tvContent.setTextSize(size);
    }

    /**
     * The layout is attached after super.show(). The window then gets width
     * ScreenUtils.dp2px(context, 310), height -2 (the WRAP_CONTENT value) and the dialog
     * background. All of this runs again on every show.
     */
    @Override
    public void show() {
        super.show();
        setContentView(contentView);
        getWindow().setLayout(ScreenUtils.dp2px(getContext(), 310), -2);
        getWindow().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_common_dialog));
    }

    /**
     * Like setMessage, this affects only the constructor's default right-button handler; every
     * other configure method binds its own captured listener.
     */
    public void setListener(OnConfirmClickListener mlistener) {
        listener = mlistener;
    }

    /**
     * Two-button callback used by commonExtraDialog and takePhoto.
     */
    public interface OnExtraClickListener {
        /**
         * 确定
         */
        void onConfirm();

        /**
         * 取消
         */
        void onCancel();
    }

    /**
     * 相机相册选项
     */
    public void takePhoto(String title, String msgContent, String rightText, String leftText, OnExtraClickListener mlistener) {
        // The separator is hidden here, unlike setIsBack, setClear and setPassWord, which show it.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(Html.fromHtml(msgContent));
        tvLeft.setVisibility(View.VISIBLE);
        decorateView.setVisibility(View.GONE);
        tvConfirm.setText(rightText);
        tvLeft.setText(leftText);
        tvLeft.setOnClickListener(view -> {
            mlistener.onCancel();
        });
        tvConfirm.setOnClickListener(view -> {
            mlistener.onConfirm();
        });
    }

    /**
     * Single callback used by the one-action configure methods and by setListener.
     */
    public interface OnConfirmClickListener {
        /**
         * 确定
         */
        void onConfirm();

    }
}

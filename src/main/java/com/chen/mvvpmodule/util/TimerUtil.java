/*
 * A countdown for a verification-code resend button. Each tick disables the view and shows the
 * seconds left, and the finish step re-enables it with its normal look. The view must be a
 * TextView, or the constructor cast fails.
 */
package com.chen.mvvpmodule.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.chen.mvvpmodule.R;

/**
 * 获取验证码倒计时功能
 *
 */
public class TimerUtil extends CountDownTimer {
    private TextView textView;

    public TimerUtil(long millisInFuture, long countDownInterval, View view) {
        super(millisInFuture, countDownInterval);
        this.textView = (TextView) view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setBackgroundResource(R.drawable.register_check_bg);
        textView.setTextColor(Color.BLACK);
        // Integer division floors the value, so 59500 ms left is shown as "59s后重新发送".
        textView.setText(millisUntilFinished / 1000 + "s后重新发送");
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setText("重新发送");
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.get_code_true);
    }
}

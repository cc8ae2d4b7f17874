/*
 * Launch screen that chooses between the first-run agreement dialog and going straight to the main
 * screen. onCreate reads an int from the "_preferences_init" store. While that int is 1, which is
 * also the default when unset, the dialog is shown. Otherwise an 800 ms timer opens MainActivity
 * and finishes this activity. Confirming the dialog writes 2, starts the same timer and
 * initialises the SDKs, so later launches skip the dialog. Cancelling finishes without writing, so
 * the dialog returns next time.
 */
package com.lorviza.psychological.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.chen.mvvpmodule.util.sharePreferences.SPUtils;
import com.lorviza.psychological.R;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.coom.MyApplication;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.lorviza.psychological.widget.CommonDialog;
import com.sobot.chat.ZCSobotApi;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Timer;
import java.util.TimerTask;

public class LaunchAct extends AppCompatActivity {

    private static final int REQUEST_CODE_SETTING = 301;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        if (this.isFirstLogin()) {
            showDialog();
        } else {
            initTimer();
        }

    }


    /**
     * The one-shot task fires once after 800 ms on the Timer's own thread. It launches the main
     * screen, then cancels the timer so its thread ends.
     */
    private void initTimer() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                startMain();
                timer.cancel();
            }
        }, 800);
    }

    /**
     * In this class this is only reached from onConfirm, not from the path taken when the stored
     * value is already 2.
     */
    private void initSdk() {
        CrashReport.initCrashReport(MyApplication.getContext());
        ZCSobotApi.initSobotSDK(this, "YOUR_SOBOT_APP_KEY", "");
    }

    private static final int REQUEST_CODE_PERMISSION_MULTI = 300;

    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Example: an unset key yields the default 1, so this returns true. After onConfirm stores 2,
     * it returns false.
     */
    private boolean isFirstLogin() {
        return SPUtils.getInstance("_preferences_init").getInt("version_key30013", 1) == 1;
    }

    public void showDialog() {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.commonFirstLoginTitleDialog(new CommonDialog.OnClickListener() {
            @Override
            public void onAgreement() {
                startActivity(new Intent(LaunchAct.this, WebCommonAct.class)
                        .putExtra("dataString", Constant.agreementUrl));
            }

            @Override
            public void onPrivacy() {
                startActivity(new Intent(LaunchAct.this, WebCommonAct.class)
                        .putExtra("dataString", Constant.privacyUrl));
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onConfirm() {
                SPUtils.getInstance("_preferences_init").put("version_key30013", 2);
                initTimer();
                initSdk();
                dialog.dismiss();
            }
        });
        // With cancel disabled, back presses and outside taps cannot close the dialog, so the user
        // leaves it only through confirm or cancel.
        dialog.setCancelable(false);
        dialog.show();
    }

}

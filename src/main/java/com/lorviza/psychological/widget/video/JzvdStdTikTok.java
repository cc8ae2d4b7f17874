/*
 * Video player view built on JzvdStd that shows only the poster and a start icon while embedded,
 * keeps that mode muted, and switches to a full-screen mode with top and bottom bars and sound
 * when tapped. setUp routes network URLs through the application's proxy. Several overrides hide
 * controls again after calling super, so each super call must stay before its visibility lines.
 * The orientation fields changed here are static and shared by every Jzvd player.
 */
package com.lorviza.psychological.widget.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.lorviza.psychological.R;
import com.lorviza.psychological.coom.MyApplication;

public class JzvdStdTikTok extends JzvdStd {

    /**
     * Only gotoNormalScreen reads this flag; onPrepared mutes a non-full-screen player whatever it
     * holds.
     */
    private boolean isMute = true;
    private final Context context;

    public JzvdStdTikTok(Context context) {
        super(context);
        this.context = context;
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mRetryLayout.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
        batteryTimeLayout.setVisibility(GONE);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void setUp(String url, String title, int screen) {

        // Any URL starting with http, https included, is rewritten to the proxy URL, while local
        // paths pass unchanged; url must be non-null.
        if (url.startsWith("http")) {
            super.setUp(MyApplication.getProxy(context).getProxyUrl(url), title, screen);
        } else {
            super.setUp(url, title, screen);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        //全屏时有声音
        if (screen == SCREEN_FULLSCREEN) {
            mediaInterface.setVolume(1, 1);
        } else {
            //静音处理
            mediaInterface.setVolume(0, 0);
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Hidden after super so whatever the superclass set for these bars is overridden.
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
        batteryTimeLayout.setVisibility(View.GONE);


    }


    @Override
    public void gotoNormalScreen() {
        // Set before super so the switch back runs with this display type; gotoFullscreen sets 0
        // instead.
        Jzvd.setVideoImageDisplayType(2);
        super.gotoNormalScreen();
        topContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        startButton.setVisibility(GONE);
        loadingProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(GONE);
        // Mutes on return from full screen only when isMute is true, and only once mediaInterface
        // exists.
        if (mediaInterface != null && isMute) {
            mediaInterface.setVolume(0, 0);
        }

    }


    @Override
    public void gotoFullscreen() {
        Jzvd.setVideoImageDisplayType(0);
        super.gotoFullscreen();
        batteryTimeLayout.setVisibility(GONE);
        topContainer.setVisibility(VISIBLE);
        bottomContainer.setVisibility(VISIBLE);

        if (mediaInterface != null) {
            mediaInterface.setVolume(1, 1);
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        // Only startBtn, loadingPro and posterImg are used; startBtn applies only in full screen
        // when not paused, and the retry layout and battery bar stay hidden.
        if (screen == SCREEN_NORMAL) {
            topContainer.setVisibility(GONE);
            bottomContainer.setVisibility(GONE);
            startButton.setVisibility(GONE);
        } else {
            backButton.setVisibility(VISIBLE);
            topContainer.setVisibility(VISIBLE);
            if (state == STATE_PAUSE) {
                bottomContainer.setVisibility(VISIBLE);
                startButton.setVisibility(VISIBLE);
            } else {
                bottomContainer.setVisibility(GONE);
                startButton.setVisibility(startBtn);
            }
        }
        mRetryLayout.setVisibility(GONE);
        posterImageView.setVisibility(posterImg);
        //去除全屏后电池栏和时间框
        batteryTimeLayout.setVisibility(GONE);
        loadingProgressBar.setVisibility(loadingPro);
    }

    //隐藏控件
    @Override
    public void dissmissControlView() {
        // Controls auto-hide only while a video is in progress; in normal, error or completed
        // states they stay as they are. The change is posted to the view's message queue so it
        // runs on the UI thread.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                bottomContainer.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                if (screen != SCREEN_TINY) {
                    bottomProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void startProgressTimer() {
        // The progress timer runs only in full screen.
        if (screen == SCREEN_FULLSCREEN) {
            super.startProgressTimer();
        }
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        // Tapping an embedded player opens full screen and clicks the start button for a paused
        // video; in full screen every tap is forwarded to the start button.
        if (screen == SCREEN_NORMAL) {
            startButton.setVisibility(View.GONE);
            gotoFullscreen();
            if (state == STATE_PAUSE) {
                startButton.performClick();
            }
        } else {
            startButton.performClick();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        posterImageView.setVisibility(GONE);
    }

    @Override
    public void updateStartImage() {
        // Every state uses the same play icon; replay text shows only on completion, and on error
        // the start button turns invisible but keeps its layout space.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
            replayTextView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
            replayTextView.setVisibility(GONE);
        }
        batteryTimeLayout.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        super.onVideoSizeChanged(width, height);
        // Each size change pins full-screen orientation to portrait until reset restores sensor
        // portrait.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


    @Override
    public void onCompletion() {
        super.onCompletion();
        posterImageView.setVisibility(GONE);
    }

    @Override
    public void reset() {
        super.reset();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}

/*
 * Shows update-download progress and download failure as system notifications through
 * NotificationUtils. createNotification must run first, because progressUpdate, completed and
 * showError all use the notificationUtils field it creates and would otherwise hit null. Progress
 * and error use separate ids, so showError cancels the progress notice and posts a new one instead
 * of overwriting the bar.
 */
package com.lorviza.psychological.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.chen.mvvpmodule.util.NotificationUtils;
import com.lorviza.psychological.R;

import java.util.Random;

public class WNotificationHelper {
    private Context mContext;
    private NotificationUtils.ChannelBuilder channelBuilder;
    private NotificationUtils notificationUtils;
    /**
     * Progress notifications reuse this id, so each update replaces the previous bar instead of
     * stacking.
     */
    private int NOTIFICATION_ID = 1;
    /**
     * Kept apart from the progress id so the failure notice survives cancelling the progress one.
     */
    private int NOTIFICATION_ERROR_ID = 2;

    public WNotificationHelper(Context context) {
        mContext = context;
    }

    // 创建通知

    public void createNotification() {
        // 3.1 渠道参数
        String CHANNEL_ID = ""; // 渠道id
        String CHANNEL_NAME = System.currentTimeMillis() + ""; // 渠道名称
        int CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT; // 重要性
        int NOTIFICATION_COLOR = Color.GREEN; // 通知灯颜色
        // 3.2 创建渠道信息
        channelBuilder = new NotificationUtils.ChannelBuilder(CHANNEL_ID, CHANNEL_NAME, CHANNEL_IMPORTANCE)
                .setChannelName("下载更新") // 可以重新设置渠道名称（如需要）
                .setByPassDnd(false) // 设置是否可以绕过防打扰模式
                .setLightColor(NOTIFICATION_COLOR) // 设置通知灯颜色
                .setShowBadge(false) // 是否显示角标
                .setEnableLight(false) // 是否启用闪灯
                .setEnableSound(false) // 是否打开声音
                .setEnableVibrate(false) // 是否启用震动
                .setVisibility(Notification.VISIBILITY_PUBLIC);// 设置可见范围
        // 3.3 创建NotificationUtils
        notificationUtils = new NotificationUtils(mContext, channelBuilder);
        // 3.4 设置渠道信息
        notificationUtils.setChannelBuilder(channelBuilder);
    }

    /**
     * pos is a percentage against a maximum of 100. For example, pos 42 shows "正在下载42%" with the
     * bar at 42 of 100.
     */
    public void progressUpdate(int pos) {
        Intent appIntent = new Intent();
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each call draws a random request code from 0 to 999, and FLAG_UPDATE_CURRENT means a
        // matching earlier PendingIntent gets updated rather than duplicated.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, new Random().nextInt(1000), appIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationUtils.notifyProgress(
                NOTIFICATION_ID, // Notification id
                contentIntent, // 点击通知后的动作
                R.mipmap.ic_launcher, // 小图标
                R.mipmap.ic_launcher, // 大图标
                "更新", // 标题
                "", // 内容
                "乐天心晴", // 内容详情
                "正在下载" + pos + "%", // 最后的信息
                100, // 进度最大值
                pos // 进度
        );
    }

    /**
     * Called once the download ends to remove the notifications through cancelAll. It relies on
     * createNotification having run.
     */
    public void completed() {
        notificationUtils.cancelAll();
    }

    /**
     * Cancelling the progress id first means a failed download does not leave a stalled bar. The
     * error is then posted at high priority with sound, vibration and light all off.
     */
    public void showError() {
        notificationUtils.cancelNoti(NOTIFICATION_ID);
        Intent appIntent = new Intent();
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, new Random().nextInt(1000), appIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationUtils.notifyMessage(
                NOTIFICATION_ERROR_ID, // Notification id
                contentIntent, // 点击通知后的动作
                R.mipmap.ic_launcher, // 小图标
                R.mipmap.ic_launcher, // 大图标
                "提醒", // 标题
                "", // 内容
                "下载提醒", // 内容详情
                "下载升级文件失败!", // 最后的信息
                Notification.PRIORITY_HIGH,// 设置优先级
                false, // 是否响铃
                false, // 是否震动
                false);// 是否闪灯
    }

}

// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.callback.IRCRTCResultCallback).
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public interface IRCRTCResultCallback {
    void onSuccess();

    void onFailed(RTCErrorCode errorCode);
}

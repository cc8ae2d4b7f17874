// Stand-in for RongCloud RTC (cn.rongcloud.rtc.base.RTCErrorCode).
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    RongRTCCodeParameterError,
    UNKNOWN
}

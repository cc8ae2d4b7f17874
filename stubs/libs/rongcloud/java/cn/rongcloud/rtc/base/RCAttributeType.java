// Stand-in for RongCloud RTC (cn.rongcloud.rtc.base.RCAttributeType): where an attribute is kept.
package cn.rongcloud.rtc.base;

public enum RCAttributeType {
    ROOM,
    USER
}

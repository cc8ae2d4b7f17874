// Stand-in for RongCloud IMLib (io.rong.imlib.IRongCoreEnum).
package io.rong.imlib;

public class IRongCoreEnum {
    public enum CoreErrorCode {
        SUCCESS,
        PARAMETER_ERROR,
        RC_NET_UNAVAILABLE,
        UNKNOWN
    }
}

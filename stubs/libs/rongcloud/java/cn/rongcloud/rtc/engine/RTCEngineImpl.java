// Stand-in for RongCloud RTC (cn.rongcloud.rtc.engine.RTCEngineImpl): keeps the attributes set on a
// call's room in memory.
package cn.rongcloud.rtc.engine;

import java.util.HashMap;
import java.util.Map;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RCAttributeType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.MessageStore;
import io.rong.imlib.model.MessageContent;

public class RTCEngineImpl {
    private static final RTCEngineImpl INSTANCE = new RTCEngineImpl();

    private final Map<String, Map<String, String>> attributes = new HashMap<>();

    public static RTCEngineImpl getInstance() {
        return INSTANCE;
    }

    /**
     * The message argument is ignored here. The value is only kept in this map, not sent to the
     * room's users as RongCloud RTC does.
     */
    public void setAttributeValue(String roomId, RCAttributeType type, String key, String value,
                                  MessageContent message, final IRCRTCResultCallback callback) {
        if (roomId == null || key == null) {
            if (callback != null) MessageStore.post(() -> callback.onFailed(RTCErrorCode.RongRTCCodeParameterError));
            return;
        }
        synchronized (this) {
            Map<String, String> room = attributes.get(type + "|" + roomId);
            if (room == null) {
                room = new HashMap<>();
                attributes.put(type + "|" + roomId, room);
            }
            room.put(key, value);
        }
        if (callback != null) MessageStore.post(callback::onSuccess);
    }
}

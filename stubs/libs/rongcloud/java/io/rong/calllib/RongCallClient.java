// Stand-in for RongCloud CallLib (io.rong.calllib.RongCallClient): the one call in progress. Starting
// it posts CallKit's UpdateRongCallListenerEvent, hanging up posts RongSingleCallDisconnectedEvent.
package io.rong.calllib;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import io.rong.callkit.util.event.RongSingleCallDisconnectedEvent;
import io.rong.callkit.util.event.UpdateRongCallListenerEvent;

public class RongCallClient {

    /** The call screen, told when the call ends. */
    public interface CallListener {
        void onCallDisconnected();
    }

    private static final RongCallClient INSTANCE = new RongCallClient();

    private String callId;
    private String targetId;
    private CallListener listener;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public String startCall(String targetId, String orderId, CallListener listener) {
        if (callId != null) hangUpCall();
        // The call id is made locally, and the call is live as soon as this returns, with no
        // callee answering, unlike a real CallLib call.
        this.callId = UUID.randomUUID().toString();
        this.targetId = targetId;
        this.listener = listener;
        EventBus.getDefault().post(new UpdateRongCallListenerEvent(callId, orderId));
        return callId;
    }

    public void setCallListener(CallListener listener) {
        this.listener = listener;
    }

    public void hangUpCall() {
        if (callId == null) return;
        String id = callId;
        String target = targetId;
        CallListener l = listener;
        callId = null;
        targetId = null;
        listener = null;
        if (l != null) l.onCallDisconnected();
        EventBus.getDefault().post(new RongSingleCallDisconnectedEvent(id, target));
    }
}

// Stand-in for RongCloud CallKit (io.rong.callkit.util.event.RongSingleCallDisconnectedEvent): posted
// on EventBus when a one-to-one call ends.
package io.rong.callkit.util.event;

public class RongSingleCallDisconnectedEvent {
    private final String callId;
    private final String targetId;

    public RongSingleCallDisconnectedEvent(String callId, String targetId) {
        this.callId = callId;
        this.targetId = targetId;
    }

    public String getCallId() {
        return callId;
    }

    public String getTargetId() {
        return targetId;
    }
}

// Stand-in for RongCloud CallKit (io.rong.callkit.util.event.UpdateRongCallListenerEvent): posted on
// EventBus when a call starts, with the call id and the order the call belongs to.
package io.rong.callkit.util.event;

public class UpdateRongCallListenerEvent {
    private final String callId;
    private String orderId;

    public UpdateRongCallListenerEvent(String callId, String orderId) {
        this.callId = callId;
        this.orderId = orderId;
    }

    public String getCallId() {
        return callId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "UpdateRongCallListenerEvent{callId=" + callId + ", orderId=" + orderId + "}";
    }
}

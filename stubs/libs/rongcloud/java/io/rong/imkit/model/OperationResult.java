// Stand-in for RongCloud IMKit (io.rong.imkit.model.OperationResult): outcome of a conversation setting.
package io.rong.imkit.model;

public class OperationResult {
    public enum Action {
        CLEAR_CONVERSATION_MESSAGES,
        SET_TOP,
        SET_NOTIFICATION_STATUS
    }

    public final Action mAction;
    public final int mResultCode;

    public OperationResult(Action action, int resultCode) {
        mAction = action;
        mResultCode = resultCode;
    }
}

// Stand-in for RongCloud IMKit (io.rong.imkit.notification.RongNotificationManager): a
// conversation's mute setting, read from the in-memory MessageStore.
package io.rong.imkit.notification;

import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongNotificationManager {
    private static final RongNotificationManager INSTANCE = new RongNotificationManager();

    public static RongNotificationManager getInstance() {
        return INSTANCE;
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  final RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        final Conversation.ConversationNotificationStatus status = MessageStore.getInstance()
                .getNotificationStatus(RongIMClient.getInstance().getCurrentUserId(), type, targetId);
        // Always answers through onSuccess, unlike the real manager, which can report a failure
        // through onError.
        MessageStore.post(() -> callback.onSuccess(status));
    }
}

// Stand-in for RongCloud IMKit (io.rong.imkit.IMCenter): sending and conversation settings, kept in
// the in-memory MessageStore for the signed-in user.
package io.rong.imkit;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private static ConversationClickListener conversationClickListener;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    private static String me() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    /**
     * pushContent and pushData are ignored in this stub, unlike IMKit, which uses them for the
     * push notification the receiver gets while offline.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final String me = me();
        if (message == null || message.getContent() == null || message.getTargetId() == null
                || message.getConversationType() == null) {
            if (callback != null) {
                MessageStore.post(() -> callback.onError(message, RongIMClient.ErrorCode.PARAMETER_ERROR));
            }
            return;
        }
        if (callback != null) callback.onAttached(message);
        if (me == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) {
                MessageStore.post(() -> callback.onError(message, RongIMClient.ErrorCode.RC_NET_UNAVAILABLE));
            }
            return;
        }
        final Message sent = MessageStore.getInstance().send(me, message);
        if (callback != null) MessageStore.post(() -> callback.onSuccess(sent));
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  final Conversation.ConversationNotificationStatus status,
                                                  final RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        String me = me();
        if (me == null) {
            if (callback != null) MessageStore.post(() -> callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        MessageStore.getInstance().setNotificationStatus(me, type, targetId, status);
        if (callback != null) MessageStore.post(() -> callback.onSuccess(status));
    }

    /**
     * needCreate is ignored in this stub, unlike IMKit, where it creates the conversation if none
     * exists yet.
     */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, final RongIMClient.ResultCallback<Boolean> callback) {
        String me = me();
        if (me == null) {
            if (callback != null) MessageStore.post(() -> callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        MessageStore.getInstance().setTop(me, type, targetId, isTop);
        if (callback != null) MessageStore.post(() -> callback.onSuccess(true));
    }

    /**
     * cleanRemote is ignored in this stub, unlike IMKit, where true also deletes the copies kept
     * on the server.
     */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemote, final RongIMClient.OperationCallback callback) {
        String me = me();
        if (me == null) {
            if (callback != null) MessageStore.post(() -> callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        MessageStore.getInstance().clear(me, type, targetId, recordTime);
        if (callback != null) MessageStore.post(callback::onSuccess);
    }
}

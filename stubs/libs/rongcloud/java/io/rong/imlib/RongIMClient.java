// Stand-in for RongCloud IMLib (io.rong.imlib.RongIMClient): connection, the signed-in user and
// the calls the app makes on history, all answered from the in-memory MessageStore.
package io.rong.imlib;

import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN,
        PARAMETER_ERROR,
        /** Not connected: nobody is signed in. */
        RC_NET_UNAVAILABLE
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT,
        RC_CONN_TOKEN_EXPIRE,
        UNKNOWN
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS,
        DATABASE_OPEN_ERROR
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED,
            CONNECTING,
            UNCONNECTED,
            KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT,
            SIGN_OUT
        }

        void onChanged(ConnectionStatus status);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static ConnectionStatusListener connectionStatusListener;

    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageStore.getInstance().registerType(type);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /**
     * The token names its user: the text before the first '@' (the whole token when it has none),
     * which is how the service's token endpoint issues them here.
     */
    public static void connect(String token, final ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) {
                MessageStore.post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            }
            return;
        }
        // Any non-empty token connects with no server check, so RC_CONN_TOKEN_EXPIRE is never
        // reported; RongCloud's SDK checks the token with its server. For example, "u1@x9" signs
        // in as "u1", while "@x9" has its '@' at index 0 and keeps the whole token as the id.
        int at = token.indexOf('@');
        final String userId = at > 0 ? token.substring(0, at) : token;
        INSTANCE.currentUserId = userId;
        INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        MessageStore.getInstance().userChanged();
        if (callback != null) {
            MessageStore.post(() -> {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            });
        }
    }

    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        MessageStore.getInstance().userChanged();
    }

    private void setStatus(final ConnectionStatusListener.ConnectionStatus newStatus) {
        final ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) MessageStore.post(() -> listener.onChanged(newStatus));
    }

    /** The signed-in user, or null. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                           final OperationCallback callback) {
        MessageStore.getInstance().clear(currentUserId, type, targetId, recordTime);
        if (callback != null) MessageStore.post(callback::onSuccess);
    }

    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        final int count = MessageStore.getInstance().getTotalUnreadCount(currentUserId);
        MessageStore.post(() -> callback.onSuccess(count));
    }
}

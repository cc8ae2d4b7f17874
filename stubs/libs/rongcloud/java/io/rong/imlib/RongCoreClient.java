// Stand-in for RongCloud IMLib (io.rong.imlib.RongCoreClient): reads of the in-memory MessageStore.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    private static String me() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void getConversationTopStatus(String targetId, Conversation.ConversationType type,
                                         final IRongCoreCallback.ResultCallback<Boolean> callback) {
        final boolean top = MessageStore.getInstance().isTop(me(), type, targetId);
        MessageStore.post(() -> callback.onSuccess(top));
    }

    public void getMessages(Conversation.ConversationType type, String targetId, HistoryMessageOption option,
                            final IRongCoreCallback.IGetMessageCallback callback) {
        final List<Message> list = MessageStore.getInstance().getHistory(me(), type, targetId,
                option == null ? new HistoryMessageOption() : option);
        // This stub always reports SUCCESS, whereas the RongCloud client can pass back an error
        // code, for example on bad parameters.
        MessageStore.post(() -> callback.onComplete(list, IRongCoreEnum.CoreErrorCode.SUCCESS));
    }
}

// Stand-in for the RongCloud service: a small in-memory store of the messages of every user in this
// process. A message sent is kept once and shows in the conversation of its sender and of its
// receiver; read marks, pins, mute and cleared history are kept per user.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * Everything here lives only in memory and is lost when the process ends, unlike the real service,
 * which keeps message history beyond the life of the app's process.
 */
public final class MessageStore {

    public interface Listener {
        void onStoreChanged();
    }

    private static final class Record {
        int id;
        Conversation.ConversationType type;
        String senderId;
        /** The receiving user of a private message, else the conversation id (group code...). */
        String targetId;
        String objectName;
        int flag;
        MessageContent content;
        long sentTime;
    }

    private static final class State {
        long readTime;
        long clearedBefore;
        boolean top;
        boolean joined;
        Conversation.ConversationNotificationStatus status = Conversation.ConversationNotificationStatus.NOTIFY;
    }

    private static final MessageStore INSTANCE = new MessageStore();

    public static MessageStore getInstance() {
        return INSTANCE;
    }

    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final Map<String, State> states = new HashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Handler mainHandler;
    private int nextId = 1;
    private long lastTime;

    private MessageStore() {
        registerType(TextMessage.class);
    }

    /** Runs on the main thread after the current task, as the SDK's callbacks do. */
    public static void post(Runnable runnable) {
        INSTANCE.handler().post(runnable);
    }

    private synchronized Handler handler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void changed() {
        post(() -> {
            for (Listener listener : listeners) listener.onStoreChanged();
        });
    }

    public synchronized void registerType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) types.put(tag.value(), type);
    }

    private static MessageTag tagOf(MessageContent content) {
        return content == null ? null : content.getClass().getAnnotation(MessageTag.class);
    }

    /** The receiver gets the message as the registered type rebuilds it from its wire form. */
    private MessageContent deliver(String objectName, MessageContent content) {
        Class<? extends MessageContent> type = types.get(objectName);
        if (type == null) return content;
        try {
            Constructor<? extends MessageContent> constructor = type.getConstructor(byte[].class);
            return constructor.newInstance((Object) content.encode());
        } catch (Exception e) {
            return content;
        }
    }

    // ---- what one user sees

    private static String key(String me, Conversation.ConversationType type, String targetId) {
        return me + "|" + type + "|" + targetId;
    }

    private State state(String me, Conversation.ConversationType type, String targetId) {
        String key = key(me, type, targetId);
        State state = states.get(key);
        if (state == null) {
            state = new State();
            states.put(key, state);
        }
        return state;
    }

    private static String targetFor(Record record, String me) {
        if (record.type == Conversation.ConversationType.PRIVATE && !me.equals(record.senderId)) {
            return record.senderId;
        }
        return record.targetId;
    }

    private boolean visible(Record record, String me) {
        if (record.type == Conversation.ConversationType.PRIVATE) {
            return me.equals(record.senderId) || me.equals(record.targetId);
        }
        if (me.equals(record.senderId)) return true;
        State state = states.get(key(me, record.type, record.targetId));
        return state != null && state.joined;
    }

    private boolean inConversation(Record record, String me, Conversation.ConversationType type, String targetId) {
        return record.type == type && visible(record, me) && targetFor(record, me).equals(targetId);
    }

    private Message toMessage(Record record, String me) {
        Message message = Message.obtain(targetFor(record, me), record.type, record.content);
        message.setMessageId(record.id);
        message.setSenderUserId(record.senderId);
        message.setMessageDirection(me.equals(record.senderId)
                ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setObjectName(record.objectName);
        message.setSentTime(record.sentTime);
        return message;
    }

    /** Keeps a message sent by the user me; answers it as stored. */
    public Message send(String me, Message message) {
        // Sending never fails here and never reports an error, unlike the real service, which can
        // fail on the network or reject a message.
        Record record = new Record();
        synchronized (this) {
            MessageTag tag = tagOf(message.getContent());
            record.id = nextId++;
            record.type = message.getConversationType();
            record.senderId = me;
            record.targetId = message.getTargetId();
            record.objectName = tag == null ? "" : tag.value();
            record.flag = tag == null ? MessageTag.ISCOUNTED : tag.flag();
            record.content = deliver(record.objectName, message.getContent());
            long now = System.currentTimeMillis();
            record.sentTime = now > lastTime ? now : lastTime + 1;
            lastTime = record.sentTime;
            // A message whose tag lacks ISPERSISTED is dropped here and never reaches any other
            // user, unlike the real service, which still delivers such messages live and only
            // skips storing them.
            if ((record.flag & MessageTag.ISPERSISTED) != 0) {
                records.add(record);
                State state = state(me, record.type, record.targetId);
                state.joined = true;
                state.readTime = record.sentTime;
            }
        }
        message.setMessageId(record.id);
        message.setSenderUserId(me);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setObjectName(record.objectName);
        message.setSentTime(record.sentTime);
        changed();
        return message;
    }

    /** All messages of one conversation still shown to me, oldest first. */
    public synchronized List<Message> getMessages(String me, Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        if (me == null || targetId == null) return list;
        long cleared = state(me, type, targetId).clearedBefore;
        for (Record record : records) {
            if (inConversation(record, me, type, targetId) && record.sentTime > cleared) {
                list.add(toMessage(record, me));
            }
        }
        return list;
    }

    public synchronized List<Message> getHistory(String me, Conversation.ConversationType type, String targetId,
                                                 HistoryMessageOption option) {
        List<Message> all = getMessages(me, type, targetId);
        List<Message> page = new ArrayList<>();
        long time = option.getDataTime();
        if (option.getOrder() == HistoryMessageOption.PullOrder.ASCEND) {
            for (Message message : all) {
                if (message.getSentTime() > time && page.size() < option.getCount()) page.add(message);
            }
        } else {
            for (int i = all.size() - 1; i >= 0; i--) {
                Message message = all.get(i);
                if ((time <= 0 || message.getSentTime() < time) && page.size() < option.getCount()) page.add(message);
            }
        }
        return page;
    }

    /** My conversations, pinned ones first, then the latest message first. */
    public synchronized List<Conversation> getConversations(String me) {
        List<Conversation> list = new ArrayList<>();
        if (me == null) return list;
        Map<String, Conversation> byKey = new LinkedHashMap<>();
        for (Record record : records) {
            if (!visible(record, me)) continue;
            String targetId = targetFor(record, me);
            String key = key(me, record.type, targetId);
            Conversation conversation = byKey.get(key);
            if (conversation == null) {
                conversation = Conversation.obtain(record.type, targetId, targetId);
                byKey.put(key, conversation);
            }
            State state = state(me, record.type, targetId);
            if (record.sentTime <= state.clearedBefore) continue;
            conversation.setLatestMessage(record.content);
            conversation.setLatestMessageId(record.id);
            conversation.setSenderUserId(record.senderId);
            conversation.setObjectName(record.objectName);
            conversation.setSentTime(record.sentTime);
        }
        for (Conversation conversation : byKey.values()) {
            State state = state(me, conversation.getConversationType(), conversation.getTargetId());
            conversation.setTop(state.top);
            conversation.setNotificationStatus(state.status);
            conversation.setUnreadMessageCount(getUnreadCount(me, conversation.getConversationType(), conversation.getTargetId()));
            list.add(conversation);
        }
        Collections.sort(list, (a, b) -> {
            if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
            return Long.compare(b.getSentTime(), a.getSentTime());
        });
        return list;
    }

    public synchronized int getUnreadCount(String me, Conversation.ConversationType type, String targetId) {
        if (me == null) return 0;
        State state = state(me, type, targetId);
        long since = Math.max(state.readTime, state.clearedBefore);
        int count = 0;
        for (Record record : records) {
            if (inConversation(record, me, type, targetId) && !me.equals(record.senderId)
                    && record.sentTime > since && (record.flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
                count++;
            }
        }
        return count;
    }

    public synchronized int getTotalUnreadCount(String me) {
        int total = 0;
        for (Conversation conversation : getConversations(me)) {
            if (conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.NOTIFY) {
                total += conversation.getUnreadMessageCount();
            }
        }
        return total;
    }

    /** Opening a conversation reads it, and joins me to it (groups, chat rooms). */
    public void markRead(String me, Conversation.ConversationType type, String targetId) {
        if (me == null || targetId == null) return;
        synchronized (this) {
            State state = state(me, type, targetId);
            // Reading a group conversation makes the user a member here, whereas in the real
            // service group membership is kept by the app's server and does not follow from
            // reading.
            state.joined = true;
            state.readTime = Math.max(lastTime, System.currentTimeMillis());
        }
        changed();
    }

    /** Hides my messages of a conversation up to recordTime (0: all of them). */
    public void clear(String me, Conversation.ConversationType type, String targetId, long recordTime) {
        if (me == null || targetId == null) return;
        synchronized (this) {
            long time = recordTime <= 0 ? Math.max(lastTime, System.currentTimeMillis()) : recordTime;
            State state = state(me, type, targetId);
            state.clearedBefore = Math.max(state.clearedBefore, time);
        }
        changed();
    }

    public synchronized boolean isTop(String me, Conversation.ConversationType type, String targetId) {
        return me != null && state(me, type, targetId).top;
    }

    public void setTop(String me, Conversation.ConversationType type, String targetId, boolean top) {
        if (me == null || targetId == null) return;
        synchronized (this) {
            state(me, type, targetId).top = top;
        }
        changed();
    }

    public synchronized Conversation.ConversationNotificationStatus getNotificationStatus(
            String me, Conversation.ConversationType type, String targetId) {
        if (me == null) return Conversation.ConversationNotificationStatus.NOTIFY;
        return state(me, type, targetId).status;
    }

    public void setNotificationStatus(String me, Conversation.ConversationType type, String targetId,
                                      Conversation.ConversationNotificationStatus status) {
        if (me == null || targetId == null) return;
        synchronized (this) {
            state(me, type, targetId).status = status;
        }
        changed();
    }

    /** Tells the open lists that the signed-in user changed. */
    public void userChanged() {
        changed();
    }
}

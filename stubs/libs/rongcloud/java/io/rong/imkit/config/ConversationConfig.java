// Stand-in for RongCloud IMKit (io.rong.imkit.config.ConversationConfig): message providers and history size.
package io.rong.imkit.config;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;

public class ConversationConfig {
    private final List<BaseMessageItemProvider<?>> messageProviders = new ArrayList<>();
    private int conversationHistoryMessageCount = 10;

    ConversationConfig() {
        // Only text messages get a provider by default in this stub, unlike IMKit, whose config
        // also registers providers for its other built-in message types.
        messageProviders.add(new TextMessageItemProvider());
    }

    public int getConversationHistoryMessageCount() {
        return conversationHistoryMessageCount;
    }

    public void setConversationHistoryMessageCount(int count) {
        conversationHistoryMessageCount = count;
    }

    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        for (BaseMessageItemProvider<?> p : messageProviders) {
            if (p.getClass() == provider.getClass()) return;
        }
        messageProviders.add(provider);
    }

    public List<BaseMessageItemProvider<?>> getMessageProviders() {
        return messageProviders;
    }
}

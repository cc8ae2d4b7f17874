// Stand-in for RongCloud IMKit (io.rong.imkit.config.RongConfigCenter).
package io.rong.imkit.config;

/**
 * Holds only these two configs; IMKit's RongConfigCenter also holds others, such as featureConfig.
 */
public class RongConfigCenter {
    private static final ConversationConfig CONVERSATION_CONFIG = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST_CONFIG = new ConversationListConfig();

    public static ConversationConfig conversationConfig() {
        return CONVERSATION_CONFIG;
    }

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST_CONFIG;
    }
}

// Stand-in for RongCloud IMKit (io.rong.imkit.config.BaseDataProcessor): which conversations the
// conversation list shows, and which types it gathers into one row.
package io.rong.imkit.config;

import java.util.List;

import io.rong.imlib.model.Conversation;

public abstract class BaseDataProcessor<T> {

    /** The types the list asks for; null means every type. */
    public Conversation.ConversationType[] supportedTypes() {
        return null;
    }

    public List<T> filtered(List<T> data) {
        return data;
    }

    public boolean isGathered(Conversation.ConversationType type) {
        return false;
    }
}

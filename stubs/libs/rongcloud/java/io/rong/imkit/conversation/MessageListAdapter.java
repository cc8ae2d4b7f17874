// Stand-in for RongCloud IMKit: the rows of a conversation. Each message is drawn by the registered
// provider that claims its type, inside a row with the sender's portrait and name.
package io.rong.imkit.conversation;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<UiMessage> data = new ArrayList<>();
    // Events that a provider raises end in this empty lambda and are dropped. IMKit's adapter is
    // instead given a listener that passes them on to the conversation.
    private final IViewProviderListener<UiMessage> listener = (clickType, uiMessage) -> {
    };

    public void setData(List<UiMessage> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public List<UiMessage> getData() {
        return data;
    }

    private static List<BaseMessageItemProvider<?>> providers() {
        return RongConfigCenter.conversationConfig().getMessageProviders();
    }

    /** The index of the provider that draws this content, or -1 when none does. */
    static int providerIndex(MessageContent content) {
        List<BaseMessageItemProvider<?>> providers = providers();
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isMessageViewType(content)) return i;
        }
        return -1;
    }

    static BaseMessageItemProvider providerFor(MessageContent content) {
        int index = providerIndex(content);
        return index < 0 ? null : providers().get(index);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return providerIndex(data.get(position).getContent());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View row = LayoutInflater.from(context).inflate(R.layout.rc_item_message, parent, false);
        FrameLayout content = row.findViewById(R.id.rc_content);
        ViewHolder contentHolder;
        if (viewType >= 0) {
            contentHolder = providers().get(viewType).onCreateMessageContentViewHolder(content, viewType);
        } else {
            TextView unknown = new TextView(context);
            unknown.setText("[暂不支持此消息]");
            contentHolder = new ViewHolder(context, unknown);
        }
        content.addView(contentHolder.itemView);
        row.setTag(R.id.rc_content, contentHolder);
        return new ViewHolder(context, row);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final UiMessage uiMessage = data.get(position);
        final Message message = uiMessage.getMessage();
        final Context context = holder.getContext();
        final ViewHolder contentHolder = (ViewHolder) holder.itemView.getTag(R.id.rc_content);
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;

        LinearLayout row = (LinearLayout) holder.itemView;
        row.setGravity(sent ? Gravity.END : Gravity.START);
        ((LinearLayout) holder.getView(R.id.rc_layout_body)).setGravity(sent ? Gravity.END : Gravity.START);
        holder.getView(R.id.rc_left_portrait).setVisibility(sent ? View.GONE : View.VISIBLE);
        holder.getView(R.id.rc_right_portrait).setVisibility(sent ? View.VISIBLE : View.GONE);
        holder.getView(R.id.rc_content).setBackgroundColor(sent ? 0xFFCDE5FF : 0xFFFFFFFF);
        // Only the sender's name is set here. No portrait image, sent time, send status or read
        // receipt is shown, unlike IMKit's message rows.
        holder.setText(R.id.rc_title, RongUserInfoManager.getInstance().getDisplayName(message.getSenderUserId()));

        View.OnClickListener portraitClick = v -> {
            ConversationClickListener l = IMCenter.getConversationClickListener();
            if (l != null) {
                l.onUserPortraitClick(context, message.getConversationType(), uiMessage.getUserInfo(),
                        message.getSenderUserId());
            }
        };
        holder.getView(R.id.rc_left_portrait).setOnClickListener(portraitClick);
        // Long presses on a portrait are never reported here, so onUserPortraitLongClick is not
        // called, unlike in IMKit.
        holder.getView(R.id.rc_right_portrait).setOnClickListener(portraitClick);

        final BaseMessageItemProvider provider = providerFor(uiMessage.getContent());
        final int index = position;
        if (provider != null) {
            provider.bindMessageContentViewHolder(contentHolder, holder, uiMessage.getContent(), uiMessage,
                    position, data, listener);
        }
        View bubble = holder.getView(R.id.rc_content);
        bubble.setOnClickListener(v -> {
            boolean handled = provider != null && provider.onItemClick(contentHolder, uiMessage.getContent(),
                    uiMessage, index, data, listener);
            ConversationClickListener l = IMCenter.getConversationClickListener();
            if (!handled && l != null) l.onMessageClick(context, v, message);
        });
        bubble.setOnLongClickListener(v -> {
            ConversationClickListener l = IMCenter.getConversationClickListener();
            return l != null && l.onMessageLongClick(context, v, message);
        });
    }
}

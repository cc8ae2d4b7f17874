// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.ConversationListFragment): the signed-in
// user's conversations from the in-memory MessageStore, shaped by the configured data processor
// (types, filter, gathered types). Tapping a row opens the conversation.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.rong.imkit.R;
import io.rong.imkit.config.BaseDataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;

public class ConversationListFragment extends Fragment implements MessageStore.Listener {
    private final List<Conversation> rows = new ArrayList<>();
    private RecyclerView listView;
    private View emptyView;
    private Adapter adapter;

    public ConversationListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversation_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.rc_conversation_list);
        emptyView = view.findViewById(R.id.rc_empty_view);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Adapter();
        listView.setAdapter(adapter);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageStore.getInstance().addListener(this);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        MessageStore.getInstance().removeListener(this);
    }

    @Override
    public void onStoreChanged() {
        refresh();
    }

    private void refresh() {
        if (adapter == null) return;
        BaseDataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        Conversation.ConversationType[] types = processor.supportedTypes();
        List<Conversation> all = new ArrayList<>();
        for (Conversation c : MessageStore.getInstance().getConversations(RongIMClient.getInstance().getCurrentUserId())) {
            if (types == null || Arrays.asList(types).contains(c.getConversationType())) all.add(c);
        }
        List<Conversation> filtered = processor.filtered(all);
        rows.clear();
        Map<Conversation.ConversationType, Conversation> gathered = new LinkedHashMap<>();
        if (filtered != null) {
            for (Conversation c : filtered) {
                if (!processor.isGathered(c.getConversationType())) {
                    rows.add(c);
                    continue;
                }
                // One row per gathered type: the latest conversation, carrying the type's unread total.
                Conversation row = gathered.get(c.getConversationType());
                if (row == null) {
                    row = Conversation.obtain(c.getConversationType(), c.getTargetId(), null);
                    row.setLatestMessage(c.getLatestMessage());
                    row.setSentTime(c.getSentTime());
                    gathered.put(c.getConversationType(), row);
                    rows.add(row);
                }
                row.setUnreadMessageCount(row.getUnreadMessageCount() + c.getUnreadMessageCount());
            }
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private String titleOf(Conversation conversation) {
        if (conversation.getConversationTitle() == null && conversation.getConversationType() == Conversation.ConversationType.SYSTEM) {
            return "系统消息";
        }
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            return group == null ? conversation.getTargetId() : group.getName();
        }
        return RongUserInfoManager.getInstance().getDisplayName(conversation.getTargetId());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private CharSequence summaryOf(Conversation conversation) {
        MessageContent content = conversation.getLatestMessage();
        if (content == null) return "";
        for (BaseMessageItemProvider provider : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (provider.isMessageViewType(content)) return provider.getSummarySpannable(getContext(), content);
        }
        return "[暂不支持此消息]";
    }

    private static String timeOf(long time) {
        if (time <= 0) return "";
        String pattern = DateUtils.isToday(time) ? "HH:mm" : "MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private class Adapter extends RecyclerView.Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_conversation, parent, false);
            return new ViewHolder(parent.getContext(), view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final Conversation conversation = rows.get(position);
            holder.setText(R.id.rc_conversation_title, titleOf(conversation));
            ((android.widget.TextView) holder.getView(R.id.rc_conversation_content)).setText(summaryOf(conversation));
            holder.setText(R.id.rc_conversation_date, timeOf(conversation.getSentTime()));
            int unread = conversation.getUnreadMessageCount();
            holder.setText(R.id.rc_unread_count, unread > 99 ? "99+" : String.valueOf(unread));
            holder.getView(R.id.rc_unread_count).setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setBackgroundColor(conversation.isTop() ? 0xFFF2F2F2 : 0xFFFFFFFF);
            // Every row opens a single conversation here, a gathered row included; in IMKit a
            // gathered row opens the sub-list of that type's conversations instead.
            holder.itemView.setOnClickListener(v -> RouteUtils.routeToConversationActivity(
                    v.getContext(), conversation.getConversationType(), conversation.getTargetId()));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}

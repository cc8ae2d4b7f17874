// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.ConversationFragment): one conversation,
// its messages from the in-memory MessageStore above the input bar. Showing it reads the
// conversation (its unread count drops to 0).
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationFragment extends Fragment implements MessageStore.Listener {
    private String mTargetId;
    private Conversation.ConversationType mConversationType;
    private RongExtension mRongExtension;
    private RecyclerView mMessageList;
    private MessageListAdapter mAdapter;

    public ConversationFragment() {
    }

    public void initConversation(String targetId, Conversation.ConversationType conversationType, Bundle bundle) {
        mTargetId = targetId;
        mConversationType = conversationType;
        if (mRongExtension != null) {
            mRongExtension.bind(this, mConversationType, mTargetId);
            refresh();
        }
    }

    public RongExtension getRongExtension() {
        return mRongExtension;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversation_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mTargetId == null) readIntent();
        mMessageList = view.findViewById(R.id.rc_message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        mMessageList.setLayoutManager(layoutManager);
        mAdapter = new MessageListAdapter();
        mMessageList.setAdapter(mAdapter);
        mRongExtension = view.findViewById(R.id.rc_extension);
        mRongExtension.bind(this, mConversationType, mTargetId);
        refresh();
    }

    /** Without initConversation the screen's own intent names the conversation. */
    private void readIntent() {
        if (getActivity() == null || getActivity().getIntent() == null) return;
        Intent intent = getActivity().getIntent();
        mTargetId = intent.getStringExtra(RouteUtils.TARGET_ID);
        Object type = intent.getExtras() == null ? null : intent.getExtras().get(RouteUtils.CONVERSATION_TYPE);
        if (type instanceof Conversation.ConversationType) {
            mConversationType = (Conversation.ConversationType) type;
        } else if (type instanceof String) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equalsIgnoreCase((String) type) || t.name().equalsIgnoreCase((String) type)) {
                    mConversationType = t;
                }
            }
        }
        if (mConversationType == null) mConversationType = Conversation.ConversationType.PRIVATE;
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageStore.getInstance().addListener(this);
        MessageStore.getInstance().markRead(me(), mConversationType, mTargetId);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        MessageStore.getInstance().removeListener(this);
    }

    @Override
    public void onDestroyView() {
        if (mRongExtension != null) mRongExtension.unbind();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension == null || mRongExtension.getPluginBoard() == null) return;
        // Every result goes, with its request code unchanged, to each plugin on the board; IMKit
        // instead picks the one plugin from the high bits of the request code it built when that
        // plugin started the activity.
        for (IPluginModule module : mRongExtension.getPluginBoard().getPluginModules()) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStoreChanged() {
        if (!isResumed()) return;
        if (MessageStore.getInstance().getUnreadCount(me(), mConversationType, mTargetId) > 0) {
            MessageStore.getInstance().markRead(me(), mConversationType, mTargetId);
        }
        refresh();
    }

    private static String me() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    private void refresh() {
        if (mAdapter == null || mConversationType == null) return;
        List<UiMessage> list = new ArrayList<>();
        for (Message message : MessageStore.getInstance().getMessages(me(), mConversationType, mTargetId)) {
            UiMessage uiMessage = new UiMessage(message);
            uiMessage.setUserInfo(RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId()));
            list.add(uiMessage);
        }
        mAdapter.setData(list);
        if (!list.isEmpty()) mMessageList.scrollToPosition(list.size() - 1);
    }
}

// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.inputpanel.InputPanel):
// the text box with its send button; sending puts a text message into the conversation.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * This panel has only a text box and a send button; IMKit's input panel can also switch to voice
 * input and open the emoticon board.
 */
public class InputPanel {
    private final EditText editText;

    public InputPanel(final RongExtension extension, EditText editText, View sendButton) {
        this.editText = editText;
        sendButton.setOnClickListener(v -> send(extension));
    }

    public EditText getEditText() {
        return editText;
    }

    private void send(RongExtension extension) {
        if (!editText.isEnabled()) return;
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text) || extension.getTargetId() == null) return;
        Message message = Message.obtain(extension.getTargetId(), extension.getConversationType(), TextMessage.obtain(text));
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                editText.setText("");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Toast.makeText(editText.getContext(), "发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtension): the input bar
// under a conversation: text box, send button, and the "+" board of the registered plugins.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.PluginBoard;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private InputPanel inputPanel;
    private PluginBoard pluginBoard;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<IExtensionModule> attached = new ArrayList<>();

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.rc_extension, this, true);
        inputPanel = new InputPanel(this, (EditText) findViewById(R.id.rc_edit_text), findViewById(R.id.rc_send));
        findViewById(R.id.rc_plugin_toggle).setOnClickListener(v -> {
            if (pluginBoard != null) pluginBoard.toggle();
        });
    }

    /** Ties the bar to its conversation and builds the "+" board from the registered modules. */
    public void bind(Fragment fragment, Conversation.ConversationType type, String targetId) {
        unbind();
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        List<IPluginModule> plugins = new ArrayList<>();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(fragment, this);
            attached.add(module);
            List<IPluginModule> list = module.getPluginModules(type);
            if (list != null) plugins.addAll(list);
        }
        pluginBoard = new PluginBoard(fragment, this, (ViewGroup) findViewById(R.id.rc_plugin_board), plugins);
    }

    public void unbind() {
        for (IExtensionModule module : attached) module.onDetachedFromExtension();
        attached.clear();
    }

    public PluginBoard getPluginBoard() {
        return pluginBoard;
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}

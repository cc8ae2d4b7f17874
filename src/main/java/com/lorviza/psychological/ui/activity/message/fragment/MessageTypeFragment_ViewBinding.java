/*
 * Looks up four views under a root view, stores them in MessageTypeFragment fields and clears
 * those fields again on unbind. The constructor resolves each view by its layout id and expected
 * class, and unbind may run only once per binding.
 */
package com.lorviza.psychological.ui.activity.message.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MessageTypeFragment_ViewBinding implements Unbinder {
  private MessageTypeFragment target;

  public MessageTypeFragment_ViewBinding(MessageTypeFragment target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view has another class; the quoted text names
    // the field in that error.
    target.empty_message = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'empty_message'", LinearLayout.class);
    target.srl_message = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'srl_message'", SmartRefreshLayout.class);
    target.rv_message_type = Utils.findRequiredViewAsType(source, R.id.rv_message_type, "field 'rv_message_type'", RecyclerView.class);
    target.rv_message_notice = Utils.findRequiredViewAsType(source, R.id.rv_message_notice, "field 'rv_message_notice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageTypeFragment target = this.target;
    // The first unbind sets target to null, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_message = null;
    target.srl_message = null;
    target.rv_message_type = null;
    target.rv_message_notice = null;
  }
}

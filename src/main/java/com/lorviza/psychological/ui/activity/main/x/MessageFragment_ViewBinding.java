/*
 * Looks up MessageFragment's five views under a given root when it is constructed, and sets them
 * back to null in unbind. Unlike the activity binding there is no single-argument constructor, so
 * the caller must always supply the root view.
 */
package com.lorviza.psychological.ui.activity.main.x;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type. An earlier field
    // stays assigned if a later lookup fails.
    target.tv_message_remind = Utils.findRequiredViewAsType(source, R.id.tv_message_remind, "field 'tv_message_remind'", TextView.class);
    target.tv_private_remind = Utils.findRequiredViewAsType(source, R.id.tv_private_remind, "field 'tv_private_remind'", TextView.class);
    target.mi_message_tab = Utils.findRequiredViewAsType(source, R.id.mi_message_tab, "field 'mi_message_tab'", MagicIndicator.class);
    target.iv_friend_fans = Utils.findRequiredViewAsType(source, R.id.iv_friend_fans, "field 'iv_friend_fans'", ImageView.class);
    target.vp_message_page = Utils.findRequiredViewAsType(source, R.id.vp_message_page, "field 'vp_message_page'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message_remind = null;
    target.tv_private_remind = null;
    target.mi_message_tab = null;
    target.iv_friend_fans = null;
    target.vp_message_page = null;
  }
}

/*
 * Connects the seven views of the group conversation screen to GroupConversationActivity fields
 * and detaches them in unbind. These are header buttons, labels, a MagicIndicator tab strip and a
 * ViewPager. Lookups run from the decor view or a supplied root, in declaration order. The first
 * missing or wrongly typed id throws and leaves the later fields unset.
 */
package com.lorviza.psychological.ui.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class GroupConversationActivity_ViewBinding implements Unbinder {
  private GroupConversationActivity target;

  public GroupConversationActivity_ViewBinding(GroupConversationActivity target) {
    // Uses the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GroupConversationActivity_ViewBinding(GroupConversationActivity target, View source) {
    this.target = target;

    target.iv_group_back = Utils.findRequiredViewAsType(source, R.id.iv_group_back, "field 'iv_group_back'", ImageView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.iv_group_more = Utils.findRequiredViewAsType(source, R.id.iv_group_more, "field 'iv_group_more'", ImageView.class);
    target.tv_group_member = Utils.findRequiredViewAsType(source, R.id.tv_group_member, "field 'tv_group_member'", TextView.class);
    target.tv_group_rule = Utils.findRequiredViewAsType(source, R.id.tv_group_rule, "field 'tv_group_rule'", TextView.class);
    target.mi_group_tab = Utils.findRequiredViewAsType(source, R.id.mi_group_tab, "field 'mi_group_tab'", MagicIndicator.class);
    target.vp_group_page = Utils.findRequiredViewAsType(source, R.id.vp_group_page, "field 'vp_group_page'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after target is nulled, so a repeat call hits the
    // exception below instead of clearing a second time.
    GroupConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_group_back = null;
    target.tv_group_name = null;
    target.iv_group_more = null;
    target.tv_group_member = null;
    target.tv_group_rule = null;
    target.mi_group_tab = null;
    target.vp_group_page = null;
  }
}

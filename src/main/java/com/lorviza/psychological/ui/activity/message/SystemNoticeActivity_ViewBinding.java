/*
 * Finds the toolbar, SmartRefreshLayout and RecyclerView of a SystemNoticeActivity and stores them
 * in its fields, then clears them on unbind. The constructor does the lookups once. unbind may be
 * called only once afterwards. The held target reference is the state both share, and unbind sets
 * it to null.
 */
package com.lorviza.psychological.ui.activity.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SystemNoticeActivity_ViewBinding implements Unbinder {
  private SystemNoticeActivity target;

  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target) {
    // Without an explicit root, this searches the activity window's decor view, which needs the
    // content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target, View source) {
    this.target = target;

    target.tl_system_notice = Utils.findRequiredViewAsType(source, R.id.tl_system_notice, "field 'tl_system_notice'", ToolBarLayout.class);
    // The refresh layout and the list are each looked up from the root. The list does not need to
    // sit directly inside the refresh layout for this to succeed.
    target.srl_system_notice = Utils.findRequiredViewAsType(source, R.id.srl_system_notice, "field 'srl_system_notice'", SmartRefreshLayout.class);
    target.rv_system_notice = Utils.findRequiredViewAsType(source, R.id.rv_system_notice, "field 'rv_system_notice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemNoticeActivity target = this.target;
    // The target was set to null by the first unbind, so a repeat call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_system_notice = null;
    target.srl_system_notice = null;
    target.rv_system_notice = null;
  }
}

/*
 * Binds UserVlogListActivity's toolbar, SmartRefreshLayout and RecyclerView fields with
 * ButterKnife, resolving each by id under a root view. unbind() later clears all three fields and
 * the target.
 */
package com.lorviza.psychological.ui.activity.uservlog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UserVlogListActivity_ViewBinding implements Unbinder {
    private UserVlogListActivity target;

    public UserVlogListActivity_ViewBinding(UserVlogListActivity target) {
        // Uses the window's decor view as root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UserVlogListActivity_ViewBinding(UserVlogListActivity target, View source) {
        this.target = target;

        target.tl_add_title = Utils.findRequiredViewAsType(source, R.id.tl_add_title, "field 'tl_add_title'", ToolBarLayout.class);
        target.srl_vlog_list = Utils.findRequiredViewAsType(source, R.id.srl_vlog_list, "field 'srl_vlog_list'", SmartRefreshLayout.class);
        // If any of these three ids is missing or has another view class, findRequiredViewAsType
        // throws and binding stops.
        target.rv_uservlog_all = Utils.findRequiredViewAsType(source, R.id.rv_uservlog_all, "field 'rv_uservlog_all'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserVlogListActivity target = this.target;
        // Guards against a double unbind; after the first call target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl_add_title = null;
        target.srl_vlog_list = null;
        target.rv_uservlog_all = null;
    }
}

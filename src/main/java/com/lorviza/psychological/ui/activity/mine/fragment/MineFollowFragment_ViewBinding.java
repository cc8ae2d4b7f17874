/*
 * Binds a MineFollowFragment's search field, refresh layout and list from a given root view,
 * storing them in its fields, and releases them on unbind. Lookup happens only in the constructor;
 * unbind works once, since clearing target is how a second call is detected.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineFollowFragment_ViewBinding implements Unbinder {
    private MineFollowFragment target;

    public MineFollowFragment_ViewBinding(MineFollowFragment target, View source) {
        this.target = target;

        // The three views are required and must match the given classes, otherwise binding fails
        // with the quoted field name.
        target.et_follow_search = Utils.findRequiredViewAsType(source, R.id.et_follow_search, "field 'et_follow_search'", EditText.class);
        target.srl_mine_follow = Utils.findRequiredViewAsType(source, R.id.srl_mine_follow, "field 'srl_mine_follow'", SmartRefreshLayout.class);
        target.rv_mine_follow = Utils.findRequiredViewAsType(source, R.id.rv_mine_follow, "field 'rv_mine_follow'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineFollowFragment target = this.target;
        // Throws on a second unbind, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the fields drops the fragment's references to these views.
        target.et_follow_search = null;
        target.srl_mine_follow = null;
        target.rv_mine_follow = null;
    }
}

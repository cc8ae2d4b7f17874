/*
 * Binds a MineGroupListFragment's refresh layout and list from a given root view, then clears them
 * on unbind. Lookup runs once in the constructor, and unbind is allowed once, because a null
 * target signals bindings already cleared.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineGroupListFragment_ViewBinding implements Unbinder {
    private MineGroupListFragment target;

    public MineGroupListFragment_ViewBinding(MineGroupListFragment target, View source) {
        this.target = target;

        // Both views are required and must have the stated classes, otherwise binding fails with
        // the quoted field name.
        target.srl_group_list = Utils.findRequiredViewAsType(source, R.id.srl_group_list, "field 'srl_group_list'", SmartRefreshLayout.class);
        target.rv_group_list = Utils.findRequiredViewAsType(source, R.id.rv_group_list, "field 'rv_group_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineGroupListFragment target = this.target;
        // Throws on a repeat call, because the first unbind nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the view fields so the fragment keeps no references to these views.
        target.srl_group_list = null;
        target.rv_group_list = null;
    }
}

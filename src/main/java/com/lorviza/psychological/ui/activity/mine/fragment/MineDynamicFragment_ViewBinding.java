/*
 * Looks up a MineDynamicFragment's refresh layout and list inside a given root view and stores
 * them in the fragment, then clears both on unbind. Binding happens at construction, and unbind is
 * allowed once, because a null target marks bindings that were already cleared.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineDynamicFragment_ViewBinding implements Unbinder {
    private MineDynamicFragment target;

    public MineDynamicFragment_ViewBinding(MineDynamicFragment target, View source) {
        this.target = target;

        // Both views are required and type-checked, so a layout without either id fails here
        // rather than later.
        target.srl_mine_dynamic = Utils.findRequiredViewAsType(source, R.id.srl_mine_dynamic, "field 'srl_mine_dynamic'", SmartRefreshLayout.class);
        target.rv_mine_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_mine_dynamic, "field 'rv_mine_dynamic'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineDynamicFragment target = this.target;
        // A repeated unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the fragment's references to the views.
        target.srl_mine_dynamic = null;
        target.rv_mine_dynamic = null;
    }
}

/*
 * Binds a MineFriendFragment's search box, refresh layout and list from a given root view into its
 * fields, then clears them on unbind. The constructor performs every lookup, and unbind can run
 * only once, because target becomes null afterwards and marks the bindings as gone.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineFriendFragment_ViewBinding implements Unbinder {
    private MineFriendFragment target;

    public MineFriendFragment_ViewBinding(MineFriendFragment target, View source) {
        this.target = target;

        // Every lookup is required and type-checked; a missing or mistyped view stops binding with
        // the quoted field name in the error.
        target.et_search_friend = Utils.findRequiredViewAsType(source, R.id.et_search_friend, "field 'et_search_friend'", EditText.class);
        target.srl_mine_friend = Utils.findRequiredViewAsType(source, R.id.srl_mine_friend, "field 'srl_mine_friend'", SmartRefreshLayout.class);
        target.rv_mine_friend = Utils.findRequiredViewAsType(source, R.id.rv_mine_friend, "field 'rv_mine_friend'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineFriendFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the fragment keeps no references to these views.
        target.et_search_friend = null;
        target.srl_mine_friend = null;
        target.rv_mine_friend = null;
    }
}

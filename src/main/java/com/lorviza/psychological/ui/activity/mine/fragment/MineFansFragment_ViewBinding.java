/*
 * Binds a MineFansFragment's search box, refresh layout and list from a given root view into its
 * fields, and clears them on unbind. The constructor does the lookups; unbind may be called just
 * once, because the target field is nulled to mark the bindings as released.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineFansFragment_ViewBinding implements Unbinder {
    private MineFansFragment target;

    public MineFansFragment_ViewBinding(MineFansFragment target, View source) {
        this.target = target;

        // Each lookup must find a view of the stated class under that id, or it fails and names
        // the quoted field.
        target.et_fans_search = Utils.findRequiredViewAsType(source, R.id.et_fans_search, "field 'et_fans_search'", EditText.class);
        target.srl_mine_fans = Utils.findRequiredViewAsType(source, R.id.srl_mine_fans, "field 'srl_mine_fans'", SmartRefreshLayout.class);
        target.rv_mine_fans = Utils.findRequiredViewAsType(source, R.id.rv_mine_fans, "field 'rv_mine_fans'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineFansFragment target = this.target;
        // Calling unbind again throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the three view fields so the fragment no longer refers to the views.
        target.et_fans_search = null;
        target.srl_mine_fans = null;
        target.rv_mine_fans = null;
    }
}

/*
 * Binds the single frame container of the consult search screen into its activity, and releases it
 * on unbind. Binding and clearing follow the same required-view lookup and throw-on-second-unbind
 * rule as the other ButterKnife bindings in this package.
 */
package com.lorviza.psychological.ui.activity.consult;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

public final class SearchConsultListActivity_ViewBinding implements Unbinder {
    private SearchConsultListActivity target;

    public SearchConsultListActivity_ViewBinding(SearchConsultListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchConsultListActivity_ViewBinding(SearchConsultListActivity target, View source) {
        this.target = target;

        // This throws if the layout has no FrameLayout with this id.
        target.fl_consult_list = Utils.findRequiredViewAsType(source, R.id.fl_consult_list, "field 'fl_consult_list'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SearchConsultListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw.
        this.target = null;

        target.fl_consult_list = null;
    }
}

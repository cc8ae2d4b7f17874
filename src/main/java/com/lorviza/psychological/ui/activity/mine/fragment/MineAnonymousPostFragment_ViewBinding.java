/*
 * Finds three views of a MineAnonymousPostFragment inside a given root view and stores them in the
 * fragment's fields, then clears them on unbind. Binding happens in the constructor, and unbind
 * may run only once, because the target field doubles as the record of whether the bindings are
 * still live.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineAnonymousPostFragment_ViewBinding implements Unbinder {
    private MineAnonymousPostFragment target;

    public MineAnonymousPostFragment_ViewBinding(MineAnonymousPostFragment target, View source) {
        this.target = target;

        // Each view is required and must match the stated class; the quoted text labels the field
        // in the error raised when the view is missing or of the wrong type.
        target.tv_anonymous_post_num = Utils.findRequiredViewAsType(source, R.id.tv_anonymous_post_num, "field 'tv_anonymous_post_num'", TextView.class);
        target.srl_mine_post = Utils.findRequiredViewAsType(source, R.id.srl_mine_post, "field 'srl_mine_post'", SmartRefreshLayout.class);
        target.rv_mine_post = Utils.findRequiredViewAsType(source, R.id.rv_mine_post, "field 'rv_mine_post'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineAnonymousPostFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to these views.
        target.tv_anonymous_post_num = null;
        target.srl_mine_post = null;
        target.rv_mine_post = null;
    }
}

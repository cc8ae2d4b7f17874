/*
 * Finds the search bar, tab indicator and view pager of the post-and-user search screen by id and
 * assigns them to SearchPostAndUserActivity fields; unbind clears them, once only.
 */
package com.lorviza.psychological.ui.activity.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SearchPostAndUserActivity_ViewBinding implements Unbinder {
    private SearchPostAndUserActivity target;

    /**
     * Uses the window decor view as the root, so it works only after the activity's content view
     * contains these ids.
     */
    public SearchPostAndUserActivity_ViewBinding(SearchPostAndUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchPostAndUserActivity_ViewBinding(SearchPostAndUserActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class throws IllegalStateException whose message
        // includes the quoted field text.
        target.iv_search_back = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'iv_search_back'", ImageView.class);
        target.et_search_post_user = Utils.findRequiredViewAsType(source, R.id.et_search_post_user, "field 'et_search_post_user'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.mi_search_post_tab = Utils.findRequiredViewAsType(source, R.id.mi_search_post_tab, "field 'mi_search_post_tab'", MagicIndicator.class);
        // The ViewPager is bound last, so if any earlier lookup throws, this field stays
        // unassigned.
        target.vp_search_post = Utils.findRequiredViewAsType(source, R.id.vp_search_post, "field 'vp_search_post'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SearchPostAndUserActivity target = this.target;
        // A second unbind call throws, because the first one set target to null before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_search_back = null;
        target.et_search_post_user = null;
        target.tv_search = null;
        target.mi_search_post_tab = null;
        target.vp_search_post = null;
    }
}

/*
 * Binds the toolbar and the post list view of a TopicTopManageActivity from a source view, and
 * nulls both fields on unbind. With one argument, the source is the activity's window decor view.
 */
package com.lorviza.psychological.ui.activity.topic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class TopicTopManageActivity_ViewBinding implements Unbinder {
    private TopicTopManageActivity target;

    public TopicTopManageActivity_ViewBinding(TopicTopManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TopicTopManageActivity_ViewBinding(TopicTopManageActivity target, View source) {
        this.target = target;

        target.tl_topic_top_title = Utils.findRequiredViewAsType(source, R.id.tl_topic_top_title, "field 'tl_topic_top_title'", ToolBarLayout.class);
        target.rv_top_post_list = Utils.findRequiredViewAsType(source, R.id.rv_top_post_list, "field 'rv_top_post_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TopicTopManageActivity target = this.target;
        // target is cleared by the first unbind, so calling unbind again throws rather than
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl_topic_top_title = null;
        target.rv_top_post_list = null;
    }
}

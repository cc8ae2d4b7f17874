/*
 * Binds the reply-story toolbar and text input to ReplyStoryActivity's fields and nulls them on
 * unbind. The constructor throws if either id is absent from the searched view.
 */
package com.lorviza.psychological.ui.activity.life;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class ReplyStoryActivity_ViewBinding implements Unbinder {
    private ReplyStoryActivity target;

    public ReplyStoryActivity_ViewBinding(ReplyStoryActivity target) {
        // Uses the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ReplyStoryActivity_ViewBinding(ReplyStoryActivity target, View source) {
        this.target = target;
        target.tl_reply_story_title = Utils.findRequiredViewAsType(source, R.id.tl_reply_story_title, "field 'tl_reply_story_title'", ToolBarLayout.class);
        target.et_reply_story = Utils.findRequiredViewAsType(source, R.id.et_reply_story, "field 'et_reply_story'", EditText.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one set target to null.
        ReplyStoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tl_reply_story_title = null;
        target.et_reply_story = null;
    }
}

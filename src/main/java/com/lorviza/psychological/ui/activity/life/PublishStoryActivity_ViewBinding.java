/*
 * Looks up the six views of the publish-story screen by resource id and keeps them in
 * PublishStoryActivity's fields until unbind clears them. They are a toolbar, an image and two
 * texts for the story collection, an input box and a status check box. A lookup that finds no
 * view, or a view of the wrong class, throws at construction. The collection ids
 * iv_story_collection, tv_story_collection_name and tv_story_collection_tag also appear in the
 * story collection binding, so each layout resolves them on its own.
 */
package com.lorviza.psychological.ui.activity.life;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class PublishStoryActivity_ViewBinding implements Unbinder {
    private PublishStoryActivity target;

    public PublishStoryActivity_ViewBinding(PublishStoryActivity target) {
        // Starts from the window's decor view, so it works only after the activity's layout is in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    public PublishStoryActivity_ViewBinding(PublishStoryActivity target, View source) {
        this.target = target;
        target.tl_publish_story_title = Utils.findRequiredViewAsType(source, R.id.tl_publish_story_title, "field 'tl_publish_story_title'", ToolBarLayout.class);
        target.iv_story_collection = Utils.findRequiredViewAsType(source, R.id.iv_story_collection, "field 'iv_story_collection'", ImageView.class);
        target.tv_story_collection_name = Utils.findRequiredViewAsType(source, R.id.tv_story_collection_name, "field 'tv_story_collection_name'", TextView.class);
        target.tv_story_collection_tag = Utils.findRequiredViewAsType(source, R.id.tv_story_collection_tag, "field 'tv_story_collection_tag'", TextView.class);
        target.et_publish_story = Utils.findRequiredViewAsType(source, R.id.et_publish_story, "field 'et_publish_story'", EditText.class);
        // cb_story_status is cast to CheckBox, so the layout must use a CheckBox or a subclass for
        // that id.
        target.cb_story_status = Utils.findRequiredViewAsType(source, R.id.cb_story_status, "field 'cb_story_status'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // unbind works once: the null check throws on a repeat call, because target was cleared
        // the first time.
        PublishStoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Setting each bound field to null lets the views be released, and any later use of these
        // fields sees null.
        target.tl_publish_story_title = null;
        target.iv_story_collection = null;
        target.tv_story_collection_name = null;
        target.tv_story_collection_tag = null;
        target.et_publish_story = null;
        target.cb_story_status = null;
    }
}

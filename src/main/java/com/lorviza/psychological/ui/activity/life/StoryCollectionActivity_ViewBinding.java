/*
 * Binds ten views of the story collection screen to StoryCollectionActivity's fields and nulls
 * them on unbind. They are the toolbar, an image, five texts for the collection, a TabLayout with
 * its ViewPager, and a share container. Either constructor resolves every id under the given root,
 * and one missing or mistyped view makes it throw. The ids tl_story_tag and the
 * iv/tv_story_collection views also appear in other bindings; each binding looks them up only in
 * its own root view.
 */
package com.lorviza.psychological.ui.activity.life;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class StoryCollectionActivity_ViewBinding implements Unbinder {
    private StoryCollectionActivity target;

    public StoryCollectionActivity_ViewBinding(StoryCollectionActivity target) {
        // Relies on the content view already being attached to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public StoryCollectionActivity_ViewBinding(StoryCollectionActivity target, View source) {
        this.target = target;
        target.tl_story_collection_title = Utils.findRequiredViewAsType(source, R.id.tl_story_collection_title, "field 'tl_story_collection_title'", ToolBarLayout.class);
        target.iv_story_collection = Utils.findRequiredViewAsType(source, R.id.iv_story_collection, "field 'iv_story_collection'", ImageView.class);
        target.tv_story_collection_name = Utils.findRequiredViewAsType(source, R.id.tv_story_collection_name, "field 'tv_story_collection_name'", TextView.class);
        target.tv_story_collection_tag = Utils.findRequiredViewAsType(source, R.id.tv_story_collection_tag, "field 'tv_story_collection_tag'", TextView.class);
        target.tv_story_collection_num = Utils.findRequiredViewAsType(source, R.id.tv_story_collection_num, "field 'tv_story_collection_num'", TextView.class);
        target.tv_story_collection_last = Utils.findRequiredViewAsType(source, R.id.tv_story_collection_last, "field 'tv_story_collection_last'", TextView.class);
        target.tv_story_collection_intro = Utils.findRequiredViewAsType(source, R.id.tv_story_collection_intro, "field 'tv_story_collection_intro'", TextView.class);
        // tl_story_tag and vp_story are only stored here; the activity is left to connect the tabs
        // to the pager.
        target.tl_story_tag = Utils.findRequiredViewAsType(source, R.id.tl_story_tag, "field 'tl_story_tag'", TabLayout.class);
        target.vp_story = Utils.findRequiredViewAsType(source, R.id.vp_story, "field 'vp_story'", ViewPager.class);
        target.ll_share_story = Utils.findRequiredViewAsType(source, R.id.ll_share_story, "field 'll_share_story'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Only the first unbind succeeds; any later call throws, because target is already null.
        StoryCollectionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is cleared here in the same order. A new binding
        // needs a matching line here, or its view stays referenced after unbind.
        target.tl_story_collection_title = null;
        target.iv_story_collection = null;
        target.tv_story_collection_name = null;
        target.tv_story_collection_tag = null;
        target.tv_story_collection_num = null;
        target.tv_story_collection_last = null;
        target.tv_story_collection_intro = null;
        target.tl_story_tag = null;
        target.vp_story = null;
        target.ll_share_story = null;
    }
}

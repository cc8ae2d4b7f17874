/*
 * Binds eleven views of the life Q&A hall screen to fields of LifeQAHallActivity and clears them
 * again on unbind. They are the title toolbar, the two header tabs with their containers, a
 * banner, and two TabLayout and ViewPager pairs for the Q&A hall and the story collection lists.
 * The activity constructor looks them up in the window's decor view, and the other constructor
 * looks them up in any given root view. Every lookup is required, so one missing id or wrong view
 * class makes the constructor throw, and the fields bound before it stay set.
 */
package com.lorviza.psychological.ui.activity.life;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;
import com.youth.banner.Banner;

public final class LifeQAHallActivity_ViewBinding implements Unbinder {
    private LifeQAHallActivity target;

    public LifeQAHallActivity_ViewBinding(LifeQAHallActivity target) {
        // The decor view holds the layout only once the activity has set its content view, so this
        // binding has to come after that.
        this(target, target.getWindow().getDecorView());
    }

    public LifeQAHallActivity_ViewBinding(LifeQAHallActivity target, View source) {
        this.target = target;
        // The ToolBarLayout and Banner classes here must match the real view classes in the
        // layout, since the view is cast to the class given.
        target.tl_life_title = Utils.findRequiredViewAsType(source, R.id.tl_life_title, "field 'tl_life_title'", ToolBarLayout.class);
        target.tv_ask_hall = Utils.findRequiredViewAsType(source, R.id.tv_ask_hall, "field 'tv_ask_hall'", TextView.class);
        target.tv_story_collection = Utils.findRequiredViewAsType(source, R.id.tv_story_collection, "field 'tv_story_collection'", TextView.class);
        target.rl_ask_hall = Utils.findRequiredViewAsType(source, R.id.rl_ask_hall, "field 'rl_ask_hall'", RelativeLayout.class);
        target.ba_qa_banner = Utils.findRequiredViewAsType(source, R.id.ba_qa_banner, "field 'ba_qa_banner'", Banner.class);
        // tl_qa_hall with vp_qa_hall, and tl_story_tag with vp_story_collection_list, are bound as
        // separate tab and pager pairs. Any linking of tabs to pages is left to the activity.
        target.tl_qa_hall = Utils.findRequiredViewAsType(source, R.id.tl_qa_hall, "field 'tl_qa_hall'", TabLayout.class);
        target.vp_qa_hall = Utils.findRequiredViewAsType(source, R.id.vp_qa_hall, "field 'vp_qa_hall'", ViewPager.class);
        target.ll_story_collection = Utils.findRequiredViewAsType(source, R.id.ll_story_collection, "field 'll_story_collection'", LinearLayout.class);
        target.tl_story_tag = Utils.findRequiredViewAsType(source, R.id.tl_story_tag, "field 'tl_story_tag'", TabLayout.class);
        target.vp_story_collection_list = Utils.findRequiredViewAsType(source, R.id.vp_story_collection_list, "field 'vp_story_collection_list'", ViewPager.class);
        target.ll_ask_questions = Utils.findRequiredViewAsType(source, R.id.ll_ask_questions, "field 'll_ask_questions'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading the field into a local and nulling it before clearing the views means a second
        // unbind fails at the check instead of clearing twice.
        LifeQAHallActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All eleven fields bound in the constructor are reset here; a field added there must be
        // added here too, or it keeps its view after unbind.
        target.tl_life_title = null;
        target.tv_ask_hall = null;
        target.tv_story_collection = null;
        target.rl_ask_hall = null;
        target.ba_qa_banner = null;
        target.tl_qa_hall = null;
        target.vp_qa_hall = null;
        target.ll_story_collection = null;
        target.tl_story_tag = null;
        target.vp_story_collection_list = null;
        target.ll_ask_questions = null;
    }
}

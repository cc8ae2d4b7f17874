/*
 * Looks up four views by id inside a source view and stores them in fields of a TopicRuleActivity,
 * then sets those fields back to null on unbind. The one-argument constructor uses the activity's
 * window decor view as the source, so the activity's layout must already be set when it runs.
 */
package com.lorviza.psychological.ui.activity.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class TopicRuleActivity_ViewBinding implements Unbinder {
    private TopicRuleActivity target;

    public TopicRuleActivity_ViewBinding(TopicRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TopicRuleActivity_ViewBinding(TopicRuleActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted field name appears in that error, so a layout must keep these ids and view types.
        target.tl_topic_rule = Utils.findRequiredViewAsType(source, R.id.tl_topic_rule, "field 'tl_topic_rule'", ToolBarLayout.class);
        target.et_topic_simple_rule = Utils.findRequiredViewAsType(source, R.id.et_topic_simple_rule, "field 'et_topic_simple_rule'", EditText.class);
        target.et_topic_detailed_rule = Utils.findRequiredViewAsType(source, R.id.et_topic_detailed_rule, "field 'et_topic_detailed_rule'", EditText.class);
        target.tv_detailed_rule_words = Utils.findRequiredViewAsType(source, R.id.tv_detailed_rule_words, "field 'tv_detailed_rule_words'", TextView.class);
    }

    @Override
    public void unbind() {
        TopicRuleActivity target = this.target;
        // A binding can be cleared only once; the first unbind nulls target, so a second call ends
        // here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl_topic_rule = null;
        target.et_topic_simple_rule = null;
        target.et_topic_detailed_rule = null;
        target.tv_detailed_rule_words = null;
    }
}

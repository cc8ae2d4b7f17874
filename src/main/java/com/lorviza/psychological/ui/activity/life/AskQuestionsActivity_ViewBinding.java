/*
 * Finds the six views of the ask-questions screen by resource id and stores them in the activity's
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any root view it is given.
 * findRequiredViewAsType throws if an id is missing or the view has another type, so the searched
 * layout must contain all six ids.
 */
package com.lorviza.psychological.ui.activity.life;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

public final class AskQuestionsActivity_ViewBinding implements Unbinder {
    private AskQuestionsActivity target;

    public AskQuestionsActivity_ViewBinding(AskQuestionsActivity target) {
        // The content view must already be set on the activity when this runs, or the lookups find
        // nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public AskQuestionsActivity_ViewBinding(AskQuestionsActivity target, View source) {
        this.target = target;
        // The quoted text only names the field in the exception message raised when this view
        // cannot be bound.
        target.ll_ask_tag = Utils.findRequiredViewAsType(source, R.id.ll_ask_tag, "field 'll_ask_tag'", LinearLayout.class);
        target.tv_ask_add = Utils.findRequiredViewAsType(source, R.id.tv_ask_add, "field 'tv_ask_add'", TextView.class);
        target.et_ask_question = Utils.findRequiredViewAsType(source, R.id.et_ask_question, "field 'et_ask_question'", EditText.class);
        target.et_question_supplement = Utils.findRequiredViewAsType(source, R.id.et_question_supplement, "field 'et_question_supplement'", EditText.class);
        target.tv_ask_tag_name = Utils.findRequiredViewAsType(source, R.id.tv_ask_tag_name, "field 'tv_ask_tag_name'", TextView.class);
        target.cb_ask_status = Utils.findRequiredViewAsType(source, R.id.cb_ask_status, "field 'cb_ask_status'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Each binding can be cleared once; a second call finds target already null and throws.
        AskQuestionsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's hold on its views, so later code that touches
        // these fields gets null.
        target.ll_ask_tag = null;
        target.tv_ask_add = null;
        target.et_ask_question = null;
        target.et_question_supplement = null;
        target.tv_ask_tag_name = null;
        target.cb_ask_status = null;
    }
}

/*
 * Looks up seventeen views in a layout by id, casts each to its expected type and stores it in a
 * field of a ConsultInfoAct, and unbind later sets those same fields back to null. A binding must
 * be built before unbind is called, and unbind works only once: a second call finds no target and
 * throws. The one-argument constructor searches the activity's window, so the activity's layout
 * must already be set when it runs.
 */
package com.lorviza.psychological.ui.activity.consult;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.widget.recycleview.ScrollRecyclerView;

public class ConsultInfoAct_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind knows which instance to clear; null after unbind marks the bindings as
     * already cleared.
     */
    private ConsultInfoAct target;

    public ConsultInfoAct_ViewBinding(ConsultInfoAct target) {
        // The decor view is the root of the whole window, so searching from it reaches every view
        // in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public ConsultInfoAct_ViewBinding(ConsultInfoAct target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is absent or the
        // view is not of the given class. This one id comes from the com.chen.mvvpmodule
        // resources, while the rest use the app's own R.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", FrameLayout.class);
        target.needsx = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.needsx, "field 'needsx'", TextView.class);
        target.consultInfoImage = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_image, "field 'consultInfoImage'", ImageView.class);
        target.consultInfoName = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_name, "field 'consultInfoName'", TextView.class);
        target.consultInfoLevel = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_level, "field 'consultInfoLevel'", TextView.class);
        target.consultInfoTime = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_time, "field 'consultInfoTime'", TextView.class);
        target.consultInfoNumber = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_number, "field 'consultInfoNumber'", TextView.class);
        target.consultInfoTag = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_tag, "field 'consultInfoTag'", TextView.class);
        target.consultInfoTagOne = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_tag_one, "field 'consultInfoTagOne'", TextView.class);
        target.consultInfoIntroduceTitle = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_introduce_title, "field 'consultInfoIntroduceTitle'", TextView.class);
        target.consultInfoRv = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_rv, "field 'consultInfoRv'", ScrollRecyclerView.class);
        target.consultInfoQualifications = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_qualifications, "field 'consultInfoQualifications'", TextView.class);
        target.consultInfoRvOne = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_rv_one, "field 'consultInfoRvOne'", ScrollRecyclerView.class);
        // Unlike the other lists, this field takes a RecyclerViewFinal, bound from the
        // consult_info_people_tag id.
        target.peopleRv = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_people_tag, "field 'peopleRv'", RecyclerViewFinal.class);
        target.consultInfoYear = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_year, "field 'consultInfoYear'", TextView.class);
        target.consultInfoRvTwo = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_rv_two, "field 'consultInfoRvTwo'", ScrollRecyclerView.class);
        target.consultInfoTotal = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_info_total, "field 'consultInfoTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        ConsultInfoAct target = this.target;
        // Reading and nulling the target first makes a repeated call throw instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views, so code that
        // runs after unbinding sees null instead of a view.
        target.back = null;
        target.needsx = null;
        target.consultInfoImage = null;
        target.consultInfoName = null;
        target.consultInfoLevel = null;
        target.consultInfoTime = null;
        target.consultInfoNumber = null;
        target.consultInfoTag = null;
        target.consultInfoTagOne = null;
        target.consultInfoIntroduceTitle = null;
        target.consultInfoRv = null;
        target.consultInfoQualifications = null;
        target.consultInfoRvOne = null;
        target.peopleRv = null;
        target.consultInfoYear = null;
        target.consultInfoRvTwo = null;
        target.consultInfoTotal = null;
    }
}

/*
 * Finds three views of an EAPExpertFragment by id under a root view during construction, and
 * clears them on unbind. The constructor needs the inflated layout, and unbind may be called only
 * once per binding.
 */
package com.lorviza.psychological.ui.activity.eap.expert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class EAPExpertFragment_ViewBinding implements Unbinder {
  private EAPExpertFragment target;

  public EAPExpertFragment_ViewBinding(EAPExpertFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not the given
    // type; the quoted field name is used in that error.
    target.srl_eap_expert_list = Utils.findRequiredViewAsType(source, R.id.srl_eap_expert_list, "field 'srl_eap_expert_list'", SmartRefreshLayout.class);
    target.rv_eap_expert_list = Utils.findRequiredViewAsType(source, R.id.rv_eap_expert_list, "field 'rv_eap_expert_list'", RecyclerView.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsFooter'", ClassicsFooter.class);
  }

  @Override
  public void unbind() {
    EAPExpertFragment target = this.target;
    // A second unbind throws IllegalStateException because the target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views after unbinding.
    target.srl_eap_expert_list = null;
    target.rv_eap_expert_list = null;
    target.classicsFooter = null;
  }
}

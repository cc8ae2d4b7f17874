/*
 * Connects the answer list views of a MineLifeAnswerFragment, a refresh layout and a recycler
 * view, to its fields with ButterKnife. The constructor finds them under source, and unbind clears
 * the fields and the held target.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineLifeAnswerFragment_ViewBinding implements Unbinder {
  private MineLifeAnswerFragment target;

  public MineLifeAnswerFragment_ViewBinding(MineLifeAnswerFragment target, View source) {
    this.target = target;

    // If the id is absent or the view has another type, this lookup throws, and the message names
    // the field.
    target.srl_mine_life_answer = Utils.findRequiredViewAsType(source, R.id.srl_mine_life_answer, "field 'srl_mine_life_answer'", SmartRefreshLayout.class);
    target.rv_mine_life_answer = Utils.findRequiredViewAsType(source, R.id.rv_mine_life_answer, "field 'rv_mine_life_answer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineLifeAnswerFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_mine_life_answer = null;
    target.rv_mine_life_answer = null;
  }
}

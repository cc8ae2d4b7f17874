/*
 * Binds the question list views of a MineLifeQuestionFragment, a refresh layout and a recycler
 * view, to its fields with ButterKnife. The binding keeps the fragment until unbind, which sets
 * both fields and the stored target to null.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineLifeQuestionFragment_ViewBinding implements Unbinder {
  private MineLifeQuestionFragment target;

  public MineLifeQuestionFragment_ViewBinding(MineLifeQuestionFragment target, View source) {
    this.target = target;

    // This lookup throws, naming the field, when srl_mine_life_question is missing under source or
    // is not a SmartRefreshLayout.
    target.srl_mine_life_question = Utils.findRequiredViewAsType(source, R.id.srl_mine_life_question, "field 'srl_mine_life_question'", SmartRefreshLayout.class);
    target.rv_mine_life_question = Utils.findRequiredViewAsType(source, R.id.rv_mine_life_question, "field 'rv_mine_life_question'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineLifeQuestionFragment target = this.target;
    // Since the first unbind clears target, any later call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_mine_life_question = null;
    target.rv_mine_life_question = null;
  }
}

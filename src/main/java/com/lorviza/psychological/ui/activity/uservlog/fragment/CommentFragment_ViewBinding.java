/*
 * Binds the comment list and the send view of a CommentFragment to views found by id in a given
 * root view, and clears those fields again on unbind.
 */
package com.lorviza.psychological.ui.activity.uservlog.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.comment.CommentSendView;

public final class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    // Each lookup fails at construction if source lacks the id or the view found is not of the
    // requested type, so the layout must contain both views.
    target.rv_comment_list = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rv_comment_list'", RecyclerView.class);
    target.csv_send_comment = Utils.findRequiredViewAsType(source, R.id.csv_send_comment, "field 'csv_send_comment'", CommentSendView.class);
  }

  @Override
  public void unbind() {
    CommentFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_comment_list = null;
    target.csv_send_comment = null;
  }
}

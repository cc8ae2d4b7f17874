/*
 * Attaches a FriendFollowFansActivity to its back icon, MagicIndicator and ViewPager, found by id
 * under the given root or the decor view, and detaches them on unbind. This class only assigns
 * fields. Pairing the indicator with the pager is left to the activity.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FriendFollowFansActivity_ViewBinding implements Unbinder {
  private FriendFollowFansActivity target;

  public FriendFollowFansActivity_ViewBinding(FriendFollowFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendFollowFansActivity_ViewBinding(FriendFollowFansActivity target, View source) {
    this.target = target;

    // Each call checks both presence and type. A layout with a different view class at this id
    // therefore fails at bind time rather than at first use.
    target.iv_mine_friend_back = Utils.findRequiredViewAsType(source, R.id.iv_mine_friend_back, "field 'iv_mine_friend_back'", ImageView.class);
    target.mi_mine_friend = Utils.findRequiredViewAsType(source, R.id.mi_mine_friend, "field 'mi_mine_friend'", MagicIndicator.class);
    target.vp_mine_friend = Utils.findRequiredViewAsType(source, R.id.vp_mine_friend, "field 'vp_mine_friend'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FriendFollowFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_mine_friend_back = null;
    target.mi_mine_friend = null;
    target.vp_mine_friend = null;
  }
}

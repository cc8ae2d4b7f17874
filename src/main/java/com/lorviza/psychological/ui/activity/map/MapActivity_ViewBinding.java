/*
 * Looks up the six views of the map activity's layout, stores them in MapActivity fields and nulls
 * them on unbind. The one-argument constructor searches from the window's decor view, so the
 * layout must already be set. The two-argument form searches any root it is given. Each lookup
 * fails at once on a missing id or a mismatched type.
 */
package com.lorviza.psychological.ui.activity.map;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lorviza.psychological.R;

public final class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target) {
    // The decor view is the window's top view, so ids anywhere in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.tv_map_cancel = Utils.findRequiredViewAsType(source, R.id.tv_map_cancel, "field 'tv_map_cancel'", TextView.class);
    target.tv_map_confirm = Utils.findRequiredViewAsType(source, R.id.tv_map_confirm, "field 'tv_map_confirm'", TextView.class);
    target.mv_map = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mv_map'", MapView.class);
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    target.et_search_address = Utils.findRequiredViewAsType(source, R.id.et_search_address, "field 'et_search_address'", EditText.class);
    target.iv_search_reset = Utils.findRequiredViewAsType(source, R.id.iv_search_reset, "field 'iv_search_reset'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_map_cancel = null;
    target.tv_map_confirm = null;
    target.mv_map = null;
    target.rv_address = null;
    target.et_search_address = null;
    target.iv_search_reset = null;
  }
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader): a view the
// layout shows above its content while it is pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {

    View getView();

    /** Called by the layout whenever its state changes. */
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}

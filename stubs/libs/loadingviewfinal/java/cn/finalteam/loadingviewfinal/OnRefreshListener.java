// Stand-in for loadingviewfinal (cn.finalteam.loadingviewfinal.OnRefreshListener): the handler of a
// PtrFrameLayout, asked whether a pull may start and told when a refresh begins.
package cn.finalteam.loadingviewfinal;

import android.view.View;

public interface OnRefreshListener {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}

// Stand-in for loadingviewfinal (cn.finalteam.loadingviewfinal.OnDefaultRefreshListener): a refresh
// handler that allows a pull whenever the content is scrolled to its top.
package cn.finalteam.loadingviewfinal;

import android.view.View;

public abstract class OnDefaultRefreshListener implements OnRefreshListener {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return content != null && !canChildScrollUp(content);
    }

    private static boolean canChildScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && canChildScrollUp(child)) {
                    return true;
                }
            }
        }
        return false;
    }
}

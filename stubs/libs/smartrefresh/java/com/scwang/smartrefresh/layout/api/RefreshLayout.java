// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): the layout as
// the listeners and the default header/footer creators see it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {

    /** Ends a running refresh: the header closes and new pulls are accepted again. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more: the footer closes and new pulls are accepted again. */
    RefreshLayout finishLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Lets the content be dragged past its edge even where refresh/load-more is off. */
    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    /** Whether load-more may start when the content does not fill the layout. */
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    ViewGroup getLayout();
}

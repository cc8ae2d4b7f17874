// Stand-in for loadingviewfinal (cn.finalteam.loadingviewfinal.OnLoadMoreListener): called by
// RecyclerViewFinal when its list is scrolled to the end and more can be loaded.
package cn.finalteam.loadingviewfinal;

public interface OnLoadMoreListener {
    void loadMore();
}

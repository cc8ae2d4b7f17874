/*
 * Fragment that shows the article list in a pull-to-refresh RecyclerView. onCreateView binds the
 * views, injects the presenter and biz through DaggerArticleComponent, hands the biz to the
 * presenter, configures the list and the refresh frame, and then starts an automatic refresh,
 * which reaches presenter.getList(true, 1). The presenter answers through the ArticleContract.View
 * callbacks: upDateUI creates the adapter on the first data and afterwards only notifies it, and
 * the completion callbacks stop the refresh header or the load-more footer. onDestroyView releases
 * the biz and clears the view bindings.
 */
package com.lorviza.psychological.ui.activity.article.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter;
import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chen.mvvpmodule.base.BaseFra;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.article.biz.ArticleBiz;
import com.lorviza.psychological.ui.activity.article.component.DaggerArticleComponent;
import com.lorviza.psychological.ui.activity.article.contract.ArticleContract;
import com.lorviza.psychological.ui.activity.article.module.ArticleModule;
import com.lorviza.psychological.ui.activity.article.presenter.ArticlePresenter;
import com.lorviza.psychological.ui.adapter.ArticleAdapter;

import java.util.List;

import javax.inject.Inject;

public class ArticleFra extends BaseFra implements ArticleContract.View {
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @Inject
    ArticlePresenter presenter;
    @Inject
    ArticleBiz biz;

    /**
     * Stays null until the first upDateUI call creates it.
     */
    ArticleAdapter adp;

    Unbinder unbinder;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.pull_refresh_layout, container, false);
        // Binds rv and ptr before the list setup below uses them; the returned unbinder is kept so
        // onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);

        //依赖注入
        DaggerArticleComponent.builder()
                .articleModule(new ArticleModule(this))
                .build().inject(this);

        //注入biz
        presenter.setBiz(biz);

        //初始化刷新框
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));//纵向

        //出现删除动画
        rv.setItemAnimator(new DefaultItemAnimator());//默认

        //关于下拉刷新的属性
        ptr.setLastUpdateTimeRelateObject(this);
        // Keeps the refresh frame from reacting while the finger moves sideways, so horizontal
        // gestures are not taken as a pull.
        ptr.disableWhenHorizontalMove(true);

        rv.setOnLoadMoreListener(() -> {
        });

        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Every pull, like the automatic refresh at the end of this method, asks for page
                // 1 as a fresh load rather than the next page.
                presenter.getList(true, 1);
            }
        });

        rv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
            }
        });

        //自动获取一次网络
        ptr.autoRefresh(true);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //关于事件，回收
        biz.onDestroy();//回收订阅者
        // Clears rv and ptr through the view binding; any view callback that arrives after this
        // finds both fields null.
        unbinder.unbind();

    }

    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    @Override
    public void upDateError(boolean b) {
        // Chooses the indicator to stop: true closes the pull-to-refresh header, and false resets
        // the load-more footer of the list.
        if (b) {
            ptr.onRefreshComplete();
        } else {
            rv.onLoadMoreComplete();
        }

    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean hasLoadMore) {
        // Passing false on the last page stops the list from asking for further pages.
        rv.setHasLoadMore(hasLoadMore);//没有数据了就不让他预加载了
    }

    @Override
    public void upDateUI(List<String> list) {
        // The first call wraps this list object in the adapter; later calls only notify it, so
        // they show new items only if that same list object was changed in place.
        if (adp == null) {
            adp = new ArticleAdapter(getActivity(), list);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }

    }
}

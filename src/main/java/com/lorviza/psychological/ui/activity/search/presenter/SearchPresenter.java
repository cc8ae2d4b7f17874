/*
 * Presenter for the search screen that gives the view a list of strings held in the presenter.
 */
package com.lorviza.psychological.ui.activity.search.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.lorviza.psychological.ui.activity.search.biz.SearchBiz;
import com.lorviza.psychological.ui.activity.search.contract.SearchContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索页：历史、猜你想搜、热门共用一份列表
 */
public class SearchPresenter implements SearchContract.Presenter {

    SearchContract.View view;
    SearchBiz biz;

    List<String> list = new ArrayList<>();

    @Inject
    public SearchPresenter(SearchContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.biz = (SearchBiz) biz;
    }

    @Override
    public void getList() {
        // Passes the presenter's own list object, not a copy, and this class itself never adds to
        // it.
        view.upDate(list);
    }
}

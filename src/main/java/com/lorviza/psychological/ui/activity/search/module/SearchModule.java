/*
 * Supplies the search component's bindings: the view passed to the constructor, returned
 * unchanged, and a new SearchBiz on each provideBiz call.
 */
package com.lorviza.psychological.ui.activity.search.module;

import com.lorviza.psychological.ui.activity.search.biz.SearchBiz;
import com.lorviza.psychological.ui.activity.search.contract.SearchContract;

import dagger.Provides;

@dagger.Module
public class SearchModule {
    private SearchContract.View view;

    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @Provides
    public SearchContract.View provideView() {
        return view;
    }

    @Provides
    public SearchBiz provideBiz() {
        return new SearchBiz();
    }
}

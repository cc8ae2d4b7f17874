/*
 * Search screen activity: it sets its layout, builds a Dagger component around itself to receive a
 * SearchPresenter and a SearchBiz, and passes the biz to the presenter. It then sets up three
 * lists (history, guess, hot) and throttled click handlers, and asks the presenter for data
 * through getList. Results come back through upDate, which gives the same string list to all three
 * adapters. When the activity is destroyed, the biz is released through its onDestroy.
 */
package com.lorviza.psychological.ui.activity.search;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.widget.ClearEditText;
import com.chen.mvvpmodule.widget.recycleview.ScrollRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.ui.activity.search.biz.SearchBiz;
import com.lorviza.psychological.ui.activity.search.component.DaggerSearchComponent;
import com.lorviza.psychological.ui.activity.search.contract.SearchContract;
import com.lorviza.psychological.ui.activity.search.module.SearchModule;
import com.lorviza.psychological.ui.activity.search.presenter.SearchPresenter;
import com.lorviza.psychological.ui.adapter.SearchGuessAdapter;
import com.lorviza.psychological.ui.adapter.SearchHistoryAdapter;
import com.lorviza.psychological.ui.adapter.SearchHotAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchAct extends BaseAct implements SearchContract.View {

    /**
     * Filled by the component in setup; the same instance is handed to the presenter and shut down
     * in onDestroy.
     */
    @Inject
    SearchBiz biz;


    @Inject
    SearchPresenter presenter;
    //返回
    @BindView(R.id.back)
    FrameLayout back;
    //搜索输入框
    @BindView(com.lorviza.psychological.R.id.search_input)
    ClearEditText searchInput;
    //取消
    @BindView(com.lorviza.psychological.R.id.cancle)
    TextView cancle;
    //搜索历史
    @BindView(com.lorviza.psychological.R.id.search_history_rv)
    ScrollRecyclerView historyRv;
    //搜索变换
    @BindView(com.lorviza.psychological.R.id.search_change)
    TextView searchChange;
    //猜你想搜
    @BindView(com.lorviza.psychological.R.id.search_guess_rv)
    ScrollRecyclerView guessRv;
    //搜索热点
    @BindView(com.lorviza.psychological.R.id.search_hot_rv)
    ScrollRecyclerView hotRv;


    /**
     * All three adapters start null and are created on the first upDate call; the null check
     * chooses between creating and refreshing.
     */
    SearchHistoryAdapter historyAdapter;
    SearchGuessAdapter guessAdapter;
    SearchHotAdapter hotAdapter;

    @Override
    protected void setRoot() {
        this.setContentView(com.lorviza.psychological.R.layout.activity_search);
    }

    @Override
    protected void setup() {

        // SearchModule supplies this activity wherever SearchContract.View is requested; injection
        // has to finish before the next line, since presenter and biz stay null until then.
        DaggerSearchComponent.builder()
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);

        presenter.setBiz(biz);
    }

    @Override
    protected void init(Bundle savedInstanceState) {


        //搜索历史
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        historyRv.setItemAnimator(new DefaultItemAnimator());
        //搜索猜你想搜
        guessRv.setLayoutManager(new GridLayoutManager(this, 2));
        guessRv.setItemAnimator(new DefaultItemAnimator());
        //搜索热点
        hotRv.setLayoutManager(new LinearLayoutManager(this));
        hotRv.setItemAnimator(new DefaultItemAnimator());

        // throttleFirst lets the first tap through and drops further taps for 500 ms, and
        // bindToLifecycle ends the subscription with the activity lifecycle; the two buttons below
        // use the same pattern.
        RxView.clicks(searchChange).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(v -> {
                });


        RxView.clicks(cancle).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(v -> {
                    // Cancel only empties the input; the screen stays open, unlike the back
                    // button.
                    searchInput.setText("");
                });

        //返回
        RxView.clicks(back).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(v -> {
                    finish();
                });
        // Called after all three lists have their layout managers, so any adapter set afterwards
        // has one to use.
        presenter.getList();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super runs first, then the biz injected in setup is released.
        biz.onDestroy();
    }


    /**
     * On the first call each adapter is built around this list and attached; on later calls the
     * existing adapters are only told to redraw, so they keep the list object they were built
     * with. All three sections get the same list.
     */
    @Override
    public void upDate(List<String> list) {
        //搜索历史
        if (historyAdapter == null) {
            historyAdapter = new SearchHistoryAdapter(this, list);
            historyRv.setAdapter(historyAdapter);
        } else {
            historyAdapter.notifyDataSetChanged();
        }


        //猜你想搜
        if (guessAdapter == null) {
            guessAdapter = new SearchGuessAdapter(this, list);
            guessRv.setAdapter(guessAdapter);
        } else {
            guessAdapter.notifyDataSetChanged();
        }

        //搜索热点
        if (hotAdapter == null) {
            hotAdapter = new SearchHotAdapter(this, list);
            hotRv.setAdapter(hotAdapter);
        } else {
            hotAdapter.notifyDataSetChanged();
        }
    }
}

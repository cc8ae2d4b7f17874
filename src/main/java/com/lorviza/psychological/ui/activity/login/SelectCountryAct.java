/*
 * Screen that lists country or region codes and filters them as the user types. setup injects the
 * presenter and biz through DaggerSelectCountryComponent and hands the biz to the presenter; init
 * then wires the search box and requests a list with an empty keyword. Results return through
 * updateUI, which builds the adapter once and afterwards only swaps its data. Destroying the
 * screen also calls the biz's onDestroy.
 */
package com.lorviza.psychological.ui.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chen.mvvpmodule.bean.CountryBean;
import com.chen.mvvpmodule.widget.ClearEditText;
import com.chen.mvvpmodule.widget.sidebar.adapter.CityAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.ui.activity.login.biz.SelectCountryBiz;
import com.lorviza.psychological.ui.activity.login.component.DaggerSelectCountryComponent;
import com.lorviza.psychological.ui.activity.login.contract.SelectCountryContract;
import com.lorviza.psychological.ui.activity.login.module.SelectCountryModule;
import com.lorviza.psychological.ui.activity.login.presenter.SelectCountryPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择手机号的国家或地区区号。点选一项由 CityAdapter 发出 CityEvent 并关闭界面
 */
public class SelectCountryAct extends BaseAct implements SelectCountryContract.View {

    @Inject
    SelectCountryPresenter presenter;
    @Inject
    SelectCountryBiz biz;

    Toolbar toolbar;
    ClearEditText searchInput;
    RecyclerView countryRv;

    /**
     * Null until the first updateUI; that null check is how updateUI chooses between creating the
     * adapter and refreshing it.
     */
    CityAdapter adapter;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_select_country);
        toolbar = findViewById(R.id.toolbar);
        searchInput = findViewById(R.id.country_search_input);
        countryRv = findViewById(R.id.country_rv);
    }

    @Override
    protected void setup() {
        DaggerSelectCountryComponent.builder()
                .selectCountryModule(new SelectCountryModule(this))
                .build()
                .inject(this);
        setToolBar("选择国家或地区", R.color.white, toolbar, true);
        // Must follow inject, since presenter and biz are both null before it, and the presenter
        // needs the biz before any getCountryList call in init.
        presenter.setBiz(biz);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        countryRv.setLayoutManager(new LinearLayoutManager(this));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke sends a request; trimming makes " us "
                // and "us" the same query.
                presenter.getCountryList(s.toString().trim());
            }
        });
        presenter.getCountryList("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        biz.onDestroy();
    }

    @Override
    public void updateUI(List<CountryBean> countryBeans) {
        if (adapter == null) {
            adapter = new CityAdapter(this, this, countryBeans);
            countryRv.setAdapter(adapter);
        } else {
            // Reuses the existing adapter and redraws the whole list with the new rows instead of
            // attaching a new adapter.
            adapter.setData(countryBeans).notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // This screen does not register with EventBus, so it receives no events itself.
        return false;
    }
}

/*
 * Runs a two-list picker: the first list is loaded by getCountryList, and choosing an entry loads
 * its sub-list into the second list through getCityList. Picking an entry in the second list, or
 * the entry named 全国 in the first, posts a ConsultCityEvent carrying that CityBean and closes the
 * screen. The presenter returns data through updateUI and updateCityList, which build each adapter
 * on first use.
 */
package com.lorviza.psychological.ui.activity.login;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.CityBean;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.event.ConsultCityEvent;
import com.lorviza.psychological.ui.activity.login.biz.SelectCityBiz;
import com.lorviza.psychological.ui.activity.login.component.DaggerSelectCityComponent;
import com.lorviza.psychological.ui.activity.login.contract.SelectCityContract;
import com.lorviza.psychological.ui.activity.login.module.SelectCityModule;
import com.lorviza.psychological.ui.activity.login.presenter.SelectCityPresenter;
import com.lorviza.psychological.ui.adapter.SelectCityAdapter;
import com.lorviza.psychological.ui.adapter.SelectProvinceAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectCityAct extends BaseAct implements SelectCityContract.View {

    @Inject
    SelectCityPresenter presenter;
    @Inject
    SelectCityBiz biz;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.parent_rv)
    RecyclerViewFinal parentRv;
    @BindView(R.id.city_rv)
    RecyclerViewFinal cityRv;

    /**
     * Both adapters stay null until the matching presenter callback first runs.
     */
    SelectProvinceAdapter provinceAdapter;
    SelectCityAdapter cityAdapter;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_select_city);
    }

    @Override
    protected void setup() {
        DaggerSelectCityComponent.builder()
                .selectCityModule(new SelectCityModule(this))
                .build()
                .inject(this);
        setToolBar("选择国家或地区", R.color.white, toolbar, true);
        presenter.setBiz(biz);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        parentRv.setLayoutManager(new LinearLayoutManager(this));
        parentRv.setItemAnimator(new DefaultItemAnimator());
        parentRv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                CityBean bean = provinceAdapter.getData().get(position);
                // The entry named 全国 is returned at once as the result; any other entry is marked
                // checked, and its areaCode is used to load the second list.
                if ("全国".equals(bean.getName())) {
                    EventBus.getDefault().post(new ConsultCityEvent(bean));
                    finishAct();
                } else {
                    provinceAdapter.setItemChecked(position);
                    presenter.getCityList(bean.getAreaCode());
                }
            }
        });

        cityRv.setLayoutManager(new LinearLayoutManager(this));
        cityRv.setItemAnimator(new DefaultItemAnimator());
        cityRv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // The chosen CityBean goes to whatever subscribes to ConsultCityEvent, and this
                // screen finishes right after posting.
                EventBus.getDefault().post(new ConsultCityEvent(cityAdapter.getData().get(position)));
                finishAct();
            }
        });

        // The first list is requested with an empty string as its argument.
        presenter.getCountryList("");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // biz is ended after the base teardown; it is the same object handed to presenter in
        // setup.
        biz.onDestroy();
    }

    @Override
    public void updateUI(List<CityBean> data) {
        // The first call builds the adapter with data. Later calls only refresh the existing
        // adapter, so they show whatever list that adapter already holds.
        if (provinceAdapter == null) {
            provinceAdapter = new SelectProvinceAdapter(this, data);
            parentRv.setAdapter(provinceAdapter);
        } else {
            provinceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateCityList(List<CityBean> data) {
        // Follows the same rule as updateUI: only the first data list is given to cityAdapter, and
        // later calls just refresh it.
        if (cityAdapter == null) {
            cityAdapter = new SelectCityAdapter(this, data);
            cityRv.setAdapter(cityAdapter);
        } else {
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}

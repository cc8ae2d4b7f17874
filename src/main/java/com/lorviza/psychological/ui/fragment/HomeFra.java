/*
 * Builds the home screen as one scrolling list made of stacked section adapters, then fills those
 * sections from presenter callbacks. On view creation it binds views, injects presenter and biz
 * through Dagger, and hands the biz to the presenter. It then registers adapters with a
 * DelegateAdapter in a fixed order: banner, buttons, image, then five pairs of a title (indexes 0
 * to 4) and its section. A pull-to-refresh gesture, or the automatic refresh at startup, fires
 * three presenter requests. Their results return through the HomeContract.View methods, and
 * refreshComplete ends the spinner; onDestroyView releases the biz and the view bindings.
 */
package com.lorviza.psychological.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.chen.mvvpmodule.base.BaseFra;
import com.chen.mvvpmodule.bean.ButtonModel;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.BannerBean;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.ui.fragment.adapter.BannerAdapter;
import com.lorviza.psychological.ui.fragment.adapter.HomeAnswerAdapter;
import com.lorviza.psychological.ui.fragment.adapter.HomeButtonAdapter;
import com.lorviza.psychological.ui.fragment.adapter.HomeConsultAdapter;
import com.lorviza.psychological.ui.fragment.adapter.HomeHeartAdapter;
import com.lorviza.psychological.ui.fragment.adapter.HomeHelpAdapter;
import com.lorviza.psychological.ui.fragment.adapter.HomeImageAdapter;
import com.lorviza.psychological.ui.fragment.adapter.HomeReadAdapter;
import com.lorviza.psychological.ui.fragment.adapter.HomeTitleAdapter;
import com.lorviza.psychological.ui.fragment.biz.HomeBiz;
import com.lorviza.psychological.ui.fragment.component.DaggerHomeComponent;
import com.lorviza.psychological.ui.fragment.contract.HomeContract;
import com.lorviza.psychological.ui.fragment.module.HomeModule;
import com.lorviza.psychological.ui.fragment.presenter.HomePresent;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

public class HomeFra extends BaseFra implements HomeContract.View {
    /**
     * Filled by the Dagger inject call in onCreateView, so it is null until that call has run.
     */
    @Inject
    HomePresent presenter;
    @Inject
    HomeBiz biz;
    /**
     * Assigned by ButterKnife.bind and reset to null by unbinder.unbind in onDestroyView, so this
     * and rv are usable only between those two calls.
     */
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Section adapters that later receive data are kept as fields so the update callbacks can
     * reach them; title adapters live only inside the delegate adapter.
     */
    HomeHelpAdapter homeHelpAdapter;
    HomeHeartAdapter homeHeartAdapter;
    HomeReadAdapter homeReadAdapter;
    HomeAnswerAdapter homeAnswerAdapter;
    HomeButtonAdapter homeButtonAdapter;
    HomeConsultAdapter homeConsultAdapter;
    DelegateAdapter delegateAdapter;
    HomeImageAdapter homeImageAdapter;
    private final int REQUEST_CODE_PERMISSIONS = 2;
    String phoneNumber = "";
    BannerAdapter bannerAdapter;
    DecimalFormat df = new DecimalFormat("0.00");
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to come first, because ptr and rv are used further down in this method.
        unbinder = ButterKnife.bind(this, view);
        // HomeModule is given this fragment, and injection must finish before presenter is
        // dereferenced on the next line.
        DaggerHomeComponent.builder()
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
        // The presenter gets the same biz object that onDestroyView later shuts down.
        presenter.setBiz(biz);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(view.getContext());
        rv.setLayoutManager(layoutManager);
        // A dedicated pool replaces the RecyclerView default so that view type 0 can keep up to 20
        // recycled holders instead of the default limit.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        rv.setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(0, 20);
        // DelegateAdapter joins its sub-adapters end to end, so the order of the addAdapter calls
        // below is the order of the sections on screen.
        delegateAdapter = new DelegateAdapter(layoutManager);
        rv.setAdapter(delegateAdapter);
        bannerAdapter = new BannerAdapter(getContext());
        delegateAdapter.addAdapter(bannerAdapter);
        homeButtonAdapter = new HomeButtonAdapter(getContext());
        delegateAdapter.addAdapter(homeButtonAdapter);
        homeImageAdapter = new HomeImageAdapter(getContext());
        delegateAdapter.addAdapter(homeImageAdapter);
        // One local variable is reused for every title adapter; the titles with index 0 to 4 sit
        // directly before the consult, answer, help, heart and read sections respectively.
        HomeTitleAdapter homeTitleAdapter = new HomeTitleAdapter(getActivity(), 0);
        delegateAdapter.addAdapter(homeTitleAdapter);
        homeConsultAdapter = new HomeConsultAdapter(getContext());
        delegateAdapter.addAdapter(homeConsultAdapter);
        homeTitleAdapter = new HomeTitleAdapter(getActivity(), 1);
        delegateAdapter.addAdapter(homeTitleAdapter);
        homeAnswerAdapter = new HomeAnswerAdapter(getContext());
        delegateAdapter.addAdapter(homeAnswerAdapter);
        homeTitleAdapter = new HomeTitleAdapter(getActivity(), 2);
        delegateAdapter.addAdapter(homeTitleAdapter);
        homeHelpAdapter = new HomeHelpAdapter(getContext());
        delegateAdapter.addAdapter(homeHelpAdapter);
        homeTitleAdapter = new HomeTitleAdapter(getActivity(), 3);
        delegateAdapter.addAdapter(homeTitleAdapter);
        homeHeartAdapter = new HomeHeartAdapter(getContext());
        delegateAdapter.addAdapter(homeHeartAdapter);
        homeTitleAdapter = new HomeTitleAdapter(getActivity(), 4);
        delegateAdapter.addAdapter(homeTitleAdapter);
        homeReadAdapter = new HomeReadAdapter(getContext());
        delegateAdapter.addAdapter(homeReadAdapter);
        // Each refresh sends all three requests at once; nothing here stops the spinner, which
        // stays until refreshComplete is called.
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getInfo();
                presenter.getModuleShortListByAppTypeIdAndFuncationTypeId();
                presenter.getConsultCategoryShortList();
            }
        });
        // Starts a refresh at once, which goes through onRefreshBegin above, so the listener must
        // be set before this call for the first load to happen.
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
        // The biz is shut down before the views are unbound, while the bound fields are still set.
        biz.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void refreshComplete() {
        // Ends the refresh state begun either by the user's pull or by autoRefresh.
        ptr.onRefreshComplete();
    }

    @Override
    public void upDate(List<String> bannerList) {
        homeAnswerAdapter.setData(bannerList);
        homeHelpAdapter.setData(bannerList);
        homeHeartAdapter.setData(bannerList);
        homeReadAdapter.setData(bannerList);
        homeImageAdapter.setData(bannerList);
    }

    @Override
    public void upDateBannerList(List<BannerBean> bannerList) {
        // New data followed by notifyDataSetChanged makes the banner section redraw; the other
        // list callbacks below use the same pattern for their adapters.
        bannerAdapter.setData(bannerList);
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void upDateButtonModel(List<ButtonModel> buttonModels) {
        homeButtonAdapter.setData(buttonModels);
        homeButtonAdapter.notifyDataSetChanged();
    }

    @Override
    public void upDateConsultList(List<ConsultBean> consultBeans) {
        homeConsultAdapter.setData(consultBeans);
        homeConsultAdapter.notifyDataSetChanged();
    }


}

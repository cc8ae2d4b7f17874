/*
 * Shows a paged list of consult entries that the user can narrow by keyword, city, sort order,
 * theme and several filter chips. All filter state lives in this fragment's fields, and every
 * change hands the full set to presenter.getList: true starts a fresh load and false asks for the
 * next page. The presenter answers through update, refreshComplete, loadMoreComplete, hasLoadMore
 * and upDateError, and it also supplies the two beans that the theme, sort and select popups are
 * built from. The keyword is mirrored in MainAct.searchStr so that it survives tab switches. A
 * city picked in SelectCityAct comes back as a ConsultCityEvent.
 */
package com.lorviza.psychological.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chen.mvvpmodule.base.BaseFra;
import com.chen.mvvpmodule.util.CommonViewUtil;
import com.chen.mvvpmodule.widget.headerBehavior.HeaderBehavior;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.bean.ConsultTypeBean;
import com.lorviza.psychological.bean.ExpertSelectListBean;
import com.lorviza.psychological.bean.OrderByTypeListBean;
import com.lorviza.psychological.event.ConsultCityEvent;
import com.lorviza.psychological.ui.activity.login.SelectCityAct;
import com.lorviza.psychological.ui.activity.main.MainAct;
import com.lorviza.psychological.ui.adapter.ConsultAdapter;
import com.lorviza.psychological.ui.fragment.biz.ConsultBiz;
import com.lorviza.psychological.ui.fragment.component.DaggerConsultComponent;
import com.lorviza.psychological.ui.fragment.contract.ConsultContract;
import com.lorviza.psychological.ui.fragment.module.ConsultModule;
import com.lorviza.psychological.ui.fragment.presenter.ConsultPresent;
import com.lorviza.psychological.widget.popupWindow.ConsultSelectPopupWindow;
import com.lorviza.psychological.widget.popupWindow.ConsultSortPopupWindow;
import com.lorviza.psychological.widget.popupWindow.ConsultThemePopupWindow;
import com.lorviza.psychological.widget.popupWindow.SortAdapter;
import com.lorviza.psychological.widget.popupWindow.ThemeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract view that the presenter drives. The app bar offset callback is registered,
 * but its body does nothing.
 */
public class ConsultFra extends BaseFra implements ConsultContract.View, AppBarLayout.OnOffsetChangedListener {

    /**
     * Paged list; its load-more listener requests the next page with the current filters.
     */
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    /**
     * Pull-to-refresh container; pulling reloads from the first page with the current filters.
     */
    @BindView(R.id.pull_refresh_ptr)
    SmartRefreshLayout ptr;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.consult_sort_text)
    TextView consultSortTv;
    @BindView(R.id.consult_sort)
    RelativeLayout consultSort;   //排序

    @BindView(R.id.consult_theme_text)
    TextView consultThemeTv;   //主题
    @BindView(R.id.consult_theme)
    RelativeLayout consultTheme;

    @BindView(R.id.consult_sift_text)
    TextView consultSiftTv;   //筛选
    @BindView(R.id.consult_sift)
    RelativeLayout consultSift;

    /**
     * Toggle chips: today, now, male and female add or remove the codes 3, 4, 2 and 1 in
     * EnumOtherFilterList.
     */
    @BindView(R.id.consult_today)
    TextView consultToday;
    @BindView(R.id.consult_now)
    TextView consultNow;
    @BindView(R.id.consult_male)
    TextView consultMale;
    @BindView(R.id.consult_female)
    TextView consultFemale;   //今天能聊？ 现在能聊？ 男？ 女？

    @BindView(R.id.consult_area_text)
    TextView consultAreaTv;
    @BindView(R.id.consult_area)
    RelativeLayout consultArea;

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(com.chen.mvvpmodule.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.consult_search)
    TextView consultSearch;   //搜索
    @BindView(R.id.consult_image_one)
    ImageView consultImageOne;

    @BindView(R.id.search_reset)
    ImageView searchReset;//重置

    /**
     * Editable keyword field. Its search IME action runs the query, and clearing it resets the
     * stored keyword.
     */
    @BindView(R.id.search_two)
    EditText search_two;//搜索二号

    @BindView(R.id.consult_image_two)
    ImageView consultImageTwo;
    @BindView(R.id.consult_image_three)
    ImageView consultImageThree;
    @BindView(R.id.consult_image_four)
    ImageView consultImageFour;

    @BindView(R.id.consult_guide)
    TextView consultGuide;    //导诊

    @BindView(R.id.consult_customer)
    TextView consultCustomer;   //客服

    @BindView(R.id.title_bar)
    LinearLayout titleBar;

    /**
     * Injected by the Dagger component in onCreateView and handed to the presenter before the
     * first request; it is torn down in onDestroyView.
     */
    @Inject
    ConsultBiz biz;
    @Inject
    ConsultPresent presenter;

    /**
     * Created lazily by update from the first list the presenter delivers.
     */
    ConsultAdapter adp;

    private Unbinder unbinder;

    /**
     * Cached by upDateExpertSelectList. The select popup can only be built once this and
     * mConsultTypeBean are both set.
     */
    ExpertSelectListBean mExpertSelectListBean;

    ConsultTypeBean mConsultTypeBean;

    //以下的东西都是传给后台的接口数据

    List<String> ConsultCategoryList = new ArrayList<>();

    /**
     * ProvinceCode and CityCode start null and are filled from ConsultCityEvent; AreaCode is only
     * read in this class.
     */
    String ProvinceCode;
    String CityCode;
    String AreaCode;
    /**
     * Local copy of MainAct.searchStr; each write in this class updates both so they stay equal.
     */
    String searchStr = ""; //搜索的内容

    /**
     * Sort id sent until the sort popup replaces it with the id of the chosen OrderByTypeListBean.
     */
    Integer ExpertOrderBy = 10; //排序

    /**
     * ConsultTypeList, EnumAgeTypeList and ExpertCertificateList are replaced only by the select
     * popup's result.
     */
    List<String> ConsultTypeList = new ArrayList<>();

    List<Integer> EnumAgeTypeList = new ArrayList<>();

    List<String> ExpertCertificateList = new ArrayList<>();

    /**
     * Shared by the four chips and the select popup; either one can change what the other shows.
     */
    List<Integer> EnumOtherFilterList = new ArrayList<>();

    /**
     * Built once from the first ExpertSelectListBean; the theme and sort popups are not created
     * until these exist.
     */
    ThemeAdapter themeAdapter;
    SortAdapter sortAdapter;
    /**
     * Popups are created on first use and cached, so later taps reuse the same window and its
     * selections.
     */
    ConsultThemePopupWindow consultThemePopupWindow;
    ConsultSortPopupWindow consultSortPopupWindow;
    ConsultSelectPopupWindow consultSelectPopupWindow;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super call runs before this method inflates its own layout and returns that view
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_consult, container, false);
        // Binding must come before any use of the @BindView fields below; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Injection fills biz and presenter. Both are used on the next line, so this order cannot
        // change.
        DaggerConsultComponent.builder().consultModule(new ConsultModule(this)).build().inject(this);

        presenter.setBiz(biz);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        appbar.addOnOffsetChangedListener(this);

        // Picks up a keyword already entered elsewhere in the host. The cast assumes the host
        // activity is MainAct.
        searchStr = ((MainAct) getActivity()).searchStr;


        // false asks the presenter for the following page rather than a fresh first page.
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.getList(false, searchStr, ConsultCategoryList, ProvinceCode, CityCode, AreaCode, ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);
            }
        });

        // true restarts from the first page; refreshComplete or upDateError(true) ends the
        // spinner.
        ptr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getList(true, searchStr, ConsultCategoryList, ProvinceCode, CityCode, AreaCode, ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);
            }
        });

        // Prefills the field with a keyword carried over from the host. setText also triggers the
        // text watcher, which only acts on blank text.
        if(!TextUtils.isEmpty(searchStr)){
            //有关键词

            search_two.setText(searchStr);

        }

        // Reset clears the field and both keyword copies, then reloads with an empty keyword
        // before calling hintKbTwo. setText("") also fires afterTextChanged, which clears the same
        // values again.
        searchReset.setOnClickListener(v -> {

            search_two.setText("");

                searchStr = "";
                ((MainAct) getActivity()).searchStr = "";

                presenter.getList(true, "", ConsultCategoryList, ProvinceCode, CityCode, AreaCode, ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);
                hintKbTwo();

        });

        // Only the search IME action is handled. Returning true consumes it, and false leaves
        // other actions to the default handling.
        search_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so input that is only spaces counts as empty and takes the else
                    // branch.
                    String inputString = search_two.getText().toString().trim();

                        // The keyword is stored before the emptiness check, so both branches leave
                        // the two copies in step with the field.
                        searchStr = inputString;
                        ((MainAct) getActivity()).searchStr = inputString;

                    // A non-empty keyword reloads from page one with it. For example, typing "
                    // sleep " sends "sleep".
                    if (!TextUtils.isEmpty(inputString)) {

                        presenter.getList(true, inputString, ConsultCategoryList,  ProvinceCode, CityCode, AreaCode, ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);
                        hintKbTwo();
                        return true;
                    } else {
                        // An empty query clears the keyword and reloads the unfiltered list, so
                        // the list and the field agree.
                        searchStr = "";
                        ((MainAct) getActivity()).searchStr = "";

                        presenter.getList(true, "", ConsultCategoryList, ProvinceCode, CityCode, AreaCode, ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);
                        hintKbTwo();
                        return true;
                    }
                }
                return false;
            }
        });

        // Only afterTextChanged does anything here.
        search_two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text clears the stored keyword without reloading, so the list keeps its
                // current rows until the next refresh, page or filter change. That request then
                // goes out with no keyword.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    searchStr = "";
                    ((MainAct) getActivity()).searchStr = "";

                }
            }
        });

        // Initial load with whatever filters are set at this point; the keyword may come from
        // MainAct.
        presenter.getList(true, searchStr, ConsultCategoryList, ProvinceCode, CityCode, AreaCode, ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);
        // These two fetch the data behind the popups. The results arrive in
        // upExpertCertAndConsultTypeList and upDateExpertSelectList, and until then the popups
        // cannot open.
        presenter.getExpertCertAndConsultTypeList();
        presenter.getExpertSelectList();


        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // opens the article once. bindToLifecycle ends the subscription with the fragment's
        // lifecycle.
        RxView.clicks(consultImageOne).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    presenter.toArticle();
                });

        RxView.clicks(consultSearch).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    presenter.toSearch();
                });

        // Opens the theme popup anchored under its label; nothing opens until themeAdapter exists.
        RxView.clicks(consultTheme).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {

                    showPopupTheme(consultThemeTv);

                });

        // Opens the sort popup; this needs sortAdapter, which is built from the select-list bean.
        RxView.clicks(consultSort).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {


                    showPopupSort(consultSortTv);
                });

        // Opens the combined filter popup; this needs both beans from the presenter.
        RxView.clicks(consultSift).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {


                    showPopupSelect(consultSiftTv);
                });

        RxView.clicks(consultArea).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {

                    // The chosen city does not come back as a result here; it arrives through
                    // onConsultCityEvent.
                    startAct(SelectCityAct.class, null);

                });

        // Toggles code 3. For example, [3, 4] becomes [4] with a gray chip, and [4] becomes [4, 3]
        // with a blue chip. Either way the list then reloads from page one.
        RxView.clicks(consultToday).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {

                    //今天可以
                    if (EnumOtherFilterList.contains(3)) {
                        for (int i = 0; i < EnumOtherFilterList.size(); i++) {
                            if (EnumOtherFilterList.get(i) == 3) {
                                EnumOtherFilterList.remove(i);
                            }
                        }
                        consultToday.setBackgroundResource(R.drawable.shape_f8f8f8_50dp);

                    } else {
                        consultToday.setBackgroundResource(R.drawable.shape_006ee4_50dp_10);
                        EnumOtherFilterList.add(3);
                    }

                    getDataList();
                });

        // Same toggle for code 4.
        RxView.clicks(consultNow).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {

                    //现在可以
                    if (EnumOtherFilterList.contains(4)) {
                        for (int i = 0; i < EnumOtherFilterList.size(); i++) {
                            if (EnumOtherFilterList.get(i) == 4) {
                                EnumOtherFilterList.remove(i);
                            }
                        }
                        consultNow.setBackgroundResource(R.drawable.shape_f8f8f8_50dp);
                    } else {
                        consultNow.setBackgroundResource(R.drawable.shape_006ee4_50dp_10);
                        EnumOtherFilterList.add(4);
                    }

                    getDataList();
                });

        // Same toggle for code 2.
        RxView.clicks(consultMale).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {

                    if (EnumOtherFilterList.contains(2)) {
                        for (int i = 0; i < EnumOtherFilterList.size(); i++) {
                            if (EnumOtherFilterList.get(i) == 2) {
                                EnumOtherFilterList.remove(i);
                            }
                        }
                        consultMale.setBackgroundResource(R.drawable.shape_f8f8f8_50dp);

                    } else {
                        consultMale.setBackgroundResource(R.drawable.shape_006ee4_50dp_10);
                        EnumOtherFilterList.add(2);
                    }

                    getDataList();
                });

        // Same toggle for code 1.
        RxView.clicks(consultFemale).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {

                    if (EnumOtherFilterList.contains(1)) {
                        for (int i = 0; i < EnumOtherFilterList.size(); i++) {
                            if (EnumOtherFilterList.get(i) == 1) {
                                EnumOtherFilterList.remove(i);
                            }
                        }
                        consultFemale.setBackgroundResource(R.drawable.shape_f8f8f8_50dp);

                    } else {
                        consultFemale.setBackgroundResource(R.drawable.shape_006ee4_50dp_10);
                        EnumOtherFilterList.add(1);
                    }

                    getDataList();
                });


        // Runs after the views are bound, because it reads the app bar's layout params.
        initAppbar();

        return view;
    }


    /**
     * Reloads from page one with every current filter; the four chips use it.
     */
    private void getDataList() {
        presenter.getList(true, searchStr, ConsultCategoryList, ProvinceCode, CityCode, AreaCode, ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * The view hierarchy is gone after this, so the bound view fields must not be used once unbind
     * has run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestroy();
        unbinder.unbind();
    }

    /**
     * Opts into EventBus delivery, which onConsultCityEvent relies on.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Can be called before the view exists, so it checks that search_two is bound and an activity
     * is attached. When the tab becomes visible with a keyword set in MainAct, that keyword is
     * shown and the list reloads. An empty keyword updates searchStr but triggers no reload.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && search_two != null && getActivity() != null) {

            //搜索的内容
            searchStr = ((MainAct) getActivity()).searchStr;

            //返回这里 有关键词
            if(!TextUtils.isEmpty(searchStr)){

                search_two.setText(searchStr);

                presenter.getList(true, searchStr, ConsultCategoryList, ProvinceCode, CityCode, AreaCode, ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);

            }

        }
    }

    /**
     * The cast needs the app bar's layout params to declare a HeaderBehavior. The callback returns
     * true, so dragging directly on the app bar is always allowed.
     */
    public void initAppbar() {

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        HeaderBehavior behavior = (HeaderBehavior) lp.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });

    }

    /**
     * 接收城市编码
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConsultCityEvent(ConsultCityEvent event) {
        // An event without a city bean is ignored and the current codes are kept.
        if (null == event || null == event.getCityBean()) {
            return;
        }
        // The bean's parent code becomes the province and its area code becomes the city. The list
        // then reloads from page one with the other filters unchanged.
        ProvinceCode = event.getCityBean().getParentCode();
        CityCode = event.getCityBean().getAreaCode();

        presenter.getList(true, searchStr, ConsultCategoryList, ProvinceCode, CityCode, AreaCode, ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);


    }

    @Override
    public void update(List<ConsultBean> list) {
        // The adapter is created with the first list for each list view. Later calls only notify it, so new rows
        // appear only if they are in that same list instance.
        if (adp == null || rv.getAdapter() == null) {
            adp = new ConsultAdapter(getActivity(), list);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
    }

    /**
     * Stops the pull-to-refresh spinner once a first-page load has finished.
     */
    @Override
    public void refreshComplete() {
        ptr.finishRefresh();
    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    /**
     * Tells the list whether to keep offering further pages.
     */
    @Override
    public void hasLoadMore(boolean b) {
        rv.setHasLoadMore(b);
    }

    /**
     * Ends the indicator that matches the failed request, so a failed refresh or page load does
     * not leave a spinner running.
     */
    @Override
    public void upDateError(boolean isRefresh) {
        if (isRefresh) {
            ptr.finishRefresh();
        } else {
            rv.onLoadMoreComplete();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }


    @Override
    public void upExpertCertAndConsultTypeList(ConsultTypeBean bean) {

        // A null bean is ignored, so any earlier bean stays cached.
        if(bean == null){

            return;

        }

        mConsultTypeBean = bean;
    }

    /**
     * Null beans are ignored. Adapters are built from the first bean's lists; later beans only
     * notify them, so the popups show a new bean's lists only if they are the same list instances.
     */
    @Override
    public void upDateExpertSelectList(ExpertSelectListBean bean) {

        if(bean == null){

            return;

        }

        mExpertSelectListBean = bean;

        if(sortAdapter == null){
            sortAdapter = new SortAdapter(getActivity(),bean.getOrderByTypeList());
        }else{
            sortAdapter.notifyDataSetChanged();
        }

        if(themeAdapter == null){
            themeAdapter = new ThemeAdapter(getActivity(),bean.getConsultCategoryList());
        }else{
            themeAdapter.notifyDataSetChanged();
        }



    }

    /**
     * On the first tap the popup is created, but it is cached and shown only if themeAdapter
     * exists. Without the adapter nothing opens, and a later tap tries again.
     */
    private void showPopupTheme(TextView tv) {

        if (this.consultThemePopupWindow == null) {
            ConsultThemePopupWindow popupWindow = new ConsultThemePopupWindow(getActivity(), new ConsultThemePopupWindow.Callback() {
                @Override
                public void onSelect(ConsultThemePopupWindow popupWindow, List<String> mDataList, List<String> names) {

                    // The theme selection replaces the whole category list, then reloads from page
                    // one and closes the popup.
                    ConsultCategoryList.clear();
                    ConsultCategoryList.addAll(mDataList);

                    presenter.getList(true,searchStr,ConsultCategoryList,ProvinceCode,CityCode,AreaCode,ExpertOrderBy,ConsultTypeList,EnumAgeTypeList,ExpertCertificateList,EnumOtherFilterList);

                    popupWindow.dismiss();

                }

                @Override
                public void onDismiss() {
                    // onDismiss and onShow swap the label's indicator icon between gray and blue
                    // while the popup is open.
                    CommonViewUtil.setDraw(tv, getActivity(), -1, -1, R.mipmap.ic_sort_gray, -1);
                }

                @Override
                public void onShow() {
                    CommonViewUtil.setDraw(tv, getActivity(), -1, -1, R.mipmap.ic_sort_blue, -1);
                }
            });

            if (themeAdapter != null) {
                popupWindow.setAdapter(themeAdapter); //适配器
                this.consultThemePopupWindow = popupWindow;
            }
        }
        if (this.consultThemePopupWindow != null) {
            this.consultThemePopupWindow.showAsDropDown(tv);
        }
    }

    /**
     * Built and cached like the theme popup, but gated on sortAdapter.
     */
    private void showPopupSort(TextView tv) {

        if (this.consultSortPopupWindow == null) {
            ConsultSortPopupWindow popupWindow = new ConsultSortPopupWindow(getActivity(), new ConsultSortPopupWindow.Callback() {
                @Override
                public void onSelect(ConsultSortPopupWindow popupWindow, OrderByTypeListBean orderBy) {

                    // The chosen entry's id becomes the sort value for this reload and every later
                    // one.
                    ExpertOrderBy = orderBy.getId();

                    presenter.getList(true,searchStr,ConsultCategoryList,ProvinceCode,CityCode,AreaCode,ExpertOrderBy,ConsultTypeList,EnumAgeTypeList,ExpertCertificateList,EnumOtherFilterList);

                    popupWindow.dismiss();

                }

                @Override
                public void onDismiss() {
                    CommonViewUtil.setDraw(tv, getActivity(), -1, -1, R.mipmap.ic_sort_gray, -1);
                }

                @Override
                public void onShow() {
                    CommonViewUtil.setDraw(tv, getActivity(), -1, -1, R.mipmap.ic_sort_blue, -1);
                }
            });

            if (sortAdapter != null) {
                popupWindow.setAdapter(sortAdapter); //适配器
                this.consultSortPopupWindow = popupWindow;
            }
        }
        if (this.consultSortPopupWindow != null) {
            this.consultSortPopupWindow.showAsDropDown(tv);
        }
    }

    /**
     * Built and cached only when both beans have arrived, since setData needs both of them.
     */
    private void showPopupSelect(TextView tv) {

        if (this.consultSelectPopupWindow == null) {
            ConsultSelectPopupWindow popupWindow = new ConsultSelectPopupWindow(getActivity(), new ConsultSelectPopupWindow.Callback() {
                @Override
                public void onSelect(ConsultSelectPopupWindow popupWindow,
                                     List<String> strings1,
                                     List<Integer> ints2,
                                     List<String> strings3,
                                     List<Integer> ints4) {

                    // Each list is cleared and refilled from the popup's result, so an empty list
                    // from the popup removes that filter.
                    ConsultTypeList.clear();
                    ConsultTypeList.addAll(strings1);

                    EnumAgeTypeList.clear();
                    EnumAgeTypeList.addAll(ints2);

                    ExpertCertificateList.clear();
                    ExpertCertificateList.addAll(strings3);

                    EnumOtherFilterList.clear();
                    // This replaces EnumOtherFilterList as a whole, so values added by the today,
                    // now, male and female chips are kept only if the popup returns them. The chips
                    // then show the codes it holds.
                    EnumOtherFilterList.addAll(ints4);
                    // Chip backgrounds are recomputed from the replaced list so they show its
                    // codes. For example, a result of [4] leaves only the now chip blue.
                    consultToday.setBackgroundResource(EnumOtherFilterList.contains(3) ? R.drawable.shape_006ee4_50dp_10 : R.drawable.shape_f8f8f8_50dp);
                    consultNow.setBackgroundResource(EnumOtherFilterList.contains(4) ? R.drawable.shape_006ee4_50dp_10 : R.drawable.shape_f8f8f8_50dp);
                    consultMale.setBackgroundResource(EnumOtherFilterList.contains(2) ? R.drawable.shape_006ee4_50dp_10 : R.drawable.shape_f8f8f8_50dp);
                    consultFemale.setBackgroundResource(EnumOtherFilterList.contains(1) ? R.drawable.shape_006ee4_50dp_10 : R.drawable.shape_f8f8f8_50dp);

                    // The reload uses the new lists together with the current keyword, theme, city
                    // and sort.
                    presenter.getList(true,searchStr,ConsultCategoryList,ProvinceCode,CityCode,AreaCode,ExpertOrderBy,ConsultTypeList,EnumAgeTypeList,ExpertCertificateList,EnumOtherFilterList);

                    popupWindow.dismiss();
                }

                @Override
                public void onDismiss() {
                    CommonViewUtil.setDraw(tv, getActivity(), -1, -1, R.mipmap.ic_sort_gray, -1);
                }

                @Override
                public void onShow() {
                    CommonViewUtil.setDraw(tv, getActivity(), -1, -1, R.mipmap.ic_sort_blue, -1);
                }
            });

            // Without both beans the new window is dropped and nothing is shown.
            if (mConsultTypeBean != null && mExpertSelectListBean != null) {
                popupWindow.setData(mConsultTypeBean,mExpertSelectListBean);
                this.consultSelectPopupWindow = popupWindow;
            }
        }
        if (this.consultSelectPopupWindow != null) {
            this.consultSelectPopupWindow.showAsDropDown(tv);
        }
    }

}

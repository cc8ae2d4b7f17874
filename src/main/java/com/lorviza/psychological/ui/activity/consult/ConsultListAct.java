/*
 * Shows a paged, pull-to-refresh list of consultants and lets the user narrow it by search text,
 * category, sort order, region, the filter popup and four quick filter chips. All filter state
 * lives in the list and code fields below, shared by the chips, the popups and getDataList. Every
 * change sends the whole state to presenter.getList, and the presenter answers through the
 * ConsultListContract.View callbacks (update, refreshComplete, loadMoreComplete, hasLoadMore,
 * upDateError). Each popup is built lazily and kept only once the dictionary data it needs has
 * come back from the requests started in setup.
 */
package com.lorviza.psychological.ui.activity.consult;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chen.mvvpmodule.util.CommonViewUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.CityBean;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.bean.ConsultTypeBean;
import com.lorviza.psychological.bean.ExpertSelectListBean;
import com.lorviza.psychological.bean.OrderByTypeListBean;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.ui.activity.consult.biz.ConsultListBiz;
import com.lorviza.psychological.ui.activity.consult.component.DaggerConsultListComponent;
import com.lorviza.psychological.ui.activity.consult.contract.ConsultListContract;
import com.lorviza.psychological.ui.activity.consult.module.ConsultListModule;
import com.lorviza.psychological.ui.activity.consult.presenter.ConsultListPresenter;
import com.lorviza.psychological.ui.adapter.ConsultAdapter;
import com.lorviza.psychological.widget.popupWindow.ConsultCityPopupWindowX;
import com.lorviza.psychological.widget.popupWindow.ConsultSelectPopupWindow;
import com.lorviza.psychological.widget.popupWindow.ConsultSortPopupWindowX;
import com.lorviza.psychological.widget.popupWindow.ConsultThemePopupWindow;
import com.lorviza.psychological.widget.popupWindow.SortAdapterX;
import com.lorviza.psychological.widget.popupWindow.ThemeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The presenter reports results back through the View callbacks implemented here, so list, loading
 * and popup state change only in those methods and in the click handlers.
 */
public class ConsultListAct extends BaseAct implements ConsultListContract.View {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @BindView(com.chen.mvvpmodule.R.id.toolbar)
    Toolbar toolbar;//返回头部栏

    @BindView(R.id.consult_theme_tv)
    TextView consultThemeTv;
    @BindView(R.id.consult_sort_tv)
    TextView consultSortTv;
    @BindView(R.id.consult_sift_tv)
    TextView consultSiftTv;
    @BindView(R.id.consult_area_tv)
    TextView consultAreaTv;

    @BindView(R.id.consult_theme)
    RelativeLayout consultTheme;
    @BindView(R.id.consult_sort)
    RelativeLayout consultSort;
    @BindView(R.id.consult_sift)
    RelativeLayout consultSift;
    @BindView(R.id.consult_area)
    RelativeLayout consultArea;

    @BindView(R.id.consult_today)
    TextView consultToday;//今日可约
    @BindView(R.id.consult_now)
    TextView consultNow;//立即咨询
    @BindView(R.id.consult_male)
    TextView consultMale;//男
    @BindView(R.id.consult_female)
    TextView consultFemale;//女

    @BindView(R.id.et_search)
    EditText et_search;//搜索

    /**
     * Built on the first area click and reused afterwards, so its callbacks keep the TextView
     * passed on that first call.
     */
    private ConsultCityPopupWindowX consultCityPopupWindow;
    /**
     * Country list cache: while it is null or empty, an area click fetches the list instead of
     * opening the popup.
     */
    private List<CityBean> mCountryList;

    @Inject
    ConsultListBiz biz;
    @Inject
    ConsultListPresenter presenter;
    /**
     * Created on the first update call with that call's list; later updates only notify it, so new
     * rows show only if the presenter fills that same list instance.
     */
    ConsultAdapter adp;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_consult_list);
    }

    @Override
    protected void setup() {
        // Injection must run first: biz and presenter stay null until the component fills them,
        // and the next lines use both.
        DaggerConsultListComponent.builder().consultListModule(new ConsultListModule(this)).build().inject(this);
        setToolBar("咨询师列表", R.color.top, toolbar, true);
        // The presenter needs biz before any request below is made.
        presenter.setBiz(biz);
        //get数据字典
        presenter.getExpertCertAndConsultTypeList();
        presenter.getExpertSelectList();
        // The second flag arrives as ShowPopCity in onCountryListSuccess; false here only fills
        // mCountryList without opening the popup.
        presenter.getCountryList(false,false);//获取国家地区列表，用于弹出选框数据显示
    }

    //咨询师分类列表
    List<String> ConsultCategoryList = new ArrayList<>();
    //排序方式
    Integer ExpertOrderBy = 10;
    //咨询类型
    List<String> ConsultTypeList = new ArrayList<>();
    //年龄类型
    List<Integer> EnumAgeTypeList = new ArrayList<>();
    //专家证书
    List<String> ExpertCertificateList = new ArrayList<>();
    //其他筛选：1 女咨询师 2 男咨询师 3 今日可约 4 立即咨询
    List<Integer> EnumOtherFilterList = new ArrayList<>();

    /**
     * Certificate values handed in by the launching screen; getDataList merges them into
     * ExpertCertificateList once and then empties this list.
     */
    ArrayList<String> talkInTimeLinkParams = new ArrayList<>();
    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        talkInTimeLinkParams = bundle.getStringArrayList("BANNER_LINK_PARAMS");
        // A category passed in by the caller preselects the list to that category before the first
        // load.
        if (bundle.getString("dataString") != null) ConsultCategoryList.add(bundle.getString("dataString"));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        // Keeps horizontal swipes from starting a pull-to-refresh.
        ptr.disableWhenHorizontalMove(true);
        // Load-more passes false so the presenter fetches the next page instead of reloading from
        // the first.
        rv.setOnLoadMoreListener(()->getDataList(false));
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getDataList(true);
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, reloads the first page, so results
                // follow the text as it is typed.
                getDataList(true);
            }
        });
        // The search key is always consumed (true) and only reloads when the trimmed text is not
        // blank; other actions return false so the keyboard handles them as usual.
        et_search.setOnEditorActionListener((v, actionId, event)-> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(et_search.getText().toString().trim())) {
                    return true;
                }
                getDataList(true);
                return true;
            }
            return false;
        });

        // throttleFirst keeps only the first tap in any 500 ms window, and bindToLifecycle ends
        // the subscription with the activity; the other filter buttons follow the same pattern.
        RxView.clicks(consultTheme).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
            showPopupTheme(consultThemeTv);
        });
        RxView.clicks(consultSort).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
            showPopupSort(consultSortTv);
        });

        RxView.clicks(consultSift).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
            showPopupSelect(consultSiftTv);
        });

        RxView.clicks(consultArea).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
            // With countries cached the popup opens at once; otherwise getCountryList(true, true)
            // fetches them and onCountryListSuccess opens the popup when they arrive.
            if ((mCountryList != null)&&(mCountryList.size()>0)) {
                showPopupCity(consultAreaTv);
            } else {
                //拉国家列表
                presenter.getCountryList(true,true);
            }
        });

        // Each chip toggles its code in EnumOtherFilterList (3 here, per the field comment), swaps
        // its background between selected and unselected, then reloads from the first page.
        RxView.clicks(consultToday).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
            if (EnumOtherFilterList.contains(3)) {
                for (int i=0 ;i<EnumOtherFilterList.size() ;i++) {
                    if (EnumOtherFilterList.get(i)==3){
                        // i is an int, so remove(int) removes by position, not the Integer value
                        // 3.
                        EnumOtherFilterList.remove(i);
                    }
                }
                //没有选中 白
                consultToday.setBackgroundResource(R.drawable.shape_f8f8f8_50dp);
            }else {
                //选中 蓝
                consultToday.setBackgroundResource(R.drawable.shape_006ee4_50dp_10);
                EnumOtherFilterList.add(3);
            }
            getDataList(true);
        });
        // Same toggle as above for code 4.
        RxView.clicks(consultNow).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
            if (EnumOtherFilterList.contains(4)) {
                for (int i=0 ;i<EnumOtherFilterList.size() ;i++) {
                    if (EnumOtherFilterList.get(i)==4){
                        EnumOtherFilterList.remove(i);
                    }
                }
                //没有选中 白
                consultNow.setBackgroundResource(R.drawable.shape_f8f8f8_50dp);
            }else {
                //选中 蓝
                consultNow.setBackgroundResource(R.drawable.shape_006ee4_50dp_10);
                EnumOtherFilterList.add(4);
            }
            getDataList(true);

        });
        // Same toggle for code 2.
        RxView.clicks(consultMale).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
            if (EnumOtherFilterList.contains(2)) {
                for (int i=0 ;i<EnumOtherFilterList.size() ;i++) {
                    if (EnumOtherFilterList.get(i)==2){
                        EnumOtherFilterList.remove(i);
                    }
                }
                //没有选中 白
                consultMale.setBackgroundResource(R.drawable.shape_f8f8f8_50dp);
            }else {
                //选中 蓝
                consultMale.setBackgroundResource(R.drawable.shape_006ee4_50dp_10);
                EnumOtherFilterList.add(2);
            }
            getDataList(true);

        });
        // Same toggle for code 1.
        RxView.clicks(consultFemale).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
            if (EnumOtherFilterList.contains(1)) {
                for (int i=0 ;i<EnumOtherFilterList.size() ;i++) {
                    if (EnumOtherFilterList.get(i)==1){
                        EnumOtherFilterList.remove(i);
                    }
                }
                //没有选中 白
                consultFemale.setBackgroundResource(R.drawable.shape_f8f8f8_50dp);
            }else {
                //选中 蓝
                consultFemale.setBackgroundResource(R.drawable.shape_006ee4_50dp_10);
                EnumOtherFilterList.add(1);
            }
            getDataList(true);
        });

        // Starts a refresh as if the user had pulled, so the first page arrives through the
        // refresh listener's getDataList(true).
        ptr.autoRefresh();
    }

    /**
     * isRefresh true asks for the first page and false for the next one; all current filter state
     * goes into one presenter call.
     */
    private void getDataList(boolean isRefresh) {
        // The launcher's certificate values are added only on the first fetch; clearing the list
        // stops later refreshes from adding them again.
        if (talkInTimeLinkParams != null && !talkInTimeLinkParams.isEmpty()) {
            ExpertCertificateList.addAll(talkInTimeLinkParams);
            talkInTimeLinkParams.clear();
        }

        // Arguments in order: refresh flag, keyword, categories, province, city, area, sort id,
        // consult types, age types, certificates, other filters.
        presenter.getList(isRefresh, et_search.getText().toString(), ConsultCategoryList, ProvinceCode,CityCode,AreaCode,ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the destroy on to the injected biz after the base class has run its own teardown.
        biz.onDestroy();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void update(List<ConsultBean> list) {
        if (adp == null) {
            adp = new ConsultAdapter(this, list);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean hasLoadMore) {
        rv.setHasLoadMore(hasLoadMore);
    }

    @Override
    public void upDateError(boolean isRefresh) {
        // Ends whichever indicator started the failed request, so neither the pull header nor the
        // load-more footer stays spinning.
        if (isRefresh) {
            ptr.onRefreshComplete();
        } else {
            rv.onLoadMoreComplete();
        }
    }

    /**
     * Cached for the filter popup, which is only built once both this and mExpertSelectListBean
     * are set.
     */
    ConsultTypeBean mConsultTypeBean;
    /**
     * 专家证书及咨询类型
     */
    @Override
    public void upExpertCertAndConsultTypeList(ConsultTypeBean bean) {
        // A null result leaves any previously cached bean in place.
        if (bean == null) {
            return;
        }
        mConsultTypeBean = bean;
    }

    ExpertSelectListBean mExpertSelectListBean;

    /**
     * 专业领域 排序
     */
    @Override
    public void upDateExpertSelectList(ExpertSelectListBean bean) {
        //专业领域 排序
        if (bean == null) {
            return;
        }
        // The adapters are built from the first bean's lists; later beans only trigger notify, so
        // their lists show only if they are the same instances the adapters already hold.
        mExpertSelectListBean = bean;
        if (sortAdapter == null) {
            sortAdapter = new SortAdapterX(this, bean.getOrderByTypeList());
        } else {
            sortAdapter.notifyDataSetChanged();
        }
        if (themeAdapter == null) {
            themeAdapter = new ThemeAdapter(this, bean.getConsultCategoryList());
        } else {
            themeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 省份编码
     */
    String ProvinceCode;

    /**
     * 城市编码
     */
    String CityCode;

    /**
     * 区域编码
     */
    String AreaCode;
    /**
     * Cities for a chosen country go to the popup; if the popup does not exist yet the result is
     * dropped.
     */
    @Override
    public void onCityListSuccess(List<CityBean> showList) {
        if (consultCityPopupWindow!=null){
            consultCityPopupWindow.updateCityList(showList);
        }
    }

    @Override
    public void onCountryListSuccess(List<CityBean> countryList,boolean ShowPopCity) {
        // ShowPopCity is true only for requests made from an area click, so the startup fetch just
        // fills the cache.
        mCountryList = countryList;
        if (ShowPopCity){
            showPopupCity(consultAreaTv);
        }
    }

    private void showPopupCity(TextView view) {
        // Built once; the arrow icon on the given TextView turns blue while the popup is open and
        // gray after it closes.
        if (consultCityPopupWindow == null) {
            consultCityPopupWindow = new ConsultCityPopupWindowX(this, new ConsultCityPopupWindowX.Callback() {
                @Override
                public void onCountrySelect(ConsultCityPopupWindowX popupWindow,CityBean bean) {
                    // Picking a country asks for its cities, which come back through
                    // onCityListSuccess into this same popup.
                    presenter.getCityList(bean.getAreaCode(),false);
                }

                @Override
                public void onCitySelect(ConsultCityPopupWindowX popupWindow,CityBean bean) {
                    onConsultCitySelect(bean);
                    popupWindow.dismiss();
                }

                @Override
                public void onDismiss() {
                    CommonViewUtil.setDraw(view, ConsultListAct.this, -1, -1, R.mipmap.ic_sort_gray, -1);
                }

                @Override
                public void onShow() {
                    CommonViewUtil.setDraw(view, ConsultListAct.this, -1, -1, R.mipmap.ic_sort_blue, -1);
                }
            });

        }
        if (consultCityPopupWindow != null){
            // Country data is pushed again on every show, so the popup always reflects the latest
            // mCountryList.
            consultCityPopupWindow.upCountryData(mCountryList);
            consultCityPopupWindow.showAsDropDown(view);
        }
    }

    private void onConsultCitySelect(CityBean bean) {
        if (bean == null) {
            return;
        }
        // The selected item's parent code becomes the province and its own code the city; for
        // example an item with parentCode P and areaCode C sends province P and city C.
        ProvinceCode = bean.getParentCode();
        CityCode = bean.getAreaCode();
        consultAreaTv.setText(bean.getName());
        // The keyword sent here is the search box text.
        presenter.getList(true, et_search.getText().toString(), ConsultCategoryList,ProvinceCode,CityCode,AreaCode,ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);
    }

    ConsultThemePopupWindow consultThemePopupWindow;
    /**
     * 弹出框主题
     */
    private void showPopupTheme(TextView tv) {
        // The window is kept only if themeAdapter already exists; before the dictionary arrives a
        // click shows nothing, and the next click tries to build it again.
        if (consultThemePopupWindow == null) {
            ConsultThemePopupWindow window = new ConsultThemePopupWindow(this, new ConsultThemePopupWindow.Callback() {
                @Override
                public void onSelect(ConsultThemePopupWindow popWindow, List<String> ids ,List<String> names) {
                    // The popup's selection replaces the previous categories, including any
                    // category passed in at launch.
                    ConsultCategoryList.clear();
                    ConsultCategoryList.addAll(ids);
                    // names.toString() gives "[A, B]", so stripping the brackets leaves "A, B" as
                    // the label.
                    tv.setText(names.toString().replace("[", "").replace("]", "").trim());
                    presenter.getList(true, et_search.getText().toString(), ConsultCategoryList,ProvinceCode,CityCode,AreaCode,ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);
                    popWindow.dismiss();
                }

                @Override
                public void onDismiss() {
                    CommonViewUtil.setDraw(tv, ConsultListAct.this, -1, -1, R.mipmap.ic_sort_gray, -1);
                }

                @Override
                public void onShow() {
                    CommonViewUtil.setDraw(tv, ConsultListAct.this, -1, -1, R.mipmap.ic_sort_blue, -1);
                }
            });
            if (themeAdapter != null) {
                window.setAdapter(themeAdapter);
                consultThemePopupWindow = window;
            }
        }
        if (consultThemePopupWindow != null) {
            consultThemePopupWindow.showAsDropDown(tv);
        }
    }

    SortAdapterX sortAdapter;
    ThemeAdapter themeAdapter;
    ConsultSortPopupWindowX consultSortPopupWindow;

    private void showPopupSort(TextView tv) {
        if (consultSortPopupWindow == null) {
            ConsultSortPopupWindowX window = new ConsultSortPopupWindowX(this, new ConsultSortPopupWindowX.Callback() {
                @Override
                public void onSelect(ConsultSortPopupWindowX popupWindow, OrderByTypeListBean bean) {
                    // The chosen option's id replaces the starting sort value of 10 for this and
                    // every later request.
                    ExpertOrderBy = bean.getId();
                    tv.setText(bean.getDescription());
                    presenter.getList(true, et_search.getText().toString(), ConsultCategoryList,ProvinceCode,CityCode,AreaCode,ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);
                    popupWindow.dismiss();
                }

                @Override
                public void onDismiss() {
                    CommonViewUtil.setDraw(tv, ConsultListAct.this, -1, -1, R.mipmap.ic_sort_gray, -1);
                }

                @Override
                public void onShow() {
                    CommonViewUtil.setDraw(tv, ConsultListAct.this, -1, -1, R.mipmap.ic_sort_blue, -1);
                }
            });
            if (sortAdapter != null) {
                window.setAdapter(sortAdapter);
                consultSortPopupWindow = window;
            }
        }
        if (consultSortPopupWindow != null) {
            consultSortPopupWindow.showAsDropDown(tv);
        }
    }

    ConsultSelectPopupWindow consultSelectPopupWindow;

    private void showPopupSelect(TextView tv) {
        if (consultSelectPopupWindow == null) {
            ConsultSelectPopupWindow window = new ConsultSelectPopupWindow(this, new ConsultSelectPopupWindow.Callback() {
                @Override
                public void onSelect(ConsultSelectPopupWindow popupWindow, List<String> consultTypeList
                        ,List<Integer>enumAgeTypeList
                        ,List<String>expertCertificateList, List<Integer>enumOtherFilterList) {
                    // The popup's result replaces all four lists wholesale, including the chip
                    // codes, so the chips and the popup share one EnumOtherFilterList.
                    ConsultTypeList.clear();
                    ConsultTypeList.addAll(consultTypeList);
                    EnumAgeTypeList.clear();
                    EnumAgeTypeList.addAll(enumAgeTypeList);
                    ExpertCertificateList.clear();
                    ExpertCertificateList.addAll(expertCertificateList);
                    EnumOtherFilterList.clear();
                    EnumOtherFilterList.addAll(enumOtherFilterList);
                    // Chips show the codes now held in EnumOtherFilterList.
                    consultToday.setBackgroundResource(EnumOtherFilterList.contains(3) ? R.drawable.shape_006ee4_50dp_10 : R.drawable.shape_f8f8f8_50dp);
                    consultNow.setBackgroundResource(EnumOtherFilterList.contains(4) ? R.drawable.shape_006ee4_50dp_10 : R.drawable.shape_f8f8f8_50dp);
                    consultMale.setBackgroundResource(EnumOtherFilterList.contains(2) ? R.drawable.shape_006ee4_50dp_10 : R.drawable.shape_f8f8f8_50dp);
                    consultFemale.setBackgroundResource(EnumOtherFilterList.contains(1) ? R.drawable.shape_006ee4_50dp_10 : R.drawable.shape_f8f8f8_50dp);

                    presenter.getList(true, et_search.getText().toString(), ConsultCategoryList,ProvinceCode,CityCode,AreaCode,ExpertOrderBy, ConsultTypeList, EnumAgeTypeList, ExpertCertificateList, EnumOtherFilterList);
                    popupWindow.dismiss();
                }

                @Override
                public void onDismiss() {
                    CommonViewUtil.setDraw(tv, ConsultListAct.this, -1, -1, R.mipmap.ic_sort_gray, -1);
                }

                @Override
                public void onShow() {
                    CommonViewUtil.setDraw(tv, ConsultListAct.this, -1, -1, R.mipmap.ic_sort_blue, -1);
                }
            });
            // Needs both dictionaries; until both have arrived a click shows nothing and the build
            // is retried on the next click.
            if (mConsultTypeBean != null && mExpertSelectListBean != null) {
                // Certificate items are marked from the current ExpertCertificateList, which
                // already holds the launcher's values once getDataList has run; this marking
                // happens only when the window is first built.
                for (ConsultTypeBean.ConsultTypeListBean item:mConsultTypeBean.getExpertCertificateTypeList()) {
                    if(ExpertCertificateList.contains(item.getItemValue())){
                        item.setSelect(true);
                    }else {
                        item.setSelect(false);
                    }
                }
                window.setData(mConsultTypeBean, mExpertSelectListBean);
                consultSelectPopupWindow = window;
            }
        }
        if (consultSelectPopupWindow != null) {
            consultSelectPopupWindow.showAsDropDown(tv);
        }
    }
}

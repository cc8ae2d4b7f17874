/*
 * Builds the home screen as a fragment. onCreateView inflates the layout, binds the views and
 * injects presenter and biz through a Dagger component, then hands biz to the presenter. It then
 * sets up the lists, the click handlers and pull-to-refresh, and triggers the first refresh. A
 * refresh issues four presenter requests. The HomeContract.View callbacks below fill the banner,
 * the paged button grid, the horizontal type strip and the consult list. The category id list is
 * shared between the type-strip click handler and the refresh listener, so a refresh reloads
 * experts for the last chosen category.
 */
package com.lorviza.psychological.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chen.mvvpmodule.base.BaseFra;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.chen.mvvpmodule.bean.ButtonModel;
import com.chen.mvvpmodule.util.AccountHelper;
import com.chen.mvvpmodule.util.ScreenUtils;
import com.chen.mvvpmodule.util.StringUtils;
import com.chen.mvvpmodule.util.SysUtils;
import com.chen.mvvpmodule.util.permission.PermissionUtils;
import com.chen.mvvpmodule.widget.banner.Banner;
import com.chen.mvvpmodule.widget.banner.transformers.Transformer;
import com.chen.mvvpmodule.widget.recycleview.GravityPagerSnapHelper;
import com.chen.mvvpmodule.widget.recycleview.OrientationAwareRecyclerView;
import com.chen.mvvpmodule.widget.recycleview.ScrollRecyclerView;
import com.chen.mvvpmodule.widget.sortbutton.DynamicSoreView;
import com.chen.mvvpmodule.widget.sortbutton.Interface.IDynamicSore;
import com.chen.mvvpmodule.widget.sortbutton.adapter.SortButtonAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.BannerBean;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.ui.activity.EnterpriseActivity;
import com.lorviza.psychological.ui.activity.article.x.ArticleActivity;
import com.lorviza.psychological.ui.activity.consult.ConsultListAct;
import com.lorviza.psychological.ui.activity.login.LoginAct;
import com.lorviza.psychological.ui.activity.main.MainAct;
import com.lorviza.psychological.ui.activity.test.PsychologicalTestActivity;
import com.lorviza.psychological.ui.adapter.HomeAnswerAdapter;
import com.lorviza.psychological.ui.adapter.HomeConsultAdapter;
import com.lorviza.psychological.ui.adapter.HomeHeartAdapter;
import com.lorviza.psychological.ui.adapter.HomeHelpAdapter;
import com.lorviza.psychological.ui.adapter.HomeReadAdapter;
import com.lorviza.psychological.ui.adapter.HomeTypeAdapter;
import com.lorviza.psychological.ui.fragment.biz.HomeBiz;
import com.lorviza.psychological.ui.fragment.component.DaggerHomeComponent;
import com.lorviza.psychological.ui.fragment.contract.HomeContract;
import com.lorviza.psychological.ui.fragment.module.HomeModule;
import com.lorviza.psychological.ui.fragment.presenter.HomePresent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Acts as the IDynamicSore callback that upDateButtonModel registers on soreButton, so setGridView
 * below receives the page views that soreButton asks it to fill.
 */
public class NewHomeFra extends BaseFra implements HomeContract.View, IDynamicSore {

    @BindView(R.id.type_recycler_view)
    OrientationAwareRecyclerView typeRv;

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @BindView(R.id.home_button_image_one)
    LinearLayout imageOne;
    @BindView(R.id.home_button_image_two)
    LinearLayout imageTwo;
    @BindView(R.id.home_button_image_three)
    LinearLayout imageThree;
    @BindView(R.id.home_button_image_four)
    LinearLayout imageFour;
    @BindView(R.id.home_button_image_five)
    LinearLayout imageFive;
    /**
     * Both fields are filled by the Dagger inject call in onCreateView and stay null before it.
     * presenter gets biz only through the setBiz call that follows.
     */
    @Inject
    HomePresent presenter;
    @Inject
    HomeBiz biz;

    @BindView(R.id.home_sore_button)
    DynamicSoreView soreButton;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.home_help_more)
    TextView helpMore;
    @BindView(R.id.home_consult_more)
    TextView consultMore;
    @BindView(R.id.home_answer_more)
    TextView answerMore;
    @BindView(R.id.home_heart_more)
    TextView heartMore;
    @BindView(R.id.home_read_more)
    TextView readMore;

    @BindView(R.id.home_help_rv)
    RecyclerViewFinal helpRv;
    @BindView(R.id.home_consult_rv)
    ScrollRecyclerView consultRv;
    @BindView(R.id.home_answer_rv)
    ScrollRecyclerView answerRv;
    @BindView(R.id.home_heart_rv)
    ScrollRecyclerView heartRv;
    @BindView(R.id.home_read_rv)
    ScrollRecyclerView readRv;

    HomeHelpAdapter homeHelpAdapter;
    HomeConsultAdapter homeConsultAdapter;
    HomeAnswerAdapter homeAnswerAdapter;
    HomeHeartAdapter homeHeartAdapter;
    HomeReadAdapter homeReadAdapter;
    /**
     * Only the phone-call permission is involved. The same array goes to every check and request,
     * so the result handler tests the same set that was requested.
     */
    private final String[] PERMISSIONS = {
            Manifest.permission.CALL_PHONE
    };
    /**
     * onRequestPermissionsResult reacts only to this code; results that arrive under any other
     * code are ignored here.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * Category ids sent to getExpertShortListForApp. A tap on the type strip replaces the contents
     * with a single id. The refresh listener resends whatever the list holds, so it is empty until
     * a category is tapped.
     */
    List<String> list = new ArrayList<>();

    /**
     * An empty string means no number is known. Both permission-granted paths test for it before
     * dialing, and show a message instead.
     */
    String phoneNumber ="";
    DecimalFormat df = new DecimalFormat("0.00");
    HomeTypeAdapter homeTypeAdapter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are bound before any @BindView field is touched, and the Unbinder is kept so
        // onDestroyView can release them.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_home_new, container, false);
        unbinder = ButterKnife.bind(this, view);

        // HomeModule receives this fragment, and inject fills presenter and biz. setBiz must come
        // after inject, since presenter is null before it.
        DaggerHomeComponent.builder().homeModule(new HomeModule(this)).build().inject(this);
        presenter.setBiz(biz);

        consultRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        consultRv.setItemAnimator(new DefaultItemAnimator());

        answerRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        answerRv.setItemAnimator(new DefaultItemAnimator());

        // The help list uses a two-column grid, unlike the single-column vertical lists around it.
        helpRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        helpRv.setItemAnimator(new DefaultItemAnimator());

        heartRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        heartRv.setItemAnimator(new DefaultItemAnimator());

        readRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        readRv.setItemAnimator(new DefaultItemAnimator());

        // Horizontal type strip, paired with a GravityPagerSnapHelper anchored at Gravity.START.
        typeRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        GravityPagerSnapHelper helper = new GravityPagerSnapHelper(Gravity.START);
        helper.attachToRecyclerView(typeRv);
        homeTypeAdapter = new HomeTypeAdapter(getActivity());
        typeRv.setAdapter(homeTypeAdapter);
        homeTypeAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped category, then replaces the shared list with that category's id
                // alone. For example, tapping position 2 sends a one-element list holding item 2's
                // id, and a later pull-to-refresh repeats that same query.
                homeTypeAdapter.setItemChecked(position);
                list.clear();
                list.add(homeTypeAdapter.getData().get(position).getId());
                presenter.getExpertShortListForApp(true, list);
            }
        });

        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Each refresh reloads all home sections together and reuses the current category
                // selection for the expert list. The pull-to-refresh indicator is ended through
                // refreshComplete.
                presenter.getInfo();
                presenter.getModuleShortListByAppTypeIdAndFuncationTypeId();
                presenter.getConsultCategoryShortList();
                presenter.getExpertShortListForApp(true, list);
            }
        });

        ((MainAct) getActivity()).searchStr = "";

        // Only the IME search action is handled. The trimmed query is stored on MainAct even when
        // it is empty; a non-empty query switches MainAct to page 1 and hides the keyboard. The
        // host activity must be a MainAct, or the casts throw ClassCastException.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String inputString = search.getText().toString().trim();
                    ((MainAct) getActivity()).searchStr = inputString;
                    if (!TextUtils.isEmpty(inputString)) {
                        ((MainAct) getActivity()).setCurrentItem(1);
                        hintKbTwo();
                        // Returning true consumes the action. Returning false for empty input or
                        // for any other action lets the editor's default handling run.
                        return true;
                    } else {
                        showMsg("请输入搜索内容");
                        return false;
                    }
                }
                return false;
            }
        });

        // throttleFirst keeps only the first click in each 500 ms window, so a quick double tap
        // opens one screen. bindToLifecycle ties the subscription to the fragment's lifecycle.
        RxView.clicks(imageOne).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            startActString(ConsultListAct.class, "00000000-0000-0000-0000-000000000000");
        });

        RxView.clicks(imageTwo).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            // Shortcuts two and three require a login: a missing or empty token opens LoginAct
            // instead of the target screen.
            if (StringUtils.isEmptyOrNull(AccountHelper.getToken())) {
                startAct(LoginAct.class, null);
            } else {
                startAct(new Intent(getActivity(), PsychologicalTestActivity.class));
            }
        });

        RxView.clicks(imageThree).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            if (StringUtils.isEmptyOrNull(AccountHelper.getToken())) {
                startAct(LoginAct.class, null);
            } else {
                startAct(new Intent(getActivity(), ArticleActivity.class));
            }
        });

        RxView.clicks(imageFour).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            // Shortcuts four and five open the same EnterpriseActivity and differ only in the two
            // title strings passed to it.
            EnterpriseActivity.Companion.start(getActivity(), "倾诉", "即时倾诉");
        });

        RxView.clicks(imageFive).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            EnterpriseActivity.Companion.start(getActivity(), "企业", "企事业服务");
        });

        // Runs the refresh listener above for the first load, so the initial data and
        // pull-to-refresh share one code path.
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
        // biz is cleaned up before the views are unbound. Clearing homeConsultAdapter makes the
        // next upDateConsultList create a fresh adapter for the newly bound RecyclerView.
        biz.onDestroy();
        homeConsultAdapter = null;
        // After this call every @BindView field is null, so later callbacks must not touch views
        // until onCreateView binds them again.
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
        // Ends the pull-to-refresh state that onRefreshBegin started.
        ptr.onRefreshComplete();
    }

    @Override
    public void upDate(List<String> mStringList) {

    }

    @Override
    public void upDateBannerList(List<BannerBean> bannerList) {
        // The adapter loads each page's image from bannerList by position, so the banner positions
        // must match bannerList indices. The click listener is empty, so taps on a page do
        // nothing.
        banner.setmAutoPlayAble(true);
        banner.setData(bannerList, null);
        banner.setmAdapter(new Banner.XBannerAdapter() {
            @Override
            public void loadBanner(Banner banner, Object model, View view, int position) {
                Glide.with(getActivity())
                        .load(bannerList.get(position).getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(getActivity(), 0), 0, RoundedCornersTransformation.CornerType.ALL))))
                        .into((ImageView) view);
            }
        });
        banner.setPageTransformer(Transformer.Default);
        banner.setOnItemClickListener(new Banner.OnItemClickListener() {
            @Override
            public void onItemClick(Banner banner, int position) {
            }
        });
    }

    @Override
    public void upDateButtonModel(List<ButtonModel> buttonModels) {
        // The listener is registered before init so soreButton can call setGridView while it
        // builds pages. The same button list also feeds the horizontal type strip, so both show
        // the same categories.
        soreButton.setiDynamicSore(this);
        soreButton.setGridView(R.layout.sore_button_page).init(buttonModels);
        homeTypeAdapter.setDatas(buttonModels);
    }

    @Override
    public void upDateConsultList(List<ConsultBean> homeRecommendBeans) {
        // The adapter is created once, from the first list received. Later calls only notify that
        // existing adapter of a change.
        if (homeConsultAdapter == null) {
            homeConsultAdapter = new HomeConsultAdapter(getActivity(), homeRecommendBeans);
            consultRv.setAdapter(homeConsultAdapter);
        } else {
            homeConsultAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Checks CALL_PHONE and dials phoneNumber if it is granted. After an earlier refusal, an
     * explanation dialog appears whose confirm button requests the permission again. After a
     * refusal with don't-ask-again, the permission is requested directly.
     */
    private void requestMorePermissions() {
        PermissionUtils.checkMorePermissions(getActivity(), PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                if (!phoneNumber.equals("")) {
                    startActivity(SysUtils.callPhone(phoneNumber));
                } else {
                    showMsg("对方暂未上传联系方式");
                }
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestMorePermissions(getActivity(), PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestMorePermissions(getActivity(), PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }
        });

    }

    /**
     * The message lists the requested permission names in Arrays.toString form, in square brackets
     * and separated by commas.
     */
    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(getActivity())
                .setTitle("申请权限")
                .setMessage("我们需要" + Arrays.toString(permission) + "权限")
                .setPositiveButton("确定", onClickListener)
                .show();
    }

    /**
     * Offers to open the app's system settings page, where the user can grant the permission after
     * refusing it with don't-ask-again.
     */
    private void showToAppSettingDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("需要权限")
                .setMessage("我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.toAppSetting(getActivity());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only REQUEST_CODE_PERMISSIONS is handled. A grant dials the same way as
        // requestMorePermissions. A refusal shows a toast, and a refusal with don't-ask-again also
        // opens the settings dialog.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(getActivity(), PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    if (!phoneNumber.equals("")) {
                        startActivity(SysUtils.callPhone(phoneNumber));
                    } else {
                        showMsg("对方暂未上传联系方式");
                    }
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    Toast.makeText(getActivity(), "我们需要获取定位等权限", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    Toast.makeText(getActivity(), "我们需要获取定位等权限", Toast.LENGTH_SHORT).show();
                    showToAppSettingDialog();
                }
            });
        }
    }


    @Override
    public void setGridView(View view, int type, List mData) {
        // mData is treated unchecked as a list of ButtonModel items; any other element type would
        // fail only when an item is read in the click handler.
        List<ButtonModel> buttonModels = mData;
        GridView gridView = view.findViewById(R.id.gridView);
        // soreButton sets the column count on this page's GridView before the adapter is attached.
        soreButton.setNumColumns(gridView);
        SortButtonAdapter sortButtonAdapter = new SortButtonAdapter(getActivity(), buttonModels);
        gridView.setAdapter(sortButtonAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap opens ConsultListAct with the tapped button's id, the same screen the
                // first shortcut opens with its fixed id.
                startActString(ConsultListAct.class, buttonModels.get(position).getId());
            }
        });
    }
}

/*
 * Runs the order-submission screen for one consultation product: it reads the product from the
 * Intent extras, shows its price and duration, and fires the presenter requests that fill the
 * consult days, the expert name, the profile/terms status and the EAP addresses. The user's
 * choices (consult type, day, time slot or "time undetermined", session count, EAP address) are
 * kept in adapters and fields of the activity. The pay button reads them back, checks them in a
 * fixed order, and passes them to presenter.toAddOrder. The presenter reports back through the
 * SubmitOrderContract.View callbacks. The three time adapters and the undetermined-time toggle
 * share the isUndetermined flag and must be reset together.
 */
package com.lorviza.psychological.ui.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.chen.mvvpmodule.util.StringUtils;
import com.chen.mvvpmodule.util.statusBar.StatusBarUtil;
import com.chen.mvvpmodule.widget.recycleview.GravityPagerSnapHelper;
import com.chen.mvvpmodule.widget.recycleview.OrientationAwareRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultDataBean;
import com.lorviza.psychological.bean.ConsultDetailsBean;
import com.lorviza.psychological.bean.ConsultGoodsBean;
import com.lorviza.psychological.bean.ConsultUserBean;
import com.lorviza.psychological.bean.SubmitConsultTypeEntity;
import com.lorviza.psychological.bean.SubmitTypeBean;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.event.AddConsultEvent;
import com.lorviza.psychological.ui.activity.eap.EAPAddressData;
import com.lorviza.psychological.ui.activity.eap.EAPAddressDialogCallback;
import com.lorviza.psychological.ui.activity.eap.EapChooseAddressDialog;
import com.lorviza.psychological.ui.activity.eap.SignActivity;
import com.lorviza.psychological.ui.activity.login.WebCommonAct;
import com.lorviza.psychological.ui.activity.pay.biz.SubmitOrderBiz;
import com.lorviza.psychological.ui.activity.pay.component.DaggerSubmitOrderComponent;
import com.lorviza.psychological.ui.activity.pay.contract.SubmitOrderContract;
import com.lorviza.psychological.ui.activity.pay.module.SubmitOrderModule;
import com.lorviza.psychological.ui.activity.pay.presenter.SubmitOrderPresenter;
import com.lorviza.psychological.ui.activity.profile.UserProfileActivity;
import com.lorviza.psychological.ui.activity.profile.model.CheckConsultProfile;
import com.lorviza.psychological.ui.adapter.OrderTimeAdapter;
import com.lorviza.psychological.ui.adapter.SubmitConsultDayAdapter;
import com.lorviza.psychological.ui.adapter.SubmitConsultTypeAdapter;
import com.lorviza.psychological.util.DateUtils;
import com.lorviza.psychological.widget.ToolBarLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract View, as the click listener of all three time-slot adapters, and as the
 * callback of the EAP address dialog, so all of those events land in this one instance.
 */
public class SubmitOrderAct extends BaseAct implements SubmitOrderContract.View, BaseQuickAdapter.OnItemClickListener, EAPAddressDialogCallback {
    @BindView(R.id.toolbar)
    ToolBarLayout toolbar;
    @BindView(R.id.update_personal_file)
    TextView updatePersonalFile;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.consult_time)
    TextView consultTime;
    @BindView(R.id.reduce_consult_time)
    ImageView reduceConsultTime;
    @BindView(R.id.add_consult_time)
    ImageView addConsultTime;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.consult_project)
    TextView consultProject;
    @BindView(R.id.order_duration)
    TextView order_duration;
    @BindView(R.id.consult_teacher)
    TextView consultTeacher;
    @BindView(R.id.consult_address)
    TextView consultAddress;
    @BindView(R.id.eap_consult_address_re)
    RelativeLayout eapConsultAddressRe;
    @BindView(R.id.eap_consult_address_select)
    TextView eapSelectAddress;
    @BindView(R.id.consult_address_li)
    LinearLayout consultAddressLi;
    @BindView(R.id.signed_consult_terms)
    RelativeLayout signedConsultTerms;
    @BindView(R.id.signed_consult_terms_text)
    TextView signedConsultTermsText;
    @BindView(R.id.consult_type)
    RecyclerViewFinal consultType;
    @BindView(R.id.rv_day)
    OrientationAwareRecyclerView rvDay;
    @BindView(R.id.time_to_appoint)
    ImageView timeToAppoint;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.personal_file_description)
    EditText personalFileDescription;
    @BindView(R.id.xie_yi)
    TextView xieYi;
    @BindView(R.id.morning_recycler_view)
    RecyclerView morning_recycler_view;
    @BindView(R.id.afternoon_recycler_view)
    RecyclerView afternoon_recycler_view;
    @BindView(R.id.evening_recycler_view)
    RecyclerView evening_recycler_view;


    /**
     * Filled by the Dagger component in setup(); it is null before setup() runs, so no presenter
     * call may come earlier.
     */
    @Inject
    SubmitOrderPresenter presenter;
    @Inject
    SubmitOrderBiz biz;



    /**
     * True when the user picked "time undetermined". The pay handler then skips the date and slot
     * checks and sends empty date and time strings. The toggle button, a second click on a
     * selected slot, and picking a new slot all change this flag.
     */
    private boolean isUndetermined = false;//未定时间
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Never goes below 1, because the minus handler ignores clicks at 1. The plus handler has no
     * upper bound.
     */
    private int consultNumber = 1;//咨询次数
    /**
     * Taken from resultPrice when the product has a sale duration, otherwise from price.
     * totalPrice is always recomputed as singlePrice times consultNumber.
     */
    private double singlePrice = 0.00;//单价
    private double totalPrice = 0.00;//总价
    private ConsultGoodsBean consultGoodsBean;
    private CheckConsultProfile checkConsultProfile;//个人档案及咨询信息
    private String companyId;
    SubmitConsultTypeAdapter submitConsultTypeAdapter;
    SubmitConsultDayAdapter submitConsultDayAdapter;


    private OrderTimeAdapter morningTimeAdapter;
    private OrderTimeAdapter afternoonTimeAdapter;
    private OrderTimeAdapter eveningTimeAdapter;
    /**
     * Holds the consult days received in updateDay and is handed to the day adapter. The pay
     * handler treats an empty list as "no time can be chosen". Each updateDay call appends to it
     * rather than replacing it.
     */
    List<ConsultDataBean.DateListBean> listBeans = new ArrayList<>();
    private ProfileAndInformDialog profileAndInformDialog;
    private SignConsultTermsDialog signConsultTermsDialog;

    /**
     * Supplies the layout that the bound views above are looked up from.
     */
    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_submit_order);
    }

    /**
     * Injection must happen before presenter.setBiz, because both presenter and biz are injected
     * fields and are null until inject(this) returns.
     */
    @Override
    protected void setup() {
        DaggerSubmitOrderComponent.builder()
                .submitOrderModule(new SubmitOrderModule(this))
                .build().
                inject(this);
        toolbar.setLeftButtonOnClickListener(view -> finishAct());
        // Builds the agreement line from a formatted string resource with two arguments and
        // renders it as HTML, so the resource's markup styles the title part.
        xieYi.setText(Html.fromHtml(String.format(getString(R.string.format_text1), "提交即表示同意", "《咨询服务协议》")));
        presenter.setBiz(biz);
    }

    /**
     * Opting in to EventBus is what lets onAddConsultEvent receive AddConsultEvent posts.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(R.color.color_006ee4), 0);
        StatusBarUtil.setDarkMode(this);
    }

    private InputMethodManager imm;
    /**
     * Wires every widget and starts all network requests. It stops early, after a message, when
     * the product or its expert id is missing, so no listener or request is set up in that case.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both extras come from the caller; "data" must be a Serializable ConsultGoodsBean, and
        // companyId may be null.
        consultGoodsBean = (ConsultGoodsBean) getIntent().getSerializableExtra("data");
        companyId = getIntent().getStringExtra("companyId");
        if (consultGoodsBean == null || StringUtils.isEmptyOrNull(consultGoodsBean.getExpertId())) {
            showMsg("数据有误，请重新选择");
            finish();
            return;
        }
            // A non-zero sale duration means a discounted timed offer. For example, a duration of
            // 50 with resultPrice 180 shows "50分钟" and sets singlePrice to 180, while a zero
            // duration falls back to the plain price.
            if (consultGoodsBean.getSaleTimeDuration() != 0) {
                order_duration.setText(consultGoodsBean.getSaleTimeDuration() + "分钟");
                singlePrice = consultGoodsBean.getResultPrice();
                totalPrice = singlePrice * 1;
            } else {
                singlePrice = consultGoodsBean.getPrice();
                totalPrice = singlePrice * 1;
            }
            consultProject.setText(consultGoodsBean.getName());
            // The two-decimal format turns a price of 180 into "总计  ¥ 180.00". This matches
            // consultNumber starting at 1.
            totalMoney.setText("总计  ¥ " + df.format(singlePrice));
            consultTime.setText("1次");
            // 允许EAP下单时显示签署咨询条款入口
            if (consultGoodsBean.isAllowEapOrder()) {
                // The terms row stays hidden for non-EAP products, and the pay handler also only
                // demands signed terms for EAP products.
                signedConsultTerms.setVisibility(View.VISIBLE);
            }

            // The profile screen is opened with IS_EAP_USER false. Returning from it triggers
            // onResume, which re-queries the profile state.
            updatePersonalFile.setOnClickListener(view -> {
                personalFileDescription.clearFocus();
                imm.hideSoftInputFromWindow(personalFileDescription.getWindowToken(), 0);//关闭软键盘
                Intent intent = new Intent(SubmitOrderAct.this, UserProfileActivity.class);
                intent.putExtra("IS_EAP_USER", false);
                startActivity(intent);
            });
            // 签署咨询条款管理
            signedConsultTerms.setOnClickListener(view -> {
                personalFileDescription.clearFocus();
                imm.hideSoftInputFromWindow(personalFileDescription.getWindowToken(), 0);//关闭软键盘
                Intent intent = new Intent(SubmitOrderAct.this, SignActivity.class);
                intent.putExtra("eap_expert_id",consultGoodsBean.getExpertId());
                startActivity(intent);
            });

            // Consult types are laid out three per row; the adapter keeps the checked position
            // that the pay handler reads through getLastCheckedPosition.
            consultType.setLayoutManager(new GridLayoutManager(this, 3));
            consultType.setItemAnimator(new DefaultItemAnimator());
            submitConsultTypeAdapter = new SubmitConsultTypeAdapter(SubmitOrderAct.this);
            consultType.setAdapter(submitConsultTypeAdapter);
            // Selecting a type swaps the address area. Only an EAP product with the type id
            // "FaceToFace" shows the EAP address picker row; every other case shows the normal
            // address block.
            consultType.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                    personalFileDescription.clearFocus();
                    imm.hideSoftInputFromWindow(personalFileDescription.getWindowToken(), 0);//关闭软键盘

                    if (submitConsultTypeAdapter != null) {
                        submitConsultTypeAdapter.setItemChecked(position);

                        if (consultGoodsBean.isAllowEapOrder() && submitConsultTypeAdapter.getData().get(position).getId().equals("FaceToFace")) {
                            consultAddressLi.setVisibility(View.GONE);//普通面询选择地址隐藏
                            eapConsultAddressRe.setVisibility(View.VISIBLE);// eap面询地址显示
                        } else {
                            consultAddressLi.setVisibility(View.VISIBLE);//普通面询选择地址显示
                            eapConsultAddressRe.setVisibility(View.GONE);// eap面询地址隐藏
                        }
                    }
                }
            });

            // Keeps only the candidate types whose id appears in the product's consultTypeList, in
            // candidate order. For example, candidates [A, B, C] with list [C, A] give [A, C]. An
            // id listed twice adds its entity twice. A null list from the bean would throw here.
            if (submitConsultTypeAdapter != null) {
                List<String> datas = consultGoodsBean.getConsultTypeList();//用这里面的来判断，而不是用所有的类型
                List<SubmitConsultTypeEntity> dataList=consultGoodsBean.getConsultTypeCandidateList();


                List<SubmitConsultTypeEntity> test = new ArrayList<>();


                for (int i=0;i<dataList.size();i++){
                    SubmitConsultTypeEntity submitConsultTypeEntity=dataList.get(i);
                    for (int j=0;j<datas.size();j++){
                        String serverStr=datas.get(j);
                        if(submitConsultTypeEntity.getId().equals(serverStr)){
                            test.add(submitConsultTypeEntity);
                        }
                    }
                }
                // The filtered list replaces the adapter data before the preselection below looks
                // up the product's selected type name.
                submitConsultTypeAdapter.setDatas(test);

            }

            // Preselects the type the user chose earlier, matched by name inside the adapter.
            if (consultGoodsBean != null) {
                submitConsultTypeAdapter.setItemChecked(consultGoodsBean.getSelectTypeName());
            }


            // Days scroll horizontally and snap to the start edge, so one page of days aligns with
            // the left side.
            rvDay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            GravityPagerSnapHelper helper = new GravityPagerSnapHelper(Gravity.START);
            helper.attachToRecyclerView(rvDay);
            submitConsultDayAdapter = new SubmitConsultDayAdapter(this);
            rvDay.setAdapter(submitConsultDayAdapter);

            // Ignores days that are unavailable or already selected. Otherwise it clears every
            // day's flag, marks this one, clears all three slot adapters, and rebuilds the slot
            // lists from this day's times. A previously chosen slot therefore never survives a day
            // change.
            submitConsultDayAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    personalFileDescription.clearFocus();
                    imm.hideSoftInputFromWindow(personalFileDescription.getWindowToken(), 0);//关闭软键盘

                    if (submitConsultDayAdapter.getData().get(position).isDayAvailable()) {
                        if (!submitConsultDayAdapter.getData().get(position).isSelect()) {
                            for (int i = 0; i < submitConsultDayAdapter.getData().size(); i++) {
                                submitConsultDayAdapter.getData().get(i).setSelect(false);
                            }
                            submitConsultDayAdapter.getData().get(position).setSelect(true);
                            morningTimeAdapter.resetState();
                            afternoonTimeAdapter.resetState();
                            eveningTimeAdapter.resetState();
                            initTimeRecyclerView(submitConsultDayAdapter.getData().get(position).getExpertDayConsultTimeList());
                            submitConsultDayAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            // Created after the day listener is set but before any day data can arrive, because
            // both updateDay and the day listener call into these adapters.
            morningTimeAdapter = new OrderTimeAdapter(morning_recycler_view);
            afternoonTimeAdapter = new OrderTimeAdapter(afternoon_recycler_view);
            eveningTimeAdapter = new OrderTimeAdapter(evening_recycler_view);

            // All three lists report to onItemClick in this class, which tells them apart by
            // casting the adapter it is given.
            morningTimeAdapter.setOnItemClickListener(this);
            afternoonTimeAdapter.setOnItemClickListener(this);
            eveningTimeAdapter.setOnItemClickListener(this);


            // Flips between fixed and undetermined time. Switching to undetermined shows the blue
            // icon and clears every selected slot. Switching back only shows the gray icon and
            // leaves no slot chosen. throttleFirst drops repeat taps within 500 ms, and
            // bindToLifecycle ends the subscription with the activity.
            RxView.clicks(timeToAppoint).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
                personalFileDescription.clearFocus();
                imm.hideSoftInputFromWindow(personalFileDescription.getWindowToken(), 0);//关闭软键盘
                if (isUndetermined) {//isUndetermined默认是false
                    timeToAppoint.setImageResource(R.mipmap.ic_fang_gray);
                } else {
                    timeToAppoint.setImageResource(R.mipmap.ic_fang_blue);
                    //时间未定，清除已选的时间段
                    morningTimeAdapter.resetState();
                    afternoonTimeAdapter.resetState();
                    eveningTimeAdapter.resetState();

                }

                isUndetermined = !isUndetermined;
            });


            // Opens the web page for the consulting agreement using the URL held in
            // Constant.consultUrl.
            RxView.clicks(xieYi).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
                personalFileDescription.clearFocus();
                imm.hideSoftInputFromWindow(personalFileDescription.getWindowToken(), 0);//关闭软键盘
                startActString(WebCommonAct.class, Constant.consultUrl);
            });
            // Each accepted tap adds one session and reprices. For example, a unit price of 180
            // with three sessions shows "3次" and "总计  ¥ 540.00".
            RxView.clicks(addConsultTime).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
                personalFileDescription.clearFocus();
                imm.hideSoftInputFromWindow(personalFileDescription.getWindowToken(), 0);//关闭软键盘
                consultNumber++;
                consultTime.setText(consultNumber + "次");
                totalPrice = singlePrice * consultNumber;
                totalMoney.setText("总计  ¥ " + df.format(totalPrice));
            });
            RxView.clicks(reduceConsultTime).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
                personalFileDescription.clearFocus();
                imm.hideSoftInputFromWindow(personalFileDescription.getWindowToken(), 0);//关闭软键盘
                // At one session the tap does nothing, which keeps consultNumber at least 1.
                if (consultNumber == 1) {

                } else {
                    consultNumber--;
                    consultTime.setText(consultNumber + "次");
                    totalPrice = singlePrice * consultNumber;
                    totalMoney.setText("总计  ¥ " + df.format(totalPrice));
                }
            });

            // Does nothing until updateEAPAddressData has created the dialog, which only happens
            // when the server returned at least one address. The dialog opens with the current
            // address checked, or with no check when none is chosen yet.
            RxView.clicks(eapConsultAddressRe).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
                // 选择eap 面询所在地址
                personalFileDescription.clearFocus();
                imm.hideSoftInputFromWindow(personalFileDescription.getWindowToken(), 0);//关闭软键盘
                if (eapChooseAddressDialog != null) {

                    if (currentEAPAddress != null) {
                        eapChooseAddressDialog.setDefaultCheckedItem(currentEAPAddress);
                    } else {
                        eapChooseAddressDialog.clearCheckedItem();
                    }
                    eapChooseAddressDialog.show();
                }
            });


            // Validates in a fixed order and stops at the first failure: a type must be selected;
            // an EAP face-to-face order needs an address; the profile must be submitted; an EAP
            // order needs signed terms; days must exist; and unless the time is undetermined, a
            // day and a slot must be selected. While checkConsultProfile is still null, the
            // profile and terms checks are skipped.
            RxView.clicks(toPay).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {

                personalFileDescription.clearFocus();
                imm.hideSoftInputFromWindow(personalFileDescription.getWindowToken(), 0);//关闭软键盘

                // This guard and the range check below both lead to the same message asking the
                // user to pick a consult type.
                if (submitConsultTypeAdapter == null) {
                    showMsg("请选择具体咨询类型");
                    return;
                }

                if (submitConsultTypeAdapter.getLastCheckedPosition() <= -1 || submitConsultTypeAdapter.getLastCheckedPosition() > submitConsultTypeAdapter.getData().size()) {
                    showMsg("请选择具体咨询类型");
                    return;
                }
                if (consultGoodsBean.isAllowEapOrder() && submitConsultTypeAdapter.getData().get(submitConsultTypeAdapter.getLastCheckedPosition()).getId().equals("FaceToFace") && currentEAPAddress == null) {
                    showMsg("请选择面询地址");
                    return;
                }
                //没有上传个人档案资料
                if (checkConsultProfile != null && !checkConsultProfile.getIsSubmittedConsultProfile()) {
                    // The dialog is created once and reused. onResume dismisses it when the user
                    // comes back, and updateUserProfileInform also dismisses it once the profile
                    // counts as submitted.
                    if (profileAndInformDialog == null) {
                        profileAndInformDialog = new ProfileAndInformDialog(SubmitOrderAct.this);
                    }

                    if (!profileAndInformDialog.isShowing()) {
                        profileAndInformDialog.show();
                    }
                    return;
                }


                //没有签署咨询条款
                if (checkConsultProfile != null && !checkConsultProfile.getIsSignedConsultTerms() && consultGoodsBean.isAllowEapOrder()) {
                    // Reuses one terms dialog built with this product's expert id.
                    // updateUserProfileInform closes it once the terms are reported as signed.
                    if (signConsultTermsDialog == null) {
                        signConsultTermsDialog = new SignConsultTermsDialog(SubmitOrderAct.this, consultGoodsBean.getExpertId());
                    }

                    if (!signConsultTermsDialog.isShowing()) {
                        signConsultTermsDialog.show();
                    }
                    return;
                }

                // Sends the type's id, not its label, as the consult type of the order.
                String consultType = submitConsultTypeAdapter.getData().get(submitConsultTypeAdapter.getLastCheckedPosition()).getId();
                String date = "";//日期
                String startTim = "";//开始时间
                String endTim = "";//结束时间
                // An empty day list means the expert offered no days, so the order cannot go
                // further even in undetermined mode.
                if (listBeans.size() <= 0) {
                    showMsg("请选择具体咨询时间");
                    return;
                }

                // Reads the first day whose select flag is set. The day listener and updateDay
                // keep at most one day flagged.
                if (!isUndetermined) {//当前确定时间，false的时候
                    for (int i = 0; i < submitConsultDayAdapter.getData().size(); i++) {
                        if (submitConsultDayAdapter.getData().get(i).isSelect()) {
                            date = submitConsultDayAdapter.getData().get(i).getServiceDate();
                            break;
                        }
                    }
                    if (StringUtils.isEmptyOrNull(date)) {
                        showMsg("请选择具体咨询具体日期");
                        return;
                    }
                    //具体咨询具体时间段
                    if (morningTimeAdapter.getSelectItem() != null) {
                        // Slots are read morning first, then afternoon, then evening, and the
                        // first adapter with a selection wins. onItemClick resets all three before
                        // selecting, so only one can hold a selection.
                        ConsultDataBean.DateListBean.TimeListBean bean = morningTimeAdapter.getSelectItem();
                        startTim = bean.getStartTime();
                        endTim = bean.getEndTime();
                    } else if (afternoonTimeAdapter.getSelectItem() != null) {
                        ConsultDataBean.DateListBean.TimeListBean bean = afternoonTimeAdapter.getSelectItem();
                        startTim = bean.getStartTime();
                        endTim = bean.getEndTime();
                    } else if (eveningTimeAdapter.getSelectItem() != null) {
                        ConsultDataBean.DateListBean.TimeListBean bean = eveningTimeAdapter.getSelectItem();
                        startTim = bean.getStartTime();
                        endTim = bean.getEndTime();
                    }

                    // Both ends of the slot must be non-empty. The placeholder slots can never
                    // reach this point, because onItemClick ignores unavailable items.
                    if (StringUtils.isEmptyOrNull(startTim) || StringUtils.isEmptyOrNull(endTim)) {
                        showMsg("请选择具体咨询具体时间段");
                        return;
                    }
                }


                // totalPrice is passed for both price arguments. The EAP address id is passed only
                // when an address was picked, otherwise null.
                if (currentEAPAddress == null) {

                    presenter.toAddOrder(consultGoodsBean, consultNumber, totalPrice, totalPrice, consultType, date, startTim, endTim, personalFileDescription.getText().toString(), null);

                } else {

                    presenter.toAddOrder(consultGoodsBean, consultNumber, totalPrice, totalPrice, consultType, date, startTim, endTim, personalFileDescription.getText().toString(), currentEAPAddress.getId());

                }
            });

            presenter.getConsultUserBean();
            //获取可预约的日期与时间
            presenter.getDayTime(consultGoodsBean.getExpertId(), consultGoodsBean.getCompanyId());

            //获取专家信息
            presenter.getConsultDetails(consultGoodsBean.getExpertId());


            //查询用户是否有个人档案与签署心理咨询条款信息
            presenter.checkConsultProfile(consultGoodsBean.getExpertId());

            // Requests the EAP addresses for this expert and company, using the companyId extra
            // and not the product's company id. The reply fills eapAddressDataList.
            presenter.getExpertAddressData(consultGoodsBean.getExpertId(), companyId);
    }

    private void onTimeItemSelect() {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Runs again each time the user returns from the profile or signing screens, so the profile
     * and terms status is re-queried. The profile dialog is closed so it does not cover the
     * refreshed state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (profileAndInformDialog != null && profileAndInformDialog.isShowing()) {
            profileAndInformDialog.dismiss();
        }
        //查询用户是否有个人档案与签署心理咨询条款信息
        presenter.checkConsultProfile(consultGoodsBean.getExpertId());
    }

    /**
     * Open dialogs are dismissed here so their windows are not left attached to a destroyed
     * activity. biz.onDestroy is then called as the last step.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (profileAndInformDialog != null && profileAndInformDialog.isShowing()) {
            profileAndInformDialog.dismiss();
        }
        if (signConsultTermsDialog != null && signConsultTermsDialog.isShowing()) {
            signConsultTermsDialog.dismiss();
        }
        if (eapChooseAddressDialog != null && eapChooseAddressDialog.isShowing()) {
            eapChooseAddressDialog.dismiss();
        }
        biz.onDestroy();
    }


    /**
     * Appends the received days, marks the first day selected, and fills the slot lists from it.
     * This only happens when that first day has at least one time entry; otherwise no day starts
     * selected and the slot lists stay as they were.
     */
    @Override
    public void updateDay(ConsultDataBean entity) {
        if (entity.getExpertDayConsultDateList().size() > 0) {

            listBeans.addAll(entity.getExpertDayConsultDateList());
            List<ConsultDataBean.DateListBean.TimeListBean> beanList = listBeans.get(0).getExpertDayConsultTimeList();
            if (beanList.size() > 0) {
                initTimeRecyclerView(beanList);
                listBeans.get(0).setSelect(true);
            }
            submitConsultDayAdapter.setDatas(listBeans);
        }
    }

    // 按结束时间把可用时间段分为上午、下午、晚上三组
    private void initTimeRecyclerView(List<ConsultDataBean.DateListBean.TimeListBean> beanList) {
        // Sorts each available slot by its end time. A slot ending at or before 11:50 goes to
        // morning, one ending by 17:50 goes to afternoon, and one ending by 22:50 goes to evening.
        // For example, a slot ending at 13:00 goes to afternoon, and a slot ending at 23:00 is in
        // no list. The boundary times are parsed with HH:mm while slot ends use
        // DateUtils.PATTERN_2, and the two are compared as millisecond values.
        ArrayList<ConsultDataBean.DateListBean.TimeListBean> morningData = new ArrayList<>();
        ArrayList<ConsultDataBean.DateListBean.TimeListBean> afternoonData = new ArrayList<>();
        ArrayList<ConsultDataBean.DateListBean.TimeListBean> eveningData = new ArrayList<>();


        long morning_time = DateUtils.parseDate("11:50", "HH:mm").getTime();
        long afternoon_time = DateUtils.parseDate("17:50", "HH:mm").getTime();
        long evening_time = DateUtils.parseDate("22:50", "HH:mm").getTime();
        for (ConsultDataBean.DateListBean.TimeListBean bean : beanList) {
            // Unavailable slots are dropped here, so a list only holds bookable times or the
            // placeholder.
            if (!bean.isAvailable()) continue;
            long endTime = DateUtils.parseDate(bean.getEndTime(), DateUtils.PATTERN_2).getTime();
            if (endTime <= morning_time) {
                morningData.add(bean);
            } else if (endTime <= afternoon_time) {
                afternoonData.add(bean);
            } else if (endTime <= evening_time) {
                eveningData.add(bean);
            }
        }

        // An empty group gets one unavailable, unselected placeholder so its list is not blank.
        // The same placeholder object is added to every group that is empty.
        ConsultDataBean.DateListBean.TimeListBean bean1 = new ConsultDataBean.DateListBean.TimeListBean();

        if (morningData.size() <= 0) {
            bean1.setAvailable(false);
            bean1.setSelect(false);
            morningData.add(bean1);
        }

        if (afternoonData.size() <= 0) {
            bean1.setAvailable(false);
            bean1.setSelect(false);
            afternoonData.add(bean1);
        }
        if (eveningData.size() <= 0) {
            bean1.setAvailable(false);
            bean1.setSelect(false);
            eveningData.add(bean1);
        }

        // setNewData replaces each list's contents outright, so slots from a previously viewed day
        // do not remain.
        morningTimeAdapter.setNewData(morningData);
        afternoonTimeAdapter.setNewData(afternoonData);
        eveningTimeAdapter.setNewData(eveningData);


    }

    @Override
    public void updateConsultType(List<SubmitTypeBean> data) {
    }


    @Override
    public void updateDetails(ConsultDetailsBean data) {
        consultTeacher.setText(data.getName());
    }

    @Override
    public void updateConsultUser(ConsultUserBean data) {
    }

    /**
     * Stores the profile state that the pay handler checks, then refreshes the UI from it. The
     * name label falls back to "个人档案" when the consult name is empty. An empty getConsultName() or
     * getConsultAsk() return value is handled, but a null one would throw.
     */
    @Override
    public void updateUserProfileInform(CheckConsultProfile userProfileInform) {
        //用户是否有个人档案与签署心理咨询条款信息
        this.checkConsultProfile = userProfileInform;

        String mUsername = "个人档案";
        if (!userProfileInform.getConsultName().isEmpty()) {
            mUsername = userProfileInform.getConsultName() + "个人档案";
        }
        username.setText(mUsername);

        //描述为空时填入档案中的咨询问题
        if (personalFileDescription.getText().toString().isEmpty() && userProfileInform.getIsSubmittedConsultProfile() && !userProfileInform.getConsultAsk().isEmpty()) {
            // Fills the description from the profile's question only when the box is still empty.
            // Text the user already typed is never overwritten, even on the repeated calls from
            // onResume.
            personalFileDescription.setText(userProfileInform.getConsultAsk());
        }

        // 用户信息填写完后，更新用户信息提示dialog状态
        if (profileAndInformDialog != null && profileAndInformDialog.isShowing() && userProfileInform.getIsSubmittedConsultProfile()) {
            profileAndInformDialog.dismiss();
        }

        //签署心理咨询条款
        if (signConsultTermsDialog != null && signConsultTermsDialog.isShowing() && userProfileInform.getIsSignedConsultTerms()) {
            signConsultTermsDialog.dismiss();
        }

        //签署心理咨询条款
        if (userProfileInform.getIsSignedConsultTerms()) {
            // The label is only ever switched to signed; nothing here sets it back if a later
            // reply reports the terms as unsigned.
            signedConsultTermsText.setText("已签署");
        }
    }


    //<editor-fold desc="面询地址选择">
    private EapChooseAddressDialog eapChooseAddressDialog;
    /**
     * The address the user last picked in the dialog. While it is null, an EAP face-to-face order
     * is blocked, and for other orders a null address id is sent.
     */
    private EAPAddressData currentEAPAddress;

    /**
     * Backs the address dialog and is indexed by the dialog's callback position. Each
     * updateEAPAddressData call appends to it.
     */
    private ArrayList<EAPAddressData> eapAddressDataList = new ArrayList<>();

    @Override
    public void updateEAPAddressData(List<EAPAddressData> addressData) {
        //EAP 面询地址
        eapAddressDataList.addAll(addressData);
        // A new dialog is built on every non-empty reply, replacing any earlier one. If every
        // reply is empty, no dialog exists and the address row does nothing.
        if (!eapAddressDataList.isEmpty()) {
            eapChooseAddressDialog = new EapChooseAddressDialog(this, eapAddressDataList);
            eapChooseAddressDialog.setCallback(this);
        }
    }
    //</editor-fold>

    ///---------EAP, 当用户新增咨询人员时，进入此页面需要手动刷新一次用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddConsultEvent(AddConsultEvent e) {
        // Runs on the main thread, so the presenter can be called and the UI updated directly; it
        // reloads the consultant user data after one is added elsewhere.
        presenter.getConsultUserBean();
    }

    /**
     * Handles taps from all three slot lists. Unavailable items, including the placeholders, are
     * ignored. Tapping the selected slot clears every list and switches to undetermined time, with
     * the blue icon and the flag set to true. Tapping another slot clears every list, selects this
     * one, and switches back to a fixed time.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        personalFileDescription.clearFocus();
        imm.hideSoftInputFromWindow(personalFileDescription.getWindowToken(), 0);//关闭软键盘

        // The cast holds because only OrderTimeAdapter instances register this listener.
        OrderTimeAdapter orderTimeAdapter= (OrderTimeAdapter) adapter;
        ConsultDataBean.DateListBean.TimeListBean timeListBean = orderTimeAdapter.getItem(position);

        if (!timeListBean.isAvailable()) {
            //不可用状态
            return;
        }


        if (timeListBean.isSelect()) {
            morningTimeAdapter.resetState();
            afternoonTimeAdapter.resetState();
            eveningTimeAdapter.resetState();
            timeToAppoint.setImageResource(R.mipmap.ic_fang_blue);
            isUndetermined = true;

        } else {
            morningTimeAdapter.resetState();
            afternoonTimeAdapter.resetState();
            eveningTimeAdapter.resetState();
            timeListBean.setSelect(true);
            timeToAppoint.setImageResource(R.mipmap.ic_fang_gray);
            isUndetermined = false;
        }
        // Only the tapped list is notified here. The other two lists rely on their resetState
        // calls to show the cleared selection.
        orderTimeAdapter.notifyDataSetChanged();
    }

    /**
     * A position of -1 or lower is ignored. Any other position indexes eapAddressDataList, the
     * same list the dialog was built from. The dialog is closed before the pick is stored and
     * shown in full.
     */
    @Override
    public void onEventClicked(int position) {
        if (position > -1) {
            if (eapChooseAddressDialog != null && eapChooseAddressDialog.isShowing()) {
                eapChooseAddressDialog.dismiss();
            }
            currentEAPAddress = eapAddressDataList.get(position);
            eapSelectAddress.setText(currentEAPAddress.getFullAddress());
        }
    }

    /**
     * Closes the address dialog without changing currentEAPAddress, so an earlier pick remains in
     * force.
     */
    @Override
    public void onEventDismissClicked() {
        if (eapChooseAddressDialog != null && eapChooseAddressDialog.isShowing()) {
            eapChooseAddressDialog.dismiss();
        }
    }
}

/*
 * Shows the user's profile screen and routes taps on its entries. onCreateView binds views,
 * injects presenter and biz, links them, wires throttled click streams tied to the fragment
 * lifecycle, and requests user info, which returns through upDateUI. Some taps go to the presenter
 * for navigation; others act directly by dialling a number, writing the stored tokens, or choosing
 * between the login and test screens based on the stored token. A CALL_PHONE permission flow dials
 * phoneNumber once the permission is granted and shows explain or app-settings dialogs when it is
 * refused.
 */
package com.lorviza.psychological.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chen.mvvpmodule.base.BaseFra;
import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.util.AccountHelper;
import com.chen.mvvpmodule.util.PhoneUtils;
import com.chen.mvvpmodule.util.StringUtils;
import com.chen.mvvpmodule.util.SysUtils;
import com.chen.mvvpmodule.util.permission.PermissionUtils;
import com.chen.mvvpmodule.widget.SuperText.CommonTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.login.LoginAct;
import com.lorviza.psychological.ui.activity.test.PsychologicalTestMineActivity;
import com.lorviza.psychological.ui.fragment.biz.MineBiz;
import com.lorviza.psychological.ui.fragment.component.DaggerMineComponent;
import com.lorviza.psychological.ui.fragment.contract.MineContract;
import com.lorviza.psychological.ui.fragment.module.MineModule;
import com.lorviza.psychological.ui.fragment.presenter.MinePresent;
import com.lorviza.psychological.util.ImageLoader;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MineFra extends BaseFra implements MineContract.View {
    @Inject
    MinePresent presenter;
    @Inject
    MineBiz biz;
    @BindView(R.id.mine_header)
    ImageView mineHeader;
    @BindView(R.id.mine_nick_name)
    TextView mineNickName;
    @BindView(R.id.mine_message)
    ImageView mineMessage;
    @BindView(R.id.mine_setting)
    ImageView mineSetting;
    @BindView(R.id.mine_integral)
    CommonTextView mineIntegral;
    @BindView(R.id.mine_coupon)
    CommonTextView mineCoupon;
    @BindView(R.id.mine_attention)
    CommonTextView mineAttention;
    @BindView(R.id.mine_fans)
    CommonTextView mineFans;
    @BindView(R.id.mine_person_info)
    TextView minePersonInfo;
    @BindView(R.id.mine_consulting_service)
    CommonTextView mineConsultingService;
    @BindView(R.id.mine_curriculum)
    CommonTextView mineCurriculum;
    @BindView(R.id.mine_evaluation)
    CommonTextView mineEvaluation;
    @BindView(R.id.mine_customer)
    CommonTextView mineCustomer;
    @BindView(R.id.mine_join)
    CommonTextView mineJoin;
    @BindView(R.id.mine_praise)
    CommonTextView minePraise;
    @BindView(R.id.mine_pour)
    CommonTextView minePour;
    @BindView(R.id.mine_help)
    CommonTextView mineHelp;
    @BindView(R.id.mine_about)
    CommonTextView mineAbout;
    @BindView(R.id.test)
    View test;
    @BindView(R.id.mine_number)
    TextView mineNumber;
    /**
     * Checked and requested as one group by PermissionUtils; it holds only CALL_PHONE.
     */
    private final String[] PERMISSIONS = new String[]{
            Manifest.permission.CALL_PHONE
    };
    /**
     * Lets onRequestPermissionsResult pick out its own request and ignore results for any other
     * request code.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * An empty string means there is no number; both permission-granted paths test this before
     * building a call intent.
     */
    String phoneNumber = "";
    private Unbinder unbinder;
    DecimalFormat df = new DecimalFormat("0.00");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Bound fields are used by the click streams below, so binding must come before them.
        unbinder = ButterKnife.bind(this, view);
        DaggerMineComponent.builder()
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
        presenter.setBiz(biz);
        // throttleFirst passes the first click and drops the rest within 500 ms; taps at 0, 300
        // and 700 ms fire the handler at 0 and 700 only. bindToLifecycle comes from the base class
        // and ties each subscription to the fragment's lifecycle.
        RxView.clicks(mineSetting)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(ob -> {
                    presenter.toSetting();
                });
        RxView.clicks(mineAbout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(ob -> {
                    presenter.toAbout();
                });
        RxView.clicks(minePersonInfo)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(ob -> {
                    presenter.toUser();
                });
        RxView.clicks(mineConsultingService)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(ob -> {
                    presenter.toCurriculum();
                });
        RxView.clicks(mineCustomer)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(ob -> {
                    // Dials through PhoneUtils directly, outside the CALL_PHONE check used by
                    // requestMorePermissions.
                    PhoneUtils.dial("4000000000");
                });
        // Test entry: overwrites the stored tokens
        RxView.clicks(test)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(ob -> {
                    AccountHelper.clearUserToken("aaaaa");
                    AccountHelper.setRefreshToken("aaa");
                });
        RxView.clicks(mineEvaluation)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(ob -> {
                    // A null or empty token sends the user to the login screen with no extras; any
                    // other token opens the test screen.
                    if (StringUtils.isEmptyOrNull(AccountHelper.getToken())) {
                        startAct(LoginAct.class, null);
                    } else {
                        startAct(new Intent(getActivity(), PsychologicalTestMineActivity.class));
                    }
                });
        // Runs on every view creation; the reply lands in upDateUI.
        presenter.getUserInfo();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The biz is released before unbinding, the same order as in the home fragment.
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
    public void upDateUI(UserInfo userInfo) {
        // A null userInfo leaves the nickname and avatar as they are.
        if (userInfo != null) {
            // Picks the phone number if it is non-empty, else the user name if non-empty, else the
            // company name; with phone "" and user name "amy" the text is "amy". getPhoneNumber,
            // and getUserName when it is reached, must not return null because equals is called on
            // them.
            mineNickName.setText(!userInfo.getPhoneNumber().equals("") ? userInfo.getPhoneNumber() : !userInfo.getUserName().equals("") ? userInfo.getUserName() : userInfo.getCompanyName());
            ImageLoader.INSTANCE.displayImage(getActivity(), userInfo.getHeadImageUrl(), mineHeader);
        }
    }



    /**
     * Checks CALL_PHONE first: when granted it dials or shows a message; after an earlier refusal
     * it shows an explain dialog whose button asks again; after a refusal with don't ask again it
     * requests directly, and the answer arrives in onRequestPermissionsResult.
     */
    private void requestMorePermissions() {
        PermissionUtils.checkMorePermissions(getActivity(), PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                // With no stored number a message is shown instead of starting a call.
                if (!phoneNumber.equals("")) {
                    startActivity(SysUtils.callPhone(phoneNumber));
                } else {
                    showMsg("对方暂未上传联系方式");
                }
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                //拒绝过了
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
     * Arrays.toString renders the list in brackets, so the message contains text such as
     * [android.permission.CALL_PHONE].
     */
    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(getActivity())
                .setTitle("申请权限")
                .setMessage("我们需要" + Arrays.toString(permission) + "权限")
                .setPositiveButton("确定", onClickListener)
                .show();
    }

    /**
     * The positive button opens this app's system settings page; the negative button has no
     * listener and only dismisses.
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
        // Only results carrying this fragment's request code are handled.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // The result is judged again from PERMISSIONS rather than from the arrays passed in,
            // using the same three outcomes as requestMorePermissions.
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
                    // After don't ask again the system will not show its prompt again, so the
                    // settings dialog is the remaining path to grant the permission.
                    Toast.makeText(getActivity(), "我们需要获取定位等权限", Toast.LENGTH_SHORT).show();
                    showToAppSettingDialog();
                }
            });
        }
    }

}

/*
 * Abstract base activity. onCreate runs a fixed sequence: it registers with the activity stack,
 * then calls setRoot, bind (ButterKnife plus optional EventBus registration), setup, setStatusBar
 * and init, so a subclass must set its layout in setRoot before views are bound. When a subclass
 * opts into EventBus, login and re-login events send the user to the login flow; a re-login first
 * clears IM, cache and token state behind a prompt. It also offers toolbar, status bar, keyboard,
 * loading-dialog, navigation and permission helpers. The loading dialog and the logout dialog are
 * created lazily and reused for the activity's life.
 */
package com.lorviza.psychological.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.bigkoo.alertview.AlertView;
import com.chen.mvvpmodule.autolayout.AutoLayoutActivity;
import com.chen.mvvpmodule.base.ChenConstants;
import com.chen.mvvpmodule.bus.event.LoginEvent;
import com.chen.mvvpmodule.util.AccountHelper;
import com.chen.mvvpmodule.util.ActivityStack;
import com.chen.mvvpmodule.util.ActivityUtil;
import com.chen.mvvpmodule.util.AlertUtils;
import com.chen.mvvpmodule.util.StringUtils;
import com.chen.mvvpmodule.util.ToastUtils;
import com.chen.mvvpmodule.util.statusBar.LightStatusBarUtils;
import com.chen.mvvpmodule.util.statusBar.RomUtils;
import com.chen.mvvpmodule.util.statusBar.StatusBarUtil;
import com.chen.mvvpmodule.util.statusBar.UltimateBar;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.im.sp.UserCache;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.coom.MyApplication;
import com.lorviza.psychological.ui.activity.login.LoginEnter;
import com.lorviza.psychological.ui.activity.main.event.RongReLoginEvent;
import com.lorviza.psychological.widget.CommonDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.rong.imkit.RongIM;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAct extends AutoLayoutActivity {

    /**
     * Created lazily by loading(true, msg) and reused afterwards, so only the message passed on
     * first creation is ever shown. onDestroy dismisses it if it is still showing.
     */
    AlertDialog loading;
    AlertView operation;

    /**
     * Logout prompt, created on first use and reused by later re-login events.
     */
    private CommonDialog dialog;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private Long mPreTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Applies only on API 26, and only to translucent or floating activities. Android 8.0
        // rejects a fixed orientation on such activities, so the orientation is reset before the
        // subclass sets its layout.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }

        ActivityStack.getActivityManager().addActivity(this);

        //绑定布局
        setRoot();

        //初始化黄油刀
        bind();

        // setup runs after views and EventBus are bound but before the status bar and init. A
        // subclass can therefore prepare state here that init relies on.
        setup();

        //设置状态栏
        setStatusBar();

        //初始化View
        init(savedInstanceState);

    }

    /**
     * Reads the internal Window styleable array by reflection and resolves it against this
     * activity's theme. It then calls the hidden static ActivityInfo.isTranslucentOrFloating. Any
     * reflective failure is printed and yields false, which skips the orientation reset.
     */
    private boolean isTranslucentOrFloating(){
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);

            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes the private mActivityInfo's screenOrientation directly, so the platform's check no
     * longer sees a fixed orientation. Returns false when the field cannot be reached; onCreate
     * ignores the result.
     */
    private boolean fixOrientation(){
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * color must be a string Color.parseColor accepts, such as "#FFFFFF"; anything else throws
     * IllegalArgumentException.
     */
    protected void setTitleBar(String color) {
        //设置状态栏颜色
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(Color.parseColor(color), false);
    }

    /**
     * color is a color resource id, not an ARGB value; it is resolved through getResources first.
     */
    protected void setTitleBar(int color) {
        //设置状态栏颜色
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(getResources().getColor(color), false);
    }

    /**
     * Installs the toolbar as the action bar with only custom display, so the default title is
     * hidden and the toolbar's own title view is used instead. The toolbar layout must contain
     * views with ids title and back. An empty color string leaves the existing background
     * unchanged.
     */
    protected void setToolBar(int titleRes, String color, Toolbar toolbar, boolean isBack) {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        }
        if(!StringUtils.isEmpty(color)) {
            toolbar.setBackgroundColor(Color.parseColor(color));
        }
        TextView tv_title = (TextView) toolbar.findViewById(R.id.title);
        FrameLayout fl_back = (FrameLayout) toolbar.findViewById(com.chen.mvvpmodule.R.id.back);
        // throttleFirst keeps only the first tap in each 500 ms window: taps at 0 ms and 300 ms
        // finish once. bindToLifecycle ends the subscription with the activity.
        RxView.clicks(fl_back)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    finishAct();
                });
        // INVISIBLE, unlike GONE, keeps the back button's space, so the title does not shift when
        // back is hidden.
        if(!isBack) {
            fl_back.setVisibility(View.INVISIBLE);
        }else{
            fl_back.setVisibility(View.VISIBLE);
        }

        tv_title.setText(titleRes);
    }

    /**
     * Same as the other overloads, but takes a literal title and a color resource id, and always
     * sets the background.
     */
    protected void setToolBar(String title, int color, Toolbar toolbar, boolean isBack) {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        }
        toolbar.setBackgroundColor(getResources().getColor(color));
        TextView tv_title = (TextView) toolbar.findViewById(R.id.title);
        FrameLayout fl_back = (FrameLayout) toolbar.findViewById(com.chen.mvvpmodule.R.id.back);
        RxView.clicks(fl_back)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    finishAct();
                });
        if(!isBack) {
            fl_back.setVisibility(View.INVISIBLE);
        }else{
            fl_back.setVisibility(View.VISIBLE);
        }

        tv_title.setText(title);
    }

    /**
     * This overload's back button calls finish() directly, so a subclass override of finishAct
     * does not run for it.
     */
    protected void setToolBar(int titleRes,int color, Toolbar toolbar, boolean isBack) {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        }
        toolbar.setBackgroundColor(getResources().getColor(color));
        TextView tv_title = (TextView) toolbar.findViewById(R.id.title);
        FrameLayout fl_back = (FrameLayout) toolbar.findViewById(com.chen.mvvpmodule.R.id.back);
        RxView.clicks(fl_back)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    finish();
                });
        if(!isBack) {
            fl_back.setVisibility(View.INVISIBLE);
        }else{
            fl_back.setVisibility(View.VISIBLE);
        }

        tv_title.setText(titleRes);
    }

    /**
     * Makes the status bar transparent with dark icons; ImmersionBar's titleBar pads the given
     * view so it sits below the status bar.
     */
    protected void initStatusBar(View view) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(view)
            .statusBarDarkFont(true)
            .init();
    }

    /**
     * 判断是否已经登录
     *
     */
    public boolean isLogin() {
        return AccountHelper.isLogin();
    }

    public void toLogin() {
        // Logs the calling activity's class name only when Constant.IS_LOG is set.
        if(Constant.IS_LOG) {Log.e("toLogin-BaseAct", getComponentName().getClassName());}
        LoginEnter.Companion.toLogin(this, true);
    }

    public void toLogin(boolean isFromBack) {
        LoginEnter.Companion.toLogin(this, false, isFromBack);
    }

    /**
     * Delivered only if the subclass returned true from isRegisterEventBus. The decor-visibility
     * check makes activities whose window is hidden ignore the event, so only a shown screen opens
     * the prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLogout(RongReLoginEvent event){
        if(getWindow().getDecorView().getVisibility() == View.VISIBLE){
            showLogoutDialog();
        }
    }

    public void showLogoutDialog(){
        try {
            if (dialog == null) {
                dialog = new CommonDialog(this);
            }
            // The prompt has no cancel action and is made non-cancelable below, so only confirm
            // closes it. Confirm logs out of RongIM, clears the user cache and token, and opens
            // login, in that order, before dismissing.
            dialog.commonTitleDialog("温馨提示", "当前账号已在其他设备登录。", "确定", null, new CommonDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm() {
                    RongIM.getInstance().logout();
                    new UserCache(MyApplication.context).logoutClear();
                    AccountHelper.clearUserToken();
                    toLogin();
                    dialog.dismiss();
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置布局

    protected abstract void setRoot();

    /**
     * Must return true for this activity to receive LoginEvent and RongReLoginEvent. The answer is
     * read once, inside bind.
     */
    protected abstract boolean isRegisterEventBus();

    //初始化View
    protected abstract void init(Bundle savedInstanceState);

    protected void setup() {
    }

    //绑定黄油刀
    protected void bind() {
        // Runs after setRoot, since ButterKnife looks up views in the content view that setRoot
        // installs.
        ButterKnife.bind(this);
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Default status bar styling, called from onCreate after setup; subclasses override it to
     * change or skip it.
     */
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    protected void setTranslucentStatusBar() {
        StatusBarUtil.setTransparent(this);
    }

    protected void setStatusBarLightMode() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
    }

    protected void setKeyboard() {
        //始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // peekDecorView returns null while the window decor is not yet created; the call is then a
        // no-op.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded because registration depends on isRegisterEventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.bind(this).unbind();
        // Dismissing a still-showing dialog before the activity dies avoids leaking its window.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Logging again depends on Constant.IS_LOG.
        if(Constant.IS_LOG) { Log.e("BaseAct",getClass().getSimpleName());}
        try {
            if(getWindow().getDecorView().getVisibility() == View.VISIBLE) {
                // The exclusion compares simple class names as strings, so any class named
                // QuickLoginActivity, in any package, is skipped.
                if (!getClass().getSimpleName().equals("QuickLoginActivity")) {
                    toLogin();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void startActString(Class cls,String data) {
        Intent intent = new Intent(this, cls);
        // Null and empty strings are not attached, so the target sees no "dataString" extra at
        // all.
        if (data != null && !"".equals(data)) {
            intent.putExtra("dataString", data);
        }
        startActivity(intent);

    }

    /**
     * 界面跳转
     */
    public void startAct(Class cls, Serializable data) {
        Intent intent = new Intent(this, cls);
        // Null data is omitted; otherwise the target reads it with getSerializableExtra("data").
        if (data != null) {
            intent.putExtra("data", data);
        }
        startActivity(intent);
    }

    /**
     * Overridable hook; two of the toolbar overloads route their back button through it.
     */
    public void finishAct(){
        finish();
    }

    public void finishAllAct(){
        // Finishes every activity in ChenConstants.activitys, a separate list from the
        // ActivityStack used in onCreate. The list is cleared only after the loop, so it is not
        // modified during iteration.
        if (ChenConstants.activitys.size() > 0) {
            for (Activity activity : ChenConstants.activitys) {
                activity.finish();
            }
            ChenConstants.activitys.clear();
        }
    }

    public void showMsg(String msg){
        ToastUtils.shortToast(msg);
    }

    public void loading(final boolean isloading) {
        // Posts to the UI thread, so it may be called from background threads; it always passes a
        // null message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading(isloading, null);
            }
        });
    }

    public void loading(boolean isloading, String msg) {
        // Skips the dialog once the activity is destroyed, since showing on a dead window fails.
        if (ActivityUtil.isActivityDestroyed(this)) {
            return;
        }

        if (isloading) {
            if (loading == null) {
                loading = AlertUtils.loadingDialog(this, msg);
            }
            // Guards against AlertUtils.loadingDialog returning null.
            if (loading != null && !loading.isShowing()) {
                loading.show();
            }
        } else {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        }
    }

    public void setStateText(){
        //设置Android状态栏文字颜色
        switch (RomUtils.getLightStatausBarAvailableRomType()) {
            case 1:
                LightStatusBarUtils.setLightStatusBar(this,true);
                break;
            case 2:
                LightStatusBarUtils.setLightStatusBar(this,true);
                break;
            case 3:
                LightStatusBarUtils.setLightStatusBar(this,true);
                break;
            case 4:
                LightStatusBarUtils.setLightStatusBar(this,false);
                break;
        }
    }

    /**
     * 清除子View的背景和图片
     */
    private void traverse(ViewGroup viewParent) {
        // Depth-first: each ViewGroup's own background is cleared before its children are visited.
        // Every ImageView also has its drawable cleared.
        int childCount = viewParent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = viewParent.getChildAt(i);
            if (view instanceof ViewGroup) {
                view.setBackground(null);
                traverse((ViewGroup)view);
            } else if (view != null) {
                view.setBackground(null);
            }
            if (view instanceof ImageView) {
                ((ImageView)view).setImageDrawable(null);
            } else if (view instanceof EditText) {
            }
        }
    }

    public void showPermissionDialog(Context context, List<String> permissions){
        // Joins the readable permission names with newlines into the message format string. The
        // dialog is built on the passed context rather than on this activity.
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", Permission.transformText(context, permissions)));

        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button opens the app's permission settings; the negative
                        // button only closes the dialog.
                        setPermission();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    private void setPermission(){
        // Starts the settings screen with request code 8. This class does not override
        // onActivityResult.
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(8);
    }

    public void showInputMethod(EditText et){
        //显示键盘
        et.setFocusable(true);
        // Making the EditText focusable in both modes lets requestFocus succeed even if it was
        // declared non-focusable. The keyboard is then shown and toggled with SHOW_FORCED.
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, InputMethodManager.SHOW_FORCED);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    public void hideInputMethod(){
        // Uses the currently focused view's window token. The call does nothing when no view has
        // focus or the focused view is not attached.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //已经激活
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the video player consumed the back press; the activity
        // then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    public Context getHostActivity(){
        // Returns this activity, typed as Context.
        return this;
    }
    
}

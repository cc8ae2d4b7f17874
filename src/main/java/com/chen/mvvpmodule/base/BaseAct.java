/*
 * Serves as the abstract base for the app's activities: onCreate adds the activity to
 * ActivityStack, then calls setRoot, bind, setup, setStatusBar and init in that fixed order, and
 * subclasses supply setRoot, init and isRegisterEventBus. Protected helpers configure toolbars and
 * status bar colours, while public ones start other activities with an optional extra, toggle one
 * reused loading dialog and send the user to permission settings. onDestroy releases the event bus
 * registration made in bind and dismisses the loading dialog. A LoginEvent posted on the bus
 * restarts the task at a login screen.
 */
package com.chen.mvvpmodule.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.autolayout.AutoLayoutActivity;
import com.chen.mvvpmodule.bus.event.LoginEvent;
import com.chen.mvvpmodule.util.ActivityStack;
import com.chen.mvvpmodule.util.ActivityUtil;
import com.chen.mvvpmodule.util.AlertUtils;
import com.chen.mvvpmodule.util.StringUtils;
import com.chen.mvvpmodule.util.ToastUtils;
import com.chen.mvvpmodule.util.Util;
import com.chen.mvvpmodule.util.statusBar.LightStatusBarUtils;
import com.chen.mvvpmodule.util.statusBar.RomUtils;
import com.chen.mvvpmodule.util.statusBar.StatusBarUtil;
import com.chen.mvvpmodule.util.statusBar.UltimateBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用: 基类
 */
@SuppressLint("CheckResult")
public abstract class BaseAct extends AutoLayoutActivity {

   /**
    * Created lazily by loading(true) and reused for the activity's whole life; onDestroy dismisses
    * it if it is still showing.
    */
   AlertDialog loading;
   AlertView operation;
    /**
     * Called from onCreate before bind(), so it runs before ButterKnife looks up views.
     */
    protected abstract void setRoot();

    /**
     * Called last in onCreate, after views are bound and the status bar is styled; receives the
     * saved state unchanged.
     */
    protected abstract void init(@Nullable Bundle savedInstanceState);

    //判断是否需要注册事件
    protected abstract boolean isRegisterEventBus();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getActivityManager().addActivity(this);
        // Order matters: bind() runs after setRoot() so ButterKnife sees whatever layout setRoot
        // sets, and init() runs last so subclasses can rely on bound views, event bus registration
        // and the status bar style.
        setRoot();
        bind();
        setup();
        setStatusBar();
        init(savedInstanceState);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }
    //设置状态栏颜色
    protected void setTitleBar(String color) {
        // Takes a colour string such as "#3F51B5"; Color.parseColor throws
        // IllegalArgumentException for an unrecognised format.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(Color.parseColor(color),false );

    }
    protected void setTitleBar( @ColorRes int color) {


        UltimateBar ultimateBar = new UltimateBar(this);
        // Resolves the resource id to an ARGB value first, since setColorBar takes a colour, not a
        // resource id.
        ultimateBar.setColorBar(getResources().getColor(color),false );

    }
    /**
     * Installs the toolbar as the action bar with only the custom view shown, then wires its
     * R.id.back frame to close the activity and fills its R.id.title text; the toolbar layout must
     * contain both ids or findViewById returns null.
     */
    protected void setToolBar(@StringRes int titleRes, String color, Toolbar toolbar,boolean isShowBack) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);//显示自定义视图
        }
        // An empty colour string keeps the toolbar's own background instead of being parsed.
        if (!StringUtils.isEmpty(color)) {
            toolbar.setBackgroundColor(Color.parseColor(color));
        }
        TextView title = toolbar.findViewById(R.id.title);
        FrameLayout back = toolbar.findViewById(R.id.back);
        // throttleFirst passes only the first tap in each 500 ms window, so a double tap calls
        // finishAct once; going through finishAct lets subclasses override what back does.
        RxView.clicks(back)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(v -> {
                     finishAct();
                });//绑定生命周期
       // INVISIBLE rather than GONE keeps the back frame's space, so the layout does not shift
       // when it is hidden.
       if(!isShowBack){
           back.setVisibility(View.INVISIBLE);
       }else{
           back.setVisibility(View.VISIBLE);
       }
        title.setText(titleRes);
    }

    /**
     * Same as the string-colour variant but takes the title as text and the colour as a resource,
     * which is always applied.
     */
    protected void setToolBar(String text, @ColorRes int color, Toolbar toolbar,boolean isShowBack) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);//显示自定义视图
        }
        toolbar.setBackgroundColor(getResources().getColor(color));
        TextView title = toolbar.findViewById(R.id.title);
        FrameLayout back = toolbar.findViewById(R.id.back);
        RxView.clicks(back)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(v -> {
                    finishAct();
                });//绑定生命周期
        if(!isShowBack){
            back.setVisibility(View.INVISIBLE);
        }else{
            back.setVisibility(View.VISIBLE);
        }
        title.setText(text);
    }
    /**
     * Resource-title, resource-colour variant; unlike the other two, its back tap calls finish()
     * directly, so an overridden finishAct is bypassed.
     */
    protected void setToolBar(@StringRes int titleRes, @ColorRes int color, Toolbar toolbar,boolean isShowBack) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);//显示自定义视图
        }
        toolbar.setBackgroundColor(getResources().getColor(color));
        TextView title = toolbar.findViewById(R.id.title);
        FrameLayout back = toolbar.findViewById(R.id.back);
        RxView.clicks(back)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(v -> {
                    finish();
                });//绑定生命周期
        if(!isShowBack){
            back.setVisibility(View.INVISIBLE);
        }else{
            back.setVisibility(View.VISIBLE);
        }
        title.setText(titleRes);
    }

    /**
     * Empty hook between bind() and setStatusBar() in onCreate for subclasses to override.
     */
    protected void setup() {}

    protected void bind() {
        ButterKnife.bind(this);
        // Registration is opt-in per subclass.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    protected void setStatusBar() {
        // Default status bar: primary colour with alpha 0, plus light mode; subclasses override
        // setStatusBar to change it.
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }
    protected void setTranslucentStatusBar() {
        StatusBarUtil.setTransparent(this);
    }
    protected void setStatusBarLightMode() {
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary));
    }
    protected void setKeyboard() {
        // Keeps the soft keyboard hidden when the window opens; for subclasses that want no
        // keyboard on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }



    @Override
    protected void onDestroy() {
        // The isRegistered check covers subclasses whose isRegisterEventBus returned false, so
        // they are never unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.bind(this).unbind();
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity
        // and leaking.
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
    public void onLoginEvent(LoginEvent loginEvent) {
        // Loads the login activity by class name at runtime, so this module needs no compile-time
        // reference to it; if the class is not found the stack trace is printed and nothing opens.
        try {
            Class clazz = Class.forName("com.letiancenter.letianpsychological.ui.activity.login.LoginAct");
            Intent intentLogin = new Intent(Util.getContext(), clazz);    // 打开登录界面
            // NEW_TASK is required because the intent is started from the application context, and
            // CLEAR_TASK clears the existing task so the login screen becomes its only activity.
            intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MvpApplication.getInstance().startActivity(intentLogin);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public Context getHostActivity() {
        return this;
    }

    public void startActString(Class clz,String data) {
        Intent intent = new Intent(this, clz);
        // The dataString extra is added only for a non-null, non-empty string, so the target must
        // handle its absence.
        if(data!=null&&!("").equals(data)){
            intent.putExtra("dataString",data);
        }
        startActivity(intent);
    }
    public void startAct(Class clz, Serializable serializable) {
        Intent intent = new Intent(this, clz);
        // Same contract for the data extra: a null value leaves it out.
        if(serializable!=null){
            intent.putExtra("data",serializable);
        }
        startActivity(intent);
    }

    public void finishAct() {
        finish();
    }
    public void finishAllAct() {
        // Finishes every activity held in ChenConstants.activitys and then empties that list; an
        // empty list does nothing.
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
    public void loading(boolean isLoading){
        // Returns early once the activity is destroyed, so a late call cannot show a dialog on a
        // destroyed activity.
        if(ActivityUtil.isActivityDestroyed(this)){
            return;
        }
        // Example: loading(true) twice creates and shows one dialog; loading(false) before any
        // loading(true) finds loading null and does nothing.
        if (isLoading){
            if (loading == null){
                loading = AlertUtils.loadingDialog(this);
            }
            if (!loading.isShowing())
                loading.show();
        }else {
            if (loading != null && loading.isShowing()){
                loading.dismiss();
            }
        }
    }

    //根据ROM类型设置状态栏文字颜色
    public void setStateText() {
        // Rom types 1, 2 and 3 all enable the light status bar, 4 passes false, and any other
        // value leaves the status bar unchanged.
        switch (RomUtils.getLightStatausBarAvailableRomType()) {

            case 1:
                LightStatusBarUtils.setLightStatusBar(this, true);
                break;
            case 2:
                LightStatusBarUtils.setLightStatusBar(this, true);
                break;
            case 3:
                LightStatusBarUtils.setLightStatusBar(this, true);
                break;

            case 4:
                LightStatusBarUtils.setLightStatusBar(this, false);
                break;
        }
    }

    /**
     * 递归遍历父控件的所有子控件，清除背景，如果是ImageView，则同时清除图片
     * @param view 父控件
     */

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void traverse(ViewGroup view) {
        int count = view.getChildCount();
        for (int i = 0; i < count; i++) {
            View subView = view.getChildAt(i);
            if (subView instanceof ViewGroup) {
                subView.setBackground(null);
                traverse((ViewGroup) subView);
            } else {
                if (subView != null) {
                    subView.setBackground(null);
                }
                if (subView instanceof ImageView) {
                    ((ImageView) subView).setImageDrawable(null);
                } else if (subView instanceof EditText) {

                }
            }
        }
    }

    public void showPermissionDialog(final Context context, List<String> permissions) {
        // Maps the raw permission strings to readable names and puts one per line into the
        // message.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));
        // Built on the passed context rather than this activity, and not cancelable, so the user
        // must pick Settings or Cancel.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    // Both buttons dismiss the dialog as AlertDialog does by default; Cancel does
                    // nothing else.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }
    /**
     * 打开权限设置页
     */
    private void setPermission() {
        // 8 is the request code handed to start, so the return from the settings screen arrives in
        // this activity's onActivityResult with that code.
        final int CODE_FOR_SETTING =8 ;
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(CODE_FOR_SETTING);

    }




}

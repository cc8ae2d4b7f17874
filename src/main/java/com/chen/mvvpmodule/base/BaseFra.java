/*
 * A Fragment base on RxFragment with view helpers whose signatures match BaseView: toast, a
 * reusable loading dialog, finishing activities, starting activities with "data" or "dataString"
 * extras, and hiding the keyboard. A subclass opts in to EventBus through isRegisterEventBus;
 * registration happens in onCreateView and removal in onDestroy, which also dismisses the dialog.
 */
package com.chen.mvvpmodule.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import com.trello.rxlifecycle2.components.support.RxFragment;

import com.chen.mvvpmodule.base.ChenConstants;
import com.chen.mvvpmodule.util.AlertUtils;
import com.chen.mvvpmodule.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

/**
 * Fragment基类
 */
public abstract class BaseFra extends RxFragment {

    /**
     * Set in onAttach only when the context is an Activity; stays null otherwise.
     */
    protected Activity mActivity;
    /**
     * Created on the first loading(true) and reused; the message given at creation stays, and
     * later messages are ignored.
     */
    private AlertDialog loading;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    /**
     * Decides whether onCreateView registers this fragment with the default EventBus.
     */
    protected abstract boolean isRegisterEventBus();

    /**
     * Subclasses that build their own view call super first, so they are registered here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The check prevents a second registration, which EventBus rejects, when the view is
        // created again.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 宿主页传入新的搜索关键字
     */
    public void upDateFragment(String keyWord) {
    }

    /**
     * 宿主页要求重新加载
     */
    public void refreshFragment() {
    }

    @Override
    public void onDestroy() {
        // Removed in onDestroy, not when the view is destroyed, so the fragment keeps receiving
        // events while its view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dismissed before super.onDestroy so no dialog stays open after the fragment is gone.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        super.onDestroy();
    }

    public void showMsg(String msg) {
        ToastUtils.shortToast(msg);
    }

    public void loading(boolean isLoading) {
        loading(isLoading, null);
    }

    public void loading(boolean isLoading, String msg) {
        Activity activity = getActivity();
        // Without a live activity there is no window for the dialog, so the call does nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (isLoading) {
            if (loading == null) {
                loading = AlertUtils.loadingDialog(activity, msg);
            }
            if (!loading.isShowing()) {
                loading.show();
            }
        } else if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public Context getHostActivity() {
        return getActivity();
    }

    public void finishAct() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void finishAllAct() {
        // Closes each activity in the shared list, then empties it; activities not in the list
        // stay open.
        for (Activity activity : ChenConstants.activitys) {
            activity.finish();
        }
        ChenConstants.activitys.clear();
    }

    public void startAct(Class cls, Serializable data) {
        Intent intent = new Intent(getActivity(), cls);
        if (data != null) {
            // Stored under the key "data"; with null data the activity starts with no extra.
            intent.putExtra("data", data);
        }
        startActivity(intent);
    }

    public void startAct(Intent intent) {
        startActivity(intent);
    }

    /**
     * 收起软键盘
     */
    public void hintKbTwo() {
        Activity activity = getActivity();
        // Nothing happens if no view has focus, since the keyboard is hidden through the focused
        // view's window token.
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void startActString(Class cls, String data) {
        Intent intent = new Intent(getActivity(), cls);
        // A null or empty string adds no "dataString" extra.
        if (data != null && !"".equals(data)) {
            intent.putExtra("dataString", data);
        }
        startActivity(intent);
    }
}

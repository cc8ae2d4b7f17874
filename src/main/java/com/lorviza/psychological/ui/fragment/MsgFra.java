/*
 * Hosts the IM kit's ConversationListFragment in a child container and shows it only while an
 * account is logged in; Dagger wires the presenter and biz on each view creation, and the biz is
 * torn down with the view.
 */
package com.lorviza.psychological.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chen.mvvpmodule.base.BaseFra;
import com.chen.mvvpmodule.util.AccountHelper;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.fragment.biz.MsgBiz;
import com.lorviza.psychological.ui.fragment.component.DaggerMsgComponent;
import com.lorviza.psychological.ui.fragment.contract.MsgContract;
import com.lorviza.psychological.ui.fragment.module.MsgModule;
import com.lorviza.psychological.ui.fragment.presenter.MsgPresent;

import javax.inject.Inject;

import io.rong.imkit.conversationlist.ConversationListFragment;

/**
 * 消息：会话列表，未登录时隐藏
 */
public class MsgFra extends BaseFra implements MsgContract.View {
    @Inject
    MsgPresent presenter;
    @Inject
    MsgBiz biz;

    private View container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_msg_x, container, false);
        // Injection runs on every onCreateView, so a re-created view gets a new presenter and biz;
        // setBiz must follow it because both fields are null before.
        DaggerMsgComponent.builder()
                .msgModule(new MsgModule(this))
                .build()
                .inject(this);
        presenter.setBiz(biz);
        this.container = view.findViewById(R.id.container);
        // replace rather than add removes any fragment already in the container, such as one
        // restored after recreation, so only one list is shown.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, new ConversationListFragment())
                .commit();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so a login or logout made on another screen shows on return;
        // INVISIBLE keeps the container's space in the layout.
        container.setVisibility(AccountHelper.isLogin() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestroy();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}

/*
 * Holds the message screen's view and, once setBiz runs, its MsgBiz; setBiz throws
 * ClassCastException for any BaseBiz that is not a MsgBiz.
 */
package com.lorviza.psychological.ui.fragment.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.lorviza.psychological.ui.fragment.biz.MsgBiz;
import com.lorviza.psychological.ui.fragment.contract.MsgContract;

import javax.inject.Inject;

public class MsgPresent implements MsgContract.Presenter {

    MsgContract.View view;
    MsgBiz biz;

    @Inject
    public MsgPresent(MsgContract.View view) {
        this.view = view;
    }


    @Override
    public void setBiz(BaseBiz biz) {
        this.biz = (MsgBiz) biz;
    }
}

/*
 * Declares empty view and presenter interfaces for the message screen, carrying only the base
 * types.
 */
package com.lorviza.psychological.ui.fragment.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;

/**
 * 消息 契约类
 */
public interface MsgContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }
}

/*
 * Search contract: the Presenter is asked for data through getList, and the View receives strings
 * through upDate.
 */
package com.lorviza.psychological.ui.activity.search.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;

import java.util.List;

public interface SearchContract {
    interface View extends BaseView{
        void upDate(List<String> list);
    }

    interface Presenter extends BasePresenter{
        void getList();
    }
}

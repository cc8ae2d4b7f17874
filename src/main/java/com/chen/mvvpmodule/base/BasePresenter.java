/*
 * Presenters receive their data-request object through setBiz.
 */
package com.chen.mvvpmodule.base;

public interface BasePresenter {

    void setBiz(BaseBiz biz);
}

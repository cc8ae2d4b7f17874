/*
 * Contract for presenters: attachView links a view and detachView releases it.
 */
package com.lorviza.psychological.common.base

interface IPresenter<V> {
    fun attachView(view: BaseView)
    fun detachView()
}

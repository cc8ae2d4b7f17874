/*
 * Base presenter that holds its view weakly, gets service handles from Api, and tracks requests so
 * they can be cancelled together. A view calls attachView, then setContext. detachView cancels
 * every tracked Disposable and Subscription before clearing the view reference.
 */
package com.lorviza.psychological.common.base

import com.lorviza.psychological.common.api.Api
import com.lorviza.psychological.common.api.PsycTestService
import com.lorviza.psychological.http.ApiService

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.ArrayList

import org.reactivestreams.Subscription

open class BasePresenter<V : BaseView> : IPresenter<V> {
    var apiManager: CompositeDisposable? = null
    /**
     * Set by setContext; reading it earlier throws UninitializedPropertyAccessException.
     */
    open lateinit var mContext: ILoading
    lateinit var mViewRef: WeakReference<V>
    var mApiService: ApiService = Api.getApiServiceInstance()
    var mPsycTestService: PsycTestService = Api.getPsycTestServiceInstance()
    override fun attachView(view: BaseView) {
        // Unchecked cast: a view of the wrong type is not caught here, only where the view is
        // used.
        mViewRef = WeakReference((view as V))
    }

    val view: V
        get() = mViewRef.get() as V

    val isViewAttached: Boolean
        get() = mViewRef.get() != null

    override fun detachView() {
        cancel();
        mViewRef.clear()
    }

    open fun setContext(activity: ILoading) {
        mContext = activity
    }


    open fun add(subscription: Disposable) {
        // A disposed CompositeDisposable disposes anything added to it, so a new one is made;
        // after cancel's clear the old one is reused.
        if (apiManager == null || apiManager!!.isDisposed) {
            apiManager = CompositeDisposable()
        }
        apiManager!!.add(subscription)
    }

    var apiManager1:ArrayList<Subscription> = ArrayList<Subscription>()
    /**
     * Overload for Reactive Streams subscriptions, kept in a plain list.
     */
    open fun add(subscription: Subscription) {
        apiManager1.add(subscription)
    }

    fun cancel() {
        // clear disposes members but leaves the composite usable; the Subscription list is not
        // emptied, so its entries are cancelled again on later calls.
        apiManager?.clear()
        for (subscription in apiManager1) {
            subscription.cancel()
        }
    }
}

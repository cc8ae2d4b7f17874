/*
 * Builds RxJava transformers that subscribe upstream on the IO scheduler and deliver results on
 * the Android main thread. Each one fails the stream with NetworkErrorException when NetWorkUtils
 * reports no connection at subscribe time. The Observable and Flowable pairs differ only in stream
 * type. The overloads taking a presenter also hand the new subscription to presenter.add.
 */
package com.lorviza.psychological.common.api

import android.accounts.NetworkErrorException
import com.hey.love.utils.NetWorkUtils
import com.lorviza.psychological.common.base.BasePresenter
import io.reactivex.FlowableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxSchedulers {

    companion object {

        fun <T> compose(presenter: BasePresenter<*>): ObservableTransformer<T, T> {
            return ObservableTransformer {

                // RxJava catches a NetworkErrorException thrown inside doOnSubscribe and delivers
                // it to onError, so the message reaches the subscriber's error handler.
                it.subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        if (!NetWorkUtils.isConnected()) {
                            throw NetworkErrorException("网络异常，请检查网络")
                        }

                        // Here it is the Disposable of the new subscription, not the stream, and
                        // it is added only after the network check passed.
                        presenter.add(it)
                    }

                    .observeOn(AndroidSchedulers.mainThread())

            }
        }
        fun <T> compose(): ObservableTransformer<T, T> {
            return ObservableTransformer {

                it.subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        if (!NetWorkUtils.isConnected()) {
                            throw NetworkErrorException("网络异常，请检查网络")
                        }

                    }

                    .observeOn(AndroidSchedulers.mainThread())

            }
        }

        fun <T> transform(presenter: BasePresenter<*>?): FlowableTransformer<T, T> {
            return FlowableTransformer {

                it.subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        if (!NetWorkUtils.isConnected()) {
                            throw NetworkErrorException("网络异常，请检查网络")
                        }
                        // A null presenter skips the registration, so this overload also works
                        // without one.
                        presenter?.add(it)
                    }

                    .observeOn(AndroidSchedulers.mainThread())

            }
        }

        fun <T> transform(): FlowableTransformer<T, T> {
            return FlowableTransformer {

                it.subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        if (!NetWorkUtils.isConnected()) {
                            throw NetworkErrorException("网络异常，请检查网络")
                        }

                    }

                    .observeOn(AndroidSchedulers.mainThread())

            }
        }
    }


}

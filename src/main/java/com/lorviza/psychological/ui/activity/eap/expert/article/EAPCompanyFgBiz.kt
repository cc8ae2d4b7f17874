/*
 * Fetches one page of articles for the presenter. The query map goes to the API's article-list
 * call, which runs on the IO scheduler and is observed on the Android main thread. The
 * subscriber's success or failure is passed on to the caller's callback, so callbacks run on the
 * main thread. The disposable is handed to addSubscribe so the base class can keep track of it.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.bean.ArticleItemBean
import com.lorviza.psychological.bean.PageBean
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EAPCompanyFgBiz : BaseBiz() {

    fun getArticleList(queryMap : HashMap<String, String>, callback : Callback<PageBean<ArticleItemBean>>){

        var disposable = RetrofitLoginHelp.getSecretApi()
            .getArticleList(queryMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<PageBean<ArticleItemBean>>>(){
                override fun onSuccess(obj: Any) {
                    callback.onSuccess(obj as PageBean<ArticleItemBean>);
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        addSubscribe(disposable)
    }

}

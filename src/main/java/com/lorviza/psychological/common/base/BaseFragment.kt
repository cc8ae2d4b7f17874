/*
 * Fragment base for presenter-backed screens, hosted only in a BaseActivity. onCreateView inflates
 * the layout and swaps in a fresh presenter, attaching it to this fragment and giving it the host
 * activity for loading dialogs. onViewCreated then runs initView and initData. Resume work funnels
 * into resume, and clicks pass a fast-repeat filter before reaching click.
 */
package com.lorviza.psychological.common.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chen.mvvpmodule.util.AccountHelper
import com.lorviza.psychological.util.SingleClickUtils
import com.trello.rxlifecycle2.components.support.RxFragment

abstract class BaseFragment<P : BasePresenter<*>> : RxFragment(), BaseView,
    View.OnClickListener {
    var mActivity: BaseActivity<*>? = null
    var rootView: View? = null
    open var mPresenter: P? = null
    /**
     * Showing a hidden fragment calls onResume directly, so resume runs both on real resumes and
     * on show after hide and must tolerate repeats.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onResume()
        }
    }

    fun isLogin(): Boolean {
        return AccountHelper.isLogin()
    }

    override fun onResume() {
        super.onResume()
        resume()
    }

    /**
     * 通知fragment更新，默认不处理
     */
    open fun upDateFragment(isUpdate:Boolean):Boolean{
        return false
    }

    /**
     * 真正进入界面回调此方法
     */
    open fun resume() {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(layoutId(), null)
        // A new presenter is made on each view creation; the previous one is detached first.
        mPresenter?.detachView()
        mPresenter = setPresenter()
        mPresenter?.attachView(this)
        // A host that is not a BaseActivity throws ClassCastException here.
        mActivity = activity as BaseActivity<*>
        mPresenter?.setContext(activity as BaseActivity<*>)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open fun toLogin() {
        // Uses the host's login flow; does nothing until onCreateView has set mActivity.
        mActivity?.toLogin()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached in onDestroy, so the presenter stays set between onDestroyView and a later
        // onCreateView that replaces it.
        mPresenter?.detachView()
        mPresenter = null
    }

    fun setText(view: TextView?, text: String?) {
        view?.apply {
            // Unlike BaseActivity.setText, null text is passed through unchanged.
            this.text = text
        }
    }

    /**
     * 防止重复点击
     */
    override fun onClick(v: View) {
        if (!SingleClickUtils.isFastDoubleClick()) {
            click(v)
        }
    }

    /**
     * 要处理点击事件，请自行实现
     */
    open fun click(v: View) {}

    /**
     * 清空adapter
     */
    open fun clearAdapter() {
    }


    /**
     * 布局id
     */
    abstract fun layoutId(): Int

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 加载数据，在initView之后
     */
    abstract fun initData()

    /**
     * 设置presenter
     */
    abstract fun setPresenter(): P?

    fun drawable(id: Int): Drawable {
        // Throws when activity is null or not a BaseActivity.
        return ContextCompat.getDrawable((activity as BaseActivity<*>), id)!!
    }

    fun color(id: Int): Int {
        return ContextCompat.getColor((activity as BaseActivity<*>), id)
    }

}

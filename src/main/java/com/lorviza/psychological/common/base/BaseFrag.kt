/*
 * Fragment base on BaseFra that inflates layoutId, binds ButterKnife views, and loads data either
 * right after the view is made or lazily on first resume. onCreate calls setup, then bind, which
 * registers with EventBus only when isRegisterEventBus is true. onViewCreated calls init and, when
 * needLazyLoadData is false, loadData at once. With lazy loading on, the default, onResume calls
 * loadData once and sets hasDataLoaded.
 */
package com.lorviza.psychological.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.chen.mvvpmodule.base.BaseFra
import com.chen.mvvpmodule.bus.event.LoginEvent
import com.chen.mvvpmodule.util.AccountHelper
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.ui.activity.login.LoginEnter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@desc Fragment基类
 *
 */
abstract class BaseFrag : BaseFra() {

    /**
     * Set after the first lazy load so later resumes skip it; a subclass can set it back to false
     * to load again.
     */
    protected var hasDataLoaded = false // 懒加载标记,默认false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container.
        val view = inflater.inflate(layoutId(), null)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view, savedInstanceState)
        if (!needLazyLoadData()) {
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup()
        bind()
    }


    override fun onResume() {
        super.onResume()
        // Example: with lazy loading, the first onResume loads and sets the flag; returning from
        // another screen resumes again but skips loading.
        if (needLazyLoadData() && !hasDataLoaded) {
            loadData()
            hasDataLoaded = true
        }
    }


    /**
     * 设置对象
     */
    open fun setup() {}

    /**
     * 获取布局文件
     */
    abstract fun layoutId(): Int

    /**
     * 初始化View,获取控件等
     */
    abstract fun init(view: View, savedInstanceState: Bundle?)

    /**
     * 按需注册EventBus
     */
    protected open fun bind() {
        // EventBus registration is opt-in through isRegisterEventBus.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }

    }

    protected open fun needLazyLoadData(): Boolean {
        return true
    }

    /**
     * 是否登录
     */
    fun isLogin(): Boolean {
        return AccountHelper.isLogin()
    }

    /**
     * 去登录
     */
    open fun toLogin() {
        // requireContext throws when the fragment is not attached.
        LoginEnter.toLogin(requireContext(), true)
    }

    /**
     * 加载数据
     */
    open fun loadData() {}

    /**
     * Empty by default; it only receives events when bind registered this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onLoginEvent(event: LoginEvent) {

    }


    fun initStatusBar(view:View){
        // Makes the status bar transparent, pads the given title view below it and uses dark
        // status bar text.
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .titleBar(view)  // 指定标题栏
            .statusBarDarkFont(true) //状态栏字体深色
            .init()
    }
}

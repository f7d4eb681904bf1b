/*
 * Splash screen that sets up the immersive status bar, registers with WeChat, calls
 * getCurrentActivity on SplashViewModel, and then starts a two-second timer whose completion
 * SplashTimerObserver handles on the main thread. The observer reads the view model back through
 * splashViewModel, so the timer must only start after initViewModel has built the view model.
 */
package com.dalrevo.healing.ui.welcome

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrevo.healing.BR
import com.dalrevo.healing.R
import com.dalrevo.healing.app.AppViewModelFactory
import com.dalrevo.healing.ui.welcome.vm.SplashViewModel
import io.reactivex.Observable
import me.goldze.mvvmhabit.base.BaseActivity
import unnamed.LogUtils
import unnamed.SplashBaseBinding
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity<SplashBaseBinding,
        SplashViewModel>(){

    /**
     * 微信 API
     */
    private var api: IWXAPI? = null
    private val APP_ID = "YOUR_WECHAT_APP_ID"

    // 供定时器回调读取 ViewModel
    internal val splashViewModel: SplashViewModel
        get() = viewModel

    private fun regToWx(){
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, APP_ID, true)
        // The boolean result of registerApp is only logged, and startup continues whether it is
        // true or false.
        LogUtils.e("nan", "regToWx-->:[${api?.registerApp(APP_ID)}]")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_spalsh

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        //初始化沉浸式
        ImmersionBar.with(this)
            .init()
        //注册到微信
        regToWx()

        //初始化定时器
        viewModel.getCurrentActivity()
        // Observable.timer emits one value after two seconds and then completes, so the observer's
        // onComplete runs once, on the main thread, where starting activities is done.
        Observable.timer(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SplashTimerObserver(this))
    }


    /**
     * The view model is built with the app's factory and is scoped to this activity by
     * ViewModelProvider.
     */
    override fun initViewModel(): SplashViewModel {
        val factory = AppViewModelFactory.getInstance(application);
        return ViewModelProvider(
            this, factory
        ).get(SplashViewModel::class.java)
    }



}

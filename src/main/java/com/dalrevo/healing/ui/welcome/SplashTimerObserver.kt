/*
 * Decides where the app goes once the splash timer completes. With no stored SSO token it goes to
 * login. Otherwise it goes to the ad screen when the view model holds an image path, or else to
 * the tab bar. The splash activity is finished in every case.
 */
package com.dalrevo.healing.ui.welcome

import android.text.TextUtils
import android.os.Bundle
import com.dalrevo.healing.ui.login.LoginActivity
import com.dalrevo.healing.ui.tab_bar.tabbar.TabBarActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import unnamed.LogUtils
import unnamed.SpUtils2
import unnamed.StringUtils

class SplashTimerObserver(val activity: SplashActivity): Observer<Any> {

    override fun onSubscribe(d: Disposable) {
        //获取Disposable
    }

    override fun onNext(t: Any) {
        // The emitted value is cast to Number and passed to the Long overload, which does nothing.
        onNext((t as Number).toLong())
    }

    fun onNext(t: Long) {

    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {
        val token = SpUtils2.getInstance().getString("userSSOToken")
        if (TextUtils.isEmpty(token)) {
            activity.startActivity(LoginActivity::class.java)

        } else {
            val path = activity.splashViewModel.imagePath
            val advId = activity.splashViewModel.countdown
            LogUtils.e("nan", "------------------------:[${path.get()}]")
            if (!StringUtils.isEmpty(path.get())) {
                //跳转到广告界面

                val bundle = Bundle()
                bundle.putString("downloadImg", path.get())
                // The ad id sent to AdvActivity comes from the view model's countdown field.
                bundle.putInt("mainAdvId", advId.get())
                activity.startActivity(AdvActivity::class.java, bundle)

            } else {
                //跳转到应用首页
                activity.startActivity(TabBarActivity::class.java)
            }
        }
        activity.finish()
    }
}

/*
 * Declares synchronous local storage, with plain return values rather than Observables. It covers
 * a cached server time, the user profile, phone, password, and separate SSO and WEB tokens, each
 * with a save and a get method.
 */
package com.dalrevo.healing.data.source;

import com.dalrevo.healing.entity.UserInfoEntity;

public interface LocalDataSource {

    //获取缓存服务器时间
    long getServerTime();

    void saveServerTime(long time);

    /**
     * 获取本地化的用户信息
     *
     * @return
     */
    UserInfoEntity getUserInfo();

    /**
     * 保存本地化用户信息
     */
    void saveUserInfo(UserInfoEntity userInfo);

    /**
     * The only removal method declared; which stored values it clears is left to the
     * implementation.
     */
    void clearSaveUserToken();

    /**
     * 保存手机号
     */
    void saveUserPhone(String userPhone);

    String getUserPhone();

    /**
     * 保存手机SSO Token
     */
    void saveUserSSOToken(String token);

    String getUserSSOToken();

    /**
     * 密码
     *
     * @param password
     */
    void savePassword(String password);

    String getPassword();

    /**
     * 保存手机WEB Token
     */
    void saveUserWEBToken(String token);

    String getUserWEBToken();
}

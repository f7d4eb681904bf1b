/*
 * Checks that HealingRepository's session save and get methods go through the local store. Each
 * test makes a fresh repository over the HTTP and local data source singletons, saves through it,
 * then reads back both through the repository and straight from SpUtils2.
 */
package com.dalrevo.healing.data;

import static org.junit.Assert.assertEquals;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.data.source.http.HttpDataSourceImpl;
import com.dalrevo.healing.data.source.http.service.HealingApiService;
import com.dalrevo.healing.data.source.local.LocalDataSourceImpl;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SpUtils2;

/**
 * The repository keeps the session in the "Healing" preferences under the keys the rest of the
 * app reads directly (userSSOToken, userWEBToken, userPhone, serverTime, userInfo, password).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class HealingRepositoryLocalStoreTest {

    private HealingRepository repository;

    @Before
    public void setUp() {
        // Only the local source is exercised; the constructor needs the HTTP source, but no
        // request is made.
        repository = new HealingRepository(
                HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(HealingApiService.class)),
                LocalDataSourceImpl.getInstance());
    }

    @Test
    public void sessionIsKeptUnderTheStoreKeys() {
        repository.saveUserSSOToken("sso-1");
        repository.saveUserWEBToken("web-1");
        repository.saveUserPhone("13800000000");
        repository.savePassword("secret");
        // Server time is a long, checked with getLong below rather than as a string.
        repository.saveServerTime(1700000000000L);

        assertEquals("sso-1", repository.getUserSSOToken());
        assertEquals("13800000000", repository.getUserPhone());
        assertEquals("secret", repository.getPassword());
        assertEquals(1700000000000L, repository.getServerTime());
        // Reading the raw store by name shows that the repository wrote to these keys, not
        // somewhere only it can read.
        SpUtils2 store = SpUtils2.getInstance("Healing");
        assertEquals("sso-1", store.getString("userSSOToken"));
        assertEquals("web-1", store.getString("userWEBToken"));
        assertEquals("13800000000", store.getString("userPhone"));
        assertEquals("secret", store.getString("password"));
        assertEquals(1700000000000L, store.getLong("serverTime"));
    }

    @Test
    public void clearSaveUserTokenClearsTokensAndServerTimeButKeepsThePhone() {
        repository.saveUserSSOToken("sso-2");
        repository.saveUserWEBToken("web-2");
        repository.saveServerTime(42L);
        repository.saveUserPhone("13900000000");

        repository.clearSaveUserToken();

        assertEquals("", repository.getUserSSOToken());
        assertEquals("", repository.getUserWEBToken());
        assertEquals(0L, repository.getServerTime());
        assertEquals("13900000000", repository.getUserPhone());
    }

    @Test
    public void userInfoIsStoredAsJsonAndReadBack() {
        // Built from JSON so the fields carry the names Gson uses when the repository writes it
        // back.
        UserInfoEntity userInfo = new Gson().fromJson(
                "{\"ssoToken\":\"sso-3\",\"phone\":\"13700000000\",\"realName\":\"Li Hua\"}", UserInfoEntity.class);
        // A field set through its setter after parsing must also survive the save.
        userInfo.setPortrait("head/1.png");

        repository.saveUserInfo(userInfo);

        // The no-argument SpUtils2 instance reads the JSON the repository stored; it is the same
        // instance StartTest writes its token through.
        UserInfoEntity stored = new Gson().fromJson(SpUtils2.getInstance().getString("userInfo"), UserInfoEntity.class);
        assertEquals("13700000000", stored.getPhone());
        // getUserInfo parses that JSON back, so every field set above returns.
        UserInfoEntity read = repository.getUserInfo();
        assertEquals("sso-3", read.getSsoToken());
        assertEquals("Li Hua", read.getRealName());
        assertEquals("head/1.png", read.getPortrait());
    }
}

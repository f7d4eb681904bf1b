/*
 * Reads and writes the signed-in user's tokens, password, phone, server time and profile through
 * SpUtils2, each under a fixed string key, behind the LocalDataSource interface. Each getter reads
 * exactly the key its matching save method writes, so renaming a key on one side only loses the
 * value. The profile is turned into JSON text with Gson when saved and parsed back when read. The
 * object holds no fields of its own, so all state lives in SpUtils2, and one shared instance comes
 * from getInstance.
 */
package com.dalrevo.healing.data.source.local;

import com.google.gson.Gson;
import com.dalrevo.healing.data.source.LocalDataSource;
import com.dalrevo.healing.entity.UserInfoEntity;

import unnamed.SpUtils2;

public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * volatile so that a thread seeing a non-null reference in the unlocked check in getInstance
     * also sees a fully constructed object, which the double-checked locking depends on.
     */
    private static volatile LocalDataSourceImpl INSTANCE = null;

    private LocalDataSourceImpl() {
    }

    /**
     * Returns the single instance of this class, creating it if necessary.
     */
    public static LocalDataSourceImpl getInstance() {
        // The first check skips locking on every call once the instance exists.
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                // The second check, inside the lock, stops two threads that both passed the first
                // check from each creating an instance.
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Used to force {@link #getInstance()} to create a new instance
     * next time it's called.
     */
    public static void destroyInstance() {
        // Callers still holding the old reference keep working, since neither object has fields
        // and both read the same stored keys.
        INSTANCE = null;
    }

    @Override
    public void clearSaveUserToken() {
        // Overwrites both tokens and resets serverTime to 0L rather than removing the keys;
        // password, phone and userInfo are left as they are.
        SpUtils2.getInstance().put("userSSOToken", "");
        SpUtils2.getInstance().put("userWEBToken", "");
        SpUtils2.getInstance().put("serverTime", 0L);
    }

    @Override
    public String getPassword() {
        return SpUtils2.getInstance().getString("password");
    }

    @Override
    public long getServerTime() {
        return SpUtils2.getInstance().getLong("serverTime");
    }

    @Override
    public UserInfoEntity getUserInfo() {
        // Gson maps JSON keys to UserInfoEntity field names, so renaming a field there stops
        // profiles saved earlier from filling that field.
        Gson gson = new Gson();
        String userInfo = SpUtils2.getInstance().getString("userInfo");
        // Gson.fromJson returns null for a null string and throws JsonSyntaxException for text
        // that does not parse as a UserInfoEntity.
        return gson.fromJson(userInfo, UserInfoEntity.class);
    }

    @Override
    public String getUserPhone() {
        return SpUtils2.getInstance().getString("userPhone");
    }

    @Override
    public String getUserSSOToken() {
        return SpUtils2.getInstance().getString("userSSOToken");
    }

    @Override
    public String getUserWEBToken() {
        return SpUtils2.getInstance().getString("userWEBToken");
    }

    @Override
    public void savePassword(String password) {
        SpUtils2.getInstance().put("password", password);
    }

    @Override
    public void saveServerTime(long time) {
        SpUtils2.getInstance().put("serverTime", time);
    }

    @Override
    public void saveUserInfo(UserInfoEntity userInfoEntity) {
        Gson gson = new Gson();
        String userInfo = gson.toJson(userInfoEntity);
        SpUtils2.getInstance().put("userInfo", userInfo);
    }

    @Override
    public void saveUserPhone(String mobile) {
        SpUtils2.getInstance().put("userPhone", mobile);
    }

    @Override
    public void saveUserSSOToken(String token) {
        SpUtils2.getInstance().put("userSSOToken", token);
    }

    @Override
    public void saveUserWEBToken(String token) {
        SpUtils2.getInstance().put("userWEBToken", token);
    }
}

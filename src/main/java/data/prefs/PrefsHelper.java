/*
 * Static wrappers that read and write single preference keys through RxHooks, always with the
 * application instance. MyApplication.instance must therefore exist before any call. A missing
 * first-launch flag reads as true, and a missing token or account reads as an empty string. The
 * password is only ever written here.
 */
package data.prefs;

import app.util.RxHooks;

import com.norvatec.laladan.app.MyApplication;

/**
 * The app's saved settings, all in the "sysconfig" preferences that RxHooks reads and writes:
 * first launch, login token, and the account and password used for the silent re-login.
 */
public class PrefsHelper {

    public static boolean isFirstLaunch() {
        return RxHooks.getPreferenceBoolean(MyApplication.instance, "feature_first_launch", true);
    }

    public static void setFirstLaunch(boolean firstLaunch) {
        RxHooks.setPreferenceBoolean(MyApplication.instance, "feature_first_launch", firstLaunch);
    }

    /**
     * Written by MyApplication.setUser.
     */
    public static String getToken() {
        return RxHooks.getPreferenceString(MyApplication.instance, "feature_token", "");
    }

    public static void setToken(String token) {
        RxHooks.setPreferenceString(MyApplication.instance, "feature_token", token);
    }

    public static String getAccount() {
        return RxHooks.getPreferenceString(MyApplication.instance, "account", "");
    }

    /**
     * Reads the same account key as getAccount; no separate phone entry is kept.
     */
    public static String getSavedPhone() {
        return getAccount();
    }

    public static void saveAccount(String account) {
        RxHooks.setPreferenceString(MyApplication.instance, "account", account);
    }

    /**
     * Takes the password already encoded for the server; the silent re-login reads it back.
     */
    public static void savePassword(String password) {
        RxHooks.setPreferenceString(MyApplication.instance, "feature_login_password", password);
    }
}

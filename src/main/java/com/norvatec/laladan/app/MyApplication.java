/*
 * Application subclass that publishes itself through a static field, keeps the live screens in
 * creation order and holds the signed-in user. Screens register on creation and unregister on
 * destruction, so the last list entry is the newest live one; setUser also saves the user's token
 * to preferences.
 */
package com.norvatec.laladan.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.util.RxHooks;

import com.blankj.utilcode.util.Utils;
import com.norvatec.laladan.model.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so it is null until the application has been created.
     */
    public static MyApplication instance;
    public UserBean user;
    public List<FragmentActivity> activities;

    public void addActivity(FragmentActivity activity){
        if (activities==null){
            activities = new ArrayList<>();
        }
        activities.add(activity);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public FragmentActivity getTopActivity(){
        // Returns the newest registered screen, or null when none is registered.
        if (activities.size()>0){
            return activities.get(activities.size()-1);
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        activities = new ArrayList<>();
    }

    public void removeActivity(Activity activity){
        if (activities==null){
            return;
        }
        activities.remove(activity);
    }

    public void setUser(UserBean user) {
        this.user = user;
        // user must not be null, because its token is read straight away.
        String token = user.getToken();
        RxHooks.setPreferenceString(instance,"feature_token",token);
    }

    public List<FragmentActivity> getActivities() {
        return activities;
    }
}

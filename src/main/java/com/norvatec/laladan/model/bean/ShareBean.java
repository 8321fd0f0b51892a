/*
 * Describes one app that can receive a share. The package and activity names identify the target
 * component, and the label and icon are for display. priority is filled in after construction and
 * is used for ordering.
 */
package com.norvatec.laladan.model.bean;

import android.graphics.drawable.Drawable;

/**
 * 分享目标应用
 */
public class ShareBean {

    public String packageName;
    public String activityName;
    public String appName;
    public Drawable appIcon;
    /**
     * 排序优先级，越大越靠前
     */
    public int priority;

    /**
     * Priority is not a constructor argument, so it stays 0 until setPriority is called.
     */
    public ShareBean(String packageName, String activityName, String appName, Drawable appIcon) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.appName = appName;
        this.appIcon = appIcon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}

/*
 * Holds one row of the income ranking: user id and name, avatar path, seven-day and total
 * earnings. It implements Parcelable so rows can travel in a Bundle or Intent; writeToParcel and
 * the Parcel constructor must handle the fields in one shared order, and CREATOR is what Android
 * uses to rebuild instances and arrays of them.
 */
package com.norvatec.laladan.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户收入排名实体
 */

public class UserRankingBean implements Parcelable {

    /**
     * 用户id
     */
    public String userId;
    /**
     * 用户名称
     */
    public String userName;
    /**
     * 七日内收入
     */
    public double sevenDayEarning;
    /**
     * 累计收入
     */
    public double totalEarning;
    /**
     * 头像路径
     */
    public String headPortraitUrl;

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public double getSevenDayEarning() {
        return sevenDayEarning;
    }

    public void setSevenDayEarning(double sevenDayEarning) {
        this.sevenDayEarning = sevenDayEarning;
    }

    public double getTotalEarning() {
        return totalEarning;
    }

    public void setTotalEarning(double totalEarning) {
        this.totalEarning = totalEarning;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor: a field added or moved here has to be added
     * or moved there at the same position, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(headPortraitUrl);
        dest.writeString(userName);
        dest.writeDouble(this.totalEarning);
        dest.writeDouble(this.sevenDayEarning);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public UserRankingBean() {
    }

    /**
     * Reads in the same order writeToParcel writes; a string written as null comes back as null.
     */
    public UserRankingBean(Parcel in) {
        userId = in.readString();
        headPortraitUrl = in.readString();
        userName = in.readString();
        totalEarning = in.readDouble();
        sevenDayEarning = in.readDouble();
    }

    public static final Creator<UserRankingBean> CREATOR = new Creator<UserRankingBean>() {
        @Override
        public UserRankingBean createFromParcel(Parcel source) {
            return new UserRankingBean(source);
        }

        @Override
        public UserRankingBean[] newArray(int size) {
            return new UserRankingBean[size];
        }
    };
}

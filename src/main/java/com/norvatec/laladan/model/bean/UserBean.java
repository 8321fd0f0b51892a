/*
 * Holds one user's account and profile data as public fields, each also reachable through a plain
 * getter and setter that neither checks nor converts its value. Because it implements
 * Serializable, an instance can be written out whole with Java serialization, and every field
 * listed here is part of that form. getLevelName is the one method with logic: it maps a numeric
 * level to a display name.
 */
package com.norvatec.laladan.model.bean;

import java.io.Serializable;

/**
 * 用户实体
 */

public class UserBean implements Serializable {

    /**
     * 用户编号
     */
    public String id;
    /**
     * 真实姓名
     */
    public String realName;
    /**
     * 昵称
     */
    public String userName;
    /**
     * 密码
     */
    public String password;
    /**
     * 手机号码
     */
    public String phoneNumber;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 常住地址
     */
    public String permanentAddress;
    /**
     * 性别
     */
    public String sex;
    /**
     * 就业状态
     */
    public String professional;
    /**
     * 用户推广码
     */
    public String promotionCode;
    /**
     * 上级Id
     */
    public String promoterId;
    /**
     * 专属费率
     */
    public double rate;
    /**
     * 用户认证
     */
    public int validate;
    /**
     * 用户token
     */
    public String token;
    /**
     * 用户等级
     */
    public int userLevel;
    /**
     * 头像路径
     */
    public String headPortraitUrl;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getPromoterId() {
        return promoterId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    /**
     * rate reads as 0.0 until set; nothing here scales or rounds it, so it keeps whatever form the
     * source supplied.
     */
    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * token is stored exactly as given and, being an ordinary field, is included whenever the
     * object is serialized.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * An unset userLevel reads as 0, which getLevelName turns into an empty string.
     */
    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getValidate() {
        return validate;
    }

    public void setValidate(int validate) {
        this.validate = validate;
    }

    /**
     * Maps the level passed as the argument, not the userLevel field, to a rank name. Only 1
     * through 6 have names, so 0 (the value of an unset int), negatives, or 7 and up fall to the
     * default and return an empty string rather than null, which can go straight into a TextView.
     * For example getLevelName(3) returns the third name and getLevelName(7) returns an empty
     * string.
     */
    public String getLevelName(int userLevel) {
        switch (userLevel) {
            case 1:
                return "黑铁";
            case 2:
                return "青铜";
            case 3:
                return "白银";
            case 4:
                return "钻石";
            case 5:
                return "星耀";
            case 6:
                return "王者";
            default:
                return "";
        }
    }
}

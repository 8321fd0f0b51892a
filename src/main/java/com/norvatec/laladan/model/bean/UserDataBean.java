/*
 * Carries a user's identity and profile details: real name, sex, identity card number, birth date,
 * address and image path, addresses, school and employment status. Every field is a public String
 * with a getter and setter that store and return values unchanged, so no format is checked, not
 * even for the card number or birth date. Unlike UserBean it does not implement Serializable, so
 * it cannot go through Java serialization as it stands.
 */
package com.norvatec.laladan.model.bean;

/**
 * 用户资料实体
 */

public class UserDataBean {

    /**
     * id
     */
    public String id;
    /**
     * 真实姓名
     */
    public String realName;
    /**
     * 性别
     */
    public String sex;
    /**
     * 用户id
     */
    public String userId;
    /**
     * 身份证正面照url
     */
    public String idCardPath;
    /**
     * 身份证上出生日期
     */
    public String idCardBirth;
    /**
     * 常住地址
     */
    public String permanentAddress;
    /**
     * 证件地址
     */
    public String idCardAddress;
    /**
     * 身份证号码
     */
    public String idCard;
    /**
     * 学校名称
     */
    public String schoolName;
    /**
     * 学校信息名称
     */
    public String schoolInfoName;
    /**
     * 就业状态
     */
    public String professional;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the card number exactly as set, including any spaces, or null if never set.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    /**
     * The birth date stays a String, so any parsing or date comparison falls to the caller.
     */
    public String getIdCardBirth() {
        return idCardBirth;
    }

    public void setIdCardBirth(String idCardBirth) {
        this.idCardBirth = idCardBirth;
    }

    public String getIdCardPath() {
        return idCardPath;
    }

    public void setIdCardPath(String idCardPath) {
        this.idCardPath = idCardPath;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSchoolInfoName() {
        return schoolInfoName;
    }

    public void setSchoolInfoName(String schoolInfoName) {
        this.schoolInfoName = schoolInfoName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * userId is kept apart from id, the record's own identifier; the two are set independently and
     * nothing here ties one to the other.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Plain data holder for a new order request: company and customer details, contact handles,
 * destination, and integer codes for customer type, order type, main product type and the assist
 * and tender flags. Fields are public and each accessor only reads or writes one field, with no
 * checks.
 */
package com.norvatec.laladan.model.bean;

public class AddOrderBean {

    /**
     * Any field keeps null or zero when its setter is never called.
     */
    public String companyName;
    public String customerName;
    public String customerPhone;
    /**
     * Read and written through getCustomerTyep and setCustomerTyep, whose names are spelled
     * differently from this field.
     */
    public int customerType;
    public String dest;
    /**
     * isAssist and isTender are ints, not booleans; this class gives no meaning to their values
     * and accepts any int.
     */
    public int isAssist;
    public int isTender;
    public int mainProductType;
    public String qq;
    public int type;
    public String weChat;

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public int getCustomerTyep() {
        return customerType;
    }

    public String getDest() {
        return dest;
    }

    public int getIsAssist() {
        return isAssist;
    }

    public int getIsTender() {
        return isTender;
    }

    public int getMainProductType() {
        return mainProductType;
    }

    public String getQq() {
        return qq;
    }

    public int getType() {
        return type;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerTyep(int customerTyep) {
        this.customerType = customerTyep;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public void setIsAssist(int isAssist) {
        this.isAssist = isAssist;
    }

    public void setIsTender(int isTender) {
        this.isTender = isTender;
    }

    public void setMainProductType(int mainProductType) {
        this.mainProductType = mainProductType;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }
}

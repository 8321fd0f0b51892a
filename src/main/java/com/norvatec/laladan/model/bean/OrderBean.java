/*
 * Order record holding product, customer, contact, money and status details, plus three helpers
 * that turn integer codes into display labels. The helpers read no fields; the caller passes a
 * code and gets a fixed Chinese label back, or an empty string for any code not listed. The
 * remaining members are plain field accessors with no checks.
 */
package com.norvatec.laladan.model.bean;

import java.util.Date;

/**
 * 用户订单
 */
public class OrderBean {

    /**
     * buyNumber is an int count with no lower bound enforced.
     */
    public int buyNumber;
    /**
     * changeRate, changeRefund, income and payMoney are Strings while productPrice and rate are
     * doubles; parse the String amounts before doing arithmetic.
     */
    public String changeRate;
    public String changeRefund;
    public int changeStatus;
    public String companyName;
    /**
     * createTime is a mutable Date returned as the stored instance, so changing it changes this
     * order.
     */
    public Date createTime;
    public String customerName;
    public int customerType;
    public String id;
    public String income;
    /**
     * makeProductType, needHelp, tender, customerType and changeStatus are int codes with no
     * meaning defined here.
     */
    public int makeProductType;
    public int needHelp;
    /**
     * orderCode and id are separate String fields; this class does not relate them.
     */
    public String orderCode;
    public String payMoney;
    public String phone;
    /**
     * productId refers to a product only by value; no lookup happens here.
     */
    public String productId;
    public String productName;
    public String productPictureUrl;
    public double productPrice;
    public int productType;
    /**
     * projectDescribe and responsible are kept as plain text.
     */
    public String projectDescribe;
    public String qq;
    public double rate;
    public String responsible;
    /**
     * status holds any int; only 0 to 7 get a label from getStatusName.
     */
    public int status;
    public int tender;
    public String userId;
    /**
     * qq, weixin and phone are free-text contact fields kept as given.
     */
    public String weixin;

    public int getBuyNumber() {
        return buyNumber;
    }

    public String getChangeRate() {
        return changeRate;
    }

    public String getChangeRefund() {
        return changeRefund;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getCustomerType() {
        return customerType;
    }

    public String getId() {
        return id;
    }

    public String getIncome() {
        return income;
    }

    public int getMakeProductType() {
        return makeProductType;
    }

    public int getNeedHelp() {
        return needHelp;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPictureUrl() {
        return productPictureUrl;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getProductType() {
        return productType;
    }

    public String getProjectDescribe() {
        return projectDescribe;
    }

    public String getQq() {
        return qq;
    }

    public double getRate() {
        return rate;
    }

    public String getResponsible() {
        return responsible;
    }

    public int getStatus() {
        return status;
    }

    public int getTender() {
        return tender;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setChangeRate(String changeRate) {
        this.changeRate = changeRate;
    }

    public void setChangeRefund(String changeRefund) {
        this.changeRefund = changeRefund;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setMakeProductType(int makeProductType) {
        this.makeProductType = makeProductType;
    }

    public void setNeedHelp(int needHelp) {
        this.needHelp = needHelp;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPictureUrl(String productPictureUrl) {
        this.productPictureUrl = productPictureUrl;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProjectDescribe(String projectDescribe) {
        this.projectDescribe = projectDescribe;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setResponsible(String responsible) {
        this.responsible = responsible;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTender(int tender) {
        this.tender = tender;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    /**
     * Maps 0 to 7 to eight labels, from 待洽谈 for 0 to 作废 for 7; for example 3 gives 服务中. A negative
     * value, or 8 and above, matches no case and falls through to the empty string, so the result
     * is never null.
     */
    public String getStatusName(int status) {
        switch (status) {
            case 0:
                return "待洽谈";
            case 1:
                return "等待预约";
            case 2:
                return "已预约";
            case 3:
                return "服务中";
            case 4:
                return "完结";
            case 5:
                return "洽谈中";
            case 6:
                return "开发中";
            case 7:
                return "作废";
        }
        // Reached for any code without a case; callers get an empty label rather than an
        // exception.
        return "";
    }

    /**
     * Labels 0 as 小项目 and 1 as 大项目; every other value, such as 2, returns an empty string.
     */
    public String getTypeName(int type) {
        switch (type) {
            case 0:
                return "小项目";
            case 1:
                return "大项目";
        }
        return "";
    }

    /**
     * Codes start at 1 here: 1 gives 一口价 and 2 gives 需求定制, while 0 and any other value return an
     * empty string, so a default-initialized int field maps to no label.
     */
    public String getTransactionTypeName(int type) {
        switch (type) {
            case 1:
                return "一口价";
            case 2:
                return "需求定制";
        }
        return "";
    }
}

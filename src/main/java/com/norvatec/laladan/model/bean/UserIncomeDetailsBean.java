/*
 * Describes one income entry for a user: the amount already received, the amount still in transit,
 * the product and payment order it came from, and when it was created. Accessors pass values
 * straight through, except that the order-number getter substitutes a placeholder.
 */
package com.norvatec.laladan.model.bean;

import android.text.TextUtils;

/**
 * 用户收入明细实体
 */

public class UserIncomeDetailsBean {

    /**
     * id
     */
    public String id;
    /**
     * 已经到帐收入
     */
    public double earningAmount;
    /**
     * 在途收入
     */
    public double inTransitAmount;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 产品名称
     */
    public String productName;
    /**
     * 产品id
     */
    public String productId;
    /**
     * 订单编号
     */
    public String payOrderNumber;
    /**
     * 用户id
     */
    public String userId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getEarningAmount() {
        return earningAmount;
    }

    public void setEarningAmount(double earningAmount) {
        this.earningAmount = earningAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getInTransitAmount() {
        return inTransitAmount;
    }

    public void setInTransitAmount(double inTransitAmount) {
        this.inTransitAmount = inTransitAmount;
    }

    /**
     * When payOrderNumber is null or empty, TextUtils.isEmpty is true and the getter writes "0"
     * back into the field, so later reads of the public field also see "0"; for example a null
     * number becomes "0" on the first call and stays so. A non-empty value, even whitespace only,
     * is returned unchanged.
     */
    public String getPayOrderNumber() {
        if (TextUtils.isEmpty(payOrderNumber))
            payOrderNumber = "0";
        return payOrderNumber;
    }

    public void setPayOrderNumber(String payOrderNumber) {
        this.payOrderNumber = payOrderNumber;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

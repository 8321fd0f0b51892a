/*
 * Wraps one string, orderInfo, with a getter and setter and no checks.
 */
package com.norvatec.laladan.model.bean;

/**
 * 订单支付
 */
public class OrderInfo {

    public String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}

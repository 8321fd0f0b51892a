/*
 * User record extended with two money amounts, payMoney and profitForSuper, both doubles with
 * plain accessors; no UserBean member is overridden.
 */
package com.norvatec.laladan.model.bean;

/**
 * 邀请好友
 */
public class InvitationUserBean extends UserBean{

    public double payMoney;
    public double profitForSuper;

    public double getPayMoney() {
        return payMoney;
    }

    public double getProfitForSuper() {
        return profitForSuper;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setProfitForSuper(double profitForSuper) {
        this.profitForSuper = profitForSuper;
    }
}

/*
 * Plain record of one income entry: its creation time, type and status as server strings, and its
 * amount as a double.
 */
package com.norvatec.laladan.model.bean;

import java.util.Date;

/**
 * 收入明细
 */
public class IncomeDetailBean {

    public Date createTime;
    public String type;
    public double money;
    public String status;

    public Date getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public double getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }
}

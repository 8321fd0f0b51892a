/*
 * Holds one text field, taxationMessage, with a plain getter and setter; nothing is parsed or
 * checked.
 */
package com.norvatec.laladan.model.bean;

/**
 * 申请提现，缴税事项介绍
 */
public class TaxMattersBean {

    public String taxationMessage;

    public String getTaxationMessage() {
        return taxationMessage;
    }

    public void setTaxationMessage(String taxationMessage) {
        this.taxationMessage = taxationMessage;
    }
}

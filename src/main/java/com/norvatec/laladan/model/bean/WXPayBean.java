/*
 * Gson-mapped payment parameters whose field names match the server's JSON keys. The package key
 * needs @SerializedName because package is a Java keyword.
 */
package com.norvatec.laladan.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数（下单返回的 orderInfo）
 */
public class WXPayBean {

    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}

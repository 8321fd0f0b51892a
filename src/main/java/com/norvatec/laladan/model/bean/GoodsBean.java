/*
 * Serializable product record with name, pictures, price, sales count, type, promotion earning,
 * rate, service text and timestamps. Each getter and setter touches only its own public field.
 * Every field is a String or a primitive, so Java serialization covers the whole object without
 * other types.
 */
package com.norvatec.laladan.model.bean;

import java.io.Serializable;

/**
 * 商品信息
 */
public class GoodsBean implements Serializable {

    /**
     * createTime and updateTime are kept as strings; no date parsing happens here.
     */
    public String createTime;
    /**
     * id is a String, so compare ids with equals rather than ==.
     */
    public String id;
    public String message;
    public String productName;
    /**
     * The two picture URL fields are kept apart; this class neither fetches nor checks either.
     */
    public String productPictureUrl;
    public String productPictureUrlInfo;
    /**
     * productPrice, promotionEarning and rate are doubles; a value such as 0.1 is not held
     * exactly, so round when formatting for display.
     */
    public double productPrice;
    /**
     * productSalesNumber and productType are ints; this class attaches no meaning to the type
     * codes.
     */
    public int productSalesNumber;
    public int productType;
    public double promotionEarning;
    public double rate;
    /**
     * serviceCommitment is stored as the given text.
     */
    public String serviceCommitment;
    public String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPictureUrl() {
        return productPictureUrl;
    }

    public String getProductPictureUrlInfo() {
        return productPictureUrlInfo;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getProductSalesNumber() {
        return productSalesNumber;
    }

    public int getProductType() {
        return productType;
    }

    public double getPromotionEarning() {
        return promotionEarning;
    }

    public double getRate() {
        return rate;
    }

    public String getServiceCommitment() {
        return serviceCommitment;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPictureUrl(String productPictureUrl) {
        this.productPictureUrl = productPictureUrl;
    }

    public void setProductPictureUrlInfo(String productPictureUrlInfo) {
        this.productPictureUrlInfo = productPictureUrlInfo;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductSalesNumber(int productSalesNumber) {
        this.productSalesNumber = productSalesNumber;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPromotionEarning(double promotionEarning) {
        this.promotionEarning = promotionEarning;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setServiceCommitment(String serviceCommitment) {
        this.serviceCommitment = serviceCommitment;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

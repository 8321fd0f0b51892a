/*
 * Mutable holder for the product detail carousel's picture addresses, read and replaced through
 * its getter and setter.
 */
package com.norvatec.laladan.model.bean;

import java.util.List;

/**
 * 商品详情banner
 */
public class GoodsBannerBean {

    public List<String> urlList;

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}

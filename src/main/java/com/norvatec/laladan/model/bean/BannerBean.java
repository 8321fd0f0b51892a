/*
 * Holds the home carousel's picture list, one BannerItemBean per slide, each carrying only an
 * address string that its getter returns unchanged.
 */
package com.norvatec.laladan.model.bean;

import java.util.List;

/**
 * 首页轮播图
 */
public class BannerBean {

    public List<BannerItemBean> urlList;

    public List<BannerItemBean> getUrlList() {
        return urlList;
    }

    /**
     * 单张轮播图
     */
    public static class BannerItemBean {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}

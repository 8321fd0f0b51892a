/*
 * Generic server reply: a status code and message, with the payload in whichever of data, list or
 * pageInfo the call fills. The getters return the public fields as they are. PageInfo adds one
 * page's items and whether another page follows.
 */
package com.norvatec.laladan.model.bean;

import java.util.List;

/**
 * 接口返回的统一结构：状态码、提示信息，以及数据、列表或分页列表之一
 */
public class BaseResponse<T> {

    /**
     * 200 成功，601 登录已过期
     */
    public int status;
    public String message;
    public T data;
    public List<T> list;
    public PageInfo<T> pageInfo;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public List<T> getList() {
        return list;
    }

    public PageInfo<T> getPageInfo() {
        return pageInfo;
    }

    /**
     * 分页信息
     */
    public static class PageInfo<T> {
        public List<T> list;
        public boolean hasNextPage;

        public List<T> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}

/*
 * Holds a single news message string, which the getter returns unchanged.
 */
package com.norvatec.laladan.model.bean;

/**
 * 最新资讯
 */
public class LatestNewsBean {

    public String message;

    public String getMessage() {
        return message;
    }
}

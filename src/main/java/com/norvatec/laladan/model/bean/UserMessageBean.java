/*
 * One user message with its id, text, creation time and int read flag. isRead() turns the flag
 * into a boolean, and setIsRead changes it in place.
 */
package com.norvatec.laladan.model.bean;

import java.util.Date;

/**
 * 我的消息
 */
public class UserMessageBean {

    public String id;
    public String message;
    public Date createTime;
    /**
     * 0 未读，1 已读
     */
    public int isRead;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getIsRead() {
        return isRead;
    }

    /**
     * Only the value 1 counts as read; every other value reads as unread.
     */
    public boolean isRead() {
        return isRead == 1;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}

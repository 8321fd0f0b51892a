/*
 * Serializable message record with title, body text, picture URL, rate, read marker, type code and
 * creation, start and end times. Each accessor reads or writes one public field with no checks.
 */
package com.norvatec.laladan.model.bean;

import java.io.Serializable;
import java.util.Date;

public class MessageBean implements Serializable {

    /**
     * Times are mutable java.util.Date objects and getters return the stored instance, so changing
     * a returned Date changes this message.
     */
    public Date createTime;
    public Date endTime;
    public String id;
    /**
     * isRead and type are plain ints; this class defines no values for them.
     */
    public int isRead;
    /**
     * pictrueUrl holds a URL string; nothing here loads or checks it.
     */
    public String pictrueUrl;
    /**
     * rate is a double with no range enforced.
     */
    public double rate;
    public Date startTime;
    public String systemMessage;
    public String title;
    public int type;

    public Date getCreateTime() {
        return createTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getPictrueUrl() {
        return pictrueUrl;
    }

    public double getRate() {
        return rate;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getSystemMessage() {
        return systemMessage;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setPictrueUrl(String pictrueUrl) {
        this.pictrueUrl = pictrueUrl;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setSystemMessage(String systemMessage) {
        this.systemMessage = systemMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Describes one released version: its version string, upload time and a force-update flag, with
 * isForceUpdate turning the int flag into a boolean.
 */
package com.norvatec.laladan.model.bean;

/**
 * 版本实体
 */

public class VersionBean {

    /**
     * 版本号
     */
    public String version;
    /**
     * 上传时间
     */
    public String createTime;
    /**
     * 是否强制更新
     */
    public int forceUpdate;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Only exactly 1 counts as forced; 0, 2 or any other value gives false.
     */
    public boolean isForceUpdate(){
        return forceUpdate == 1;
    }
}

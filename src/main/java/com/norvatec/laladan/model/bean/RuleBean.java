/*
 * Level rule record: an id, a level number and name, a rate, and lower and upper bounds on total
 * revenue. Accessors only read or write the public fields.
 */
package com.norvatec.laladan.model.bean;

/**
 * 规则
 */
public class RuleBean {

    public String id;
    public String levelName;
    public double rate;
    /**
     * The revenue bounds are ints while rate is a double; this class neither checks that min is at
     * most max nor says whether the bounds are inclusive.
     */
    public int totalRevenueMax;
    public int totalRevenueMin;
    public int userLevel;

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public double getRate() {
        return rate;
    }

    public int getTotalRevenueMax() {
        return totalRevenueMax;
    }

    public int getTotalRevenueMin() {
        return totalRevenueMin;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setTotalRevenueMax(int totalRevenueMax) {
        this.totalRevenueMax = totalRevenueMax;
    }

    public void setTotalRevenueMin(int totalRevenueMin) {
        this.totalRevenueMin = totalRevenueMin;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
}

/*
 * Holds one month's growth tip as a plain Serializable holder with getters and setters and no
 * logic, so it can be passed between screens.
 */
package com.bridarex.baselib.bean;

import java.io.Serializable;

/**
 * One month's growth tip (month, text, article link); isChecked marks the month shown.
 */
public class GrowTipsDetailBean implements Serializable {
    /**
     * The month is kept as a string, so it must be parsed before any numeric comparison.
     */
    private String month;
    private String content;
    private String link;
    private String createTime;
    /**
     * A UI flag that defaults to false and is kept through Java serialization.
     */
    private boolean isChecked;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}

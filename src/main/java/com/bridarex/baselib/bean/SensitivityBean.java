package com.bridarex.baselib.bean;

/** One row of a settings choice list: its title and an optional line under it. */
public class SensitivityBean {
    private String title;
    private String content;

    public SensitivityBean() {
    }

    public SensitivityBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

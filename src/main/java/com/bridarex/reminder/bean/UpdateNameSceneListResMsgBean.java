package com.bridarex.reminder.bean;


/**
 * One scene (room) name a device can be named after; isChecked marks the chosen one.
 */
public class UpdateNameSceneListResMsgBean {
    private String sceneName;
    private boolean isChecked;

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}

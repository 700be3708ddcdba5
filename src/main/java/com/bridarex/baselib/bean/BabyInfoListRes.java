/*
 * Holds the parsed baby list reply as plain getter and setter holders with no logic: the outer
 * object carries the list, the guard time and one popup model, and each baby is a
 * BabyInfoListResDetail. The outer type and both nested types implement Serializable, so the whole
 * tree can be put in an Intent or Bundle and passed between screens. No field is checked or
 * defaulted here, so any object-typed value may be null when the reply leaves it out, and each
 * getter returns the stored reference.
 */
package com.bridarex.baselib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's babies as the backend lists them (the list, the guard time and the month popup), kept by HeiWeiApplication.
 */
public class BabyInfoListRes implements Serializable {
    /**
     * May be null or empty; callers should check before indexing.
     */
    private List<BabyInfoListResDetail> list;
    /**
     * Kept as the text the backend sends; nothing here parses it.
     */
    private String guardTime;
    /**
     * A single popup model for the whole reply, not one per baby; it names its baby through its
     * own babyId.
     */
    private ParentingPopRes parentingPopupModel;

    public List<BabyInfoListResDetail> getList() {
        return list;
    }

    public void setList(List<BabyInfoListResDetail> list) {
        this.list = list;
    }

    public String getGuardTime() {
        return guardTime;
    }

    public void setGuardTime(String guardTime) {
        this.guardTime = guardTime;
    }

    public ParentingPopRes getParentingPopupModel() {
        return parentingPopupModel;
    }

    public void setParentingPopupModel(ParentingPopRes parentingPopupModel) {
        this.parentingPopupModel = parentingPopupModel;
    }

    /** One baby: id, name, avatar, sex (1 boy), birth date, the last height/weight, parentingTop (1 = the baby the parenting tab opens on), the bound device, the ids of the last height/weight records, top, and isChecked for the pickers. */
    public static class BabyInfoListResDetail implements Serializable {
        /**
         * Kept as a string, as the backend sends it.
         */
        private String id;
        private String nickname;
        private String img;
        /**
         * A plain int that is 0 until it is set.
         */
        private int sex;
        private String dateBirth;
        /**
         * Height and weight are strings, so they must be parsed before any arithmetic or
         * comparison.
         */
        private String babyHeight;
        private String babyWeight;
        /**
         * An int that is 0 until it is set.
         */
        private int parentingTop;
        private String deviceId;
        private String hid;
        private String wid;
        /**
         * A separate int from parentingTop; both are 0 until they are set.
         */
        private int top;
        /**
         * A UI flag set through setChecked; it is not transient, so Java serialization keeps it
         * when the object is passed to another screen.
         */
        private boolean isChecked;
        /** Link of the baby card's tip (a CDN path). */
        private String clickLink;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getDateBirth() {
            return dateBirth;
        }

        public void setDateBirth(String dateBirth) {
            this.dateBirth = dateBirth;
        }

        public String getBabyHeight() {
            return babyHeight;
        }

        public void setBabyHeight(String babyHeight) {
            this.babyHeight = babyHeight;
        }

        public String getBabyWeight() {
            return babyWeight;
        }

        public void setBabyWeight(String babyWeight) {
            this.babyWeight = babyWeight;
        }

        public int getParentingTop() {
            return parentingTop;
        }

        public void setParentingTop(int parentingTop) {
            this.parentingTop = parentingTop;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getClickLink() {
            return clickLink;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getHid() {
            return hid;
        }

        public void setHid(String hid) {
            this.hid = hid;
        }

        public String getWid() {
            return wid;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        /**
         * The getter and setter follow the boolean bean naming for a property called checked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }
    }

    /** The month popup the parenting tab shows for one baby (popupMonth >= 1 shows it over backImg). */
    public static class ParentingPopRes implements Serializable {
        private String babyId;
        private int sex;
        private String dateBirth;
        /**
         * An int, so it is 0 when it is never set, and 0 falls below the threshold that shows the
         * popup.
         */
        private int popupMonth;
        /**
         * Kept as a string; nothing here loads or checks it.
         */
        private String backImg;

        public String getBabyId() {
            return babyId;
        }

        public void setBabyId(String babyId) {
            this.babyId = babyId;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getDateBirth() {
            return dateBirth;
        }

        public void setDateBirth(String dateBirth) {
            this.dateBirth = dateBirth;
        }

        public int getPopupMonth() {
            return popupMonth;
        }

        public void setPopupMonth(int popupMonth) {
            this.popupMonth = popupMonth;
        }

        public String getBackImg() {
            return backImg;
        }

        public void setBackImg(String backImg) {
            this.backImg = backImg;
        }
    }
}

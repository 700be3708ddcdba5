package com.bridarex.baselib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's babies as the backend lists them (the list and the guard time), kept by HeiWeiApplication.
 */
public class BabyInfoListRes implements Serializable {
    private List<BabyInfoListResDetail> list;
    private String guardTime;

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

    /** One baby: id, name, avatar, sex (1 boy), birth date and the last height/weight. */
    public static class BabyInfoListResDetail implements Serializable {
        private String id;
        private String nickname;
        private String img;
        private int sex;
        private String dateBirth;
        private String babyHeight;
        private String babyWeight;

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
    }
}

package com.bridarex.baselib.bean;

import java.util.List;
import java.io.Serializable;

/** Reply of the new-device check: the user's babies, one of which the new device is given to. */
public class CheckNewDeviceBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<BabyInfoListBean> babyInfoList;

        public List<BabyInfoListBean> getBabyInfoList() {
            return babyInfoList;
        }

        public void setBabyInfoList(List<BabyInfoListBean> babyInfoList) {
            this.babyInfoList = babyInfoList;
        }

        /** One baby: sex 1 boy, 2 girl. */
        public static class BabyInfoListBean implements Serializable {
            private String id;
            private String userId;
            private String deviceId;
            private String nickname;
            private String img;
            private int sex;
            private String babyGenderName;
            private String dateBirth;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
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

            public String getBabyGenderName() {
                return babyGenderName;
            }

            public void setBabyGenderName(String babyGenderName) {
                this.babyGenderName = babyGenderName;
            }

            public String getDateBirth() {
                return dateBirth;
            }

            public void setDateBirth(String dateBirth) {
                this.dateBirth = dateBirth;
            }
        }
    }
}

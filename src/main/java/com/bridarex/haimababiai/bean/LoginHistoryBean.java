/*
 * Holds a login-history response: an is_success code and a list of login records, each describing
 * one session with its device, address, time, token and expiry fields. It does not extend BaseBean
 * and declares its own is_success field. The sample payload includes yesPush and subDevices, but
 * DataBean has no fields for them, so those keys are not kept on this object.
 */
package com.bridarex.haimababiai.bean;

import java.util.List;

public class LoginHistoryBean {


    /**
     * data : [{"userAgen":"","yesPush":false,"browser":"","expireToken":"","expireModel":"","expireRid":"","infoId":1482132067417239600,"ipaddr":"0.0.0.0","loginTime":"1637306774000","status":"","loginName":"admin","msg":"","loginLocation":"0.0.0.0","rid":"","model":"","type":0,"os":"","subDevices":0,"token":""}]
     * is_success : 1
     */

    private int is_success;
    /**
     * Can be null when the payload has no data key; getData returns it without putting an empty
     * list in its place.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getIs_success() {
        return is_success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public static class DataBean {
        /**
         * userAgen :
         * yesPush : false
         * browser :
         * expireToken :
         * expireModel :
         * expireRid :
         * infoId : 1482132067417239600
         * ipaddr : 0.0.0.0
         * loginTime : 1637306774000
         * status :
         * loginName : admin
         * msg :
         * loginLocation : 0.0.0.0
         * rid :
         * model :
         * type : 0
         * os :
         * subDevices : 0
         * token :
         */

        private String userAgen;
        private String browser;
        /**
         * Each record holds its session token and separate expire fields for token, model and rid.
         * They are independent strings, and nothing here ties one to another.
         */
        private String expireToken;
        private String expireModel;
        private String expireRid;
        /**
         * Held as long because ids like the sample's are larger than the int maximum of
         * 2147483647.
         */
        private long infoId;
        private String ipaddr;
        /**
         * Stored as a String even though the sample value is numeric, so it must be parsed before
         * any arithmetic or time ordering; comparing the strings directly orders them by
         * character, not by value.
         */
        private String loginTime;
        private String status;
        private String loginName;
        /**
         * The per-record msg and status strings are separate from the top-level is_success; the
         * sample leaves both empty.
         */
        private String msg;
        private String loginLocation;
        private String rid;
        private String model;
        private int type;
        private String os;
        private String token;

        public String getBrowser() {
            return browser;
        }

        public String getExpireModel() {
            return expireModel;
        }

        public String getExpireRid() {
            return expireRid;
        }

        public String getExpireToken() {
            return expireToken;
        }

        public long getInfoId() {
            return infoId;
        }

        public String getIpaddr() {
            return ipaddr;
        }

        public String getLoginLocation() {
            return loginLocation;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public String getModel() {
            return model;
        }

        public String getMsg() {
            return msg;
        }

        public String getOs() {
            return os;
        }

        public String getRid() {
            return rid;
        }

        public String getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public int getType() {
            return type;
        }

        /**
         * The field name matches the payload key userAgen. With name-based JSON mapping, renaming
         * the field breaks that match.
         */
        public String getUserAgen() {
            return userAgen;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public void setExpireModel(String expireModel) {
            this.expireModel = expireModel;
        }

        public void setExpireRid(String expireRid) {
            this.expireRid = expireRid;
        }

        public void setExpireToken(String expireToken) {
            this.expireToken = expireToken;
        }

        public void setInfoId(long infoId) {
            this.infoId = infoId;
        }

        public void setIpaddr(String ipaddr) {
            this.ipaddr = ipaddr;
        }

        public void setLoginLocation(String loginLocation) {
            this.loginLocation = loginLocation;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserAgen(String userAgen) {
            this.userAgen = userAgen;
        }
    }
}

/*
 * Response wrapper for an update check: data holds a flag saying whether to update, a description,
 * and the newest version string. The string getters and setters turn null into an empty string, so
 * version and description can be shown or compared directly, though data itself can still be null.
 */
package com.bridarex.haimababiai.bean;

import com.bridarex.baselib.bean.BaseBean;

public class AppUpdateInfoBean extends BaseBean {

    /**
     * data : {"yesUpdate":true,"des":"","topVersionNo":"1.3.0"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * yesUpdate : true
         * des :
         * topVersionNo : 1.3.0
         */

        private boolean yesUpdate;
        private String des;
        private String topVersionNo;

        /**
         * The field can still be null if it is filled without going through its setter, which is
         * why the getter repeats the check.
         */
        public String getDes() {
            return des==null?"":des;
        }

        public String getTopVersionNo() {
            return topVersionNo==null?"":topVersionNo;
        }

        public boolean isYesUpdate() {
            return yesUpdate;
        }

        public void setDes(String des) {
            this.des = des==null?"":des;
        }

        public void setTopVersionNo(String topVersionNo) {
            this.topVersionNo = topVersionNo==null?"":topVersionNo;
        }

        public void setYesUpdate(boolean yesUpdate) {
            this.yesUpdate = yesUpdate;
        }
    }
}

/*
 * Holds a response whose data is a list of adverts, each with an id, two link strings and timing
 * values held as Long. The getters for the list and the string fields swap null for empty values,
 * so callers can loop or compare without null checks. The Long fields pass null through unchanged.
 */
package com.bridarex.haimababiai.bean;

import com.bridarex.baselib.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class AdvertBean extends BaseBean{


    private List<Advert> data;

    public List<Advert> getData() {
        // Returns a new empty list when data is null instead of storing it, so items added to that
        // list do not reach this bean, and the next call returns another new list.
        return data==null?new ArrayList<>():data;
    }

    public void setData(List<Advert> data) {
        this.data = data;
    }

    public static class Advert {


        /**
         * advertId : 1703998
         * endTime : 1693236825000
         * pageLink :
         * picLink :
         * showTime : 5000
         * showType : 1
         * startTime : 1691422362000
         */

        private String advertId;
        /**
         * These are wrapper types, so their getters can return null, and unboxing such a null into
         * a long throws NullPointerException.
         */
        private Long endTime;
        private String pageLink;
        private String picLink;
        private Long showTime;
        private Long showType;
        private Long startTime;

        public String getAdvertId() {
            return advertId==null?"":advertId;
        }

        public Long getEndTime() {
            return endTime;
        }

        public String getPageLink() {
            return pageLink==null?"":pageLink;
        }

        public String getPicLink() {
            return picLink==null?"":picLink;
        }

        public Long getShowTime() {
            return showTime;
        }

        public Long getShowType() {
            return showType;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setAdvertId(String advertId) {
            this.advertId = advertId==null?"":advertId;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public void setPageLink(String pageLink) {
            this.pageLink = pageLink==null?"":pageLink;
        }

        public void setPicLink(String picLink) {
            this.picLink = picLink==null?"":picLink;
        }

        public void setShowTime(Long showTime) {
            this.showTime = showTime;
        }

        public void setShowType(Long showType) {
            this.showType = showType;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }
    }
}

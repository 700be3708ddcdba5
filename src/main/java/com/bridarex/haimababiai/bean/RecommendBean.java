package com.bridarex.haimababiai.bean;

import com.bridarex.baselib.bean.BaseBean;

import java.io.Serializable;

/**
 * New product data for the home screen (admin/filter/crowdFunding/getNewProductData): the crowd
 * funding icon, the new arrivals entry and the discover picture. Each part may be null.
 */
public class RecommendBean extends BaseBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private Item crowdFunding;
        private Item newArrivals;
        private Item findGoodThingsImg;

        public Item getCrowdFunding() {
            return crowdFunding;
        }

        public Item getNewArrivals() {
            return newArrivals;
        }

        public Item getFindGoodThingsImg() {
            return findGoodThingsImg;
        }
    }

    public static class Item implements Serializable {
        private String cfId;
        private String title;
        private String link;
        private String smallPic;

        public String getCfId() {
            return cfId;
        }

        /** The same id; the discover picture's readers spell it this way. */
        public String getCfid() {
            return cfId;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getSmallPic() {
            return smallPic;
        }
    }
}

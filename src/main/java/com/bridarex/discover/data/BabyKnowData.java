/*
 * Holds a three-level response: callers go from data to knows to items to reach each article's id,
 * title, image and link, and no getter guards against null, so a level that was never assigned
 * comes back as null.
 */
package com.bridarex.discover.data;

import com.bridarex.baselib.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Parenting knowledge for a baby's sex and age (bind/baby/v2/getBabyKnowDatas): one list of
 * articles per discover tab. isRead is kept on the client only.
 */
public class BabyKnowData extends BaseBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<KnowsBean> knows;

        public List<KnowsBean> getKnows() {
            return knows;
        }

        public static class KnowsBean implements Serializable {
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public static class ItemsBean implements Serializable {
                private String kid;
                private String title;
                private String img;
                private String articleUrl;
                /**
                 * Defaults to false on a new object; setRead is its only writer here.
                 */
                private boolean isRead;

                public String getKid() {
                    return kid;
                }

                public String getTitle() {
                    return title;
                }

                public String getImg() {
                    return img;
                }

                public String getArticleUrl() {
                    return articleUrl;
                }

                public boolean isRead() {
                    return isRead;
                }

                /**
                 * Marks just this item; other items in the same list keep their own flags.
                 */
                public void setRead(boolean read) {
                    isRead = read;
                }
            }
        }
    }
}

/*
 * Wraps a list of guide entries, each with a numeric type, a title and an article link; data is
 * null until set.
 */
package com.bridarex.height_weight.bean;

import com.bridarex.baselib.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of bind/baby/info/getSleepGuideList.
 */
public class SleepGuideBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One guide article; type 1 is a tip, 2 and 3 articles. */
    public static class DataBean implements Serializable {
        /**
         * Defaults to 0 when absent, which is outside the 1 to 3 the type comment names.
         */
        private int type;
        private String title;
        /**
         * Stored as given; nothing here checks the link.
         */
        private String articleUrl;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getArticleUrl() {
            return articleUrl;
        }

        public void setArticleUrl(String articleUrl) {
            this.articleUrl = articleUrl;
        }
    }
}

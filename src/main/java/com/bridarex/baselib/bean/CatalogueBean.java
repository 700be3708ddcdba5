/*
 * Holds the two-level table of contents of the parenting articles: chapters, and under each
 * chapter its articles. Each level is a plain Serializable holder with getters and setters and no
 * logic, so the whole tree can be passed between screens in an Intent. Both levels carry their own
 * isChecked flag, so a chapter and an article inside it can be marked independently.
 */
package com.bridarex.baselib.bean;

import java.util.List;
import java.io.Serializable;

/** The parenting articles' table of contents: chapters, each with its articles; isChecked marks what the page shows. */
public class CatalogueBean implements Serializable {
    /**
     * May be null when the reply leaves it out.
     */
    private List<CatalogueBeanTitleBean> catalogue;

    public List<CatalogueBeanTitleBean> getCatalogue() {
        return catalogue;
    }

    public void setCatalogue(List<CatalogueBeanTitleBean> catalogue) {
        this.catalogue = catalogue;
    }

    /**
     * One chapter, with its id, title and articles.
     */
    public static class CatalogueBeanTitleBean implements Serializable {
        private String id;
        private String title;
        /**
         * The chapter's articles, in the order stored; may be null.
         */
        private List<CatalogueBeanContentBean> articleModelList;
        /**
         * Defaults to false and is kept through Java serialization because it is not transient.
         */
        private boolean isChecked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<CatalogueBeanContentBean> getArticleModelList() {
            return articleModelList;
        }

        public void setArticleModelList(List<CatalogueBeanContentBean> articleModelList) {
            this.articleModelList = articleModelList;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        /**
         * One article, with its id, title and link.
         */
        public static class CatalogueBeanContentBean implements Serializable {
            private String id;
            private String articleTitle;
            /**
             * Kept as text; nothing here checks or opens it.
             */
            private String articleUrl;
            /**
             * Separate from the chapter's flag; setting one does not change the other.
             */
            private boolean isChecked;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public String getArticleUrl() {
                return articleUrl;
            }

            public void setArticleUrl(String articleUrl) {
                this.articleUrl = articleUrl;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }
        }
    }
}

/*
 * Wraps the catalogue tree in the common reply head (success flag, code, message).
 */
package com.bridarex.baselib.bean;

/** Reply of bind/baby/getCatalogueAndArticle. */
public class CatalogueResBean extends BaseBean {
    private CatalogueBean data;

    public CatalogueBean getData() {
        return data;
    }

    public void setData(CatalogueBean data) {
        this.data = data;
    }
}

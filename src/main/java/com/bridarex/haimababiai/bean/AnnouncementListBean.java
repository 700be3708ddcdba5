/*
 * Response wrapper for a list of announcements, each entry holding text fields plus an item type.
 * Entries implement MultiItemEntity, so a multi-type list adapter from
 * BaseRecyclerViewAdapterHelper calls getItemType to choose a layout. TEXT and IMG name the item
 * type values 1 and 2.
 */
package com.bridarex.haimababiai.bean;

import com.bridarex.baselib.bean.BaseBean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AnnouncementListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements MultiItemEntity {
        public static final int TEXT = 1;
        public static final int IMG = 2;


        /**
         * announcementId : 12345
         * title : 标题标题
         * imgPath :
         * link :
         * createTime : 2021-12-23 12:00:00
         * announcementInfo : 这里是详情内容
         */

        private int announcementId;
        private String title;
        private String imgPath;
        private String link;
        private String createTime;
        private String announcementInfo;
        /**
         * itemType is not one of the payload keys in the sample above, so after parsing it stays 0
         * until setItemType is called, and 0 matches neither TEXT nor IMG.
         */
        private int itemType;

        public int getAnnouncementId() {
            return announcementId;
        }

        public String getAnnouncementInfo() {
            return announcementInfo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImgPath() {
            return imgPath;
        }

        /**
         * Returns the stored itemType and does not derive it from imgPath, so an entry that has an
         * image path but is marked TEXT is still treated as text.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public void setAnnouncementId(int announcementId) {
            this.announcementId = announcementId;
        }

        public void setAnnouncementInfo(String announcementInfo) {
            this.announcementInfo = announcementInfo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

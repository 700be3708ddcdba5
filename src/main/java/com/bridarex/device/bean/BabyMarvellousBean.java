package com.bridarex.device.bean;

import com.bridarex.baselib.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a camera's wonderful moments (event/marvellous/v5/getMarvellousInfo): day groups, each
 * with its title and clips. The album and moment screens read it.
 */
public class BabyMarvellousBean extends BaseBean {
    public DataBeanX data;

    public static class DataBeanX implements Serializable {
        public List<DataBean> data;

        /** One day: its date (yyyy-MM-dd), the title shown beside it and its clips. */
        public static class DataBean implements Serializable {
            public String date;
            public String title;
            public List<InfoBean> info;

            /** One photo or video clip of the day; video is empty for a photo. */
            public static class InfoBean implements Serializable {
                public String babyId;
                public String deviceId;
                public String likeId;
                public String thumbnail;
                public String img;
                public String video;
                public String secretName;
                public String status;
                public String createTime;
                /** Local file of the decrypted thumbnail; the moment list deletes it with the moment. */
                public String secretThumbnail;
                /** Checked in the moment list's select mode (set on this phone only). */
                public boolean itemSelected;
            }
        }
    }
}

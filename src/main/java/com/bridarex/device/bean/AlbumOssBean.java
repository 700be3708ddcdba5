package com.bridarex.device.bean;

import com.bridarex.baselib.bean.BaseBean;

import java.io.Serializable;

/** The album header picture (event/timeAlbumPic/*): the OSS name of the picture the user chose. */
public class AlbumOssBean extends BaseBean {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String picLink;
    }
}

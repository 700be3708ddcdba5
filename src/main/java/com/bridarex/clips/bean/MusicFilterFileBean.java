package com.bridarex.clips.bean;

import com.bridarex.baselib.bean.BaseBean;

import java.util.List;

/** Reply of order/music/getMusicList: the music tracks (fileType 0) or filters (fileType 1). */
public class MusicFilterFileBean extends BaseBean {
    private List<ClipMusicFilterBean> data;

    public List<ClipMusicFilterBean> getData() {
        return data;
    }
}

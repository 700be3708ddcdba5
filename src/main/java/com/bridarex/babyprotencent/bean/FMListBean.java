package com.bridarex.babyprotencent.bean;

import com.bridarex.baselib.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/** Reply of app/baby/fm/v20201030/getFmVoiceInfos: the programmes of one FM album. */
public class FMListBean extends BaseBean {
    private List<FMListDetailBean> data;

    public List<FMListDetailBean> getData() {
        return data;
    }

    /** One programme: its id, the album it belongs to, its name and cover (an OSS object path). */
    public static class FMListDetailBean implements Serializable {
        private String voiceId;
        private String fmId;
        private String voiceName;
        private String voiceImgPath;

        public String getVoiceId() {
            return voiceId;
        }

        public String getFmId() {
            return fmId;
        }

        public String getVoiceName() {
            return voiceName;
        }

        public String getVoiceImgPath() {
            return voiceImgPath;
        }
    }
}

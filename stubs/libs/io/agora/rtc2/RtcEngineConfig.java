// Stand-in for Agora's RtcEngineConfig (plain holder).
package io.agora.rtc2;

import android.content.Context;

/**
 * Agora's config has more fields than these.
 */
public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public int mAudioScenario;
    public int mAreaCode;
    public int mChannelProfile;
    public LogConfig mLogConfig;

    public static class LogConfig {
        public String filePath;
        public int fileSizeInKB;
        public int level;
    }
}

/*
 * Controls volume and mute for the music stream, keeps a saved system volume so it can be put
 * back, and holds audio focus while alive. The constructor registers a VolumeChangeObserver whose
 * callbacks reach onVolumeChanged, records the current volume and requests focus. release restores
 * the saved volume, drops focus and unregisters. A stored need-save flag decides whether volume
 * changes overwrite the saved volume. The mute and restore calls clear it and restoreSystemVolume
 * sets it again, so volume changes are saved only while it is set.
 */
package com.bridarex.baselib.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import com.blankj.utilcode.util.SPUtils;

import observer.VolumeChangeObserver;

public class VolumeController implements VolumeChangeObserver.VolumeChangeListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * TAG also names the SPUtils store, so the saved volume and the flag outlive any one instance.
     */
    public final String TAG = getClass().getSimpleName();
    public final String VOLUME_KEY = "system_volume";
    public final String VOLUME_KEY_NEED_SAVE = "system_volume_need_save";
    /**
     * Last level set or reported for the music stream; reused as the level to apply when muting or
     * unmuting.
     */
    public int currentVolume = 0;
    public AudioManager audioManager;//音频管理器
    public VolumeChangeObserver volumeObserver;//声音观察者
    public MuteListener listener;
    /**
     * Set on any kind of focus loss and cleared when focus returns.
     */
    public boolean pausedByFocus;

    public interface MuteListener {
        void onMuteChanged(boolean isMute, int currentVolume);
    }

    public VolumeController(Context context) {
        initAudio(context);
        // Holds the current music volume, not the maximum; it is saved only while the need-save
        // flag is set.
        int systemMaxVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (isNeedSaveSystemVolume()) {
            SPUtils.getInstance(TAG).put(VOLUME_KEY, systemMaxVolume);
        }
        currentVolume = systemMaxVolume;
        // Requests lasting focus (AUDIOFOCUS_GAIN) on the music stream, with this object receiving
        // focus changes.
        setAudioFocus(true);
    }

    @Override
    public void onVolumeChanged(int volume) {
        LogUtil.print(TAG, "onVolumeChanged isNeedSaveSystemVolume = " + isNeedSaveSystemVolume());
        if (isNeedSaveSystemVolume()) {
            SPUtils.getInstance(TAG).put(VOLUME_KEY, volume);
        }
        currentVolume = volume;
        // Volume 0 is reported to the listener as muted.
        boolean isMuteStatus = (volume == 0);
        new StringBuilder().append("onVolumeChanged isNeedSaveSystemVolume = ").append(isNeedSaveSystemVolume())
                .append(" volume = ").append(volume).append("  isMuteStatus = ").append(isMuteStatus);
        if (listener != null) {
            listener.onMuteChanged(isMuteStatus, currentVolume);
        }
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Declared final because the constructor calls it, so a subclass cannot change this setup.
     */
    public final void initAudio(Context context) {
        volumeObserver = new VolumeChangeObserver(context);
        volumeObserver.setVolumeChangeListener(this);
        volumeObserver.register();

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean isNeedSaveSystemVolume() {
        // Defaults to true when nothing is stored, so the first controller on a device saves the
        // system volume.
        return SPUtils.getInstance(TAG).getBoolean(VOLUME_KEY_NEED_SAVE, true);
    }

    public final void applyInitialMute(boolean isOpen) {
        // Clears the flag before muting so the volume changes made here are not stored as the
        // system volume.
        setNeedSaveSystemVolume(false);
        setMute(isOpen, true);
    }

    public void release() {
        LogUtil.d(TAG, "release");
        // restoreSystemVolume also sets the flag back to true, so later volume changes are saved
        // again.
        restoreSystemVolume();
        setAudioFocus(false);
        if (volumeObserver != null) {
            volumeObserver.unregister();
        }
    }

    public void setAudioFocus(boolean request) {
        if (request) {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            audioManager.abandonAudioFocus(this);
        }
    }

    /**
     * Applies a mute state with a given level. Muting sets the level first and then mutes, so the
     * level is kept for unmuting; a level equal to the maximum is cut to 99% and truncated, e.g.
     * maximum 15 gives 14. Unmuting with level 0 uses half the maximum, e.g. 15 / 2 = 7.
     */
    public void restoreVolume(boolean closeOrOpenMute, int volume) {
        new StringBuilder().append("restorePagerVolume -> isMuteStatus=").append(closeOrOpenMute).append(", volume=").append(volume);
        setNeedSaveSystemVolume(false);
        int streamMaxVolume = getMaxVolume();
        if (closeOrOpenMute) {
            if (volume == streamMaxVolume) {
                currentVolume = (int) (streamMaxVolume * 0.99);
            } else {
                currentVolume = volume;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    currentVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_MUTE, 0);
        } else {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_UNMUTE, 0);

            if (volume == 0) {
                currentVolume = streamMaxVolume / 2;
            } else {
                currentVolume = volume;
            }

            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }

    }

    /**
     * 恢复系统音量
     */
    public void restoreSystemVolume() {
        setNeedSaveSystemVolume(true);
        // The saved value defaults to 0 when none was stored, which leaves the stream unmuted at
        // level 0.
        int systemMaxVolume = SPUtils.getInstance(TAG).getInt(VOLUME_KEY, 0);
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_UNMUTE, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                systemMaxVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    /**
     * 设置静音状态
     */
    public void setDefaultStatus(boolean isMuteStatus) {
        new StringBuilder().append("setDefaultStatus -> isMuteStatus=").append(isMuteStatus);
        // 延时200ms后再设置初始静音状态
        new Handler().postDelayed(() -> applyInitialMute(isMuteStatus), 200);
    }

    /**
     * isMuteStatus==true时意义为静音
     */
    public final void setMute(boolean isMuteStatus, boolean isFirsttime) {
        // On the first call the saved volume seeds currentVolume: a value at the maximum becomes
        // 99% of it, 0 keeps the current level and reports the mute state with volume 0 to the
        // listener, and any other value is used as is.
        LogUtil.d(TAG, "setMute -> isOpenMute=" + isMuteStatus + ", fristEnterPage=" + isFirsttime);
        int streamMaxVolume = getMaxVolume();
        if (isFirsttime) {
            int systemVolume = SPUtils.getInstance(TAG).getInt(VOLUME_KEY, 0);
            if (systemVolume == streamMaxVolume) {
                currentVolume = (int) (streamMaxVolume * 0.99);
            } else if (systemVolume == 0) {
                if (listener != null) {
                    listener.onMuteChanged(isMuteStatus, 0);
                }
            } else {
                currentVolume = systemVolume;
            }
        }
        // Muting sets the level before muting; unmuting unmutes before setting the level, and
        // replaces a level of 0 with half the maximum.
        if (isMuteStatus) {
            if (currentVolume == streamMaxVolume) {
                currentVolume = (int) (streamMaxVolume * 0.99);
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    currentVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_MUTE, 0);
        } else {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_UNMUTE, 0);

            if (currentVolume == 0) {
                currentVolume = streamMaxVolume / 2;
            }

            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    public void setMuteStatus(boolean isMuteStatus) {
        new StringBuilder().append("setMuteStatus -> isMuteStatus=").append(isMuteStatus);
        // Clears the flag so this change is not stored as the system volume.
        setNeedSaveSystemVolume(false);
        setMute(isMuteStatus, false);
    }

    public void setNeedSaveSystemVolume(boolean needSaveSystemVolume) {
        SPUtils.getInstance(TAG).put(VOLUME_KEY_NEED_SAVE, needSaveSystemVolume);
    }

    public void setMuteListener(MuteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // All three kinds of loss are handled alike; a gain clears the flag only if a loss had set
        // it.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                pausedByFocus = true;
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                //重新获取焦点
                if (pausedByFocus) {
                    pausedByFocus = false;
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Draws a compact music control bar and turns taps on it into requests sent through
 * MusicPlayerCallback; it plays no audio itself. Taps on the volume, start, previous, next and
 * mode buttons pass a chain of gates in onClick (a fast-click guard and the speaker flag on all
 * but the volume icon, then the sleeping flag and an accessLevel of 0) before they change state or
 * call the callback. The playing flag and the current song index are static, so every instance
 * reads and moves the same values. The host feeds state in through setMusicList, setPlayType,
 * setCurVolume, setPlaying and setIsSleeping, and should set the callback before the list, since
 * setMusicList reports a song only when a callback is present. The volume icon opens a popup
 * slider that a message on the handler closes after three seconds without use.
 */
package com.bridarex.device.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.SimpleCallback;

import com.lxj.xpopup.core.BasePopupView;
import com.bridarex.baselib.util.FastClickUtils;
import com.bridarex.baselib.util.ToastUtil;
import com.bridarex.device.R;
import com.bridarex.device.widget.popupwindow.DevicePopups;

import java.util.List;
import java.util.Objects;

public class MusicPlayerView extends RelativeLayout implements View.OnClickListener {

    private TextView musicName;
    private ImageView volumeIcon;
    private ImageView startButton;
    private ImageView lastButton;
    private ImageView nextButton;
    private ImageView listButton;

    /**
     * Song titles as given by the host; null or empty means no song can be picked, and positions
     * in it come from the shared currentIndex.
     */
    private List<String> musicList;
    private boolean sleeping;
    private boolean speaker;
    /**
     * Play mode as a string matched against "0", "1" and "2"; it changes only through setPlayType.
     */
    private String playType;
    /**
     * Shared by all instances; the start button flips it before calling the callback, and
     * setPlaying sets it along with the button icon and label color.
     */
    public static boolean isPlaying;
    /**
     * Last value given to setCurVolume; the volume popup opens at this level.
     */
    private int volume;
    /**
     * 0 lets the controls act; any other value makes each control tap show the authorization toast
     * instead.
     */
    private int accessLevel = 0;

    /**
     * Static like playing: all instances share one position, and it is not reset when a new list
     * arrives unless it lies past the end of that list.
     */
    public static int currentIndex = 0;

    private MusicPlayerCallback callback;
    private final Handler handler;
    /**
     * Last popup built, kept so a second tap or the delayed message can dismiss it.
     */
    private BasePopupView volumePopup;

    private Context context;

    public MusicPlayerView(Context context) {
        this(context, null);
    }

    public MusicPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The Handler constructor without a Looper binds to the looper of the thread that builds
        // the view, so the delayed close runs on that thread.
        handler = new Handler(this::onMessage);
        inflateView(context);
    }

    public void inflateView(Context context) {
        this.context = context;

        // Inflated without a parent and then added, so the layout's root becomes a child of this
        // RelativeLayout.
        View root = View.inflate(context, R.layout.view_music_player, null);
        addView(root);
        bindViews(root);
    }

    private void bindViews(View root) {
        musicName = root.findViewById(R.id.music_name);
        volumeIcon = root.findViewById(R.id.iv_volume);
        startButton = root.findViewById(R.id.btn_start);
        lastButton = root.findViewById(R.id.to_last_song);
        nextButton = root.findViewById(R.id.to_next_song);
        listButton = root.findViewById(R.id.music_list);

        musicName.setOnClickListener(this);
        volumeIcon.setOnClickListener(this);
        startButton.setOnClickListener(this);
        lastButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        listButton.setOnClickListener(this);

        // Runs with the fields still at their defaults (null list, level 0, no callback), so the
        // label starts with the empty-list message.
        setMusicList(musicList, accessLevel);
    }

    /**
     * Returns true only when the caller should move currentIndex itself. A null or empty list
     * shows a toast and returns false. At an end of the list the method wraps and reports the song
     * itself, returning false so the caller does not step again; e.g. with 3 songs and
     * currentIndex 2, a next move sets it to 0 and calls onPlaySong with the first title and 2.
     * With both flags false it acts only as a non-empty check.
     */
    private boolean checkSongSwitch(boolean moveToPrevious, boolean moveToNext) {
        if (musicList == null || musicList.size() == 0) {
            ToastUtil.showDefault(context, getResources().getString(R.string.baby_music_player_song_list_empty));
            return false;
        }

        if (moveToPrevious && currentIndex == 0) {
            currentIndex = musicList.size() - 1;
            if (callback != null) {
                callback.onPlaySong(musicList.get(currentIndex), 0);
                callback.onSongSelected(musicList.get(currentIndex));
            }
            return false;
        } else if (moveToNext && currentIndex >= musicList.size() - 1) {
            currentIndex = 0;
            if (callback != null) {
                callback.onPlaySong(musicList.get(0), 2);
                callback.onSongSelected(musicList.get(currentIndex));
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Handler callback: message 0 closes the popup; returning false lets the Handler's own
     * handleMessage run too, which adds nothing here.
     */
    private boolean onMessage(Message msg) {
        if (msg.what == 0)
            setShowControlVolume(false);
        return false;
    }

    /**
     * With true this toggles: an open popup is dismissed and a closed one is built anew with the
     * stored volume and onVolumeChanged as its listener. With false it only closes an open popup.
     */
    private void setShowControlVolume(boolean visible) {
        if (visible) {
            if (volumePopup != null && volumePopup.isShow()) {
                volumePopup.dismiss();
            } else {
                volumePopup = DevicePopups.showBabyMusicVolumePopup(context, -8, volumeIcon, volume, this::onVolumeChanged, new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView v) {
                        super.onDismiss(v);
                    }
                });
            }
        } else if (volumePopup != null && volumePopup.isShow()) {
            volumePopup.dismiss();
        }
    }

    /**
     * Listener for the popup slider; the value must be an Integer. The local volume shadows the
     * field, which keeps the level from setCurVolume. The callback is called without a null check,
     * so it must be set before the popup can be used.
     */
    private void onVolumeChanged(Object value) {
        Integer volume = (Integer) value;
        // A slide restarts the 3 s auto-hide, so the popup does not close under the finger.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 3000);

        int resId = volume == 0 ? R.drawable.iv_fm_music_mute : R.drawable.iv_fm_music_volume;
        volumeIcon.setImageResource(resId);
        callback.onVolumeChanged(volume);
    }

    /**
     * Returns the label text; this class itself writes only the empty-list message into the label.
     */
    public String getCurMusic() {
        return musicName.getText().toString().trim();
    }

    /**
     * Updates the shared flag and the visuals but does not call the callback.
     */
    public void setPlaying(boolean playing) {
        MusicPlayerView.isPlaying = playing;

        int resId = playing ? R.drawable.iv_fm_music_play : R.drawable.iv_fm_music_pause;
        int color = playing ? getResources().getColor(R.color.basis_black) : getResources().getColor(R.color.basis_gray);

        musicName.setTextColor(color);
        startButton.setImageResource(resId);
    }

    @Override
    public void onClick(View v) {
        // The name label also has this listener but no branch below, so its taps do nothing.
        int i = v.getId();
        if (i == R.id.iv_volume) {
            if (!sleeping) {
                if (accessLevel == 0) {
                    // Re-arms the three second close after each toggle; if the tap closed the
                    // popup, the pending message later finds nothing open and does nothing.
                    setShowControlVolume(true);
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 3000);
                } else {
                    ToastUtil.showDefault(context, context.getResources().getString(R.string.account_authorization));
                }
            } else {
                ToastUtil.showDefault(context, context.getResources().getString(R.string.baby_sleeping));
            }

        } else if (i == R.id.btn_start) {
            if (FastClickUtils.isFastClick(startButton))
                return;

            if (!sleeping) {
                // The sleeping check comes first, so with both sleeping and speaker set the
                // sleeping toast wins.
                if (speaker)
                    ToastUtil.showDefault(context
                            , context.getResources().getString(com.bridarex.baselib.R.string.baby_voice_music_tips));
                else
                if (accessLevel == 0) {
                    // checkSongSwitch(false, false) here only tests for a non-empty list and never
                    // wraps. The flag is flipped before the callback, so the button icon follows
                    // only when the host calls setPlaying.
                    if (checkSongSwitch(false, false) && callback != null && musicList != null && musicList.size() > 0) {
                        if (isPlaying) {
                            isPlaying = false;
                            callback.onPause(musicList.get(currentIndex));
                        } else {
                            isPlaying = true;
                            callback.onPlaySong(musicList.get(currentIndex), 1);
                        }
                    }
                } else {
                    ToastUtil.showDefault(context, context.getResources().getString(R.string.account_authorization));
                }

            } else {
                ToastUtil.showDefault(context, context.getResources().getString(R.string.baby_sleeping));
            }

        } else if (i == R.id.to_last_song) {
            if (FastClickUtils.isFastClick(lastButton))
                return;

            if (!sleeping) {
                if (speaker)
                    ToastUtil.showDefault(context
                            , context.getResources().getString(com.bridarex.baselib.R.string.baby_voice_music_tips));
                else
                if (accessLevel == 0) {
                    // When checkSongSwitch wraps from 0 it has already reported the last song, so
                    // only the true branch steps back; e.g. index 1 becomes 0 and onPlaySong gets
                    // the first title with 0.
                    if (checkSongSwitch(true, false)) {
                        currentIndex--;
                        if (callback != null && musicList != null && musicList.size() > 0) {
                            callback.onPlaySong(musicList.get(currentIndex), 0);
                            callback.onSongSelected(musicList.get(currentIndex));
                        }
                    }
                } else {
                    ToastUtil.showDefault(context, context.getResources().getString(R.string.account_authorization));
                }

            } else {
                ToastUtil.showDefault(context, context.getResources().getString(R.string.baby_sleeping));
            }

        } else if (i == R.id.to_next_song) {
            if (FastClickUtils.isFastClick(nextButton))
                return;

            if (!sleeping) {
                if (speaker)
                    ToastUtil.showDefault(context
                            , context.getResources().getString(com.bridarex.baselib.R.string.baby_voice_music_tips));
                else
                if (accessLevel == 0) {
                    // Same pattern forward: with 3 songs, index 1 becomes 2 here, while index 2 is
                    // wrapped to 0 inside checkSongSwitch.
                    if (checkSongSwitch(false, true)) {
                        currentIndex++;
                        if (callback != null && musicList != null && musicList.size() > 0) {
                            callback.onPlaySong(musicList.get(currentIndex), 2);
                            callback.onSongSelected(musicList.get(currentIndex));
                        }
                    }
                } else {
                    ToastUtil.showDefault(context, context.getResources().getString(R.string.account_authorization));
                }

            } else {
                ToastUtil.showDefault(context, context.getResources().getString(R.string.baby_sleeping));
            }

        } else if (i == R.id.music_list) {
            if (FastClickUtils.isFastClick(listButton))
                return;

            if (!sleeping) {
                if (speaker)
                    ToastUtil.showDefault(context
                            , context.getResources().getString(com.bridarex.baselib.R.string.baby_voice_music_tips));
                else
                if (accessLevel == 0) {
                    // Cycles the mode 0 to 1, 1 to 2, 2 to 0, and any other value to 0, showing
                    // the icon setPlayType uses for the new mode. playType itself is not changed,
                    // so the host has to call setPlayType with the new value or the next tap
                    // reports the same mode again. The callback must be set.
                    if (Objects.equals("0", playType)) {
                        listButton.setImageResource(R.drawable.iv_fm_play_random);
                        callback.onPlayTypeChanged(1);
                    } else if (Objects.equals("1", playType)) {
                        listButton.setImageResource(R.drawable.iv_fm_play_single);
                        callback.onPlayTypeChanged(2);
                    } else if (Objects.equals("2", playType)) {
                        listButton.setImageResource(R.drawable.iv_fm_play_circle);
                        callback.onPlayTypeChanged(0);
                    } else {
                        listButton.setImageResource(R.drawable.iv_fm_play_circle);
                        callback.onPlayTypeChanged(0);
                    }
                } else {
                    ToastUtil.showDefault(context, context.getResources().getString(R.string.account_authorization));
                }

            } else {
                ToastUtil.showDefault(context, context.getResources().getString(R.string.baby_sleeping));
            }
        }
    }

    /**
     * index is not range-checked and the callback must be set when the list is non-empty. The song
     * is reported before currentIndex is updated.
     */
    public void setCurMusic(int index) {
        if (musicList != null && musicList.size() > 0) {
            callback.onSongSelected(musicList.get(index));
            currentIndex = index;
        }
    }

    /**
     * Stores the level for the next popup and re-enables the icon.
     */
    public void setCurVolume(int volume) {
        this.volume = volume;

        volumeIcon.setEnabled(true);
        volumeIcon.setClickable(true);

        int resId = volume == 0 ? R.drawable.iv_fm_music_mute : R.drawable.iv_fm_music_volume;
        volumeIcon.setImageResource(resId);
    }

    public void setIsSleeping(boolean isSleep) {
        sleeping = isSleep;
    }

    /**
     * Without a callback set, nothing is reported for a non-empty list, so set the callback first.
     * If the shared index is past the end of the new list, it goes back to 0.
     */
    public void setMusicList(List<String> musicList, int accessLevel) {
        this.musicList = musicList;
        this.accessLevel = accessLevel;
        // An empty list only changes the label; the volume icon keeps its enabled state.
        if (musicList == null || musicList.size() == 0) {
            musicName.setText(getResources().getString(R.string.baby_music_player_song_list_empty));
        } else if (callback != null) {
            if (currentIndex >= musicList.size())
                currentIndex = 0;
            // Exceptions from the callback or the icon calls are printed and dropped; the list and
            // level are already stored by then.
            try {
                callback.onSongSelected(musicList.get(currentIndex));
                volumeIcon.setEnabled(true);
                volumeIcon.setClickable(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setMusicPlayerCallBack(MusicPlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * Only stores the mode and redraws the button; nothing is reported through the callback.
     */
    public void setPlayType(String playType) {
        this.playType = playType;
        if (Objects.equals("0", playType)) {
            listButton.setImageResource(R.drawable.iv_fm_play_circle);
        } else if (Objects.equals("1", playType)) {
            listButton.setImageResource(R.drawable.iv_fm_play_random);
        } else if (Objects.equals("2", playType)) {
            listButton.setImageResource(R.drawable.iv_fm_play_single);
        } else {
            listButton.setImageResource(R.drawable.iv_fm_play_circle);
        }
    }

    /**
     * When true the start, previous, next and mode taps show the voice tips toast instead of
     * acting; the volume icon is not affected.
     */
    public void setSPEAKER(boolean speaker) {
        this.speaker = speaker;
    }


    public interface MusicPlayerCallback {
        void onVolumeChanged(int volume);   // 声音大小

        void onPlaySong(String name, int pod); // 点击开始按钮， 播放当前歌曲. pod: 0=上一曲, 1=点击播放, 2=下一曲

        void onSongSelected(String name);   // 显示歌名变动时，
        void onPlayTypeChanged(int type);  // 播放类型变动（0:全部循环播放 1:随机播放 2:单曲播放）

        /**
         * Called with the current title when start is tapped while the shared flag says playing.
         */
        void onPause(String musicName);
    }
}

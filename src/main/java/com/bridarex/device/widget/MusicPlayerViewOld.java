/*
 * Draws a music control bar whose volume control is an inline SeekBar that takes the place of the
 * song controls, and whose list button opens a popup list of songs. Taps go through onClick, where
 * the speaker flag, the sleeping flag and listType (0 allows) gate the controls, and accepted taps
 * only move the private currentIndex or toggle views. The label shows a title only when
 * setMusicList or setCurMusic writes it. A WeakHandler posts message 0 three seconds after volume
 * use to put the controls back, and the seek bar listener holds off that hide while a drag is in
 * progress.
 */
package com.bridarex.device.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.lxj.xpopup.interfaces.SimpleCallback;

import com.lxj.xpopup.core.BasePopupView;
import com.bridarex.baselib.util.FastClickUtils;
import com.bridarex.baselib.util.ToastUtil;
import com.bridarex.device.R;
import com.bridarex.device.widget.popupwindow.DevicePopups;

import java.lang.ref.WeakReference;
import java.util.List;

import listener.ItemClickListener;

public class MusicPlayerViewOld extends RelativeLayout implements View.OnClickListener {

    /**
     * Per instance; kept across setMusicList while it stays inside the new list.
     */
    private int currentIndex = 0;
    private TextView musicName;
    private ImageView volumeIcon;
    private ImageView startButton;
    private ImageView lastButton;
    private ImageView nextButton;
    private ImageView listButton;
    /**
     * The song controls, made INVISIBLE while the seek bar shows.
     */
    private Group controlGroup;
    private SeekBar volumeSeekBar;

    private List<String> musicList;
    private boolean sleeping;
    private boolean speaker;
    /**
     * Tracks whether the seek bar is showing, so a volume tap can toggle it.
     */
    private boolean volumeVisible = false;
    private static boolean speakerEnabled;

    public MusicPlayerViewOld(Context context) {
        this(context, null);
    }

    public MusicPlayerViewOld(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers, including listType, delayMillis and seekBarListener, run after super()
     * and before this body, so bindViews sees the listener and a listType of 0 although they are
     * declared at the end of the class.
     */
    public MusicPlayerViewOld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        inflateView(context);
    }

    public void inflateView(Context context) {
        this.context = context;

        View root = View.inflate(context, R.layout.view_music_playerold, null);
        addView(root);
        bindViews(root);

        // The handler exists only after bindViews, which does not use it; anything that posts to
        // it must run after inflateView.
        handler = new WeakHandler(this);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (isInEditMode())
            return;
    }

    private void bindViews(View root) {
        musicName = root.findViewById(R.id.music_name);
        volumeIcon = root.findViewById(R.id.iv_volume);
        startButton = root.findViewById(R.id.btn_start);
        lastButton = root.findViewById(R.id.to_last_song);
        nextButton = root.findViewById(R.id.to_next_song);
        listButton = root.findViewById(R.id.music_list);

        controlGroup = root.findViewById(R.id.music_player_control_group);
        volumeSeekBar = root.findViewById(R.id.volumeSeekBar);

        musicName.setOnClickListener(this);
        volumeIcon.setOnClickListener(this);
        startButton.setOnClickListener(this);
        lastButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        listButton.setOnClickListener(this);
        volumeSeekBar.setOnSeekBarChangeListener(seekBarListener);

        // With the list still null this shows the empty-list message and disables the volume icon
        // until a real list arrives.
        setMusicList(musicList, listType);
    }

    /**
     * Returns true only when the caller should step currentIndex. An empty list toasts and returns
     * false; at an end it wraps without reporting and returns false, e.g. with 3 songs a previous
     * move from 0 sets the index to 2. The label is not updated, so a move shows no new title
     * here.
     */
    private boolean checkSongSwitch(boolean moveToPrevious, boolean moveToNext) {
        if (musicList == null || musicList.size() == 0) {
            ToastUtil.showDefault(context, getResources().getString(R.string.baby_music_player_song_list_empty));
            return false;
        }

        if (moveToPrevious && currentIndex == 0) {
            currentIndex = musicList.size() - 1;
            return false;
        } else if (moveToNext && currentIndex == musicList.size() - 1) {
            currentIndex = 0;
            return false;
        } else {
            return true;
        }
    }

    /**
     * INVISIBLE keeps the controls' space so the row does not shift, while GONE takes the seek bar
     * out of layout entirely.
     */
    private void setShowControlVolume(boolean show) {
        this.volumeVisible = show;
        if (show) {
            controlGroup.setVisibility(INVISIBLE);
            volumeSeekBar.setVisibility(VISIBLE);
        } else {
            controlGroup.setVisibility(VISIBLE);
            volumeSeekBar.setVisibility(GONE);
        }
    }

    /**
     * Returns the label text, which holds the empty-list message when no songs are set.
     */
    public String getCurMusic(){
        return musicName.getText().toString().trim();
    }



    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Toggles the seek bar and restarts the three second hide; this icon has no fast-click
        // guard and no speaker check.
        if (i == R.id.iv_volume) {
            if (!sleeping) {
                if (listType == 0) {
                    setShowControlVolume(!volumeVisible);
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, delayMillis);
                } else {
                    ToastUtil.showDefault(context, context.getResources().getString(R.string.account_authorization));
                }

            } else {
                ToastUtil.showTop(context, context.getResources().getString(R.string.baby_sleeping));
            }

        } else if (i == R.id.btn_start) {
            if (FastClickUtils.isFastClick(startButton))
                return;

            // Speaker is checked before sleeping here, so with both set the voice tips toast wins,
            // shown at the top.
            if (speaker) {
                ToastUtil.showTop(context, context.getResources().getString(R.string.baby_voice_music_tips));
            } else {
                if (!sleeping) {
                    if (listType == 0) {
                        checkSongSwitch(false, false);
                    } else {
                        ToastUtil.showDefault(context, context.getResources().getString(R.string.account_authorization));
                    }

                } else {
                    ToastUtil.showTop(context, context.getResources().getString(R.string.baby_sleeping));
                }
            }


        } else if (i == R.id.to_last_song) {
            if (FastClickUtils.isFastClick(lastButton))
                return;

            if (speaker) {
                ToastUtil.showTop(context, context.getResources().getString(R.string.baby_voice_music_tips));
            } else {
                if (!sleeping) {
                    if (listType == 0) {
                        // Only the in-range case steps here; a wrap was already applied inside
                        // checkSongSwitch.
                        if (checkSongSwitch(true, false)) {
                            currentIndex--;
                        }
                    } else {
                        ToastUtil.showDefault(context, context.getResources().getString(R.string.account_authorization));
                    }

                } else {
                    ToastUtil.showTop(context, context.getResources().getString(R.string.baby_sleeping));
                }
            }


        } else if (i == R.id.to_next_song) {
            if (FastClickUtils.isFastClick(nextButton))
                return;

            if (speaker) {
                ToastUtil.showTop(context, context.getResources().getString(R.string.baby_voice_music_tips));
            } else {
                if (!sleeping) {
                    if (listType == 0) {
                        if (checkSongSwitch(false, true)) {
                            currentIndex++;
                        }
                    } else {
                        ToastUtil.showDefault(context, context.getResources().getString(R.string.account_authorization));
                    }

                } else {
                    ToastUtil.showTop(context, context.getResources().getString(R.string.baby_sleeping));
                }
            }


        } else if (i == R.id.music_list) {
            // Speaker is checked only inside the item listener, so the list still opens in speaker
            // mode.
            if (!sleeping) {
                if (listType == 0) {
                    // While isShow() reports true, the tap calls dismiss() on the open popup
                    // instead of building another.
                    if (popup != null && popup.isShow()) {
                        popup.dismiss();
                    } else {
                        // The popup gets the list and the current index; the two SimpleCallback
                        // hooks swap the button icon to expanded while it is open and back to
                        // normal when it closes.
                        popup = DevicePopups.showBabyMusicPlayerListPopup(context, musicList, currentIndex, speakerEnabled, new ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, Object data) {

                                // In speaker mode the popup stays open. Otherwise dismiss() is
                                // called after a selection or after a blocked toast.
                                if (speaker) {
                                    ToastUtil.showTop(context, context.getResources().getString(R.string.baby_voice_music_tips));
                                } else {
                                    if (!sleeping) {
                                        if (listType == 0) {
                                            // Only the index moves; the label keeps its text until
                                            // setCurMusic or setMusicList writes it.
                                            currentIndex = position;
                                        } else {
                                            ToastUtil.showDefault(context, context.getResources().getString(R.string.account_authorization));
                                        }

                                    } else {
                                        ToastUtil.showTop(context, context.getResources().getString(R.string.baby_sleeping));
                                    }
                                    popup.dismiss();
                                }


                            }
                        }, new SimpleCallback() {
                            @Override
                            public void onCreated(BasePopupView popupView) {
                                super.onCreated(popupView);
                                listButton.setImageResource(R.drawable.music_player_music_list_expansion);
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                listButton.setImageResource(R.drawable.music_player_music_list_normal);
                            }
                        });
                    }
                } else {
                    ToastUtil.showDefault(context, context.getResources().getString(R.string.account_authorization));
                }

            } else {
                ToastUtil.showTop(context, context.getResources().getString(R.string.baby_sleeping));
            }

        }
    }

    /**
     * index is not range-checked; it must lie inside the current list.
     */
    public void setCurMusic(int index) {
        if (musicList != null && musicList.size() > 0) {
            musicName.setText(musicList.get(index));
            currentIndex = index;
        }
    }

    /**
     * Updates the icon and the slider position only; 0 shows the closed-audio icon. The slider's
     * release calls this to bring the icon in line with the dragged value.
     */
    public void setCurVolume(int vol) {
        volumeIcon.setEnabled(true);
        volumeIcon.setClickable(true);

        int resId = vol == 0 ? R.drawable.music_player_close_audio : R.drawable.music_player_open_audio;
        volumeIcon.setImageResource(resId);
        volumeSeekBar.setProgress(vol);
    }

    public void setIsSleeping(boolean isSleep) {
        sleeping = isSleep;
    }

    /**
     * currentIndex is kept unless the new list is shorter than currentIndex + 1, in which case it
     * returns to 0.
     */
    public void setMusicList(List<String> musicNames, int listType) {
        this.musicList = musicNames;
        this.listType = listType;
        // An empty list also disables the volume icon so the seek bar cannot be opened; a
        // non-empty one re-enables it and shows the title at currentIndex.
        if (musicNames == null || musicNames.size() == 0) {
            musicName.setText(getResources().getString(R.string.baby_music_player_song_list_empty));
            volumeIcon.setEnabled(false);
            volumeIcon.setClickable(false);
        } else {
            if (currentIndex >= musicNames.size()) {
                currentIndex = 0;
            }
            musicName.setText(musicNames.get(currentIndex));
            volumeIcon.setEnabled(true);
            volumeIcon.setClickable(true);
        }
    }

    public interface OldPlayerCallback {
    }

    /**
     * Holds the view weakly so a pending delayed message does not keep a detached view in memory;
     * if the view has been collected the message is dropped. Being static, it carries no hidden
     * reference to the view. Built with the Handler constructor that takes no Looper, it runs on
     * the looper of the thread that calls inflateView.
     */
    public static class WeakHandler extends Handler {
        private final WeakReference<MusicPlayerViewOld> ownerRef;

        private WeakHandler(MusicPlayerViewOld owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MusicPlayerViewOld owner = ownerRef.get();
            if (owner != null) {
                switch (msg.what) {
                    case 0:
                        owner.setShowControlVolume(false);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 0 lets the controls act; any other value turns taps into the authorization toast.
     */
    private int listType = 0;

    public void setMusicPlayerCallBack(OldPlayerCallback callback){
    }

    /**
     * Delay before the seek bar hides after a volume tap.
     */
    private final long delayMillis = 3000;
    private Context context;
    private WeakHandler handler;
    private BasePopupView popup;

    /**
     * Only the start and end of a drag are handled: pressing cancels the pending hide so the bar
     * stays up while dragging, and releasing applies the final progress through setCurVolume and
     * re-arms the three second hide. Values passed during the drag are not applied.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            handler.removeMessages(0);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int vol = seekBar.getProgress();
            setCurVolume(vol);
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 3000);
        }
    };
}

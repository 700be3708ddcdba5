/*
 * A vertical LinearLayout that stacks a centred TextView above a SeekBar capped at 100. The
 * constructor puts its own change listener on the SeekBar: on every progress change it rewrites
 * the text, and then it passes all three events on to the listener stored in this class. The
 * outside listener is kept in a field rather than set on the SeekBar, because setting it there
 * would replace the listener that updates the text.
 */
package com.bridarex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Slider (0 to 100) with its value written above it (volume, brightness, contrast, saturation
 * settings). The text follows every change, from the user or from setValue, until
 * setProgessTextHidden hides it. The listener set here hears the slider's changes.
 */
public class SeekBarIndicated extends LinearLayout {
    private final TextView progressText;
    private final SeekBar seekBar;
    /**
     * Called from the inner listener. While it is null, changes only update the text.
     */
    private SeekBar.OnSeekBarChangeListener listener;

    public SeekBarIndicated(Context context) {
        this(context, null);
    }

    public SeekBarIndicated(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        progressText = new TextView(context);
        progressText.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(progressText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Shows the starting progress before any change event arrives.
        progressText.setText(String.valueOf(seekBar.getProgress()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Runs before the outside listener, so the text already shows the new value when
                // that listener reads it.
                progressText.setText(String.valueOf(progress));
                if (listener != null) {
                    listener.onProgressChanged(bar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(bar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(bar);
                }
            }
        });
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public int getValue() {
        return seekBar.getProgress();
    }

    public void setValue(int value) {
        // SeekBar clamps the value to 0..100, and the text is read back from the bar, so
        // setValue(150) shows 100. A real change also fires onProgressChanged with fromUser false,
        // so the listener hears it.
        seekBar.setProgress(value);
        progressText.setText(String.valueOf(seekBar.getProgress()));
    }

    public void setProgessTextHidden() {
        // GONE gives the text's space to the bar. The inner listener keeps writing to the hidden
        // text, and nothing in this class shows it again.
        progressText.setVisibility(GONE);
    }
}

// Stand-in for libpag's PAGImageView: a plain View keeping the path, repeat count and play state.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
    private String path;
    private PAGComposition composition;
    private int repeatCount = 1;
    private boolean playing;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any non-null path counts as loaded here; libpag returns false when it cannot load the path.
     */
    public boolean setPath(String path) {
        this.path = path;
        return path != null;
    }

    public String getPath() {
        return path;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}

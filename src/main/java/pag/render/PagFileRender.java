/*
 * Thin setters over EglVideoFboRender: LUT and composition changes go through setLut and
 * setComposition, and tint is written to the field the first pass reads.
 */
package pag.render;

import android.content.Context;

import java.util.List;

import org.libpag.PAGFile;

public class PagFileRender extends EglVideoFboRender {

    public PagFileRender(Context context) {
        super(context);
    }

    public PAGFile pendingFile = null;
    public List<Integer> pendingImageIds = null;

    public void applyLut(String lutPath, float lutSeek) {
        // setLut 只记录参数并标记待加载，此处不直接做 GL 操作
        setLut(lutPath, lutSeek);
    }

    public void applyComposition(PAGFile file, List<Integer> imageIds, String lutPath, int color) {
        setComposition(file, imageIds);
    }

    public void onLutChanged(String path) {

    }


    /**
     * 0 switches the first pass to blur; -1 restores the default tint.
     */
    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }
}

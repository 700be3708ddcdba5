/*
 * Sets composition, tint and LUT in one call; the LUT still loads only on the next second pass,
 * because setLut just flags it.
 */
package pag.render;

import android.content.Context;

import java.util.List;

import org.libpag.PAGFile;

public class PagLutFileRender extends EglVideoFboRender {

    public PagLutFileRender(Context context) {
        super(context);
    }

    public void applyCompositionAndLut(String lutPath, PAGFile file, List<Integer> imageIds, String compositionPath, int color, String newLutPath, float seek, int tintColor) {
        pagRender2.setComposition2(file, imageIds);
        this.tintColor = tintColor;
        setLut(newLutPath, seek);
    }

}

// Stand-in for MPAndroidChart (com.github.mikephil.charting.renderer.Renderer): base of all
// renderers, holding the chart's ViewPortHandler.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer {

    protected ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }
}

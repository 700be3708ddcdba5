/*
 * Extends g_2 over plain Entry with a LineDataSet.Mode, a DashPathEffect, an indexed int lookup
 * and a d6.d_2 getter.
 */
package g6;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

// Data set drawn as a line.
public interface f_2 extends g_2<Entry> {
    float F();

    DashPathEffect H();

    int I0(int p0);

    boolean P0();

    float R();

    float S0();

    LineDataSet.Mode V();

    boolean W0();

    int d();

    d6.d_2 l();

    boolean v();

    int z();
}

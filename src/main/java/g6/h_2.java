/*
 * Extends b_2 with one float, two booleans and a DashPathEffect getter.
 */
package g6;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface h_2<T extends Entry> extends b_2<T> {
    float C();

    boolean R0();

    boolean U0();

    DashPathEffect i0();
}

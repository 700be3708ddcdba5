/*
 * Built directly on e_2 rather than b_2, so it has no H0. It adds two PieDataSet.ValuePosition
 * getters plus float, int and boolean accessors.
 */
package g6;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

// Data set of pie entries.
public interface i_2 extends e_2<PieEntry> {
    float C0();

    boolean N();

    int T();

    float X();

    float Y();

    PieDataSet.ValuePosition a0();

    float g();

    PieDataSet.ValuePosition j0();

    boolean m0();

    float p0();

    boolean t0();

    float x0();
}

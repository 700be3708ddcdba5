package g6;

import com.github.mikephil.charting.data.BarEntry;

// Data set of bar entries.
public interface a_2 extends b_2<BarEntry> {
    /**
     * Extends b_2, so bar sets also carry everything in e_2.
     */
    float A();

    boolean D0();

    String[] F0();

    int d0();

    int o0();

    int r();

    int u0();
}

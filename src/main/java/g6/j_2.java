package g6;

import com.github.mikephil.charting.data.RadarEntry;

// Data set of radar entries.
public interface j_2 extends g_2<RadarEntry> {
    /**
     * Radar sets build on g_2, sharing its members with line sets.
     */
    float E();

    float a();

    int f();

    float h();

    int j();

    int p();

    boolean u();
}

/*
 * Declares what a candle-entry data set adds to h_2: int, float and boolean accessors plus two
 * Paint.Style getters.
 */
package g6;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

// Data set of candle entries.
public interface d_2 extends h_2<CandleEntry> {
    int G0();

    Paint.Style K();

    boolean L0();

    float O();

    int V0();

    int b();

    Paint.Style b0();

    boolean k0();

    float n();

    int z0();
}

/*
 * Extends h_2 over plain Entry with a float accessor and an l6.a_2 getter.
 */
package g6;

import com.github.mikephil.charting.data.Entry;

public interface k_2 extends h_2<Entry> {
    float f0();

    l6.a_2 w0();
}

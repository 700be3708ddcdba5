/*
 * Adds one int accessor, H0, to the base entry data set e_2.
 */
package g6;

import com.github.mikephil.charting.data.Entry;

public interface b_2<T extends Entry> extends e_2<T> {
    int H0();
}

package g6;

import com.github.mikephil.charting.data.BubbleEntry;

// Data set of bubble entries.
public interface c_2 extends b_2<BubbleEntry> {
    /**
     * Bubble sets add three members on top of b_2 and e_2.
     */
    float B0();

    float Z();

    boolean c();
}

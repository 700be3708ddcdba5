/*
 * Adds to h_2 a Drawable getter plus one boolean, two int and one float accessor.
 */
package g6;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface g_2<T extends Entry> extends h_2<T> {
    Drawable J();

    boolean S();

    int e();

    int i();

    float q();
}

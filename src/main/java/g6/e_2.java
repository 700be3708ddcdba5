/*
 * The base contract that every data set interface in this package builds on, directly or through
 * b_2. It is parameterised by the MPAndroidChart Entry subtype it holds. Its members include
 * lookups that return T from an int, from two floats with a DataSet.Rounding mode, or as a List
 * from one float. It also has legend form, axis dependency, typeface, visibility and dash effect
 * accessors.
 */
package g6;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

// Base data set of chart entries.
public interface e_2<T extends Entry> {
    float A0();

    String B();

    float D();

    boolean E0();

    j6.a_2 G();

    void I(int p0);

    YAxis.AxisDependency J0();

    void K0(boolean p0);

    float L();

    d6.e_2 M();

    int M0();

    m6.e_2 N0();

    int O0();

    float P();

    T Q(int p0);

    boolean Q0();

    j6.a_2 T0(int p0);

    float U();

    int W(int p0);

    Typeface c0();

    boolean e0();

    T g0(float p0, float p1, DataSet.Rounding p2);

    int h0(int p0);

    boolean isVisible();

    float k();

    void l0(float p0);

    float m();

    List<Integer> n0();

    int o(T p0);

    void q0(float p0, float p1);

    List<T> r0(float p0);

    DashPathEffect s();

    void s0();

    T t(float p0, float p1);

    List<j6.a_2> v0();

    boolean w();

    Legend.LegendForm x();

    void y(Typeface p0);

    void y0(d6.e_2 p0);
}

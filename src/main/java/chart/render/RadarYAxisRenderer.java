package chart.render;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import chart.render.t_2;
import m6.e_2;
import m6.i_2;
import m6.j_2;

import java.util.List;

public class RadarYAxisRenderer extends t_2 {

    public RadarChart chart;
    public Path path = new Path();


    public RadarYAxisRenderer(j_2 viewPortHandler, YAxis yAxis, RadarChart radarChart) {
        super(viewPortHandler, yAxis, null);
        chart = radarChart;
    }

    @Override
    public void b(float min, float max) {
        // Exits to the else branch, which clears the arrays and the count, when there is no label
        // count or the range is zero, negative, NaN or infinite.
        int labelCount = this.b.x();
        double range = (double)Math.abs(max - min);
        if (labelCount != 0 && !(range <= 0.0D) && !Double.isInfinite(range)) {
            double interval = (double)i_2.y(range / (double)labelCount);
            if (this.b.I() && interval < (double)this.b.t()) {
                interval = (double)this.b.t();
            }

            double intervalMagnitude =
                    (double)i_2.y(Math.pow(10, (int)Math.log10(interval)));
            // A leading digit above 5 goes up to the next power of ten. For example, 700 with
            // magnitude 100 gives 7, so the interval becomes 1000.
            if ((int)(interval / intervalMagnitude) > 5) {
                interval = Math.floor(intervalMagnitude * 10);
            }

            boolean centeringEnabled = this.b.B();
            int n = centeringEnabled ? 1 : 0;
            float f;
            if (this.b.H()) {
                // Forced count: the range is split evenly, so min 0, max 100 and 5 labels step by
                // 25 to give 0, 25, 50, 75, 100.
                f = (float)range / (float)(labelCount - 1);
                n = labelCount;
                this.b.n = labelCount;
                if (this.b.l.length < labelCount) {
                    this.b.l = new float[labelCount];
                }

                for(int i = 0; i < labelCount; ++i) {
                    this.b.l[i] = min;
                    min += f;
                }
            }
            else {
                double first;
                if (interval == 0.0D) {
                    first = 0;
                }
                else {
                    first = Math.ceil((double)min / interval) * interval;
                }

                if (centeringEnabled) {
                    first -= interval;
                }

                double last;
                if (interval == 0.0D) {
                    last = 0;
                }
                else {
                    last = i_2.w(Math.floor((double)max / interval) * interval);
                }

                if (interval != 0.0D) {
                    // Counts the multiples of interval from first to last.
                    for(double x = first; x <= last; x += interval) {
                        ++n;
                    }
                }
                // Adds one entry past last. With min 0, max 100 and interval 20 (if last stays
                // 100), n is 7 and the values run 0 to 120.
                ++n;

                this.b.n = n;

                if (this.b.l.length < n) {
                    this.b.l = new float[n];
                }

                for(int i = 0; i < n; ++i) {

                    // turn -0.0 into 0.0
                    if (first == 0.0D) {
                        first = 0.0D;
                    }

                    this.b.l[i] = (float)first;
                    first += interval;
                }
            }

            // Sets the decimal digits from the interval, so 0.05 gives ceil(1.30) = 2.
            if (interval < 1.0D) {
                this.b.o = (int)Math.ceil(-Math.log10(interval));
            }
            else {
                this.b.o = 0;
            }

            if (centeringEnabled) {
                if (this.b.m.length < n) {
                    this.b.m = new float[n];
                }

                // Reads the second entry, so this needs at least two values.
                float offset = (this.b.l[1] - this.b.l[0]) / 2.0F;

                for(int i = 0; i < n; ++i) {
                    this.b.m[i] = this.b.l[i] + offset;
                }
            }

            // These bounds include the extra entry added past last.
            this.b.H = this.b.l[0];
            this.b.G = this.b.l[n - 1];
            this.b.I = Math.abs(this.b.G - this.b.H);
        }
        else {
            this.b.l = new float[0];
            this.b.m = new float[0];
            this.b.n = 0;
        }
    }

    @Override
    public void i(Canvas c) {
        if (h.f() && h.F()) {
            e.setTypeface(this.h.c());
            e.setTextSize(this.h.b());
            e.setColor(this.h.a());

            e_2 center = this.chart.getCenterOffsets();
            e_2 pOut = e_2.c(0, 0);
            float factor = this.chart.getFactor();
            // Skips the first entry unless i0() is set, and skips the last unless j0() is set.
            int from = !this.h.i0() ? 1:0;
            int to = this.h.j0()?this.h.n:this.h.n-1;

            for(int j = from; j < to; ++j) {
                // Measured from H, so the first value sits at the chart centre.
                float r = (this.h.l[j] - this.h.H) * factor;
                i_2.r(center, r, this.chart.getRotationAngle(), pOut);
                String label = this.h.s(j) ;
                c.drawText(label, pOut.c+10, pOut.d, this.e);
            }
            e_2.f(center);
            e_2.f(pOut);

        }
    }

    @Override
    public void l(Canvas c) {
        List<LimitLine> limitLines = h.y();
        if (limitLines == null) {
            return;
        }

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value into
        // pixels
        float factor = chart.getFactor();

        e_2 center = chart.getCenterOffsets();
        e_2 pOut = e_2.c(0,0);
        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.f())
                continue;

            g.setColor(l.p());
            g.setPathEffect(l.l());
            g.setStrokeWidth(l.q());

            // Radius is the limit value above the chart minimum, scaled by the same factor as the
            // data.
            float r = (l.o() - chart.getYChartMin()) * factor;

            // Shared path, reset for each limit line so the previous polygon is not drawn again.
            Path limitPath = this.path;
            limitPath.reset();

            // One vertex per iteration, each sliceangle further round from the rotation angle,
            // then closed into a polygon.
            for (int j = 0; j < chart.getData().l().M0(); j++) {

                i_2.r(center, r, j * sliceangle + chart.getRotationAngle(), pOut);
                if (j == 0) {
                    limitPath.moveTo(pOut.c, pOut.d);
                } else {
                    limitPath.lineTo(pOut.c, pOut.d);
                }
            }
            limitPath.close();
            c.drawPath(limitPath, g);
        }
        e_2.f(center);
        e_2.f(pOut);
    }
}

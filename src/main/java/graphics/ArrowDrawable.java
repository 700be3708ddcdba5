/*
 * Draws a filled downward arrow sized to the drawable bounds with the paint inherited from
 * IconDrawable, and reuses the outline path until the bounds change.
 */
package graphics;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public class ArrowDrawable extends IconDrawable {
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Downward-pointing arrow whose shaft is 30/225 of the width;
        // the path is only rebuilt when the bounds change.
        if (cachedWidth != width || cachedHeight != height) {
            // Shaft width in pixels, using integer division: a 225-wide drawable gives hs = 30,
            // and a 100-wide one gives 13.
            int hs = width * 30 / 225;
            path.reset();
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            // 0.70710677 is cos 45°, so the wing tip is offset by hs along a 45-degree diagonal.
            // That diagonal is perpendicular to the head edge when the bounds are square.
            path.lineTo(hs * 0.70710677f, height / 2f - hs * 0.70710677f);
            path.lineTo(width / 2f - hs / 2f, height - hs / (0.70710677f) - hs / 2f);
            path.lineTo(width / 2f - hs / 2f, 0);
            path.lineTo(width / 2f + hs / 2f, 0);
            path.lineTo(width / 2f + hs / 2f, height - hs / (0.70710677f) - hs / 2f);
            path.lineTo(width - hs * 0.70710677f, height / 2f - hs * 0.70710677f);
            path.lineTo(width, height / 2f);
            path.close();

            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.drawPath(path, paint);
    }
}

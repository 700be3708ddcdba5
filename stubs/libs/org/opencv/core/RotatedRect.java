// Stand-in for OpenCV's org.opencv.core.RotatedRect: a rectangle of the given size turned by angle
// degrees about its center.
package org.opencv.core;

public class RotatedRect {
    public Point center;
    public Size size;
    public double angle;

    public RotatedRect(Point center, Size size, double angle) {
        this.center = center;
        this.size = size;
        this.angle = angle;
    }

    /** The smallest integer rectangle holding the four turned corners. */
    public Rect boundingRect() {
        double a = Math.toRadians(angle);
        double c = Math.cos(a), s = Math.sin(a);
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            double dx = ((i & 1) == 0 ? -0.5 : 0.5) * size.width;
            double dy = ((i & 2) == 0 ? -0.5 : 0.5) * size.height;
            double x = center.x + dx * c - dy * s;
            double y = center.y + dx * s + dy * c;
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        int x0 = (int) Math.floor(minX), y0 = (int) Math.floor(minY);
        return new Rect(x0, y0, (int) Math.ceil(maxX) - x0 + 1, (int) Math.ceil(maxY) - y0 + 1);
    }
}

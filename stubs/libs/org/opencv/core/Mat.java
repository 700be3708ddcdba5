// Stand-in for OpenCV's org.opencv.core.Mat: a 2-D array of pixels held in Java memory (8-bit or
// 64-bit float elements, 1 to 4 channels). A submatrix shares its parent's memory.
package org.opencv.core;

public class Mat {
    private int rows;
    private int cols;
    private int type;
    byte[] bytes;
    double[] doubles;
    /** First element of this view and the distance (in elements) between two rows. */
    private int offset;
    private int step;

    public Mat() {
    }

    public Mat(int rows, int cols, int type) {
        create(rows, cols, type);
    }

    public Mat(int rows, int cols, int type, Scalar s) {
        create(rows, cols, type);
        setTo(s);
    }

    /** A view of roi inside m; writes through to m. */
    public Mat(Mat m, Rect roi) {
        if (roi.x < 0 || roi.y < 0 || roi.width < 0 || roi.height < 0
                || roi.x + roi.width > m.cols || roi.y + roi.height > m.rows) {
            throw new IllegalArgumentException("roi outside the matrix");
        }
        rows = roi.height;
        cols = roi.width;
        type = m.type;
        bytes = m.bytes;
        doubles = m.doubles;
        step = m.step;
        offset = m.offset + roi.y * m.step + roi.x * m.channels();
    }

    public void create(int rows, int cols, int type) {
        if (this.rows == rows && this.cols == cols && this.type == type && (bytes != null || doubles != null)) return;
        this.rows = rows;
        this.cols = cols;
        this.type = type;
        int n = rows * cols * CvType.channels(type);
        if (CvType.depth(type) == CvType.CV_64F) {
            doubles = new double[n];
            bytes = null;
        } else {
            bytes = new byte[n];
            doubles = null;
        }
        offset = 0;
        step = cols * CvType.channels(type);
    }

    public int rows() {
        return rows;
    }

    public int cols() {
        return cols;
    }

    public int type() {
        return type;
    }

    public int channels() {
        return CvType.channels(type);
    }

    public long total() {
        return (long) rows * cols;
    }

    public boolean empty() {
        return total() == 0;
    }

    public Size size() {
        return new Size(cols, rows);
    }

    /** Index in the backing array of channel 0 of (row, col). */
    int index(int row, int col) {
        return offset + row * step + col * channels();
    }

    public Mat submat(Rect roi) {
        return new Mat(this, roi);
    }

    public Mat setTo(Scalar s) {
        int ch = channels();
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int i = index(r, c);
                for (int k = 0; k < ch; k++) setValue(i + k, s.val[Math.min(k, 3)]);
            }
        }
        return this;
    }

    double value(int i) {
        return doubles != null ? doubles[i] : (bytes[i] & 0xFF);
    }

    void setValue(int i, double v) {
        if (doubles != null) doubles[i] = v;
        else bytes[i] = (byte) Math.max(0, Math.min(255, (int) Math.round(v)));
    }

    /** Copies elements from (row, col) on, row by row, into data; returns the count copied. */
    public int get(int row, int col, byte[] data) {
        int ch = channels(), n = 0, r = row, c = col;
        while (n < data.length && r < rows) {
            int i = index(r, c);
            for (int k = 0; k < ch && n < data.length; k++) data[n++] = bytes[i + k];
            if (++c == cols) {
                c = 0;
                r++;
            }
        }
        return n;
    }

    public int put(int row, int col, byte[] data) {
        int ch = channels(), n = 0, r = row, c = col;
        while (n < data.length && r < rows) {
            int i = index(r, c);
            for (int k = 0; k < ch && n < data.length; k++) bytes[i + k] = data[n++];
            if (++c == cols) {
                c = 0;
                r++;
            }
        }
        return n;
    }

    /** The channel values of one element. */
    public double[] get(int row, int col) {
        int ch = channels(), i = index(row, col);
        double[] out = new double[ch];
        for (int k = 0; k < ch; k++) out[k] = value(i + k);
        return out;
    }

    public int put(int row, int col, double... data) {
        int ch = channels(), n = 0, r = row, c = col;
        while (n < data.length && r < rows) {
            int i = index(r, c);
            for (int k = 0; k < ch && n < data.length; k++) setValue(i + k, data[n++]);
            if (++c == cols) {
                c = 0;
                r++;
            }
        }
        return n;
    }

    /** Copies into m: into its memory when it already has this size and type (a submatrix), else m gets new memory. */
    public void copyTo(Mat m) {
        if (m.rows != rows || m.cols != cols || m.type != type || (m.bytes == null && m.doubles == null)) {
            m.create(rows, cols, type);
        }
        int ch = channels();
        for (int r = 0; r < rows; r++) {
            int s = index(r, 0), d = m.index(r, 0);
            if (bytes != null) System.arraycopy(bytes, s, m.bytes, d, cols * ch);
            else System.arraycopy(doubles, s, m.doubles, d, cols * ch);
        }
    }

    public Mat clone() {
        Mat m = new Mat();
        copyTo(m);
        return m;
    }

    public void release() {
        rows = 0;
        cols = 0;
        bytes = null;
        doubles = null;
        offset = 0;
        step = 0;
    }
}

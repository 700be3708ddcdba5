// Stand-in for libpag's PAGComposition (libpag's renderer is native and can't load in the JVM): a
// plain layer holding size, duration and frame rate, enough for the code's calls to run.
package org.libpag;

public class PAGComposition {
    int width;
    int height;
    long durationMicros;
    float frameRate = 24f;

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    /** Duration in microseconds. */
    public long duration() {
        return durationMicros;
    }

    public float frameRate() {
        return frameRate;
    }
}

// Stand-in for libpag's PAGPlayer: keeps the composition, surface and progress; flush() draws
// nothing (rendering is native) and reports whether there was anything to draw.
package org.libpag;

public class PAGPlayer {
    private PAGComposition composition;
    private PAGSurface surface;
    private double progress;

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setSurface(PAGSurface surface) {
        this.surface = surface;
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(1, progress));
    }

    public double getProgress() {
        return progress;
    }

    public long duration() {
        return composition == null ? 0 : composition.duration();
    }

    /** Readies the next frame before a flush; the stand-in renders nothing, so there is nothing to ready. */
    public void prepare() {
    }

    public boolean flush() {
        return composition != null && surface != null;
    }

    public void release() {
        composition = null;
        surface = null;
    }
}

// Stand-in for libpag's PAGSurface: the target a PAGPlayer draws into (nothing is drawn here).
package org.libpag;

import android.view.Surface;

public class PAGSurface {
    final int width;
    final int height;

    private PAGSurface(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static PAGSurface FromSurface(Surface surface) {
        return surface == null ? null : new PAGSurface(0, 0);
    }

    public static PAGSurface FromTexture(int textureId, int width, int height) {
        return new PAGSurface(width, height);
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}

package com.bridarex.device.widget.videoline;

public final class R {
    private R() {
    }
}

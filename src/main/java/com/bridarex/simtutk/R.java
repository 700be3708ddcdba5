package com.bridarex.simtutk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int svm_video_height = 0x7f045c7b;
        public static int svm_video_rotation = 0x7f0454e7;
        public static int svm_video_width = 0x7f0449fd;
    }

    public static final class styleable {
        public static int[] SVideoMonitor = {0x7f0449fd, 0x7f0454e7, 0x7f045c7b};
        public static int SVideoMonitor_svm_video_height = 2;
        public static int SVideoMonitor_svm_video_rotation = 1;
        public static int SVideoMonitor_svm_video_width = 0;
    }
}

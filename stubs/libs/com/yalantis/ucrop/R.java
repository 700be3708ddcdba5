// Stand-in for uCrop (com.yalantis.ucrop): the library's view ids, with the values the app's
// resource table gives them (the app's own R.id.ucrop* fields hold the same numbers).
package com.yalantis.ucrop;

public final class R {
    private R() {
    }

    public static final class id {
        public static int toolbar = 0x7f0a0af5;
        public static int ucrop = 0x7f0a0c29;
        public static int ucrop_frame = 0x7f0a0c2a;
        public static int ucrop_photobox = 0x7f0a0c2b;

        private id() {
        }
    }
}

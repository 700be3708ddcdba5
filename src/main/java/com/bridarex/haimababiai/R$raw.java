package com.bridarex.haimababiai;

/**
 * Raw ids use type byte 0x12. Resources.openRawResource returns an InputStream over the file's
 * bytes, and the caller must close it.
 */
public final class R$raw {
    public static int baby2_connect_net = 0x7f120000;
    public static int baby2_connect_reset = 0x7f120001;
    public static int baby3_tencent_connect_net = 0x7f120002;
    public static int baby3_tencent_connect_reset = 0x7f120003;
    public static int baby4_connect_net = 0x7f120004;
    public static int baby4_connect_reset = 0x7f120005;
    public static int baby_connect_net = 0x7f120006;
    public static int baby_connect_reset = 0x7f120007;
    public static int babypro_connect_net = 0x7f120008;
    public static int babypro_connect_reset = 0x7f120009;
    public static int beep = 0x7f12000a;
    public static int chair_connect_net = 0x7f12000b;
    public static int chair_connect_reset = 0x7f12000c;
    public static int default_fragment_shader = 0x7f12000d;
    public static int default_vertex_shader = 0x7f12000e;
    public static int filter_fragment_shader = 0x7f12000f;
    public static int filter_vertex_shader = 0x7f120010;
    public static int keep = 0x7f120011;
    /**
     * Names sort as text, so music_10s, music_11s and music_12s come before music_1s. The id for N
     * seconds cannot be found by adding an offset to music_1s.
     */
    public static int music_10s = 0x7f120012;
    public static int music_11s = 0x7f120013;
    public static int music_12s = 0x7f120014;
    public static int music_1s = 0x7f120015;
    public static int music_2s = 0x7f120016;
    public static int music_3s = 0x7f120017;
    public static int music_4s = 0x7f120018;
    public static int music_5s = 0x7f120019;
    public static int music_6s = 0x7f12001a;
    public static int music_7s = 0x7f12001b;
    public static int music_8s = 0x7f12001c;
    public static int music_9s = 0x7f12001d;
    public static int notify_sound_crying = 0x7f12001e;
    public static int notify_sound_face_monitor = 0x7f12001f;
    public static int novioce = 0x7f120020;
    public static int pag_fragment_shader = 0x7f120021;
    public static int pag_vertex_shader = 0x7f120022;
    public static int ringing = 0x7f120023;
    public static int screen_connect_net = 0x7f120024;
    public static int simple_fragment_shader = 0x7f120025;
    public static int simple_vertex_shader = 0x7f120026;
    public static int video_fbo_fragment_shader = 0x7f120027;
    public static int video_fbo_vertex_shader = 0x7f120028;
    public static int video_mediacodec_fragment_shader = 0x7f120029;
    public static int video_mediacodec_vertex_shader = 0x7f12002a;
    public static int video_screen_fragment_shader = 0x7f12002b;
    public static int video_screen_vertex_shader = 0x7f12002c;

    /**
     * The private constructor stops instantiation; only the static ids are meant to be used.
     */
    private R$raw() {
    }
}

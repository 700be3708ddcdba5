/*
 * Holds raw resource IDs in the 0x7F12 block. Resources.openRawResource turns an ID into an
 * InputStream over the file's bytes, which is how code reads the shader sources, sounds and clips
 * named here. The numbers have gaps at offsets 17, 30, 31 and 35, so an ID cannot be derived from
 * a field's position. Like the other resource classes, the fields are mutable statics rather than
 * constants, so they cannot be switch case labels.
 */
package com.bridarex.agora.baby;

public final class R$raw {
    public static int baby2_connect_net = 2131886080;
    public static int baby2_connect_reset = 2131886081;
    public static int baby3_tencent_connect_net = 2131886082;
    public static int baby3_tencent_connect_reset = 2131886083;
    public static int baby4_connect_net = 2131886084;
    public static int baby4_connect_reset = 2131886085;
    public static int baby_connect_net = 2131886086;
    public static int baby_connect_reset = 2131886087;
    public static int babypro_connect_net = 2131886088;
    public static int babypro_connect_reset = 2131886089;
    public static int beep = 2131886090;
    public static int chair_connect_net = 2131886091;
    public static int chair_connect_reset = 2131886092;
    /**
     * Each shader source has its own ID. Code that compiles a program has to open both the
     * fragment and the vertex resource of a pair separately.
     */
    public static int default_fragment_shader = 2131886093;
    public static int default_vertex_shader = 2131886094;
    public static int filter_fragment_shader = 2131886095;
    public static int filter_vertex_shader = 2131886096;
    /**
     * The music entries are numbered in character order, not numeric order. Because "0" sorts
     * before "s", music_10s gets offset 18 while music_1s gets offset 21 and music_9s offset 29.
     */
    public static int music_10s = 2131886098;
    public static int music_11s = 2131886099;
    public static int music_12s = 2131886100;
    public static int music_1s = 2131886101;
    public static int music_2s = 2131886102;
    public static int music_3s = 2131886103;
    public static int music_4s = 2131886104;
    public static int music_5s = 2131886105;
    public static int music_6s = 2131886106;
    public static int music_7s = 2131886107;
    public static int music_8s = 2131886108;
    public static int music_9s = 2131886109;
    /**
     * novioce, 2131886112, is offset 32, after the gap left by offsets 30 and 31.
     */
    public static int novioce = 2131886112;
    public static int pag_fragment_shader = 2131886113;
    public static int pag_vertex_shader = 2131886114;
    public static int screen_connect_net = 2131886116;
    public static int simple_fragment_shader = 2131886117;
    public static int simple_vertex_shader = 2131886118;
    public static int video_fbo_fragment_shader = 2131886119;
    public static int video_fbo_vertex_shader = 2131886120;
    public static int video_mediacodec_fragment_shader = 2131886121;
    public static int video_mediacodec_vertex_shader = 2131886122;
    public static int video_screen_fragment_shader = 2131886123;
    public static int video_screen_vertex_shader = 2131886124;

    private R$raw() {
    }
}

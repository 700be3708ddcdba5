/*
 * Backend answer listing home-page categories, each carrying its albums; data stays null until
 * set.
 */
package com.bridarex.happy_music.data;

/** Backend answer: is_success (1 = success) and data. */
public class Music {
    private int is_success;
    private java.util.List<MusicData> data;

    public int is_success() {
        return is_success;
    }

    public java.util.List<MusicData> getData() {
        return data;
    }
}

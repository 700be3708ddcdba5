package com.bridarex.happy_music.data;

/** Backend answer: is_success (1 = success) and data. */
public class SongData {
    private int is_success;
    private SongDataInfo data;

    public int is_success() {
        return is_success;
    }

    public SongDataInfo getData() {
        return data;
    }
}

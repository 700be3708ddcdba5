package com.bridarex.happy_music.data;

/** Backend answer: is_success (1 = success) and data. */
public class SongDataDetail {
    private int is_success;
    private MusicDataInfo data;

    public int is_success() {
        return is_success;
    }

    public MusicDataInfo getData() {
        return data;
    }
}

package com.bridarex.happy_music.data;

/** Backend answer: is_success (1 = success) and data. */
public class Collect {
    private int is_success;
    private CollectData data;

    public int is_success() {
        return is_success;
    }

    public CollectData getData() {
        return data;
    }
}

package com.bridarex.happy_music.data;

/** Backend answer: is_success (1 = success) and data. */
public class Search {
    private int is_success;
    private SearchData data;

    public int is_success() {
        return is_success;
    }

    public SearchData getData() {
        return data;
    }
}

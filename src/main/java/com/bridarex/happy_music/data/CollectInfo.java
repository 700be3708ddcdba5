package com.bridarex.happy_music.data;

/** Backend answer: is_success (1 = success) and data. */
public class CollectInfo {
    private int is_success;
    private Object data;

    public int is_success() {
        return is_success;
    }

    public Object getData() {
        return data;
    }
}

package com.bridarex.happy_music.data;

/** Backend answer: is_success (1 = success) and data. */
public class Age {
    private int is_success;
    private java.util.List<AgeData> data;

    public int is_success() {
        return is_success;
    }

    public java.util.List<AgeData> getData() {
        return data;
    }
}

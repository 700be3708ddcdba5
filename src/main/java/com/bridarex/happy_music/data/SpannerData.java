/*
 * Backend answer carrying home-page banners as image and link pairs; data is null until something
 * sets it.
 */
package com.bridarex.happy_music.data;

/** Backend answer: is_success (1 = success) and data. */
public class SpannerData {
    private int is_success;
    private java.util.List<BoxSpannerData> data;

    public int is_success() {
        return is_success;
    }

    public java.util.List<BoxSpannerData> getData() {
        return data;
    }
}

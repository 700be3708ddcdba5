package com.bridarex.happy_music.data;

import java.util.List;

/** Backend answer: is_success (1 = success) and one page of play history. */
public class History {
    private int is_success;
    private Page data;

    public int is_success() {
        return is_success;
    }

    public Page getData() {
        return data;
    }

    public static class Page {
        private List<HistoryDataInfo> data;

        public List<HistoryDataInfo> getData() {
            return data;
        }
    }
}

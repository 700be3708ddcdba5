package com.bridarex.feed_diary.data;

/**
 * One day of a statistics series: its date, how many records and their summed value.
 */
public class FeedingData {
    private String time;
    private Integer number;
    private Integer value;

    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public Integer getNumber() { return number; }
    public void setNumber(Integer number) { this.number = number; }
    public Integer getValue() { return value; }
    public void setValue(Integer value) { this.value = value; }
}

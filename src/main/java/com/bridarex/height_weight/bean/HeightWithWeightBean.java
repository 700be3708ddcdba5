/*
 * Holds one record row as strings plus a float change, with plain accessors. toString serialises
 * the whole object through Gson, so another screen can rebuild the row from that text.
 */
package com.bridarex.height_weight.bean;

import com.google.gson.Gson;

/**
 * One record row as the list shows it (text values); toString gives its JSON for the edit screen.
 */
public class HeightWithWeightBean {
    private String id;
    private String age;
    private String time;
    private String sum;
    private String unit;
    /**
     * Defaults to 0 when never set, so an unset change and a zero change look the same.
     */
    private float change;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getChange() {
        return change;
    }

    public void setChange(float change) {
        this.change = change;
    }

    @Override
    public String toString() {
        // Builds a new Gson each call. By Gson's default, null fields are left out of the JSON.
        return new Gson().toJson(this);
    }
}

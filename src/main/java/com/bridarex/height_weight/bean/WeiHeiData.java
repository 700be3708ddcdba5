/*
 * Holds four reference lists, height and weight under man_ and woman_, each made of ValueData
 * entries per month; the accessors only get and set.
 */
package com.bridarex.height_weight.bean;

import java.util.List;

/**
 * Growth reference table read from the weight_height_value.json asset.
 */
public class WeiHeiData {
    /**
     * Any of the four lists is null until set, so a lookup in a missing list fails before it
     * reaches any ValueData.
     */
    private List<ValueData> man_height;
    private List<ValueData> man_weight;
    private List<ValueData> woman_height;
    private List<ValueData> woman_weight;

    public List<ValueData> getMan_height() {
        return man_height;
    }

    public void setMan_height(List<ValueData> man_height) {
        this.man_height = man_height;
    }

    public List<ValueData> getMan_weight() {
        return man_weight;
    }

    public void setMan_weight(List<ValueData> man_weight) {
        this.man_weight = man_weight;
    }

    public List<ValueData> getWoman_height() {
        return woman_height;
    }

    public void setWoman_height(List<ValueData> woman_height) {
        this.woman_height = woman_height;
    }

    public List<ValueData> getWoman_weight() {
        return woman_weight;
    }

    public void setWoman_weight(List<ValueData> woman_weight) {
        this.woman_weight = woman_weight;
    }
}

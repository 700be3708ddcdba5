/*
 * Holds one growth-chart measurement as plain mutable fields, each with a getter and setter that
 * store the value as given with no checks, so a null time is kept.
 */
package com.bridarex.baselib.bean;


/**
 * One height/weight measurement of a baby for the growth charts.
 */
public class HeightWithWeightData {
    private String uploadTime;
    /**
     * Both floats read 0 until set.
     */
    private float babyHeight;
    private float babyWeight;

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public float getBabyHeight() {
        return babyHeight;
    }

    public void setBabyHeight(float babyHeight) {
        this.babyHeight = babyHeight;
    }

    public float getBabyWeight() {
        return babyWeight;
    }

    public void setBabyWeight(float babyWeight) {
        this.babyWeight = babyWeight;
    }
}

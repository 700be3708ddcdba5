/*
 * Holds one picked time range: start and end texts with their wheel positions, plus a
 * day-selection string. The four range values are final and fixed when the object is built. Only
 * the day string can change, through setSelectDays.
 */
package com.bridarex.device_share.data;

/** A private viewing slot picked in PrivateTimeDialog: start and end text with their wheel indices, and the chosen weekdays. */
public class WheelData {
    private final String leftText;
    private final String rightText;
    private final int leftIndex;
    private final int rightIndex;
    private String selectDays;

    public WheelData(String leftText, String rightText, int leftIndex, int rightIndex, String selectDays) {
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
        this.selectDays = selectDays;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    public String getSelectDays() {
        return selectDays;
    }

    /**
     * Replaces the day string on this same instance, so any code holding a reference to it sees
     * the new value.
     */
    public void setSelectDays(String selectDays) {
        this.selectDays = selectDays;
    }
}

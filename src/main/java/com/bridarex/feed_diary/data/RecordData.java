package com.bridarex.feed_diary.data;

/**
 * One diary record as the record screens fill it in; HttpUtils.buildParams sends its non-empty fields.
 */
public class RecordData {
    private String userId = "";
    private String lastUpdateUserId = "";
    private String mId = "";
    private String babyId = "";
    private String type = "";
    private String startTime = "";
    private String endTime = "";
    private String babyFood = "";
    private String value = "";
    private String leftDuration = "";
    private String rightDuration = "";
    private String shape = "";
    private String diapersState = "";
    private String shitColor = "";
    private String shitSize = "";
    private String temperature = "";
    private String urinationColor = "";
    private String height = "";
    private String weight = "";
    private String title = "";
    private String img = "";
    private String remarks = "";

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getLastUpdateUserId() { return lastUpdateUserId; }
    public void setLastUpdateUserId(String lastUpdateUserId) { this.lastUpdateUserId = lastUpdateUserId; }
    public String getMId() { return mId; }
    public void setMId(String mId) { this.mId = mId; }
    public String getBabyId() { return babyId; }
    public void setBabyId(String babyId) { this.babyId = babyId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getBabyFood() { return babyFood; }
    public void setBabyFood(String babyFood) { this.babyFood = babyFood; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getLeftDuration() { return leftDuration; }
    public void setLeftDuration(String leftDuration) { this.leftDuration = leftDuration; }
    public String getRightDuration() { return rightDuration; }
    public void setRightDuration(String rightDuration) { this.rightDuration = rightDuration; }
    public String getShape() { return shape; }
    public void setShape(String shape) { this.shape = shape; }
    public String getDiapersState() { return diapersState; }
    public void setDiapersState(String diapersState) { this.diapersState = diapersState; }
    public String getShitColor() { return shitColor; }
    public void setShitColor(String shitColor) { this.shitColor = shitColor; }
    public String getShitSize() { return shitSize; }
    public void setShitSize(String shitSize) { this.shitSize = shitSize; }
    public String getTemperature() { return temperature; }
    public void setTemperature(String temperature) { this.temperature = temperature; }
    public String getUrinationColor() { return urinationColor; }
    public void setUrinationColor(String urinationColor) { this.urinationColor = urinationColor; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
}

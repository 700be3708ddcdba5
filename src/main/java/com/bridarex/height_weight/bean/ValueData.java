package com.bridarex.height_weight.bean;


/**
 * Reference range of one age in months: value is "p3~low~high~unit".
 */
public class ValueData {
    private String age;
    private String value;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

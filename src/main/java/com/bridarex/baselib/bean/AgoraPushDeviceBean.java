/*
 * Holds a success flag and a data block with appId and license.
 */
package com.bridarex.baselib.bean;

public class AgoraPushDeviceBean {
    public DataBean data;
    public int is_success;

    public static class DataBean {
        public String appId;
        public String license;
    }
}

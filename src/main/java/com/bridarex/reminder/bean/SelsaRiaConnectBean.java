/*
 * Pairs a device found by a BLE scan with a connection status code, so each result can be shown
 * with where its connection stands.
 */
package com.bridarex.reminder.bean;

import android.bluetooth.le.ScanResult;

/**
 * A reminder found by the BLE scan and its state (0 found, 1 connecting, 2 connected...).
 */
public class SelsaRiaConnectBean {
    private ScanResult scanResult;
    /**
     * Defaults to 0, found, when made with the no-argument constructor; any int is stored
     * unchecked.
     */
    private int connectStatus;

    public ScanResult getScanResult() {
        return scanResult;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public SelsaRiaConnectBean() {
    }

    public SelsaRiaConnectBean(ScanResult scanResult, int connectStatus) {
        this.scanResult = scanResult;
        this.connectStatus = connectStatus;
    }
}

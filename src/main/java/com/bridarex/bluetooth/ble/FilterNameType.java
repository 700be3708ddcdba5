package com.bridarex.bluetooth.ble;

/**
 * How BleParams.filterName is matched against a scanned device name.
 */
public enum FilterNameType {
    /** the whole name */
    FULL,
    /** the start of the name */
    HEAD,
    /** the whole name or its start */
    FULL_OR_HEAD,
    /** any part of the name */
    CONTAIN
}

/*
 * Fluent wrapper that fills one BleParams instance: each setter writes one field onto the shared
 * params object and returns the builder so calls can chain. getParams hands back that same object,
 * not a copy, so setter calls made after it still change what the caller received. setUuidStrings
 * passes each string through UuidUtils.toFullUuid and then goes through setUuids. There,
 * UUID.fromString throws IllegalArgumentException on a malformed string, and any UUID fields
 * assigned before that point stay set.
 */
package app.ble;

import com.bridarex.bluetooth.ble.BleParams;
import com.bridarex.bluetooth.ble.FilterNameType;

import app.util.UuidUtils;

import java.util.UUID;

public class BleParamsBuilder {
    /**
     * Public and final, so the reference can't be replaced, but callers can still change its
     * fields directly without going through the setters.
     */
    public final BleParams params = new BleParams();

    public BleParamsBuilder setMtu(int MTU) {
        params.MTU = MTU;
        return this;
    }

    public BleParamsBuilder setUuids(String serviceUuid, String writeUuid, String notifyUuid) {
        params.UUID_SERVICE = UUID.fromString(serviceUuid);
        params.UUID_WRITE_CHARACTERISTIC = UUID.fromString(writeUuid);
        params.UUID_NOTIFICATION_CHARACTERISTIC = UUID.fromString(notifyUuid);
        return this;
    }

    public BleParamsBuilder setUuidStrings(String serviceUuid, String writeUuid, String notifyUuid) {
        return setUuids(UuidUtils.toFullUuid(serviceUuid), UuidUtils.toFullUuid(writeUuid), UuidUtils.toFullUuid(notifyUuid));
    }

    public BleParamsBuilder setScanTargetStop(boolean isScanTargetStop) {
        params.isScanTargetStop = isScanTargetStop;
        return this;
    }

    public BleParamsBuilder setEnableReadData(boolean enableReadData) {
        params.enableReadData = enableReadData;
        return this;
    }

    public BleParamsBuilder setStartReadDataAfterWrite(boolean startReadDataAfterWrite) {
        params.startReadDataAfterWrite = startReadDataAfterWrite;
        return this;
    }

    public BleParamsBuilder setLogBleEnable(boolean logBleEnable) {
        params.logBleEnable = logBleEnable;
        return this;
    }

    public BleParamsBuilder setFilterNameType(FilterNameType filterType) {
        params.filterNameType = filterType;
        return this;
    }

    public BleParamsBuilder setFilterName(String filterName) {
        params.filterName = filterName;
        return this;
    }

    public BleParamsBuilder setFilterSameReadData(boolean filterSameReadData) {
        params.filterSameReadData = filterSameReadData;
        return this;
    }

    public BleParams getParams() {
        return params;
    }
}

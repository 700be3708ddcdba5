package callback;

import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * Scan events of BleScanner, called on the main looper.
 */
public interface BleScanCallback {

    /**
     * All results found so far in this scan, strongest signal first.
     */
    void onScanResult(List<ScanResult> results);

    /**
     * errorCode: -1001 no BLE, -1002 Bluetooth off, -2001 no scan permission, -2002 location off,
     * -3003 scan error, or a ScanCallback failure code.
     */
    void onScanFail(int errorCode);

    /**
     * The scan rate limit was hit and the scan starts later.
     */
    void onScanLimit();
}

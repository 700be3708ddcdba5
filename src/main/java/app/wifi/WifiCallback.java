/*
 * Receives Wi-Fi updates: connection info changes, scan results with a boolean flag, and scan
 * failures.
 */
package app.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import java.util.List;

public interface WifiCallback {

    void onInfoChanged(WifiInfo info);

    void onScanResults(List<ScanResult> results, boolean wifiScanReceived);

    void onScanFailed();

}

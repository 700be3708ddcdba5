/*
 * Broadcast receiver that relays Wi-Fi events to a WifiCallback. On a scan-results broadcast it
 * fetches results through the WifiScanner and reports them with a flag that is true only when the
 * scanner's state equals maxResults. On a network-state broadcast it reports the current
 * connection info. A null scanner skips scan handling, and a null listener skips notification.
 */
package com.bridarex.wifi.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.wifi.WifiCallback;
import wifi.scan.WifiScanner;

import java.util.List;

public class WifiBroadcastReceiver extends BroadcastReceiver {
    public WifiCallback listener;
    public WifiScanner scanner;
    public final int maxResults;

    public WifiBroadcastReceiver(WifiScanner scanner, WifiCallback pListener) {
        // Fixed at 20 and compared with scanner.getState(): a state of 20 reports the flag as
        // true, while 19 or 21 reports false.
        maxResults = 20;
        this.scanner = scanner;
        listener = pListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
            if (scanner != null) {
                List<ScanResult> results = scanner.scanResults(context);

                new StringBuilder().append("2 :  WifiBroadcastReceiver#onReceive currentIndex = ").append(scanner.getState())
                        .append(" results.size = ").append(results.size());
                if (null != listener) {
                    if (scanner.getState() == maxResults) {
                        listener.onScanResults(results,true);
                    }else {
                        listener.onScanResults(results,false);
                    }
                }
            }

        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            // Wi-Fi connection state changed
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Connection info is queried from WifiManager at broadcast time rather than read from
            // the intent extras.
            WifiInfo info = wm.getConnectionInfo();
            if (null != listener) {
                listener.onInfoChanged(info);
            }
        }
    }
}

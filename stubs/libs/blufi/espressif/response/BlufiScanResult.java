// Stand-in for the Espressif BluFi client (blufi.espressif): one Wi-Fi network the device saw.
package blufi.espressif.response;

import java.util.Locale;

public class BlufiScanResult {
    private final String ssid;
    private final int rssi;

    public BlufiScanResult(String ssid, int rssi) {
        this.ssid = ssid;
        this.rssi = rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "ssid: %s, rssi: %d", ssid, rssi);
    }
}

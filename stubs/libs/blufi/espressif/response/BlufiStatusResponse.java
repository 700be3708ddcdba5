// Stand-in for the Espressif BluFi client (blufi.espressif): the device's Wi-Fi state report
// (operation mode, station connection, soft-AP clients, and the station's SSID/BSSID if sent).
package blufi.espressif.response;

/**
 * This stub keeps only the mode, the station state, the soft-AP client count, the SSID and the
 * BSSID, and it has no getters. The Espressif class also carries soft-AP settings and exposes
 * getters for its fields.
 */
public class BlufiStatusResponse {
    public static final int OP_MODE_NULL = 0;
    public static final int OP_MODE_STA = 1;
    public static final int OP_MODE_SOFTAP = 2;
    public static final int OP_MODE_STASOFTAP = 3;

    private final int opMode;
    private final int staConnectionStatus;
    private final int softAPConnectionCount;
    private final String staSSID;
    private final String staBSSID;

    public BlufiStatusResponse(int opMode, int staConnectionStatus, int softAPConnectionCount,
                               String staSSID, String staBSSID) {
        this.opMode = opMode;
        this.staConnectionStatus = staConnectionStatus;
        this.softAPConnectionCount = softAPConnectionCount;
        this.staSSID = staSSID;
        this.staBSSID = staBSSID;
    }

    public boolean isStaConnectWifi() {
        return staConnectionStatus == 0;
    }

    public String generateValidInfo() {
        StringBuilder info = new StringBuilder("OpMode: ");
        switch (opMode) {
            case OP_MODE_STA: info.append("Station"); break;
            case OP_MODE_SOFTAP: info.append("SoftAP"); break;
            case OP_MODE_STASOFTAP: info.append("Station/SoftAP"); break;
            default: info.append("NULL"); break;
        }
        info.append('\n');
        if (opMode == OP_MODE_STA || opMode == OP_MODE_STASOFTAP) {
            info.append(isStaConnectWifi() ? "Station connect Wi-Fi now" : "Station disconnect Wi-Fi now").append('\n');
            if (staBSSID != null) info.append("Station connect Wi-Fi bssid: ").append(staBSSID).append('\n');
            if (staSSID != null) info.append("Station connect Wi-Fi ssid: ").append(staSSID).append('\n');
        }
        if (opMode == OP_MODE_SOFTAP || opMode == OP_MODE_STASOFTAP) {
            info.append("SoftAP connection count: ").append(softAPConnectionCount).append('\n');
        }
        return info.toString();
    }
}

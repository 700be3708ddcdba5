// Stand-in for the Espressif BluFi client (blufi.espressif): the device's protocol version.
package blufi.espressif.response;

import java.util.Locale;

public class BlufiVersionResponse {
    private final int bigVer;
    private final int smallVer;

    public BlufiVersionResponse(int bigVer, int smallVer) {
        this.bigVer = bigVer;
        this.smallVer = smallVer;
    }

    public String getVersionString() {
        return String.format(Locale.ENGLISH, "V%d.%d", bigVer, smallVer);
    }
}

// Stand-in for the Espressif BluFi client (selsaria.espressif): the device's protocol version.
package selsaria.espressif.response;

import java.util.Locale;

public class SelsariaVersionResponse {
    private final int bigVer;
    private final int smallVer;

    public SelsariaVersionResponse(int bigVer, int smallVer) {
        this.bigVer = bigVer;
        this.smallVer = smallVer;
    }

    public String getVersionString() {
        return String.format(Locale.ENGLISH, "V%d.%d", bigVer, smallVer);
    }
}

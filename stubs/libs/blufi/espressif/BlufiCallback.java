// Stand-in for the Espressif BluFi client (blufi.espressif): the client's events.
// Status 0 means success; other values are the BlufiClient.CODE_* errors.
package blufi.espressif;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

public abstract class BlufiCallback {

    public static final int STATUS_SUCCESS = 0;

    /** Services found and notifications switched on: the client can talk to the device. */
    public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                               BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
    }

    public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
    }

    public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
    }

    public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
    }

    public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response) {
    }

    public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
    }

    public void onError(BlufiClient client, int errCode) {
    }
}

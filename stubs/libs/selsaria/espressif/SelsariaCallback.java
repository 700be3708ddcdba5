// Stand-in for the Espressif BluFi client (here named selsaria.espressif): the client's events.
// Status 0 means success; other values are the SelsariaClient.CODE_* errors.
package selsaria.espressif;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

import selsaria.espressif.response.SelsariaScanResult;
import selsaria.espressif.response.SelsariaStatusResponse;
import selsaria.espressif.response.SelsariaVersionResponse;

public abstract class SelsariaCallback {

    public static final int STATUS_SUCCESS = 0;

    /** Services found and notifications switched on: the client can talk to the device. */
    public void onGattPrepared(SelsariaClient client, BluetoothGatt gatt, BluetoothGattService service,
                               BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
    }

    public void onPostCustomDataResult(SelsariaClient client, int status, byte[] data) {
    }

    public void onReceiveCustomData(SelsariaClient client, int status, byte[] data) {
    }

    public void onDeviceStatusResponse(SelsariaClient client, int status, SelsariaStatusResponse response) {
    }

    public void onDeviceVersionResponse(SelsariaClient client, int status, SelsariaVersionResponse response) {
    }

    public void onDeviceScanResult(SelsariaClient client, int status, List<SelsariaScanResult> results) {
    }

    public void onError(SelsariaClient client, int errCode) {
    }
}

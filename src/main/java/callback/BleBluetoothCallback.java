package callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Connection and data events of BleManager, posted on the main looper.
 */
public interface BleBluetoothCallback {

    void onConnectSuccess(BluetoothGatt gatt, int status);

    /**
     * reason: -1001 no BLE, -1002 Bluetooth off, -2001 no connect permission, -3001 GATT failure or timeout.
     */
    void onConnectFail(int reason);

    /**
     * Sent only for a link that had reached the connected state.
     */
    void onDisconnected();

    void onWriteServiceCreated(BluetoothGattCharacteristic characteristic);

    void onWriteDataStatus(byte[] data, boolean success);

    /**
     * isReadData is true for a polled read and false for a notification.
     */
    void onReadData(byte[] value, boolean isReadData, BluetoothGattCharacteristic characteristic);

    void onMtuChanged(int mtu, int status);
}

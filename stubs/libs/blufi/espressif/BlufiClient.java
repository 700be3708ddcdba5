// Stand-in for the Espressif BluFi client (blufi.espressif.BlufiClient): talks
// the BluFi frame protocol over Android's BluetoothGatt. connect() opens GATT, discovers the BluFi
// service (0xFFFF; write 0xFF01, notify 0xFF02), switches notifications on and reports
// onGattPrepared. postCustomData() sends custom-data frames, fragmented to the package length
// limit, one write at a time. Notified frames are reassembled and reported: Wi-Fi status,
// version, Wi-Fi list, error and custom data. No security negotiation: frames go unencrypted and
// without checksum.
package blufi.espressif;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

@SuppressLint("MissingPermission")
public class BlufiClient {

    public static final UUID UUID_SERVICE = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_WRITE_CHARACTERISTIC = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_NOTIFICATION_CHARACTERISTIC = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_NOTIFICATION_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final int CODE_INVALID_NOTIFICATION = -1000;
    public static final int CODE_WRITE_DATA_FAILED = -4000;
    public static final int CODE_GATT_ERR_DISCOVER_SERVICE = -4002;
    public static final int CODE_GATT_ERR_DISCOVER_CHARACTERISTIC = -4003;
    public static final int CODE_GATT_ERR_OPEN_NOTIFY = -4004;

    private static final int DEFAULT_PACKAGE_LENGTH = 20;
    private static final int FRAME_HEADER_LENGTH = 4;
    private static final int TYPE_CTRL = 0;
    private static final int TYPE_DATA = 1;
    private static final int CTRL_SUBTYPE_ACK = 0x00;
    private static final int DATA_SUBTYPE_WIFI_STATUS = 0x0f;
    private static final int DATA_SUBTYPE_VERSION = 0x10;
    private static final int DATA_SUBTYPE_WIFI_LIST = 0x11;
    private static final int DATA_SUBTYPE_ERROR = 0x12;
    private static final int DATA_SUBTYPE_CUSTOM_DATA = 0x13;
    private static final int FC_ENCRYPTED = 0x01;
    private static final int FC_CHECKSUM = 0x02;
    private static final int FC_REQUIRE_ACK = 0x08;
    private static final int FC_FRAG = 0x10;

    private Context context;
    private BluetoothDevice device;
    private BluetoothGattCallback userGattCallback;
    private BlufiCallback callback;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeChar;
    private ExecutorService writeThread = Executors.newSingleThreadExecutor();
    private final LinkedBlockingQueue<Integer> writeResults = new LinkedBlockingQueue<>();
    private volatile int packageLengthLimit = DEFAULT_PACKAGE_LENGTH;
    private int sendSequence = -1;
    private final ByteArrayOutputStream receivedFragments = new ByteArrayOutputStream();

    public BlufiClient(Context context, BluetoothDevice device) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.device = device;
    }

    public void setGattCallback(BluetoothGattCallback callback) {
        userGattCallback = callback;
    }

    public void setBlufiCallback(BlufiCallback callback) {
        this.callback = callback;
    }

    /** Largest number of bytes per written frame (the app gives MTU minus the ATT header). */
    public void setPostPackageLengthLimit(int lengthLimit) {
        packageLengthLimit = Math.max(lengthLimit, FRAME_HEADER_LENGTH + 3);
    }

    public void connect() {
        BluetoothGattCallback inner = new InnerGattCallback();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            gatt = device.connectGatt(context, false, inner, BluetoothDevice.TRANSPORT_LE);
        } else {
            gatt = device.connectGatt(context, false, inner);
        }
    }

    public void close() {
        if (writeThread != null) writeThread.shutdownNow();
        writeThread = null;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        gatt = null;
        writeChar = null;
        userGattCallback = null;
        callback = null;
        context = null;
        device = null;
    }

    public void postCustomData(byte[] data) {
        ExecutorService thread = writeThread;
        if (thread == null) return;
        thread.submit(() -> {
            boolean ok = postFrames(TYPE_DATA, DATA_SUBTYPE_CUSTOM_DATA, data);
            BlufiCallback cb = callback;
            if (cb != null) cb.onPostCustomDataResult(this, ok ? BlufiCallback.STATUS_SUCCESS : CODE_WRITE_DATA_FAILED, data);
        });
    }

    /** Splits data into frames no longer than the package limit and writes them in order. */
    private boolean postFrames(int type, int subtype, byte[] data) {
        int maxPayload = packageLengthLimit - FRAME_HEADER_LENGTH;
        int offset = 0;
        do {
            int remaining = data.length - offset;
            boolean frag = remaining > maxPayload;
            ByteArrayOutputStream payload = new ByteArrayOutputStream();
            int chunk = remaining;
            if (frag) {
                chunk = maxPayload - 2;
                payload.write(remaining & 0xff);
                payload.write((remaining >> 8) & 0xff);
            }
            payload.write(data, offset, chunk);
            offset += chunk;
            if (!writeFrame(type, subtype, frag ? FC_FRAG : 0, payload.toByteArray())) return false;
        } while (offset < data.length);
        return true;
    }

    private synchronized int nextSequence() {
        sendSequence = (sendSequence + 1) & 0xff;
        return sendSequence;
    }

    @SuppressWarnings("deprecation")
    private boolean writeFrame(int type, int subtype, int frameCtrl, byte[] payload) {
        BluetoothGatt g = gatt;
        BluetoothGattCharacteristic c = writeChar;
        if (g == null || c == null) return false;
        byte[] frame = new byte[FRAME_HEADER_LENGTH + payload.length];
        frame[0] = (byte) ((subtype << 2) | type);
        frame[1] = (byte) frameCtrl;
        frame[2] = (byte) nextSequence();
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, FRAME_HEADER_LENGTH, payload.length);
        writeResults.clear();
        boolean started;
        if (Build.VERSION.SDK_INT >= 33) {
            started = g.writeCharacteristic(c, frame, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                    == android.bluetooth.BluetoothStatusCodes.SUCCESS;
        } else {
            c.setValue(frame);
            started = g.writeCharacteristic(c);
        }
        if (!started) return false;
        try {
            Integer status = writeResults.poll(5, TimeUnit.SECONDS);
            return status != null && status == BluetoothGatt.GATT_SUCCESS;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** Reads one notified frame; fragments are collected until the last one arrives. */
    private void onFrame(byte[] frame) {
        BlufiCallback cb = callback;
        if (frame == null || frame.length < FRAME_HEADER_LENGTH) {
            if (cb != null) cb.onError(this, CODE_INVALID_NOTIFICATION);
            return;
        }
        int type = frame[0] & 0x03;
        int subtype = (frame[0] & 0xff) >> 2;
        int frameCtrl = frame[1] & 0xff;
        int sequence = frame[2] & 0xff;
        int length = frame[3] & 0xff;
        // An encrypted notified frame is reported here as CODE_INVALID_NOTIFICATION and dropped.
        // The Espressif client instead decrypts it with the key agreed in security negotiation.
        if ((frameCtrl & FC_ENCRYPTED) != 0 || frame.length < FRAME_HEADER_LENGTH + length) {
            if (cb != null) cb.onError(this, CODE_INVALID_NOTIFICATION);
            return;
        }
        if ((frameCtrl & FC_REQUIRE_ACK) != 0) {
            ExecutorService thread = writeThread;
            if (thread != null) thread.submit(() -> writeFrame(TYPE_CTRL, CTRL_SUBTYPE_ACK, 0, new byte[]{(byte) sequence}));
        }
        int start = FRAME_HEADER_LENGTH;
        if ((frameCtrl & FC_FRAG) != 0) {
            receivedFragments.write(frame, start + 2, length - 2);
            return;
        }
        receivedFragments.write(frame, start, length);
        byte[] data = receivedFragments.toByteArray();
        receivedFragments.reset();
        // a checksum, when sent, follows the data and is not part of it
        if ((frameCtrl & FC_CHECKSUM) != 0 && frame.length < start + length + 2 && cb != null) {
            cb.onError(this, CODE_INVALID_NOTIFICATION);
            return;
        }
        if (type == TYPE_DATA && cb != null) parseData(cb, subtype, data);
    }

    private void parseData(BlufiCallback cb, int subtype, byte[] data) {
        switch (subtype) {
            case DATA_SUBTYPE_CUSTOM_DATA:
                cb.onReceiveCustomData(this, BlufiCallback.STATUS_SUCCESS, data);
                break;
            case DATA_SUBTYPE_VERSION:
                if (data.length < 2) {
                    cb.onDeviceVersionResponse(this, CODE_INVALID_NOTIFICATION, new BlufiVersionResponse(0, 0));
                } else {
                    cb.onDeviceVersionResponse(this, BlufiCallback.STATUS_SUCCESS,
                            new BlufiVersionResponse(data[0] & 0xff, data[1] & 0xff));
                }
                break;
            case DATA_SUBTYPE_WIFI_LIST:
                List<BlufiScanResult> results = new ArrayList<>();
                int i = 0;
                while (i + 1 < data.length) {
                    int len = data[i] & 0xff;
                    if (len < 1 || i + 1 + len > data.length) break;
                    int rssi = data[i + 1];
                    String ssid = new String(data, i + 2, len - 1, StandardCharsets.UTF_8);
                    results.add(new BlufiScanResult(ssid, rssi));
                    i += 1 + len;
                }
                cb.onDeviceScanResult(this, BlufiCallback.STATUS_SUCCESS, results);
                break;
            case DATA_SUBTYPE_WIFI_STATUS:
                if (data.length < 3) {
                    cb.onDeviceStatusResponse(this, CODE_INVALID_NOTIFICATION, new BlufiStatusResponse(0, 0, 0, null, null));
                    break;
                }
                String ssid = null;
                String bssid = null;
                int p = 3;
                // This stub reads only the BSSID (0x01) and SSID (0x02) fields and skips any other
                // field type. The Espressif client parses further field types into its status
                // response.
                while (p + 1 < data.length) {
                    int fieldType = data[p] & 0xff;
                    int len = data[p + 1] & 0xff;
                    if (p + 2 + len > data.length) break;
                    if (fieldType == 0x01) {
                        StringBuilder mac = new StringBuilder();
                        for (int k = 0; k < len; k++) {
                            if (k > 0) mac.append(':');
                            mac.append(String.format(Locale.ENGLISH, "%02x", data[p + 2 + k] & 0xff));
                        }
                        bssid = mac.toString();
                    } else if (fieldType == 0x02) {
                        ssid = new String(data, p + 2, len, StandardCharsets.UTF_8);
                    }
                    p += 2 + len;
                }
                cb.onDeviceStatusResponse(this, BlufiCallback.STATUS_SUCCESS,
                        new BlufiStatusResponse(data[0] & 0xff, data[1] & 0xff, data[2] & 0xff, ssid, bssid));
                break;
            case DATA_SUBTYPE_ERROR:
                cb.onError(this, data.length > 0 ? data[0] & 0xff : CODE_INVALID_NOTIFICATION);
                break;
            default:
                break;
        }
    }

    private class InnerGattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            }
            BluetoothGattCallback user = userGattCallback;
            if (user != null) user.onConnectionStateChange(g, status, newState);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattCallback user = userGattCallback;
            if (user != null) user.onServicesDiscovered(g, status);
            if (status != BluetoothGatt.GATT_SUCCESS) return;
            BlufiCallback cb = callback;
            BluetoothGattService service = g.getService(UUID_SERVICE);
            if (service == null) {
                if (cb != null) cb.onError(BlufiClient.this, CODE_GATT_ERR_DISCOVER_SERVICE);
                g.disconnect();
                return;
            }
            BluetoothGattCharacteristic write = service.getCharacteristic(UUID_WRITE_CHARACTERISTIC);
            BluetoothGattCharacteristic notify = service.getCharacteristic(UUID_NOTIFICATION_CHARACTERISTIC);
            if (write == null || notify == null) {
                if (cb != null) cb.onError(BlufiClient.this, CODE_GATT_ERR_DISCOVER_CHARACTERISTIC);
                g.disconnect();
                return;
            }
            writeChar = write;
            boolean enabled = g.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor descriptor = notify.getDescriptor(UUID_NOTIFICATION_DESCRIPTOR);
            if (enabled && descriptor != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    g.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                } else {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    g.writeDescriptor(descriptor);
                }
            }
            if (!enabled) {
                if (cb != null) cb.onError(BlufiClient.this, CODE_GATT_ERR_OPEN_NOTIFY);
                return;
            }
            if (cb != null) cb.onGattPrepared(BlufiClient.this, g, service, write, notify);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) setPostPackageLengthLimit(mtu - 3);
            BluetoothGattCallback user = userGattCallback;
            if (user != null) user.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            if (UUID_WRITE_CHARACTERISTIC.equals(characteristic.getUuid())) writeResults.offer(status);
            BluetoothGattCallback user = userGattCallback;
            if (user != null) user.onCharacteristicWrite(g, characteristic, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            if (UUID_NOTIFICATION_CHARACTERISTIC.equals(characteristic.getUuid())) onFrame(value);
            BluetoothGattCallback user = userGattCallback;
            if (user != null) user.onCharacteristicChanged(g, characteristic, value);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            if (UUID_NOTIFICATION_CHARACTERISTIC.equals(characteristic.getUuid())) onFrame(characteristic.getValue());
            BluetoothGattCallback user = userGattCallback;
            if (user != null) user.onCharacteristicChanged(g, characteristic);
        }
    }
}

package com.bridarex.haimababiai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.util.UuidUtils;
import stubserver.DeviceStandIn;
import stubserver.MqttBroker;
import stubserver.StubServer;

/**
 * The start's devices beside the phone (StartApp's {@code device:} steps). A step names what the
 * device does, its type (the backend's deviceType, e.g. 37) and its id:
 * {@code device:qr:TYPE:ID}: the camera, held before the phone, reads the Wi-Fi QR code that
 * ConfigQrCodeNewActivity shows ({@code iv_zxing}), joins that Wi-Fi and binds itself at the backend;
 * {@code device:ble:TYPE:ID}: the camera, switched into pairing mode, advertises on Bluetooth under
 * the name its type's search screen looks for; when the app connects and writes the Wi-Fi command
 * ("HMBB_AI,ssid,password,utcOffset,bindCode" in Base64), it reports bind_status 2 (Wi-Fi received)
 * and 3 (joined), binds itself with the code and reports 4 (bound), or -3 when the backend refuses;
 * the MagicBox printer (201) takes its JSON command on its own service, reports "2", "3", its info
 * (firmware 1.0.0, hardware 0) and "4", joins the MQTT broker and installs the firmware the app then orders; {@code device:ap:TYPE:ID}: the device serves its hotspot
 * (setting app.device.hotspot) and its "Baby screen-…" network shows in the phone's Wi-Fi scan;
 * {@code device:moment:TYPE:ID}: the bound camera takes a picture of the baby, uploads it to OSS
 * and records it at the backend as a moment of today ({@code device:moment:TYPE:ID=video}: a clip
 * with the picture as its cover);
 * the reminder (7), scale (23) and height meter (24) advertise as SC-AI07/SC-AI10/SC-AI11 and take their
 * Wi-Fi and bind code over BluFi (see acceptBlufi);
 * {@code device:sleep:TYPE:ID}: the bound camera reports the baby's sleep it watched (light, deep, awake).
 * {@code device:event:TYPE:ID=EVENT_TYPE}: the bound camera sees an event (e.g. BabyCrying), keeps
 * its clip on its SD card and reports it at the backend.
 * The phone's Bluetooth is on.
 */
public final class StartDevices {
    private static long lastMoment;
    /** The firmware each printer runs, by id, once it has installed one (else 1.0.0). */
    private static final java.util.Map<String, String> PRINTER_FIRMWARE = new java.util.concurrent.ConcurrentHashMap<>();

    private StartDevices() {
    }

    /**
     * The phone's Wi-Fi scan: as a phone does, each call answers a new list the app may change, of the
     * networks in sight: the home's Wi-Fi ({@code Home}, the network the README's runs type) and a device's
     * hotspot ({@code device:ap}).
     */
    @org.robolectric.annotation.Implements(android.net.wifi.WifiManager.class)
    public static class Wifi extends org.robolectric.shadows.ShadowWifiManager {
        @org.robolectric.annotation.Implementation
        @Override
        protected java.util.List<android.net.wifi.ScanResult> getScanResults() {
            java.util.List<android.net.wifi.ScanResult> seen = new java.util.ArrayList<>();
            android.net.wifi.ScanResult home = new android.net.wifi.ScanResult();
            home.SSID = "Home";
            home.BSSID = "c0:ee:00:00:00:00";
            home.level = -55;
            home.frequency = 2437;
            home.capabilities = "[WPA2-PSK-CCMP][ESS]";
            seen.add(home);
            if (super.getScanResults() != null) seen.addAll(super.getScanResults());
            return seen;
        }
    }

    static void step(String spec, Activity top, StubServer server, MqttBroker broker) throws Exception {
        String[] f = spec.split(":", 3);
        if (f.length != 3) throw new IllegalArgumentException("device step is device:MODE:TYPE:ID, not device:" + spec);
        DeviceStandIn device = new DeviceStandIn(server.baseUrl(), f[2], Integer.parseInt(f[1]));
        if (f[0].equals("qr")) {
            int code = device.scanQr(readQr(top));
            System.out.println("== device " + device.deviceId + " read the QR code: Wi-Fi " + device.ssid
                    + ", bind " + (code == 1 ? "done" : "refused (" + code + ")"));
        } else if (f[0].equals("ble")) {
            Camera camera = new Camera(device);
            if (device.deviceType == 201 && broker != null) camera.printer = server.addPrinter(broker, device.deviceId);
            camera.advertise();
            System.out.println("== device " + device.deviceId + " advertises on Bluetooth as " + bleName(device));
        } else if (f[0].equals("ap")) {
            // The device's hotspot: its HTTP service, and its network in the phone's Wi-Fi scan.
            System.setProperty("app.device.hotspot", device.startHotspot(0));
            android.net.wifi.ScanResult net = new android.net.wifi.ScanResult();
            net.SSID = "Baby screen-" + bleName(device).substring(bleName(device).length() - 4);
            net.BSSID = "c0:ee:00:00:00:01";
            net.level = -40;
            net.capabilities = "[ESS]";
            android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) top.getApplicationContext().getSystemService(android.content.Context.WIFI_SERVICE);
            shadowOf(wifi).setScanResults(java.util.Collections.singletonList(net));
            System.out.println("== device " + device.deviceId + " serves its hotspot " + net.SSID);
        } else if (f[0].equals("moment")) {
            // The bound camera sees the baby, takes a picture (with =video also a clip, its picture the
            // cover), uploads it and records the moment.
            String[] idKind = f[2].split("=", 2);
            device = new DeviceStandIn(server.baseUrl(), idKind[0], device.deviceType);
            long now = System.currentTimeMillis();
            // The camera names its moment files by the epoch second (the time diary reads them so): one a second.
            while (now / 1000 <= lastMoment) {
                Thread.sleep(1000 - now % 1000);
                now = System.currentTimeMillis();
            }
            lastMoment = now / 1000;
            String key = "marvellous/" + device.deviceId + "/" + now / 1000 + ".jpg";
            server.putObject("simtoo", key, babyPicture(), "image/jpeg");
            String date = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date(now));
            String clip = "";
            if (idKind.length > 1 && idKind[1].equals("video")) {
                // The camera's clip: plain frames (640x360, 12 bits a pixel) in a YUV4MPEG2 file, five over ten seconds.
                clip = "marvellous/" + device.deviceId + "/" + now / 1000 + ".mp4";
                ByteArrayOutputStream frames = new ByteArrayOutputStream();
                frames.write("YUV4MPEG2 W640 H360 F1:2 Ip A1:1 C420\n".getBytes(StandardCharsets.US_ASCII));
                byte[] frame = new byte[640 * 360 * 3 / 2];
                java.util.Arrays.fill(frame, (byte) 0x7F);
                for (int i = 0; i < 5; i++) {
                    frames.write("FRAME\n".getBytes(StandardCharsets.US_ASCII));
                    frames.write(frame);
                }
                server.putObject("simtoo", clip, frames.toByteArray(), "video/mp4");
            }
            server.addMoment(device.deviceId, String.valueOf(now), date, key, clip);
            System.out.println("== device " + device.deviceId + " recorded a moment " + key + (clip.isEmpty() ? "" : " and its clip " + clip));
        } else if (f[0].equals("sleep")) {
            // The bound camera watched the baby sleep: light sleep 45 minutes ago, deep sleep at 30, awake 5 minutes ago.
            java.text.SimpleDateFormat at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT);
            long now = System.currentTimeMillis();
            String[][] night = {{"LightSleep", "45"}, {"DeepSleep", "30"}, {"BabyAwaken", "5"}};
            for (String[] e : night) {
                String time = at.format(new java.util.Date(now - Long.parseLong(e[1]) * 60000));
                // Each event's picture, uploaded as the camera names it.
                server.putObject("simtoo", device.eventName(e[0], at.parse(time).getTime()) + ".jpg", babyPicture(), "image/jpeg");
                System.out.println("== device " + device.deviceId + " reports " + e[0] + " at " + time
                        + (device.report(e[0], time) == 1 ? "" : ": refused"));
            }
        } else if (f[0].equals("event")) {
            // device:event:TYPE:ID=EVENT_TYPE: the bound camera sees the event, keeps its clip, uploads its picture
            // and reports it.
            String[] idType = f[2].split("=", 2);
            device = new DeviceStandIn(server.baseUrl(), idType[0], device.deviceType);
            String type = idType.length > 1 ? idType[1] : "BabyCrying";
            long now = System.currentTimeMillis();
            server.putObject("simtoo", device.eventName(type, now) + ".jpg", babyPicture(), "image/jpeg");
            int code = device.reportEvent(type, now);
            System.out.println("== device " + device.deviceId + " reported an event: " + (code == 1 ? "done" : "refused (" + code + ")"));
        } else {
            throw new IllegalArgumentException("unknown device step device:" + spec);
        }
    }

    /** A picture the camera takes of the baby (a plain one), as a JPEG. */
    private static byte[] babyPicture() {
        Bitmap picture = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF7FB3D5);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        return jpeg.toByteArray();
    }

    /** The text of the QR code drawn in the screen's iv_zxing, as the camera's lens reads it. */
    private static String readQr(Activity top) throws Exception {
        View v = top.findViewById(top.getResources().getIdentifier("iv_zxing", "id", top.getPackageName()));
        Drawable d = v instanceof ImageView && v.isShown() ? ((ImageView) v).getDrawable() : null;
        if (!(d instanceof BitmapDrawable)) throw new IllegalStateException("no QR code on the screen");
        Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The drawn code has no quiet zone, which the finder-pattern search misses for some codes: read it as a pure code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** The name a camera of this type advertises: the one its type's search screen filters on. */
    static String bleName(DeviceStandIn device) {
        String tail = device.deviceId.substring(Math.max(0, device.deviceId.length() - 4));
        switch (device.deviceType) {
            case 32: return "Baby1Pro_SC-AI08";
            case 33: return "hmbb-3-" + tail;
            case 336: return "Baby2Plus_SC-AI18";
            case 31: case 34: case 338: return "hmbb-2-" + tail;
            case 202: return "HM EInk-" + tail;
            case 201: return "MagicBox_" + device.deviceId;
            case 7: return "SC-AI07";
            case 23: return "SC-AI10";
            case 24: return "SC-AI11";
            default: return "HMBB SC-AI28";
        }
    }

    /**
     * A camera in pairing mode on the radio: the GATT service the search screens configure
     * (short UUIDs 8356/9535/f432); it reads the Wi-Fi command written to it and answers on the
     * notify characteristic.
     */
    public static final class Camera {
        private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        public final DeviceStandIn device;
        private final BluetoothAdapter adapter = ble.BleManager.getInstance().getBluetoothAdapter();
        public final BluetoothDevice radio;
        private final ByteArrayOutputStream written = new ByteArrayOutputStream();
        private final ByteArrayOutputStream upgrade = new ByteArrayOutputStream();
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile boolean commandDone;
        /** The printer on the broker, for a MagicBox. */
        Object printer;

        public Camera(DeviceStandIn device) {
            this.device = device;
            shadowOf(adapter).setEnabled(true);
            StringBuilder mac = new StringBuilder("C0");
            int h = device.deviceId.hashCode();
            for (int i = 0; i < 5; i++) mac.append(String.format(":%02X", (h >>> (i * 6)) & 0xff));
            radio = adapter.getRemoteDevice(mac.toString());
            shadowOf(radio).setName(bleName(device));
            shadowOf(radio).setGattConnectionInterceptor(this::accept);
        }

        /** One advertisement: its flags and complete local name, as the phone's scanner hears it. */
        public void advertise() throws Exception {
            byte[] name = radio.getName().getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream adv = new ByteArrayOutputStream();
            adv.write(new byte[] {2, 0x01, 0x06, (byte) (name.length + 1), 0x09});
            adv.write(name);
            ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class)
                    .invoke(null, (Object) adv.toByteArray());
            shadowOf(adapter.getBluetoothLeScanner())
                    .addScanResult(new ScanResult(radio, record, -50, SystemClock.elapsedRealtimeNanos()));
        }

        private void accept(BluetoothGatt gatt) {
            if (device.deviceType == 7 || device.deviceType == 23 || device.deviceType == 24) {
                acceptBlufi(gatt);
                return;
            }
            boolean box = device.deviceType == 201;
            BluetoothGattService service = new BluetoothGattService(box ? UUID.fromString("59462f12-9543-9999-12c8-58b459a2712d")
                    : UUID.fromString(UuidUtils.toFullUuid("8356")), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            // The printer writes and notifies on one characteristic; the cameras on two.
            BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(box ? UUID.fromString("5c3a659e-897e-45e1-b016-007107c96df7")
                    : UUID.fromString(UuidUtils.toFullUuid("9535")),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | (box ? BluetoothGattCharacteristic.PROPERTY_NOTIFY : 0),
                    BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
            BluetoothGattCharacteristic notify = box ? write : new BluetoothGattCharacteristic(UUID.fromString(UuidUtils.toFullUuid("f432")),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                    BluetoothGattCharacteristic.PERMISSION_READ);
            serve(gatt, service, write, notify, this::received);
        }

        /** Offers the service on the link; the device's side sees each write the app makes, then the app's callback runs. */
        private void serve(BluetoothGatt gatt, BluetoothGattService service, BluetoothGattCharacteristic write,
                           BluetoothGattCharacteristic notify, Written handler) {
            notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(write);
            if (notify != write) service.addCharacteristic(notify);
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).allowCharacteristicNotification(notify);
            BluetoothGattCallback app = shadowOf(gatt).getGattCallback();
            shadowOf(gatt).setGattCallback(new Forward(app) {
                @Override
                public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                    if (c.getUuid().equals(write.getUuid())) handler.written(c.getValue(), g, notify, app);
                    if (device.deviceType != 201) {
                        super.onCharacteristicWrite(g, c, status);
                        return;
                    }
                    // The printer's radio confirms a write a moment later on its own thread, as a link
                    // does (the app's writer waits for the confirmation once its write is handed on).
                    new Thread(() -> {
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            return;
                        }
                        app.onCharacteristicWrite(g, c, status);
                    }, "printer-radio").start();
                }
            });
            main.post(() -> shadowOf(gatt).notifyConnection(radio.getAddress()));
        }

        private void received(byte[] chunk, BluetoothGatt gatt, BluetoothGattCharacteristic notify, BluetoothGattCallback app) {
            if (chunk != null && commandDone && device.deviceType == 201) {
                printerUpgrade(chunk);
                return;
            }
            if (commandDone || chunk == null) return;
            written.write(chunk, 0, chunk.length);
            if (device.deviceType == 201) {
                printerCommand(gatt, notify, app);
                return;
            }
            String[] f;
            try {
                f = new String(Base64.decode(written.toByteArray(), Base64.DEFAULT), StandardCharsets.UTF_8).split(",", -1);
            } catch (IllegalArgumentException partial) {
                return;
            }
            if (f.length != 5 || !f[0].equals("HMBB_AI")) return;
            commandDone = true;
            device.ssid = f[1].replace("\\x2c", ",");
            device.password = f[2].replace("\\x2c", ",");
            String code = f[4];
            // The camera takes its seconds: Wi-Fi received, joined, then it binds itself.
            main.postDelayed(() -> report(2, gatt, notify, app), 2500);
            main.postDelayed(() -> report(3, gatt, notify, app), 3000);
            main.postDelayed(() -> new Thread(() -> {
                int status;
                try {
                    status = device.bind(code) == 1 ? 4 : -3;
                } catch (Exception e) {
                    status = -3;
                }
                int s = status;
                System.out.println("== device " + device.deviceId + " joined Wi-Fi " + device.ssid
                        + ", bind " + (s == 4 ? "done" : "refused"));
                main.post(() -> report(s, gatt, notify, app));
            }, "device-" + device.deviceId).start(), 3500);
        }

        /**
         * The printer's Wi-Fi command, JSON {deviceType, hmzh_id (the bind code), ssid, password,
         * area}: it reports steps 2 and 3 as plain numbers, binds itself, sends its info (deviceId,
         * version, hw) and then 4, or -3 when the backend refuses.
         */
        private void printerCommand(BluetoothGatt gatt, BluetoothGattCharacteristic notify, BluetoothGattCallback app) {
            org.json.JSONObject cmd;
            try {
                cmd = new org.json.JSONObject(new String(written.toByteArray(), StandardCharsets.UTF_8));
            } catch (org.json.JSONException partial) {
                return;
            }
            commandDone = true;
            device.ssid = cmd.optString("ssid");
            device.password = cmd.optString("password");
            String code = cmd.optString("hmzh_id");
            main.postDelayed(() -> send("2", gatt, notify, app), 1000);
            main.postDelayed(() -> send("3", gatt, notify, app), 1500);
            main.postDelayed(() -> new Thread(() -> {
                boolean bound;
                try {
                    bound = device.bind(code) == 1;
                } catch (Exception e) {
                    bound = false;
                }
                boolean ok = bound;
                System.out.println("== device " + device.deviceId + " joined Wi-Fi " + device.ssid + ", bind " + (ok ? "done" : "refused"));
                main.post(() -> {
                    if (ok) send("{\"deviceId\":\"" + device.deviceId + "\",\"version\":\""
                            + PRINTER_FIRMWARE.getOrDefault(device.deviceId, "1.0.0") + "\",\"hw\":0}", gatt, notify, app);
                    send(ok ? "4" : "-3", gatt, notify, app);
                });
            }, "device-" + device.deviceId).start(), 2000);
        }

        /**
         * After its bind the printer takes the app's OTA order, JSON {version, url, hwType}: it
         * fetches the firmware from the url and runs that version from then on (its next info reports it).
         */
        private void printerUpgrade(byte[] chunk) {
            upgrade.write(chunk, 0, chunk.length);
            org.json.JSONObject ota;
            try {
                ota = new org.json.JSONObject(new String(upgrade.toByteArray(), StandardCharsets.UTF_8));
            } catch (org.json.JSONException partial) {
                return;
            }
            upgrade.reset();
            if (!ota.has("url")) return;
            PRINTER_FIRMWARE.put(device.deviceId, ota.optString("version"));
            System.out.println("== printer " + device.deviceId + " installs firmware " + ota.optString("version")
                    + " (hardware " + ota.optString("hwType") + ") from " + ota.optString("url"));
        }

        /**
         * The reminder (7), scale (23) and height meter (24) take their Wi-Fi over BluFi: service
         * 0xFFFF, the app writes frames on 0xFF01 (header: subtype/type, frame control, sequence,
         * length; a fragment starts with the bytes left), the device notifies on 0xFF02. The custom
         * data is the JSON {deviceType, cmd, ssid, password, productKey (the bind code)}: the device
         * joins the Wi-Fi, binds itself and answers custom data {"deviceType": its type}.
         */
        private void acceptBlufi(BluetoothGatt gatt) {
            BluetoothGattService service = new BluetoothGattService(UUID.fromString(UuidUtils.toFullUuid("ffff")),
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString(UuidUtils.toFullUuid("ff01")),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString(UuidUtils.toFullUuid("ff02")),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                    BluetoothGattCharacteristic.PERMISSION_READ);
            serve(gatt, service, write, notify, this::blufiFrame);
        }

        private void blufiFrame(byte[] frame, BluetoothGatt gatt, BluetoothGattCharacteristic notify, BluetoothGattCallback app) {
            if (commandDone || frame == null || frame.length < 4) return;
            int type = frame[0] & 0x03, subtype = (frame[0] & 0xff) >> 2, length = frame[3] & 0xff;
            boolean fragment = (frame[1] & 0x10) != 0;
            // Only custom data (data frame, subtype 0x13) carries the command.
            if (type != 1 || subtype != 0x13 || frame.length < 4 + length) return;
            written.write(frame, fragment ? 6 : 4, fragment ? length - 2 : length);
            if (fragment) return;
            org.json.JSONObject cmd;
            try {
                cmd = new org.json.JSONObject(new String(written.toByteArray(), StandardCharsets.UTF_8));
            } catch (org.json.JSONException e) {
                written.reset();
                return;
            }
            commandDone = true;
            device.ssid = cmd.optString("ssid");
            device.password = cmd.optString("password");
            String code = cmd.optString("productKey");
            main.postDelayed(() -> new Thread(() -> {
                boolean bound;
                try {
                    bound = device.bind(code) == 1;
                } catch (Exception e) {
                    bound = false;
                }
                boolean ok = bound;
                System.out.println("== device " + device.deviceId + " joined Wi-Fi " + device.ssid + ", bind " + (ok ? "done" : "refused"));
                main.post(() -> {
                    // custom data when bound, else an error frame (subtype 0x12)
                    byte[] data = ok ? ("{\"deviceType\":" + device.deviceType + "}").getBytes(StandardCharsets.UTF_8) : new byte[] {3};
                    byte[] reply = new byte[4 + data.length];
                    reply[0] = (byte) (((ok ? 0x13 : 0x12) << 2) | 1);
                    reply[3] = (byte) data.length;
                    System.arraycopy(data, 0, reply, 4, data.length);
                    notify.setValue(reply);
                    app.onCharacteristicChanged(gatt, notify, reply);
                });
            }, "device-" + device.deviceId).start(), 2000);
        }

        private void send(String text, BluetoothGatt gatt, BluetoothGattCharacteristic notify, BluetoothGattCallback app) {
            byte[] value = text.getBytes(StandardCharsets.UTF_8);
            notify.setValue(value);
            app.onCharacteristicChanged(gatt, notify, value);
        }

        private void report(int status, BluetoothGatt gatt, BluetoothGattCharacteristic notify, BluetoothGattCallback app) {
            byte[] value = ("{\"bind_status\":" + status + "}").getBytes(StandardCharsets.UTF_8);
            notify.setValue(value);
            app.onCharacteristicChanged(gatt, notify, value);
        }
    }

    /** A device's handling of what the app writes to it, answering on the notify characteristic. */
    private interface Written {
        void written(byte[] value, BluetoothGatt gatt, BluetoothGattCharacteristic notify, BluetoothGattCallback app);
    }

    /** Hands every GATT event on to the app's callback. */
    static class Forward extends BluetoothGattCallback {
        private final BluetoothGattCallback to;

        Forward(BluetoothGattCallback to) {
            this.to = to;
        }

        @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) { to.onConnectionStateChange(g, status, state); }
        @Override public void onServicesDiscovered(BluetoothGatt g, int status) { to.onServicesDiscovered(g, status); }
        @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) { to.onCharacteristicWrite(g, c, status); }
        @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v, int status) { to.onCharacteristicRead(g, c, v, status); }
        @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) { to.onCharacteristicRead(g, c, status); }
        @Override public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v) { to.onCharacteristicChanged(g, c, v); }
        @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) { to.onDescriptorWrite(g, d, status); }
        @Override public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] v) { to.onDescriptorRead(g, d, status, v); }
        @Override public void onMtuChanged(BluetoothGatt g, int mtu, int status) { to.onMtuChanged(g, mtu, status); }
        @Override public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) { to.onReadRemoteRssi(g, rssi, status); }
        @Override public void onPhyUpdate(BluetoothGatt g, int tx, int rx, int status) { to.onPhyUpdate(g, tx, rx, status); }
        @Override public void onPhyRead(BluetoothGatt g, int tx, int rx, int status) { to.onPhyRead(g, tx, rx, status); }
        @Override public void onReliableWriteCompleted(BluetoothGatt g, int status) { to.onReliableWriteCompleted(g, status); }
        @Override public void onServiceChanged(BluetoothGatt g) { to.onServiceChanged(g); }
    }
}

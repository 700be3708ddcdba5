package com.bridarex.haimababiai;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import stubserver.DeviceStandIn;
import stubserver.StubServer;

/**
 * The start's devices beside the phone (StartApp's {@code device:} steps). A step names what the
 * device does, its type (the backend's deviceType, e.g. 37) and its id:
 * {@code device:qr:TYPE:ID}: the camera, held before the phone, reads the Wi-Fi QR code that
 * ConfigQrCodeNewActivity shows ({@code iv_zxing}), joins that Wi-Fi and binds itself at the backend.
 */
final class StartDevices {
    private StartDevices() {
    }

    static void step(String spec, Activity top, StubServer server) throws Exception {
        String[] f = spec.split(":", 3);
        if (f.length != 3) throw new IllegalArgumentException("device step is device:MODE:TYPE:ID, not device:" + spec);
        DeviceStandIn device = new DeviceStandIn(server.baseUrl(), f[2], Integer.parseInt(f[1]));
        if (f[0].equals("qr")) {
            int code = device.scanQr(readQr(top));
            System.out.println("== device " + device.deviceId + " read the QR code: Wi-Fi " + device.ssid
                    + ", bind " + (code == 1 ? "done" : "refused (" + code + ")"));
        } else {
            throw new IllegalArgumentException("unknown device step device:" + spec);
        }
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
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}

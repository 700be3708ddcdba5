// Stand-in for the app's backend: the "clip the same" template editor's catalogue (order/template/*
// PAG templates with their music, order/music/getMusicList music tracks and filters) and the count of
// videos made with each template. Their files lie in the OSS store as an operator uploads them.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * A template belongs to a device type ("deviceType", "1" for the cameras); vipRes marks the templates
 * only VIP members may use. Music entries are tracks (fileType 0) or filters, LUT pictures (fileType 1).
 */
final class ClipsApi {
    private final StubServer server;
    private final Store store;

    ClipsApi(StubServer server) {
        this.server = server;
        this.store = server.store;
        if (!store.root.containsKey("clipTemplates")) seed();
    }

    void register() {
        server.route("order/template/getLists", StubServer.TOKEN, this::templates);
        server.route("order/template/countTemplate", StubServer.TOKEN, this::count);
        server.route("order/music/getMusicList", StubServer.TOKEN, this::music);
    }

    private void seed() {
        List<Map<String, Object>> templates = store.list("clipTemplates");
        Object[][] t = {{"1", "Birthday", true}, {"2", "Sweet Dreams", false}, {"3", "First Steps", false}};
        for (Object[] r : t) {
            templates.add(obj("id", r[0], "name", r[1], "deviceType", "1", "pagName", "template/clip_" + r[0] + ".pag",
                    "audioName", "template/clip_" + r[0] + ".mp3", "editableImageIndex", "0", "startPlay", 0,
                    "vipRes", r[2], "tagName", "", "cover", "template/clip_" + r[0] + ".png", "useCount", 0));
        }
        List<Map<String, Object>> music = store.list("clipMusic");
        String[][] m = {{"0", "Lullaby"}, {"0", "Morning"}, {"1", "Warm"}, {"1", "Fresh"}};
        for (int k = 0; k < m.length; k++) {
            music.add(obj("fileType", m[k][0], "sname", m[k][1], "fileUrl", "template/music_" + k + (m[k][0].equals("0") ? ".mp3" : ".png"),
                    "cover", "template/music_" + k + "_cover.png"));
        }
        for (int k = 0; k < t.length; k++) {
            // A template's animation (a PAG file header with no layers), its music and its cover.
            server.putObject("simtoo", "template/clip_" + t[k][0] + ".pag",
                    new byte[] {'P', 'A', 'G', 1, 0, 0, 0, 0, 0}, "application/octet-stream");
            server.putObject("simtoo", "template/clip_" + t[k][0] + ".mp3", silence(2), "audio/mpeg");
            server.putObject("simtoo", "template/clip_" + t[k][0] + ".png", picture(0xFF73A7FB + k * 0x2000, false), "image/png");
        }
        for (int k = 0; k < m.length; k++) {
            server.putObject("simtoo", String.valueOf(music.get(k).get("fileUrl")),
                    m[k][0].equals("0") ? silence(3) : picture(0, true), m[k][0].equals("0") ? "audio/mpeg" : "image/png");
            server.putObject("simtoo", "template/music_" + k + "_cover.png", picture(0xFF6ED38F + k * 0x20, false), "image/png");
        }
    }

    /** MPEG-1 layer III audio, 128 kbit/s at 44.1 kHz, of silent frames lasting about SECONDS. */
    private static byte[] silence(int seconds) {
        int frames = seconds * 38, size = 417;
        byte[] mp3 = new byte[frames * size];
        for (int f = 0; f < frames; f++) {
            mp3[f * size] = (byte) 0xFF;
            mp3[f * size + 1] = (byte) 0xFB;
            mp3[f * size + 2] = (byte) 0x90;
        }
        return mp3;
    }

    /**
     * A PNG: a plain cover of one colour, or a filter's colour lookup table (512x512, 8x8 squares of
     * 64x64; blue picks the square, red and green the place in it) that leaves colours as they are.
     */
    private static byte[] picture(int argb, boolean lut) {
        int w = lut ? 512 : 120;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, w, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int blue = (y / 64) * 8 + x / 64;
                img.setRGB(x, y, lut ? (x % 64 * 255 / 63) << 16 | (y % 64 * 255 / 63) << 8 | blue * 255 / 63 : argb);
            }
        }
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The templates of one device type (all when none is named). */
    private Map<String, Object> templates(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : store.list("clipTemplates")) {
            if (r.p("deviceType").isEmpty() || r.p("deviceType").equals(t.get("deviceType"))) out.add(t);
        }
        return ok(out);
    }

    private Map<String, Object> count(StubServer.Req r) {
        for (Map<String, Object> t : store.list("clipTemplates")) {
            if (r.p("id").equals(t.get("id"))) {
                t.put("useCount", ((Number) t.get("useCount")).intValue() + 1);
                return ok(null);
            }
        }
        return fail(100101, "parameter check failed");
    }

    /** Tracks (fileType 0) or filters (fileType 1). */
    private Map<String, Object> music(StubServer.Req r) {
        if (r.p("fileType").isEmpty()) return fail(100101, "parameter check failed");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : store.list("clipMusic")) {
            if (r.p("fileType").equals(m.get("fileType"))) out.add(m);
        }
        return ok(out);
    }
}

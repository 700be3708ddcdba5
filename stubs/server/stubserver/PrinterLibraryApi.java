// Stand-in for the app's backend: the MagicBox printer's picture library and picture making
// (printer/api/image-library/hmbb/*, image-label/list, image-sketch/sketch, record/createSketch,
// speech/*).
package stubserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import static stubserver.Json.obj;
import static stubserver.PrinterApi.intOr;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * The library lives in the store: "hmbbDirs" (id, parentId, name, coverUrl, sort) and "hmbbItems"
 * (id, dirId, name, title, url, thumbUrl, isInverted, sort) are the picture books, "imageLabels"
 * (id, name, url, sort, status, isInverted) the memo borders; only status 1 labels are listed.
 * Sketch turns the sent picture (base64) into its outline (base64 PNG); text generation draws the
 * prompt into a 768x576 picture; a speech session is a one-use address kept 5 minutes.
 */
final class PrinterLibraryApi {
    static final int MAX_TEXT = 500;
    static final long SESSION_MS = 5 * 60_000L;

    private final StubServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private SpeechStandIn speech;

    PrinterLibraryApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("printer/api/image-library/hmbb/dir/list", StubServer.TOKEN, this::dirList);
        server.route("printer/api/image-library/hmbb/dir/content", StubServer.TOKEN, this::dirContent);
        server.route("printer/api/image-library/hmbb/item/list", StubServer.TOKEN, this::itemList);
        server.route("printer/api/image-label/list", StubServer.TOKEN, this::labelList);
        server.route("printer/api/image-sketch/sketch", StubServer.TOKEN, this::sketch);
        server.route("printer/api/speech/realtime-asr/session", StubServer.TOKEN, this::asrSession);
        server.route("printer/api/speech/app/text-generate", StubServer.TOKEN, this::textGenerate);
        server.route("printer/api/speech/app/cup-sticker-generate", StubServer.TOKEN, this::textGenerate);
        seedLibrary();
    }

    /**
     * The backend's picture books at first start: two top folders, each with one folder of two cards;
     * the pictures (plain placeholders) are in the OSS store's printer bucket.
     */
    private void seedLibrary() {
        if (!store.list("hmbbDirs").isEmpty()) return;
        Object[][] dirs = {{1, 0, "动物"}, {2, 0, "水果"}, {11, 1, "农场动物"}, {21, 2, "常见水果"}};
        for (Object[] d : dirs) {
            store.list("hmbbDirs").add(obj("id", d[0], "parentId", d[1], "name", d[2], "coverUrl", placeholder("library/dir" + d[0] + ".png", 0xF6E3B4),
                    "sort", d[0]));
        }
        // Each card a colour of its own (a white card was lost on the app's white pages).
        Object[][] items = {{111, 11, "小猫", "cat", 0xF4C28C}, {112, 11, "小狗", "dog", 0xB5D8F0}, {211, 21, "苹果", "apple", 0xF2A0A0},
                {212, 21, "香蕉", "banana", 0xF7E08A}};
        for (Object[] i : items) {
            String url = placeholder("library/" + i[3] + ".png", (Integer) i[4]);
            store.list("hmbbItems").add(obj("id", i[0], "dirId", i[1], "name", i[2], "title", i[2] + " " + i[3], "url", url,
                    "thumbUrl", url, "isInverted", 0, "sort", i[0]));
        }
        store.save();
    }

    /** A plain picture of one colour under KEY in the printer bucket; its key. */
    private String placeholder(String key, int rgb) {
        BufferedImage img = new BufferedImage(384, 288, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        try {
            store.map("ossObjects").put("printer-ai/" + key, obj("data", pngBase64(img), "etag", Integer.toHexString(key.hashCode()),
                    "type", "image/png", "time", System.currentTimeMillis()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return key;
    }

    private static int sortOf(Map<String, Object> m) {
        Object s = m.get("sort");
        return s instanceof Number ? ((Number) s).intValue() : 0;
    }

    /** The folders under parentId (0: the top), each with how many folders it holds. */
    private Map<String, Object> dirList(StubServer.Req r) {
        int parentId = intOr(r.p("parentId"), 0);
        List<Map<String, Object>> dirs = store.list("hmbbDirs");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : dirs) {
            if (intOr(String.valueOf(d.get("parentId")), 0) != parentId) continue;
            int children = 0;
            for (Map<String, Object> c : dirs) if (String.valueOf(d.get("id")).equals(String.valueOf(c.get("parentId")))) children++;
            out.add(obj("id", d.get("id"), "parentId", parentId, "name", d.get("name"), "coverUrl", d.get("coverUrl"),
                    "childCount", children, "sort", sortOf(d)));
        }
        out.sort((a, b) -> Integer.compare(sortOf(a), sortOf(b)));
        return ok(out);
    }

    private List<Map<String, Object>> items(int dirId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : store.list("hmbbItems")) {
            if (intOr(String.valueOf(i.get("dirId")), -1) == dirId) out.add(i);
        }
        out.sort((a, b) -> Integer.compare(sortOf(a), sortOf(b)));
        return out;
    }

    /** One page of a folder's pictures. */
    private Map<String, Object> dirContent(StubServer.Req r) {
        if (r.p("dirId").isEmpty()) return fail(100101, "parameter check failed");
        int pageNum = intOr(r.p("pageNum"), 1);
        int pageSize = intOr(r.p("pageSize"), 10);
        if (pageNum < 1 || pageSize < 1 || pageSize > PrinterApi.MAX_PAGE_SIZE) return fail(100101, "parameter check failed");
        List<Map<String, Object>> all = items(intOr(r.p("dirId"), -1));
        int from = Math.min((pageNum - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        return ok(obj("list", new ArrayList<>(all.subList(from, to)), "pageNum", pageNum, "pageSize", pageSize,
                "total", all.size()));
    }

    /** All of a folder's pictures. */
    private Map<String, Object> itemList(StubServer.Req r) {
        if (r.p("dirId").isEmpty()) return fail(100101, "parameter check failed");
        return ok(items(intOr(r.p("dirId"), -1)));
    }

    /** The enabled memo borders whose name holds the keyword, one page. */
    private Map<String, Object> labelList(StubServer.Req r) {
        int pageNum = intOr(r.p("pageNum"), 1);
        int pageSize = intOr(r.p("pageSize"), 20);
        if (pageNum < 1 || pageSize < 1 || pageSize > PrinterApi.MAX_PAGE_SIZE) return fail(100101, "parameter check failed");
        String keyword = r.p("keyword");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : store.list("imageLabels")) {
            if (intOr(String.valueOf(l.get("status")), 0) != 1) continue;
            if (!keyword.isEmpty() && !String.valueOf(l.get("name")).contains(keyword)) continue;
            out.add(l);
        }
        out.sort((a, b) -> Integer.compare(sortOf(a), sortOf(b)));
        int from = Math.min((pageNum - 1) * pageSize, out.size());
        int to = Math.min(from + pageSize, out.size());
        return ok(new ArrayList<>(out.subList(from, to)));
    }

    static String pngBase64(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The outline of the sent picture: black where brightness changes sharply, white elsewhere. */
    private Map<String, Object> sketch(StubServer.Req r) {
        BufferedImage src;
        try {
            String data = r.p("url");
            int comma = data.indexOf(',');
            if (data.startsWith("data:") && comma > 0) data = data.substring(comma + 1);
            src = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(data)));
        } catch (IllegalArgumentException | IOException e) {
            src = null;
        }
        if (src == null) return fail(100101, "image unreadable");
        int w = src.getWidth(), h = src.getHeight();
        int[][] g = new int[h][w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = src.getRGB(x, y);
                g[y][x] = (((p >> 16) & 255) * 299 + ((p >> 8) & 255) * 587 + (p & 255) * 114) / 1000;
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int xl = Math.max(x - 1, 0), xr = Math.min(x + 1, w - 1), yu = Math.max(y - 1, 0), yd = Math.min(y + 1, h - 1);
                int gx = g[yu][xr] + 2 * g[y][xr] + g[yd][xr] - g[yu][xl] - 2 * g[y][xl] - g[yd][xl];
                int gy = g[yd][xl] + 2 * g[yd][x] + g[yd][xr] - g[yu][xl] - 2 * g[yu][x] - g[yu][xr];
                int v = 255 - Math.min(255, (int) Math.sqrt(gx * gx + gy * gy));
                out.getRaster().setSample(x, y, 0, v);
            }
        }
        try {
            return ok(pngBase64(out));
        } catch (IOException e) {
            return fail(500, "encode failed");
        }
    }

    /** A one-use speech address for this user, good for 5 minutes (the speech service's, on this machine). */
    private Map<String, Object> asrSession(StubServer.Req r) throws IOException {
        if (speech == null) speech = new SpeechStandIn(store);
        byte[] b = new byte[16];
        random.nextBytes(b);
        String session = HexFormat.of().formatHex(b);
        long expire = System.currentTimeMillis() + SESSION_MS;
        store.map("asrSessions").put(session, obj("userId", r.userId(), "deviceId", r.p("deviceId"), "expire", expire));
        return ok(obj("wsUrl", "ws://127.0.0.1:" + speech.port() + "/printer/api/speech/realtime-asr/ws?session=" + session,
                "expireTime", String.valueOf(expire)));
    }

    /** The prompt drawn, word-wrapped, into a 768x576 picture (base64 PNG). */
    private Map<String, Object> textGenerate(StubServer.Req r) {
        String text = r.p("text").trim();
        if (text.isEmpty() || text.length() > MAX_TEXT) return fail(100101, "parameter check failed");
        BufferedImage img = new BufferedImage(768, 576, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 768, 576);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 32));
        int lineHeight = g.getFontMetrics().getHeight();
        int y = 40 + lineHeight;
        StringBuilder line = new StringBuilder();
        for (int k = 0; k < text.length() && y < 576; k++) {
            line.append(text.charAt(k));
            if (g.getFontMetrics().stringWidth(line.toString()) > 688 || k == text.length() - 1) {
                g.drawString(line.toString(), 40, y);
                line.setLength(0);
                y += lineHeight;
            }
        }
        g.dispose();
        try {
            return ok(pngBase64(img));
        } catch (IOException e) {
            return fail(500, "encode failed");
        }
    }
}

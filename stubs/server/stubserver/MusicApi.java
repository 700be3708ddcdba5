// Stand-in for the app's backend: the music library (age groups, categories, albums, songs, banners),
// collections, search, the camera's free FM albums and its play history.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.ShellApi.intOr;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * The library is a tree of categories (parentId): age groups at the top, then categories, then albums
 * (isMusic "1" marks a category of songs); songs carry the album id in categoryIds. Collect type "1" is a
 * song, "2" an album.
 */
@SuppressWarnings("unchecked")
final class MusicApi {
    private final StubServer server;
    private final Store store;

    MusicApi(StubServer server) {
        this.server = server;
        this.store = server.store;
        if (!store.root.containsKey("musicCategories")) seed();
        // The catalogue's pictures (plain placeholders) in the OSS store: the FM covers, fetched with the
        // app's OSS key, and the album covers, public-read (the app fetches coverUrl as a plain URL).
        for (Map<String, Object> fm : store.list("fmAlbums")) OssStore.cover(store, "simtoo", (String) fm.get("imgPath"), 0x9DB8E0, false);
        for (Map<String, Object> c : store.list("musicCategories")) {
            if (c.get("coverUrl") != null) OssStore.cover(store, "simtoo", (String) c.get("coverUrl"), 0xE0B89D, true);
        }
        // The banners' pictures, public-read: the app fetches each from its files' host (assets.example).
        for (Map<String, Object> b : store.list("musicBanners")) OssStore.cover(store, "simtoo", (String) b.get("img"), 0xB8D8A8, true);
    }

    /** A copy of a song or album whose coverUrl (an OSS key in the store) is its picture's URL. */
    private Map<String, Object> shown(Map<String, Object> item) {
        Map<String, Object> m = new java.util.LinkedHashMap<>(item);
        if (item.get("coverUrl") != null) m.put("coverUrl", server.baseUrl() + "simtoo/" + item.get("coverUrl"));
        return m;
    }

    void register() {
        String o = "order/music/v1/", f = "faceservice/fm/v1/";
        server.route(o + "ageList", StubServer.TOKEN, r -> ok(children("0")));
        server.route(o + "indexList", StubServer.TOKEN, this::index);
        server.route(o + "boxCover", StubServer.TOKEN, r -> ok(store.list("musicBanners")));
        server.route(o + "songList", StubServer.TOKEN, this::songList);
        server.route(o + "songDetail", StubServer.TOKEN, this::songDetail);
        server.route(o + "categoryReplace", StubServer.TOKEN, this::categoryReplace);
        server.route(o + "collectList", StubServer.TOKEN, this::collectList);
        server.route(o + "collectAdd", StubServer.TOKEN, r -> collect(r, true));
        server.route(o + "collectCancel", StubServer.TOKEN, r -> collect(r, false));
        server.route(o + "search", StubServer.TOKEN, this::search);
        server.route(o + "playHistory", StubServer.TOKEN, this::history);
        server.route(o + "clearHistory", StubServer.TOKEN, this::clearHistory);
        // The camera's side: the song it is told to play, which goes on its play history.
        server.route("order/music/device/playSong", StubServer.ENTRY, this::playSong);
        server.route(f + "getFmInfos", StubServer.TOKEN, r -> ok(store.list("fmAlbums")));
        server.route(f + "getFmVoiceInfos", StubServer.TOKEN, this::fmVoices);
        // The BabyPro camera's own FM screens ask the same albums under the device API's prefix.
        String d = "app/baby/fm/v20201030/";
        server.route(d + "getFmInfos", StubServer.TOKEN, r -> ok(store.list("fmAlbums")));
        server.route(d + "getFmVoiceInfos", StubServer.TOKEN, this::fmVoices);
        // A camera told to play a song asks for it by its id (the device's side, no user session).
    }

    private void seed() {
        List<Map<String, Object>> cats = store.list("musicCategories");
        List<Map<String, Object>> songs = store.list("musicSongs");
        String[][] ages = {{"A1", "0-1岁"}, {"A2", "1-3岁"}, {"A3", "3-6岁"}};
        int n = 0;
        for (String[] age : ages) {
            cats.add(cat(age[0], "0", age[1], "0", n++));
            String[][] kinds = {{"儿歌", "1"}, {"故事", "0"}};
            for (String[] kind : kinds) {
                String cid = age[0] + "-" + kind[1];
                cats.add(cat(cid, age[0], kind[0], kind[1], n++));
                for (int a = 1; a <= 2; a++) {
                    String album = cid + "-" + a;
                    Map<String, Object> al = cat(album, cid, age[1] + kind[0] + a, kind[1], n++);
                    al.put("coverUrl", "music/cover/" + album + ".jpg");
                    al.put("description", age[1] + kind[0] + "专辑" + a);
                    al.put("source", "曲库");
                    al.put("tags", age[1]);
                    cats.add(al);
                    for (int s = 1; s <= 3; s++) {
                        songs.add(obj("pmId", album + "-" + s, "categoryIds", album, "categoryName", al.get("categoryName"),
                                "title", kind[0] + age[1] + a + "-" + s, "duration", String.valueOf(60 + 30 * s),
                                "url", "music/mp3/" + album + "-" + s + ".mp3", "coverUrl", al.get("coverUrl"),
                                "source", "曲库", "tags", age[1]));
                    }
                }
            }
        }
        store.list("musicBanners").add(obj("img", "music/banner/1.jpg", "url", ""));
        for (int k = 1; k <= 2; k++) {
            store.list("fmAlbums").add(obj("fmId", "FM" + k, "title", "安睡电台" + k, "details", "白噪音与轻音乐",
                    "imgPath", "fm/cover/" + k + ".jpg"));
            for (int v = 1; v <= 3; v++) {
                store.list("fmVoices").add(obj("fmId", "FM" + k, "voiceId", "FM" + k + "-" + v, "voiceName", "安睡" + k + "-" + v,
                        "duration", String.valueOf(120 + 60 * v)));
            }
        }
    }

    private static Map<String, Object> cat(String id, String parent, String name, String isMusic, int order) {
        return obj("categoryId", id, "parentId", parent, "ancestors", parent, "categoryName", name, "isMusic", isMusic,
                "orderNum", String.valueOf(order), "status", "0", "menuType", "C");
    }

    private List<Map<String, Object>> children(String parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store.list("musicCategories")) if (parent.equals(c.get("parentId"))) out.add(c);
        return out;
    }

    private Map<String, Object> category(String id) {
        for (Map<String, Object> c : store.list("musicCategories")) if (id.equals(c.get("categoryId"))) return c;
        return null;
    }

    private List<Map<String, Object>> songsOf(String album) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : store.list("musicSongs")) if (album.equals(s.get("categoryIds"))) out.add(s);
        return out;
    }

    private boolean collected(String userId, String id, String type) {
        for (Map<String, Object> c : store.list("musicCollects")) {
            if (userId.equals(c.get("userId")) && id.equals(c.get("pmcId")) && type.equals(c.get("type"))) return true;
        }
        return false;
    }

    private Map<String, Object> withCollect(Map<String, Object> item, String userId, String type) {
        Map<String, Object> m = shown(item);
        String id = (String) (type.equals("1") ? item.get("pmId") : item.get("categoryId"));
        m.put("isCollect", collected(userId, id, type));
        List<Map<String, Object>> songs = songsOf(String.valueOf(item.get("categoryId")));
        if (type.equals("2")) m.put("musicCount", songs.size());
        return m;
    }

    /** The categories of an age group, each with its albums (list). */
    private Map<String, Object> index(StubServer.Req r) {
        if (category(r.p("categoryId")) == null) return fail(100101, "parameter check failed");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : children(r.p("categoryId"))) {
            Map<String, Object> row = new java.util.LinkedHashMap<>(c);
            List<Object> albums = new ArrayList<>();
            // A category of songs (isMusic "1") shows its first four songs, the others their albums.
            for (Map<String, Object> a : children((String) c.get("categoryId"))) {
                if (!"1".equals(c.get("isMusic"))) {
                    albums.add(withCollect(a, r.userId(), "2"));
                    continue;
                }
                for (Map<String, Object> song : songsOf((String) a.get("categoryId"))) {
                    if (albums.size() < 4) albums.add(withCollect(song, r.userId(), "1"));
                }
            }
            row.put("list", albums);
            out.add(row);
        }
        return ok(out);
    }

    private Map<String, Object> songList(StubServer.Req r) {
        if (category(r.p("categoryId")) == null) return fail(100101, "parameter check failed");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : songsOf(r.p("categoryId"))) out.add(withCollect(s, r.userId(), "1"));
        return ok(obj("data", out, "isCollect", collected(r.userId(), r.p("categoryId"), "2")));
    }

    private Map<String, Object> songDetail(StubServer.Req r) {
        for (Map<String, Object> s : store.list("musicSongs")) {
            if (r.p("pmId").equals(s.get("pmId"))) return ok(withCollect(s, r.userId(), "1"));
        }
        return fail(100101, "parameter check failed");
    }

    /** The next four songs of a category's albums ("change a batch"), turning round per user. */
    private Map<String, Object> categoryReplace(StubServer.Req r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> a : children(r.p("categoryId"))) all.addAll(songsOf((String) a.get("categoryId")));
        if (all.isEmpty()) return fail(100101, "parameter check failed");
        Map<String, Object> turns = store.map("musicTurns");
        String k = r.userId() + "/" + r.p("categoryId");
        int at = (int) (turns.containsKey(k) ? ((Number) turns.get(k)).longValue() : 0);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < Math.min(4, all.size()); i++) out.add(withCollect(all.get((at + i) % all.size()), r.userId(), "1"));
        turns.put(k, (long) ((at + 4) % all.size()));
        return ok(out);
    }

    private Map<String, Object> collectList(StubServer.Req r) {
        int page = Math.max(1, intOr(r.p("pageNum"), 1));
        int size = Math.max(1, intOr(r.p("pageSize"), 60));
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> c : store.list("musicCollects")) {
            if (r.userId().equals(c.get("userId")) && r.p("type").equals(c.get("type"))) mine.add(c);
        }
        List<Object> out = new ArrayList<>();
        for (int k = (page - 1) * size; k < mine.size() && k < page * size; k++) {
            String id = (String) mine.get(k).get("pmcId");
            Map<String, Object> item = null;
            if (r.p("type").equals("1")) {
                for (Map<String, Object> s : store.list("musicSongs")) if (id.equals(s.get("pmId"))) item = s;
            } else {
                item = category(id);
            }
            if (item != null) out.add(shown(item));
        }
        return ok(obj("data", out, "total", mine.size()));
    }

    private Map<String, Object> collect(StubServer.Req r, boolean add) {
        String id = r.p("pmcId"), type = r.p("type");
        boolean known = type.equals("2") ? category(id) != null
                : type.equals("1") && store.list("musicSongs").stream().anyMatch(s -> id.equals(s.get("pmId")));
        if (!known) return fail(100101, "parameter check failed");
        boolean had = collected(r.userId(), id, type);
        if (add && !had) store.list("musicCollects").add(obj("userId", r.userId(), "pmcId", id, "type", type));
        if (!add) store.list("musicCollects").removeIf(c -> r.userId().equals(c.get("userId")) && id.equals(c.get("pmcId")) && type.equals(c.get("type")));
        return add == had ? fail(700009, add ? "already collected" : "not collected") : ok(null);
    }

    /** Songs and albums whose title or name holds the words searched for. */
    private Map<String, Object> search(StubServer.Req r) {
        String q = r.p("search").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return fail(100101, "parameter check failed");
        List<Object> songs = new ArrayList<>(), albums = new ArrayList<>();
        for (Map<String, Object> s : store.list("musicSongs")) {
            if (String.valueOf(s.get("title")).toLowerCase(Locale.ROOT).contains(q)) songs.add(withCollect(s, r.userId(), "1"));
        }
        for (Map<String, Object> c : store.list("musicCategories")) {
            if (!songsOf((String) c.get("categoryId")).isEmpty()
                    && String.valueOf(c.get("categoryName")).toLowerCase(Locale.ROOT).contains(q)) albums.add(withCollect(c, r.userId(), "2"));
        }
        return ok(obj("musicList", songs, "musicCategoryList", albums));
    }

    /** Whether the caller owns the device or has it shared. */
    private boolean mayUse(StubServer.Req r, String deviceId) {
        for (Map<String, Object> d : store.list("devices")) {
            if (!deviceId.equals(d.get("deviceId"))) continue;
            List<Object> shared = (List<Object>) d.getOrDefault("sharedTo", List.of());
            return r.userId().equals(d.get("ownerUserId")) || shared.contains(r.userId());
        }
        return false;
    }

    /** What the camera played, newest first (the camera reports each song to "musicHistory"). */
    private Map<String, Object> history(StubServer.Req r) {
        if (!mayUse(r, r.p("deviceId"))) return fail(500102, "illegal request");
        int page = Math.max(1, intOr(r.p("pageNum"), 1));
        int size = Math.max(1, intOr(r.p("pageSize"), 10));
        List<Map<String, Object>> played = new ArrayList<>();
        for (Map<String, Object> h : store.list("musicHistory")) if (r.p("deviceId").equals(h.get("deviceId"))) played.add(0, h);
        List<Object> out = new ArrayList<>();
        for (int k = (page - 1) * size; k < played.size() && k < page * size; k++) out.add(played.get(k));
        return ok(obj("data", out, "total", played.size()));
    }

    /**
     * A bound camera gets the song it plays (album and song ids; step 1 or -1: the album's next or previous
     * song, an FM album's too): its title, cover and length in seconds (an FM track's three minutes); the
     * song goes on the camera's play history.
     */
    private Map<String, Object> playSong(StubServer.Req r) {
        if (DeviceShareApi.device(store, r.p("deviceId")) == null) return fail(500102, "illegal request");
        List<Map<String, Object>> album = new ArrayList<>();
        for (Map<String, Object> s : songsOf(r.p("album"))) {
            album.add(obj("pmId", s.get("pmId"), "categoryIds", s.get("categoryIds"), "title", s.get("title"),
                    "coverUrl", s.get("coverUrl"), "duration", s.get("duration")));
        }
        for (Map<String, Object> v : store.list("fmVoices")) {
            if (!r.p("album").equals(v.get("fmId"))) continue;
            Object cover = null;
            for (Map<String, Object> a : store.list("fmAlbums")) if (v.get("fmId").equals(a.get("fmId"))) cover = a.get("imgPath");
            album.add(obj("pmId", v.get("voiceId"), "categoryIds", v.get("fmId"), "title", v.get("voiceName"), "coverUrl", cover,
                    "duration", "180"));
        }
        int at = -1;
        for (int k = 0; k < album.size(); k++) if (r.p("song").equals(album.get(k).get("pmId"))) at = k;
        if (at < 0) return fail(100101, "parameter check failed");
        Map<String, Object> song = album.get(Math.floorMod(at + intOr(r.p("step"), 0), album.size()));
        Map<String, Object> played = new java.util.LinkedHashMap<>(song);
        played.put("deviceId", r.p("deviceId"));
        store.list("musicHistory").add(played);
        return ok(song);
    }

    private Map<String, Object> clearHistory(StubServer.Req r) {
        if (!mayUse(r, r.p("deviceId"))) return fail(500102, "illegal request");
        store.list("musicHistory").removeIf(h -> r.p("deviceId").equals(h.get("deviceId")));
        return ok(null);
    }

    private Map<String, Object> fmVoices(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : store.list("fmVoices")) if (r.p("fmId").equals(v.get("fmId"))) out.add(v);
        int page = intOr(r.p("page"), 0), number = Math.max(1, intOr(r.p("number"), 100));
        return ok(out.subList(Math.min(out.size(), page * number), Math.min(out.size(), (page + 1) * number)));
    }
}

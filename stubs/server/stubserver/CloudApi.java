// Stand-in for the app's backend: the cloud album (files, folders, recycle bin, camera moments backed up),
// family invitations to it and the STS token for Aliyun OSS.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.AccountApi.num;
import static stubserver.Json.obj;
import static stubserver.ShellApi.intOr;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * The cloud module reads "result" and "desc" beside is_success/msg, so every answer here carries both.
 * A file's status is 0 in the album and 1 in the recycle bin; an invitation's status is 1 (invited),
 * 2 (accepted) or 3 (refused), and 0 ends it. An album is open to its owner and to the phones whose
 * invitation the owner's account holds as accepted. Adding files to an album needs the owner's VIP.
 */
@SuppressWarnings("unchecked")
final class CloudApi {
    static final int INVITED = 1, ACCEPTED = 2, REFUSED = 3;

    private final StubServer server;
    private final Store store;

    CloudApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("event/cloud/album/saveBatchCloud", StubServer.TOKEN, r -> cloud(this::existing, r));
        server.route("event/cloud/album/media/save", StubServer.TOKEN, r -> cloud(this::saveMedia, r));
        server.route("event/cloud/album/upload/file", StubServer.TOKEN, r -> cloud(this::backupMoments, r));
        server.route("event/cloud/album/list", StubServer.SHARED, r -> cloud(this::albumList, r));
        server.route("event/cloud/album/listByDataType", StubServer.SHARED, r -> cloud(this::albumList, r));
        server.route("event/cloud/album/getPicByMonth", StubServer.SHARED, r -> cloud(this::albumList, r));
        server.route("event/cloud/album/getPicByYear", StubServer.SHARED, r -> cloud(this::byYear, r));
        server.route("event/cloud/album/putRecycleBin", StubServer.TOKEN, r -> cloud(q -> setStatus(q, 0, 1), r));
        server.route("event/cloud/album/recover", StubServer.TOKEN, r -> cloud(q -> setStatus(q, 1, 0), r));
        server.route("event/cloud/album/delete", StubServer.TOKEN, r -> cloud(this::deleteFiles, r));
        server.route("event/cloud/album/copyToMyAlbum", StubServer.TOKEN, r -> cloud(this::copyToDir, r));
        server.route("event/cloud/directory/create", StubServer.TOKEN, r -> cloud(this::createDir, r));
        server.route("event/cloud/directory/update", StubServer.TOKEN, r -> cloud(this::renameDir, r));
        server.route("event/cloud/directory/delete", StubServer.TOKEN, r -> cloud(this::deleteDir, r));
        server.route("event/cloud/directory/list", StubServer.TOKEN, r -> cloud(this::dirList, r));
        server.route("event/marvellous/v6/getMarvellousInfo", StubServer.SHARED, r -> cloud(this::moments, r));
        server.route("event/pic/v3/getUserLikeData", StubServer.TOKEN, r -> cloud(this::moments, r));
        server.route("bind/bind/inviteFriends", StubServer.TOKEN, r -> cloud(this::invite, r));
        server.route("bind/bind/authVisit", StubServer.TOKEN, r -> cloud(this::authVisit, r));
        server.route("bind/bind/inviteManager", StubServer.TOKEN, r -> cloud(this::visitors, r));
        server.route("bind/bind/againInvite", StubServer.TOKEN, r -> cloud(this::answerInvite, r));
        server.route("bind/bind/changeAccount", StubServer.TOKEN, r -> cloud(this::accounts, r));
        server.route("push/jpush/invitePushMessage", StubServer.TOKEN, r -> cloud(this::invitePush, r));
        server.route("order/sts/v3/getStsData", StubServer.TOKEN, this::stsToken);
    }

    private static Map<String, Object> cloud(StubServer.Handler h, StubServer.Req r) throws Exception {
        Map<String, Object> reply = h.handle(r);
        reply.put("result", reply.get("is_success"));
        reply.put("desc", reply.get("msg"));
        return reply;
    }

    // ---- access ----

    /** The album owner named by "userId" (the caller when absent), or null when the caller may not open it. */
    private String owner(StubServer.Req r) {
        String owner = r.p("userId").isEmpty() ? r.userId() : r.p("userId");
        if (owner.equals(r.userId())) return owner;
        for (Map<String, Object> i : store.list("invites")) {
            if (owner.equals(i.get("puid")) && r.user.get("phone").equals(i.get("phone")) && num(i, "status") == ACCEPTED) {
                return owner;
            }
        }
        return null;
    }

    private List<Map<String, Object>> files(String owner) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : store.list("cloudFiles")) if (owner.equals(f.get("userId"))) out.add(f);
        return out;
    }

    private List<String> ids(StubServer.Req r) {
        List<String> out = new ArrayList<>();
        for (String id : r.p("cloudIds").split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    /** Whether the user's membership (VipApi's "vip" expiry) is still running. */
    private boolean vipLive(String userId) {
        Number until = (Number) store.map("vip").get(userId);
        return until != null && until.longValue() >= System.currentTimeMillis();
    }

    // ---- files ----

    private static String albumKey(String userId, String name) {
        return "cloud/BabyCam/" + userId + "/Album/" + name;
    }

    /** Which of "files" (names of phone files) or "marvellousIds" the caller's album already holds. */
    private Map<String, Object> existing(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : files(r.userId())) {
            for (String name : r.p("files").split(",")) {
                if (!name.isEmpty() && name.equals(f.get("fileName")) && !out.contains(name)) out.add(name);
            }
            for (String id : r.p("marvellousIds").split(",")) {
                if (!id.isEmpty() && id.equals(f.get("marvellousId")) && !out.contains(id)) out.add(id);
            }
        }
        return ok(out);
    }

    /** Adds phone files to the album; each must have been put into OSS under the album key first. */
    private Map<String, Object> saveMedia(StubServer.Req r) {
        if (!vipLive(r.userId())) return fail(600101, "cloud album needs VIP");
        List<String> names = new ArrayList<>();
        for (String name : r.p("files").split(",")) if (!name.trim().isEmpty()) names.add(name.trim());
        if (names.isEmpty()) return fail(100101, "parameter check failed");
        for (String name : names) {
            if (!OssStore.exists(store, "simtoo", albumKey(r.userId(), name))) return fail(700404, "file not uploaded: " + name);
        }
        for (String name : names) {
            boolean video = name.toLowerCase().endsWith(".mp4");
            String thumb = video ? name.substring(0, name.lastIndexOf('.')) + ".jpg" : name;
            addFile(r.userId(), "", name, albumKey(r.userId(), name),
                    OssStore.exists(store, "simtoo", albumKey(r.userId(), thumb)) ? albumKey(r.userId(), thumb) : "",
                    video ? 1 : 0, intOr(r.p("sourceType"), 2), "");
        }
        return ok(null);
    }

    private Map<String, Object> addFile(String userId, String deviceId, String name, String url, String thumbnail,
                                        int dataType, int sourceType, String marvellousId) {
        long now = System.currentTimeMillis();
        Map<String, Object> f = obj("cloudId", String.valueOf(store.nextId()), "userId", userId, "deviceId", deviceId,
                "fileName", name, "url", url, "thumbnail", thumbnail, "secretName", "", "dataType", dataType,
                "sourceType", sourceType, "marvellousId", marvellousId, "status", 0, "mcdId", "",
                "yearMonthDay", StubServer.time(now).substring(0, 10), "createTime", StubServer.time(now));
        store.list("cloudFiles").add(f);
        return f;
    }

    /** Copies a camera's moments (marvellousIds) into the caller's album; failureFiles are the ids not found. */
    private Map<String, Object> backupMoments(StubServer.Req r) {
        if (!vipLive(r.userId())) return fail(600101, "cloud album needs VIP");
        List<Object> failed = new ArrayList<>();
        int asked = 0;
        for (String id : r.p("marvellousIds").split(",")) {
            if (id.trim().isEmpty()) continue;
            asked++;
            boolean found = false;
            for (Map<String, Object> m : store.list("marvellous")) {
                if (id.trim().equals(String.valueOf(m.get("id"))) && r.p("deviceId").equals(m.get("deviceId"))) {
                    addFile(r.userId(), r.p("deviceId"), (String) m.get("img"), (String) m.get("img"),
                            (String) m.getOrDefault("thumbnail", ""), (int) num(m, "dataType"), 0, id.trim());
                    found = true;
                }
            }
            if (!found) failed.add(id.trim());
        }
        return ok(obj("failureFiles", failed, "count", asked));
    }

    /**
     * One page (pageNum from 1) of an album grouped by day, newest first: status 0 the album, 1 the
     * recycle bin; narrowed by folder (mcdId), dataType (listByDataType) or month (yearMonth).
     */
    private Map<String, Object> albumList(StubServer.Req r) {
        String owner = owner(r);
        if (owner == null) return fail(500102, "illegal request");
        int page = Math.max(1, intOr(r.p("pageNum"), 1));
        int size = Math.max(1, intOr(r.p("pageSize"), 10));
        boolean byType = r.path.endsWith("listByDataType");
        List<Map<String, Object>> all = new ArrayList<>();
        long img = 0, video = 0, myImg = 0, myVideo = 0;
        for (Map<String, Object> f : files(owner)) {
            if (num(f, "status") == 0) {
                boolean phone = num(f, "sourceType") == 2, isVideo = num(f, "dataType") == 1;
                if (phone && isVideo) myVideo++; else if (phone) myImg++; else if (isVideo) video++; else img++;
            }
            if (num(f, "status") != intOr(r.p("status"), 0)) continue;
            if (!r.p("mcdId").isEmpty() && !r.p("mcdId").equals(f.get("mcdId"))) continue;
            if (byType && num(f, "dataType") != intOr(r.p("dataType"), 0)) continue;
            if (!r.p("yearMonth").isEmpty() && !((String) f.get("yearMonthDay")).startsWith(r.p("yearMonth"))) continue;
            all.add(f);
        }
        all.sort(Comparator.comparing((Map<String, Object> f) -> (String) f.get("createTime")).reversed());
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (int k = (page - 1) * size; k < all.size() && k < page * size; k++) {
            Map<String, Object> f = all.get(k);
            Map<String, Object> row = new LinkedHashMap<>(f);
            row.put("cloudAlbumName", dirName((String) f.get("mcdId")));
            days.computeIfAbsent((String) f.get("yearMonthDay"), d -> new ArrayList<>()).add(row);
        }
        List<Object> data = new ArrayList<>();
        days.forEach((date, info) -> data.add(obj("date", date, "info", info)));
        return ok(obj("data", data, "imgTotal", img, "videoTotal", video, "myCloudImgTotal", myImg, "myCloudVideoTotal", myVideo));
    }

    private String dirName(String mcdId) {
        for (Map<String, Object> d : store.list("cloudDirs")) if (d.get("mcdId").equals(mcdId)) return (String) d.get("name");
        return null;
    }

    /** The album by year and month, newest first, with up to four cover files a month. */
    private Map<String, Object> byYear(StubServer.Req r) {
        String owner = owner(r);
        if (owner == null) return fail(500102, "illegal request");
        Map<String, Map<String, List<Map<String, Object>>>> years = new java.util.TreeMap<>(Comparator.reverseOrder());
        long img = 0, video = 0;
        Map<String, Object> newestImg = null, newestVideo = null;
        for (Map<String, Object> f : files(owner)) {
            if (num(f, "status") != 0) continue;
            if (num(f, "dataType") == 1) video++; else img++;
            if (num(f, "dataType") == 1) newestVideo = newer(newestVideo, f); else newestImg = newer(newestImg, f);
            String day = (String) f.get("yearMonthDay");
            years.computeIfAbsent(day.substring(0, 4), y -> new java.util.TreeMap<>(Comparator.reverseOrder()))
                    .computeIfAbsent(day.substring(0, 7), m -> new ArrayList<>()).add(f);
        }
        List<Object> data = new ArrayList<>();
        years.forEach((year, months) -> {
            List<Object> info = new ArrayList<>();
            months.forEach((month, fs) -> {
                long v = fs.stream().filter(f -> num(f, "dataType") == 1).count();
                info.add(obj("yearMonth", month, "imgCount", fs.size() - v, "videoCount", v,
                        "items", new ArrayList<>(fs.subList(0, Math.min(4, fs.size())))));
            });
            data.add(obj("date", year, "info", info));
        });
        return ok(obj("data", data, "imgTotal", img, "videoTotal", video, "imgCloudAlbum", newestImg, "videoCloudAlbum", newestVideo));
    }

    private static Map<String, Object> newer(Map<String, Object> a, Map<String, Object> b) {
        return a == null || ((String) b.get("createTime")).compareTo((String) a.get("createTime")) >= 0 ? b : a;
    }

    /** Moves the caller's files "cloudIds" from status "from" to status "to" (recycle bin and back). */
    private Map<String, Object> setStatus(StubServer.Req r, int from, int to) {
        List<String> ids = ids(r);
        if (ids.isEmpty()) return fail(100101, "parameter check failed");
        int n = 0;
        for (Map<String, Object> f : files(r.userId())) {
            if (ids.contains(f.get("cloudId")) && num(f, "status") == from) {
                f.put("status", to);
                n++;
            }
        }
        return n == ids.size() ? ok(null) : fail(500102, "illegal request");
    }

    /** Deletes for good the caller's files "cloudIds" that are in the recycle bin, and their OSS objects. */
    private Map<String, Object> deleteFiles(StubServer.Req r) {
        List<String> ids = ids(r);
        List<Map<String, Object>> gone = new ArrayList<>();
        for (Map<String, Object> f : files(r.userId())) if (ids.contains(f.get("cloudId")) && num(f, "status") == 1) gone.add(f);
        if (ids.isEmpty() || gone.size() != ids.size()) return fail(500102, "illegal request");
        store.list("cloudFiles").removeAll(gone);
        for (Map<String, Object> f : gone) {
            if (num(f, "sourceType") == 2) {
                OssStore.delete(store, "simtoo", (String) f.get("url"));
                OssStore.delete(store, "simtoo", (String) f.get("thumbnail"));
            }
        }
        return ok(null);
    }

    /** Puts the caller's files into the folder mcdId; operationType 1 takes them out of it again. */
    private Map<String, Object> copyToDir(StubServer.Req r) {
        Map<String, Object> dir = dir(r, r.p("mcdId"));
        List<String> ids = ids(r);
        if (dir == null || ids.isEmpty()) return fail(500102, "illegal request");
        boolean remove = intOr(r.p("operationType"), 0) == 1;
        for (Map<String, Object> f : files(r.userId())) {
            if (!ids.contains(f.get("cloudId"))) continue;
            if (!remove && r.p("mcdId").equals(f.get("mcdId"))) return fail(509800, "already in this album");
            f.put("mcdId", remove ? "" : r.p("mcdId"));
        }
        return ok(null);
    }

    // ---- folders ----

    private Map<String, Object> dir(StubServer.Req r, String mcdId) {
        for (Map<String, Object> d : store.list("cloudDirs")) {
            if (d.get("mcdId").equals(mcdId) && r.userId().equals(d.get("userId"))) return d;
        }
        return null;
    }

    private boolean nameTaken(StubServer.Req r, String name) {
        for (Map<String, Object> d : store.list("cloudDirs")) {
            if (r.userId().equals(d.get("userId")) && name.equals(d.get("name"))) return true;
        }
        return false;
    }

    private Map<String, Object> createDir(StubServer.Req r) {
        String name = r.p("name").trim();
        if (name.isEmpty()) return fail(100101, "parameter check failed");
        if (nameTaken(r, name)) return fail(700009, "name already used");
        store.list("cloudDirs").add(obj("mcdId", String.valueOf(store.nextId()), "userId", r.userId(), "name", name,
                "createTime", StubServer.time(System.currentTimeMillis())));
        return ok(null);
    }

    private Map<String, Object> renameDir(StubServer.Req r) {
        Map<String, Object> d = dir(r, r.p("mcdId"));
        String name = r.p("name").trim();
        if (d == null) return fail(500102, "illegal request");
        if (name.isEmpty()) return fail(100101, "parameter check failed");
        if (!name.equals(d.get("name")) && nameTaken(r, name)) return fail(700009, "name already used");
        d.put("name", name);
        return ok(null);
    }

    /** Deletes a folder; its files stay in the album. */
    private Map<String, Object> deleteDir(StubServer.Req r) {
        Map<String, Object> d = dir(r, r.p("mcdId"));
        if (d == null) return fail(500102, "illegal request");
        store.list("cloudDirs").remove(d);
        for (Map<String, Object> f : files(r.userId())) if (r.p("mcdId").equals(f.get("mcdId"))) f.put("mcdId", "");
        return ok(null);
    }

    /** The caller's folders, oldest first, with their counts and up to four cover files. */
    private Map<String, Object> dirList(StubServer.Req r) {
        int page = Math.max(1, intOr(r.p("pageNum"), 1));
        int size = Math.max(1, intOr(r.p("pageSize"), 10));
        List<Map<String, Object>> dirs = new ArrayList<>();
        for (Map<String, Object> d : store.list("cloudDirs")) if (r.userId().equals(d.get("userId"))) dirs.add(d);
        List<Object> out = new ArrayList<>();
        for (int k = (page - 1) * size; k < dirs.size() && k < page * size; k++) {
            Map<String, Object> d = dirs.get(k);
            List<Object> cover = new ArrayList<>();
            long img = 0, video = 0;
            for (Map<String, Object> f : files(r.userId())) {
                if (num(f, "status") != 0 || !d.get("mcdId").equals(f.get("mcdId"))) continue;
                if (num(f, "dataType") == 1) video++; else img++;
                if (cover.size() < 4) cover.add(f);
            }
            Map<String, Object> row = new LinkedHashMap<>(d);
            row.put("imgTotal", img);
            row.put("videoTotal", video);
            row.put("cloudAlbum", cover);
            out.add(row);
        }
        return ok(obj("data", out, "total", dirs.size()));
    }

    // ---- camera moments ----

    /** The moments of the album owner's cameras (or of "deviceId"), grouped by day, pageSize days a page. */
    private Map<String, Object> moments(StubServer.Req r) {
        String owner = owner(r);
        if (owner == null) return fail(500102, "illegal request");
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> m : store.list("marvellous")) {
            if (!owner.equals(m.get("userId")) || (!r.p("deviceId").isEmpty() && !r.p("deviceId").equals(m.get("deviceId")))) continue;
            if (r.path.contains("getUserLikeData") && !Boolean.TRUE.equals(m.get("like"))) continue;
            days.computeIfAbsent(String.valueOf(m.get("date")), d -> new ArrayList<>()).add(m);
        }
        int page = Math.max(1, intOr(r.p("pageNum"), 1));
        int size = Math.max(1, intOr(r.p("pageSize"), 5));
        List<Object> data = new ArrayList<>();
        int k = 0;
        for (Map.Entry<String, List<Object>> e : days.entrySet()) {
            if (k >= (page - 1) * size && k < page * size) data.add(obj("date", e.getKey(), "info", e.getValue(), "deviceId", r.p("deviceId")));
            k++;
        }
        return ok(obj("data", data, "marvellous", days.size()));
    }

    // ---- invitations ----

    private Map<String, Object> invitation(String fid) {
        for (Map<String, Object> i : store.list("invites")) if (fid.equals(i.get("fid"))) return i;
        return null;
    }

    /** The caller invites a phone to the album: 60031 when it is already invited, 500612 when it has no account. */
    private Map<String, Object> invite(StubServer.Req r) {
        String phone = r.p("phone");
        if (phone.equals(r.user.get("phone"))) return fail(100101, "parameter check failed");
        Map<String, Object> guest = store.userByPhone(phone);
        if (guest == null) return fail(500612, "account not registered");
        for (Map<String, Object> i : store.list("invites")) {
            if (r.userId().equals(i.get("puid")) && phone.equals(i.get("phone"))) return fail(60031, "already invited");
        }
        String fid = String.valueOf(store.nextId());
        store.list("invites").add(obj("fid", fid, "puid", r.userId(), "pphone", r.user.get("phone"), "pimg", r.p("pImg"),
                "phone", phone, "fId", guest.get("userId"), "shareName", r.p("shareName"), "img", guest.get("img"),
                "status", INVITED, "createTime", StubServer.time(System.currentTimeMillis())));
        return ok(fid);
    }

    /** The owner changes an invitation of "phone": status 0 ends it (the guest loses the album). */
    private Map<String, Object> authVisit(StubServer.Req r) {
        Map<String, Object> found = null;
        for (Map<String, Object> i : store.list("invites")) {
            if (r.userId().equals(i.get("puid")) && r.p("phone").equals(i.get("phone"))) found = i;
        }
        if (found == null) return fail(500102, "illegal request");
        int status = intOr(r.p("status"), -1);
        if (status == 0) store.list("invites").remove(found);
        else if (status == INVITED || status == ACCEPTED || status == REFUSED) found.put("status", status);
        else return fail(100101, "parameter check failed");
        if (!r.p("shareName").isEmpty()) found.put("shareName", r.p("shareName"));
        return ok(null);
    }

    private Map<String, Object> visitors(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : store.list("invites")) if (r.userId().equals(i.get("puid"))) out.add(i);
        return ok(out);
    }

    /**
     * The invited account answers (2 accept, 3 refuse), or the owner invites again after a refusal (1).
     */
    private Map<String, Object> answerInvite(StubServer.Req r) {
        Map<String, Object> i = invitation(r.p("fId"));
        int status = intOr(r.p("status"), -1);
        if (i == null) return fail(500102, "illegal request");
        boolean guest = r.user.get("phone").equals(i.get("phone")), host = r.userId().equals(i.get("puid"));
        if ((status == ACCEPTED || status == REFUSED) && guest && num(i, "status") == INVITED
                || status == INVITED && host && num(i, "status") == REFUSED) {
            i.put("status", status);
            i.put("createTime", StubServer.time(System.currentTimeMillis()));
            return ok(null);
        }
        return fail(500102, "illegal request");
    }

    /** The albums of others this phone may open (those it accepted, accountType 2). */
    private Map<String, Object> accounts(StubServer.Req r) {
        if (!r.p("phone").equals(r.user.get("phone"))) return fail(500102, "illegal request");
        Map<String, Object> me = r.user;
        // The app puts the caller's own account before them.
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : store.list("invites")) {
            if (!me.get("phone").equals(i.get("phone")) || num(i, "status") != ACCEPTED) continue;
            Map<String, Object> host = store.user((String) i.get("puid"));
            if (host == null) continue;
            out.add(obj("pimg", host.get("img"), "img", i.get("img"), "fid", i.get("fid"), "createTime", 0L,
                    "phone", me.get("phone"), "pphone", host.get("phone"), "shareName", host.get("userName"),
                    "accountType", 2, "puid", host.get("userId")));
        }
        return ok(out);
    }

    /** Records the push an invited phone would get (the cloud invite message). */
    private Map<String, Object> invitePush(StubServer.Req r) {
        if (store.userByPhone(r.p("phone")) == null) return fail(500612, "account not registered");
        store.list("pushes").add(obj("phone", r.p("phone"), "eventType", r.p("eventType"), "from", r.userId(),
                "time", System.currentTimeMillis()));
        return ok(null);
    }

    // ---- OSS credentials ----

    /** A new temporary OSS key for the caller, valid for one hour; data is encoded as HttpUtils.ossInfo reads it. */
    private Map<String, Object> stsToken(StubServer.Req r) {
        Map<String, Object> key = OssStore.issue(store, r.userId(), 3600_000L);
        return ok(Codec.encode(Json.write(obj("AccessKeyId", key.get("id"), "AccessKeySecret", key.get("secret"),
                "SecurityToken", key.get("token"), "Expiration", key.get("expiration")))));
    }
}

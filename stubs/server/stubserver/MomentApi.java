// Stand-in for the app's backend: deleting a camera's moments ("marvellous" records) from the
// album and moment viewers.
package stubserver;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Only the owner of the camera may delete its moments; babyIds is the comma-separated list of the
 * moments' ids. Ids the store does not hold are skipped.
 */
final class MomentApi {
    private final StubServer server;
    private final Store store;

    MomentApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("event/marvellous/deleteLists", StubServer.TOKEN, this::delete);
        server.route("event/marvellous/v2/deleteLists", StubServer.TOKEN, this::delete);
    }

    private Map<String, Object> delete(StubServer.Req r) {
        if (r.p("deviceId").isEmpty() || r.p("babyIds").isEmpty()) return fail(100101, "parameter check failed");
        boolean owner = false;
        for (Map<String, Object> d : store.list("devices")) {
            if (r.p("deviceId").equals(d.get("deviceId")) && r.userId().equals(d.get("ownerUserId"))) owner = true;
        }
        if (!owner) return fail(500102, "illegal request");
        List<String> ids = Arrays.asList(r.p("babyIds").split(","));
        store.list("marvellous").removeIf(m -> r.p("deviceId").equals(m.get("deviceId")) && ids.contains(String.valueOf(m.get("babyId"))));
        return ok(null);
    }
}

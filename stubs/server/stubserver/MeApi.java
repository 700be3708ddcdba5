// Stand-in for the app's backend: the Me tab's side jobs (recommended goods and their click count).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.AccountApi.num;
import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class MeApi {
    private final StubServer server;
    private final Store store;

    MeApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        if (store.list("goods").isEmpty()) {
            // The shop's catalogue at first start; "status" 1 is on sale.
            store.list("goods").add(obj("id", "G-1", "buyId", "600000000001", "goodsImg", "goods/camera.png",
                    "goodsContent", "Baby camera", "salePrice", 499.0, "discountPrice", 399.0, "status", 1, "clicks", 0));
            store.list("goods").add(obj("id", "G-2", "buyId", "600000000002", "goodsImg", "goods/frame.png",
                    "goodsContent", "Smart photo frame", "salePrice", 299.0, "discountPrice", 259.0, "status", 1, "clicks", 0));
            store.list("goods").add(obj("id", "G-3", "buyId", "", "goodsImg", "",
                    "goodsContent", "Sold out", "salePrice", 99.0, "discountPrice", 99.0, "status", 0, "clicks", 0));
        }
        server.route("order/order/findWellGoods", StubServer.TOKEN, this::goods);
        server.route("order/order/addCount", StubServer.TOKEN, this::addCount);
    }

    /** The goods on sale, without the internal counters. */
    private Map<String, Object> goods(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : store.list("goods")) {
            if (num(g, "status") != 1) continue;
            out.add(obj("id", g.get("id"), "buyId", g.get("buyId"), "goodsImg", g.get("goodsImg"),
                    "goodsContent", g.get("goodsContent"), "salePrice", g.get("salePrice"),
                    "discountPrice", g.get("discountPrice")));
        }
        return ok(out);
    }

    /** One more click on a product the user went to buy. */
    private Map<String, Object> addCount(StubServer.Req r) {
        for (Map<String, Object> g : store.list("goods")) {
            if (r.p("id").equals(g.get("id"))) {
                g.put("clicks", num(g, "clicks") + 1);
                return ok(null);
            }
        }
        return fail(500102, "illegal request");
    }
}

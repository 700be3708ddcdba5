// Stand-in for the app's backend: the Me and Discover tabs' side jobs (recommended goods and their
// click count, parenting articles by baby age and their catalogue, the baby the parenting page
// follows, the baby medals).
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
        if (store.list("articles").isEmpty()) {
            // Parenting articles: tab 0 feeding, 1 growth, 2 sleep; each for a span of baby months.
            String[][] a = {
                    {"0", "1", "3", "Feeding a newborn"}, {"0", "4", "6", "First solid food"}, {"0", "7", "12", "Finger food"},
                    {"1", "1", "3", "Tummy time"}, {"1", "4", "6", "Rolling over"}, {"1", "7", "12", "First steps"},
                    {"2", "1", "3", "Newborn sleep"}, {"2", "4", "12", "A bedtime routine"}};
            for (String[] x : a) {
                long id = store.nextId();
                store.list("articles").add(obj("kid", String.valueOf(id), "tab", Integer.parseInt(x[0]),
                        "fromMonth", Integer.parseInt(x[1]), "toMonth", Integer.parseInt(x[2]), "title", x[3],
                        "img", "knows/" + id + ".png", "articleUrl", "https://cdn.example/knows/" + id + ".html"));
            }
        }
        if (store.list("medals").isEmpty()) {
            // A medal for each age mark the app knows: "3.5" is 100 days, "1.0" to "12.0" are months.
            List<String> months = new ArrayList<>(List.of("3.5"));
            for (int m = 1; m <= 12; m++) months.add(m + ".0");
            for (String m : months) {
                long id = store.nextId();
                store.list("medals").add(obj("id", id, "month", m, "coverImg", "medal/cover_" + m + ".png",
                        "detailImg", "medal/detail_" + m + ".png"));
            }
        }
        // The goods', the articles' and the medals' pictures (plain placeholders) in the OSS store.
        for (Map<String, Object> goods : store.list("goods")) {
            if (!"".equals(goods.get("goodsImg"))) OssStore.cover(store, "simtoo", (String) goods.get("goodsImg"), 0xC9B8E8, false);
        }
        for (Map<String, Object> article : store.list("articles")) {
            OssStore.cover(store, "simtoo", (String) article.get("img"), 0xA8D8B9, false);
        }
        for (Map<String, Object> medal : store.list("medals")) {
            OssStore.picture(store, "simtoo", (String) medal.get("coverImg"), 0xF2C14E);
            OssStore.picture(store, "simtoo", (String) medal.get("detailImg"), 0xF2C14E);
        }
        server.route("bind/baby/v2/getBabyKnowDatas", StubServer.TOKEN, this::knows);
        server.route("bind/baby/getCatalogueAndArticle", StubServer.TOKEN, this::catalogue);
        server.route("order/baby/getBabyDecoration", StubServer.TOKEN, r -> ok(store.list("medals")));
        server.route("bind/baby/info/updateParentingTop", StubServer.TOKEN, this::parentingTop);
        server.route("order/order/findWellGoods", StubServer.TOKEN, this::goods);
        server.route("order/order/addCount", StubServer.TOKEN, this::addCount);
    }

    /** Three tabs of articles for a baby of "babyTime" months (1 to 12). */
    private Map<String, Object> knows(StubServer.Req r) {
        int month;
        try {
            month = Integer.parseInt(r.p("babyTime"));
        } catch (NumberFormatException e) {
            return fail(500102, "illegal request");
        }
        List<Object> tabs = new ArrayList<>();
        for (int tab = 0; tab < 3; tab++) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> a : store.list("articles")) {
                if (num(a, "tab") == tab && num(a, "fromMonth") <= month && month <= num(a, "toMonth")) {
                    items.add(obj("kid", a.get("kid"), "title", a.get("title"), "img", a.get("img"),
                            "articleUrl", a.get("articleUrl"), "isRead", false));
                }
            }
            tabs.add(obj("items", items));
        }
        return ok(obj("knows", tabs));
    }

    /**
     * The catalogue beside an article: type 1 (parenting, "kId" is the article read) lists every tab's
     * articles, type 2 (sleep guide) the sleep tab's.
     */
    private Map<String, Object> catalogue(StubServer.Req r) {
        String[] titles = {"喂养", "成长", "睡眠"};
        int from, to;
        if (r.p("type").equals("1")) {
            boolean known = false;
            for (Map<String, Object> a : store.list("articles")) known |= r.p("kId").equals(a.get("kid"));
            if (!known) return fail(500102, "illegal request");
            from = 0;
            to = 2;
        } else if (r.p("type").equals("2")) {
            from = 2;
            to = 2;
        } else {
            return fail(500102, "illegal request");
        }
        List<Object> sections = new ArrayList<>();
        for (int tab = from; tab <= to; tab++) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> a : store.list("articles")) {
                if (num(a, "tab") == tab) {
                    items.add(obj("id", a.get("kid"), "articleTitle", a.get("title"), "articleUrl", a.get("articleUrl")));
                }
            }
            sections.add(obj("id", String.valueOf(tab), "title", titles[tab], "articleModelList", items));
        }
        return ok(obj("catalogue", sections));
    }

    /** Makes one of the user's babies the one the parenting page follows (1); the others get 2. */
    private Map<String, Object> parentingTop(StubServer.Req r) {
        if (!r.p("userId").equals(r.userId())) return fail(500102, "illegal request");
        Map<String, Object> chosen = null;
        for (Map<String, Object> b : store.list("babies")) {
            if (r.userId().equals(b.get("userId")) && r.p("id").equals(b.get("id"))) chosen = b;
        }
        if (chosen == null) return fail(500102, "illegal request");
        for (Map<String, Object> b : store.list("babies")) {
            if (r.userId().equals(b.get("userId"))) b.put("parentingTop", b == chosen ? "1" : "2");
        }
        return ok(null);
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

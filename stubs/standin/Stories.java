/*
 * Stand-in for the app's backend: shops' stories. Every answer is computed from the data's stories,
 * story coupons and products (Catalogue) and from the request; what a user reads, reports or takes,
 * and the stories a seller makes, are kept in the store.
 *
 * The data's lists:
 *   stories:       {id, shop_id, text (the story's words), color? ("#RRGGBB", the background),
 *                   product_ids? (tagged products), coupon_id?, created_at (ms)}
 *   story_coupons: {id, shop_id, name, discount_type (AMOUNT_DISCOUNT | RATE_DISCOUNT), discount? (won,
 *                   or percent for a rate), min_required? (won), days_expire?, quantity}
 * A seller is an account with seller_shop_id: its shop's stories are its own (archive, editor).
 *
 * Answers: GetStoryList (a shop's stories, oldest first, as the viewer plays them), ReadStory,
 * ReportStory (the reporter no longer sees it), IssueStoryCoupon (once per user, while the coupon
 * lasts, to a user who bookmarked the shop or asks to bookmark it with the coupon),
 * GetStorySellerInfo, GetMyStoryList (the seller's archive, newest first, paged),
 * GetMyStoryViewCount, DeleteStory, GetStoryCouponList (the seller shop's coupons),
 * SearchMyProduct (the seller shop's products by name), GetPresignedStoryImageUrlList and the
 * upload under /api/uploads/ it points at, CreateStory, AddAttributeToStory (tagged products and the
 * coupon of a new story), RemoveProductFromStory.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class Stories {
    private Stories() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetStorySellerInfo", Stories::sellerInfo);
        routes.graph("GetStoryList", call -> Json.result(shopStories(call, call.str("shop_id"), storiesOf(call, call.str("shop_id"), true), null)));
        routes.graph("ReadStory", Stories::read);
        routes.graph("ReportStory", Stories::report);
        routes.graph("IssueStoryCoupon", Stories::issueCoupon);
        routes.graph("GetMyStoryList", Stories::myStories);
        routes.graph("GetMyStoryViewCount", call -> Json.result(readers(ownStory(call, call.str("story_id"))).size()));
        routes.graph("DeleteStory", call -> {
            ownStory(call, call.str("story_id")).addProperty("deleted", true);
            return Json.result(true);
        });
        routes.graph("GetStoryCouponList", Stories::couponList);
        routes.graph("SearchMyProduct", Stories::searchMyProduct);
        routes.graph("GetPresignedStoryImageUrlList", Stories::presignedUrls);
        routes.rest("PUT", "uploads/", (call, key) -> new BackendServer.Reply(200, "{}"));
        routes.graph("CreateStory", Stories::create);
        routes.graph("AddAttributeToStory", Stories::addAttribute);
        routes.graph("RemoveProductFromStory", call -> {
            JsonObject story = ownStory(call, call.str("story_id"));
            boolean removed = story.has("product_ids") && story.getAsJsonArray("product_ids").remove(Json.of(call.str("product_id")));
            return Json.result(removed);
        });
    }

    // ---------------------------------------------------------------- the data

    /** The seller shop of the signed-in account, or null. */
    static String sellerShopId(Call call) {
        return Json.str(call.accountOrNull(), "seller_shop_id", null);
    }

    private static JsonElement sellerInfo(Call call) {
        String shopId = sellerShopId(call);
        return Json.result(Json.obj("is_story_seller", shopId != null, "shop_id", shopId == null ? "" : shopId));
    }

    static JsonObject shop(Call call, String shopId) {
        JsonObject shop = call.store.byId("shops", shopId);
        if (shop == null) throw new GraphError("shop_not_found", "no shop " + shopId);
        return shop;
    }

    /** A shop's stories, oldest first; the ones this user reported are left out when asked. */
    static List<JsonObject> storiesOf(Call call, String shopId, boolean forViewer) {
        shop(call, shopId);
        List<JsonObject> out = new ArrayList<>();
        JsonArray reported = call.stateList("reported_stories");
        for (JsonObject story : call.store.list("stories")) {
            if (!shopId.equals(Json.str(story, "shop_id", null)) || story.has("deleted")) continue;
            if (forViewer && reported.contains(story.get("id"))) continue;
            out.add(story);
        }
        out.sort(Comparator.comparingLong(Stories::createdAt));
        return out;
    }

    static long createdAt(JsonObject story) {
        return story.has("created_at") ? story.get("created_at").getAsLong() : 0;
    }

    static JsonObject story(Call call, String storyId) {
        JsonObject story = call.store.byId("stories", storyId);
        if (story == null || story.has("deleted")) throw new GraphError("story_not_found", "The story does not exist.");
        return story;
    }

    /** A story of the signed-in seller's shop; another's is refused. */
    static JsonObject ownStory(Call call, String storyId) {
        JsonObject story = story(call, storyId);
        call.account();
        if (!Json.str(story, "shop_id", "").equals(sellerShopId(call))) throw new GraphError("story_forbidden", "This is not your shop's story.");
        return story;
    }

    static JsonArray readers(JsonObject story) {
        if (!story.has("read_by")) story.add("read_by", new JsonArray());
        return story.getAsJsonArray("read_by");
    }

    /** The story's words on its background as the app's story document (StoryUnit.Document). */
    static String document(JsonObject story) {
        if (story.has("document")) return Json.str(story, "document", "");
        String color = Json.str(story, "color", "#FFFFFF");
        long argb = 0xFF000000L | Long.parseLong(color.substring(1), 16);
        JsonArray backgrounds = new JsonArray();
        backgrounds.add(Json.arr(List.of("Solid", Json.obj("argbColor", argb))));
        JsonArray objects = new JsonArray();
        String text = Json.str(story, "text", "");
        if (!text.isEmpty()) objects.add(Json.arr(List.of("Text", Json.obj("text", text))));
        return Json.obj("version", 1, "canvasScale", 1.0, "backgrounds", backgrounds, "objects", objects).toString();
    }

    /** A story coupon (BookmarkStoryCoupon). */
    static JsonObject coupon(JsonObject coupon) {
        boolean rate = "RATE_DISCOUNT".equals(Json.str(coupon, "discount_type", "AMOUNT_DISCOUNT"));
        int discount = Json.integer(coupon, "discount", 0);
        return Json.obj("id", Json.str(coupon, "id", ""), "name", Json.str(coupon, "name", ""), "managed_name", Json.str(coupon, "name", ""),
                "registration_type", "STORY", "date_issue_start", null, "date_issue_end", null,
                "days_expire", coupon.has("days_expire") ? coupon.get("days_expire") : JsonNull.INSTANCE, "date_expire", null,
                "discount_type", rate ? "RATE_DISCOUNT" : "AMOUNT_DISCOUNT",
                "discount_amount", rate ? null : Catalogue.price(discount), "discount_rate_bp", rate ? discount * 100 : null,
                "quantity", Json.integer(coupon, "quantity", 0),
                "min_required_amount", coupon.has("min_required") ? Catalogue.price(Json.integer(coupon, "min_required", 0)) : null,
                "max_discount_amount", null);
    }

    static JsonArray issued(JsonObject coupon) {
        if (!coupon.has("issued_to")) coupon.add("issued_to", new JsonArray());
        return coupon.getAsJsonArray("issued_to");
    }

    /** Whether this user can take the coupon: ISSUED, EXHAUSTED or ISSUABLE. */
    static String issueStatus(Call call, JsonObject coupon) {
        if (call.session.email != null && issued(coupon).contains(Json.of(call.session.email))) return "ISSUED";
        if (issued(coupon).size() >= Json.integer(coupon, "quantity", 0)) return "EXHAUSTED";
        return "ISSUABLE";
    }

    /** A story as the viewer reads it (ShopStories.Story). */
    static JsonObject story(Call call, JsonObject story) {
        JsonArray products = new JsonArray();
        if (story.has("product_ids")) {
            for (JsonElement id : story.getAsJsonArray("product_ids")) {
                JsonObject product = call.store.byId("products", id.getAsString());
                if (product != null) products.add(Catalogue.ddpProductCard(call, product));
            }
        }
        JsonObject coupon = call.store.byId("story_coupons", Json.str(story, "coupon_id", null));
        boolean read = call.session.email != null
                ? readers(story).contains(Json.of(call.session.email)) : call.stateList("read_stories").contains(story.get("id"));
        return Json.obj("id", Json.str(story, "id", ""), "is_read", read, "document", document(story),
                "thumbnail", Json.str(story, "thumbnail", ""), "created_at", createdAt(story),
                "mapping_product_list", products,
                "coupon_info", coupon == null ? null : Json.obj("coupon", coupon(coupon), "issue_status", issueStatus(call, coupon)));
    }

    static JsonObject shopStories(Call call, String shopId, List<JsonObject> stories, String endCursor) {
        JsonObject shop = shop(call, shopId);
        JsonArray list = new JsonArray();
        for (JsonObject story : stories) list.add(story(call, story));
        return Json.obj("shop_id", shopId, "shop_name", Json.str(shop, "name", ""), "shop_thumbnail_url", Json.str(shop, "image_url", null),
                "story_list", list, "end_cursor", endCursor);
    }

    // ---------------------------------------------------------------- viewer

    private static JsonElement read(Call call) {
        JsonElement ids = call.value("story_ids");
        if (ids == null || !ids.isJsonArray()) return Json.result(false);
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject story = story(call, id.getAsString());
            if (call.session.email != null) {
                if (!readers(story).contains(Json.of(call.session.email))) readers(story).add(call.session.email);
            } else if (!call.stateList("read_stories").contains(id)) {
                call.stateList("read_stories").add(id);
            }
        }
        return Json.result(true);
    }

    private static JsonElement report(Call call) {
        JsonObject story = story(call, call.str("story_id"));
        JsonArray reported = call.stateList("reported_stories");
        if (!reported.contains(story.get("id"))) reported.add(story.get("id"));
        if (!story.has("reports")) story.add("reports", new JsonArray());
        story.getAsJsonArray("reports").add(Json.obj("by", call.session.email, "type", call.str("report_type")));
        return Json.result(true);
    }

    private static JsonElement issueCoupon(Call call) {
        JsonObject account = call.account();
        JsonObject story = story(call, call.str("story_id"));
        JsonObject coupon = call.store.byId("story_coupons", call.str("coupon_id"));
        if (coupon == null || !Json.str(coupon, "id", "").equals(Json.str(story, "coupon_id", null))) {
            throw new GraphError("coupon_not_found", "The coupon does not exist.");
        }
        switch (issueStatus(call, coupon)) {
            case "ISSUED" -> throw new GraphError("STORY_COUPON_ALREADY_ISSUED", "You already have this coupon.");
            case "EXHAUSTED" -> throw new GraphError("STORY_COUPON_EXHAUSTED", "All the coupons have been taken.");
            default -> { }
        }
        String shopId = Json.str(story, "shop_id", "");
        if (!Shops.isBookmarked(call, shopId)) {
            if (!call.bool("with_save_store")) {
                throw new GraphError("STORY_COUPON_NOT_SAVED_STORE", "Bookmark the shop to take its coupon.");
            }
            JsonArray saved = new JsonArray();
            saved.add(Json.obj("shop_id", shopId));
            saved.addAll(call.stateList("saved_shops"));
            call.state().add("saved_shops", saved);
        }
        issued(coupon).add(Json.str(account, "email", ""));
        call.stateList("story_coupons").add(coupon.get("id"));
        return Json.result(true);
    }

    // ---------------------------------------------------------------- the seller's stories

    static String sellerShopOrFail(Call call) {
        call.account();
        String shopId = sellerShopId(call);
        if (shopId == null) throw new GraphError("not_story_seller", "Only a shop's seller has stories.");
        return shopId;
    }

    private static JsonElement myStories(Call call) {
        String shopId = sellerShopOrFail(call);
        List<JsonObject> stories = storiesOf(call, shopId, false);
        stories.sort(Comparator.comparingLong(Stories::createdAt).reversed());
        Integer limit = call.integer("limit");
        Json.Page<JsonObject> page = Json.page(stories, call.str("end_cursor"), limit == null ? Catalogue.PAGE_SIZE : limit);
        return Json.result(shopStories(call, shopId, page.items(), page.hasNext() ? page.endCursor() : null));
    }

    private static JsonElement couponList(Call call) {
        String shopId = call.str("shop_id") != null ? call.str("shop_id") : sellerShopOrFail(call);
        JsonArray items = new JsonArray();
        for (JsonObject coupon : call.store.list("story_coupons")) {
            if (shopId.equals(Json.str(coupon, "shop_id", null))) items.add(coupon(coupon));
        }
        return Json.result(Json.obj("item_list", items, "total_count", items.size()));
    }

    /** The seller shop's products whose name holds the asked words, a page after the cursor. */
    private static JsonElement searchMyProduct(Call call) {
        String shopId = sellerShopOrFail(call);
        String name = call.str("name");
        List<JsonObject> products = Catalogue.products(call.store, p -> shopId.equals(Json.str(p, "shop_id", null))
                && (name == null || Json.str(p, "name", "").toLowerCase().contains(name.toLowerCase())));
        Integer limit = call.integer("limit");
        Json.Page<JsonObject> page = Json.page(products, call.str("end_cursor"), limit == null ? Catalogue.PAGE_SIZE : limit);
        JsonArray items = new JsonArray();
        for (JsonObject product : page.items()) items.add(Catalogue.ddpProductCard(call, product));
        return Json.result(Json.obj("end_cursor", page.hasNext() ? page.endCursor() : null, "item_list", items));
    }

    /** An upload address per asked extension on this server, and the address the image is then served at. */
    private static JsonElement presignedUrls(Call call) {
        sellerShopOrFail(call);
        JsonArray items = new JsonArray();
        JsonElement extensions = call.value("extension_list");
        if (extensions != null && extensions.isJsonArray()) {
            for (JsonElement extension : extensions.getAsJsonArray()) {
                String key = "story/" + UUID.randomUUID() + "." + extension.getAsString();
                items.add(Json.obj("presigned_url", Catalogue.webUrl("/api/uploads/" + key), "cf_url", Catalogue.webUrl("/uploads/" + key)));
            }
        }
        return Json.obj("getPresignedStoryImageUrlList", Json.obj("item_list", items));
    }

    private static JsonElement create(Call call) {
        String shopId = sellerShopOrFail(call);
        String document = call.str("document");
        if (document == null || document.isBlank()) throw new GraphError("story_invalid_document", "The story is empty.");
        String id = "story-" + (call.store.list("stories").size() + 1);
        call.store.array("stories").add(Json.obj("id", id, "shop_id", shopId, "document", document,
                "thumbnail", call.str("thumbnail_url"), "type", call.str("type"), "created_at", System.currentTimeMillis(),
                "product_ids", new JsonArray()));
        return Json.obj("createStory", Json.obj("story_id", id));
    }

    /** Tags a new story with products of the seller's shop and one of its coupons. */
    private static JsonElement addAttribute(Call call) {
        JsonObject story = ownStory(call, call.str("story_id"));
        String shopId = Json.str(story, "shop_id", "");
        JsonArray products = new JsonArray();
        JsonElement ids = call.value("product_id_list");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject product = call.store.byId("products", id.getAsString());
                if (product == null || !shopId.equals(Json.str(product, "shop_id", null))) {
                    throw new GraphError("product_not_found", "The product is not of your shop: " + id.getAsString());
                }
                products.add(id);
            }
        }
        story.add("product_ids", products);
        String couponId = call.str("coupon_id");
        if (couponId != null) {
            JsonObject coupon = call.store.byId("story_coupons", couponId);
            if (coupon == null || !shopId.equals(Json.str(coupon, "shop_id", null))) throw new GraphError("coupon_not_found", "The coupon does not exist.");
            story.addProperty("coupon_id", couponId);
        }
        return Json.result(true);
    }
}

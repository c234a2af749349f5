/*
 * Stand-in for the app's backend: the talk lounge and EPick posts. Every answer is computed from the
 * data's talk categories, EPick hashtags and products (Catalogue) and from the request; the talks
 * and posts a user writes are kept in the store (talks, epick_posts) and in the user's state.
 *
 * The data's lists:
 *   talk_categories: {id, name, description, placeholder} (the lounge's categories, in order)
 *   epick_hashtags:  {tag, trending?} (the tags EPick suggests; trending ones first)
 *   epick_style_categories: {id, name, tags: [{id, name}]} (the styles a post picks from)
 *
 * Answers: GetTalkLoungeEditingInfo (the categories and the modules a talk may carry),
 * GetTalkLoungePresignedImageUrlList (where the talk's images go),
 * CreateTalkLoungeTalk (a talk with a title and content; an empty one is refused; the answer points
 * at the new talk's page).
 * EPick: GetEPickEditingInfo (the notices and the upload button's texts), GetRecommendTagListWithTrendKeyword
 * (the data's tags, trending first), GetEPickSearchedList (the tags of the data and of the posts that hold
 * the keyword), GetProductListByKeywordForPost (the products whose name holds the keyword, paged),
 * GetRecentViewedProductListForPost (the user's viewed products), GetZzimFolderListForPost (the user's saved
 * product folders) and GetProductListByZzimFolderForPost (the saved products of a folder, or all of them, paged),
 * GetEPickOrderedProductListForPost (the products of the account's orders, each once, by skip and limit),
 * GetPresignedUserPickPostImageUrlList (where the post's images go),
 * CreateEPickPostV2 (a post of images, each with its products, and tags; one without an image or a tag is
 * refused; kept in epick_posts), GetEPickPost (a kept post as its editor reads it back: its images with their
 * products and pins, its style tags and hashtags).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.UUID;

final class Talks {
    /** The modules a talk may carry (TalkLoungeModuleType). */
    static final List<String> TALK_MODULES = List.of("IMAGE", "POLL", "PRODUCT", "PICK_ONE");

    private Talks() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetTalkLoungeEditingInfo", Talks::talkEditingInfo);
        routes.graph("CreateTalkLoungeTalk", Talks::createTalk);
        routes.graph("GetTalkLoungePresignedImageUrlList", call -> {
            call.account();
            return Json.obj("getTalkLoungePresignedImageUrlList", Json.obj("item_list", uploadUrls(call, "talk")));
        });
        routes.graph("GetEPickEditingInfo", call -> {
            call.account();
            return Json.obj("getEPickEditingInfo", Json.obj("point_info_list", new JsonArray(),
                    "notice_list", Json.arr(List.of(infoText("Only photos you took yourself."), infoText("Tag the products in the photo."))),
                    "style_category_list", styleCategories(call),
                    "upload_button_text", Json.obj("title", "Share your look", "description", "Add photos of what you wore.", "button_title", "Add photos")));
        });
        routes.graph("GetRecommendTagListWithTrendKeyword", call -> {
            JsonArray tags = new JsonArray();
            for (boolean trending : new boolean[] {true, false}) {
                for (JsonObject tag : call.store.list("epick_hashtags")) {
                    if ((tag.has("trending") && tag.get("trending").getAsBoolean()) == trending) {
                        tags.add(Json.obj("name", Json.str(tag, "tag", "")));
                    }
                }
            }
            return Json.obj("getRecommendTagListWithTrendKeyword", Json.obj("item_list", tags));
        });
        routes.graph("GetEPickSearchedList", Talks::searchedTags);
        routes.graph("GetProductListByKeywordForPost", call -> {
            String keyword = call.str("search_keyword") == null ? "" : call.str("search_keyword").trim().toLowerCase();
            List<JsonObject> found = Catalogue.products(call.store, p -> Json.str(p, "name", "").toLowerCase().contains(keyword));
            Integer limit = call.integer("limit");
            Json.Page<JsonObject> page = Json.page(found, call.str("after"), limit == null ? 20 : limit);
            return Json.obj("getProductListByKeywordForPost", Json.obj("item_list", postCards(call, page.items()),
                    "end_cursor", page.hasNext() ? page.endCursor() : null));
        });
        routes.graph("GetRecentViewedProductListForPost", call -> {
            List<JsonObject> viewed = new java.util.ArrayList<>();
            for (JsonElement id : Products.viewed(call)) {
                JsonObject product = call.store.byId("products", id.getAsString());
                if (product != null) viewed.add(product);
            }
            return Json.obj("getRecentViewedProductListForPostV2", postCards(call, viewed));
        });
        routes.graph("GetZzimFolderListForPost", call -> {
            JsonArray folders = new JsonArray();
            for (JsonElement folder : Saved.folders(call)) {
                folders.add(Json.obj("id", Json.str(folder.getAsJsonObject(), "id", null), "name", Json.str(folder.getAsJsonObject(), "name", "")));
            }
            return Json.obj("getZzimFolderListForPost", folders);
        });
        routes.graph("GetProductListByZzimFolderForPost", call -> {
            String folderId = call.str("folder_id");
            List<JsonObject> saved = new java.util.ArrayList<>();
            for (JsonElement entry : Saved.savedProducts(call)) {
                JsonObject product = call.store.byId("products", Json.str(entry.getAsJsonObject(), "catalog_product_id", ""));
                if (product != null && (folderId == null || folderId.equals(Json.str(entry.getAsJsonObject(), "folder_id", null)))) saved.add(product);
            }
            Integer limit = call.integer("limit");
            Json.Page<JsonObject> page = Json.page(saved, call.str("after"), limit == null ? 20 : limit);
            return Json.obj("getProductListByZzimFolderForPost", Json.obj("item_list", postCards(call, page.items()),
                    "end_cursor", page.hasNext() ? page.endCursor() : null));
        });
        routes.graph("GetEPickOrderedProductListForPost", call -> {
            List<JsonObject> ordered = new java.util.ArrayList<>();
            for (JsonObject order : Reviews.orders(call.account())) {
                JsonObject product = call.store.byId("products", Json.str(order, "product_id", ""));
                if (product != null && !ordered.contains(product)) ordered.add(product);
            }
            Integer limit = call.integer("limit");
            return Json.obj("getOrderedProductListForPostV2", postCards(call, Json.page(ordered, call.str("skip"), limit == null ? 20 : limit).items()));
        });
        routes.graph("GetPresignedUserPickPostImageUrlList", call -> {
            call.account();
            return Json.obj("getPresignedUserPickPostImageUrlList", Json.obj("item_list", uploadUrls(call, "epick")));
        });
        routes.graph("CreateEPickPostV2", Talks::createPost);
        routes.graph("GetEPickPost", Talks::post);
    }

    private static JsonArray styleCategories(Call call) {
        JsonArray categories = new JsonArray();
        for (JsonObject category : call.store.list("epick_style_categories")) {
            JsonArray tags = new JsonArray();
            if (category.get("tags") instanceof JsonArray list) {
                list.forEach(t -> tags.add(Json.obj("id", Json.str(t.getAsJsonObject(), "id", ""), "name", Json.str(t.getAsJsonObject(), "name", ""))));
            }
            categories.add(Json.obj("id", Json.str(category, "id", ""), "name", Json.str(category, "name", ""), "style_tag_list", tags));
        }
        return categories;
    }

    private static JsonObject infoText(String text) {
        return Json.obj("highlight", false, "text", text, "label", null);
    }

    /** The products as the EPick product pickers' cards (ProductCard). */
    private static JsonArray postCards(Call call, List<JsonObject> products) {
        JsonArray cards = new JsonArray();
        for (JsonObject product : products) {
            JsonObject shop = Catalogue.shopOf(call.store, product);
            cards.add(Json.obj("catalog_product_id", Json.str(product, "id", ""),
                    "additional_info", Json.obj("browsing_type", Json.str(product, "browsing_type", "NATIVE_BROWSER"), "column_count", 3),
                    "badge", new JsonObject(), "category", new JsonObject(),
                    "image", Json.obj("url", Json.str(product, "image_url", null)),
                    "price", Json.obj("final_price", Catalogue.finalPrice(product), "final_price_discount_rate", Json.integer(product, "discount_rate", 0)),
                    "ranking", new JsonObject(), "review", new JsonObject(), "shipping", new JsonObject(),
                    "shop", Json.obj("id", Json.str(product, "shop_id", ""), "name", Json.str(shop, "name", null), "status", "NORMAL"),
                    "status", Json.obj("sales_status", Json.str(product, "sales_status", "ON_SALE")),
                    "title", Json.str(product, "name", ""), "url", Json.obj("landing_url", Catalogue.productUrl(product)),
                    "flag", new JsonObject()));
        }
        return cards;
    }

    /** The tags (of the data, then of the posts) that hold the keyword, up to tag_limit. */
    private static JsonElement searchedTags(Call call) {
        String keyword = call.str("keyword") == null ? "" : call.str("keyword").trim().toLowerCase();
        Integer limit = call.integer("tag_limit");
        java.util.LinkedHashSet<String> tags = new java.util.LinkedHashSet<>();
        for (JsonObject tag : call.store.list("epick_hashtags")) tags.add(Json.str(tag, "tag", ""));
        for (JsonObject post : call.store.list("epick_posts")) {
            if (post.get("tags") instanceof JsonArray postTags) postTags.forEach(t -> tags.add(t.getAsString()));
        }
        JsonArray items = new JsonArray();
        for (String tag : tags) {
            int at = tag.toLowerCase().indexOf(keyword);
            if (keyword.isEmpty() || at < 0 || limit != null && items.size() >= limit) continue;
            String highlighted = tag.substring(0, at) + "<em>" + tag.substring(at, at + keyword.length()) + "</em>" + tag.substring(at + keyword.length());
            items.add(Json.obj("type_id", tag, "type", "TAG", "keyword", tag, "keyword_highlighted", highlighted, "thumbnail_image", null));
        }
        return Json.obj("epick_searched_list", Json.obj("item_list", items));
    }

    /** A kept post: its images with the data's products (marked worn or similar) and their pins, its style tags and hashtags. */
    private static JsonElement post(Call call) {
        call.account();
        JsonObject post = call.store.byId("epick_posts", call.str("post_id"));
        if (post == null) throw new GraphError("epick_post_not_found", "no post " + call.str("post_id"));
        JsonArray images = new JsonArray();
        int index = 0;
        for (JsonElement element : post.getAsJsonArray("images")) {
            JsonObject image = element.getAsJsonObject();
            JsonArray cards = new JsonArray();
            JsonArray pins = new JsonArray();
            if (image.get("product_list") instanceof JsonArray products) {
                for (JsonElement product : products) {
                    JsonObject input = product.getAsJsonObject();
                    String productId = Json.str(input, "product_id", "");
                    JsonObject card = postCards(call, List.of(call.store.byId("products", productId))).get(0).getAsJsonObject();
                    card.getAsJsonObject("additional_info").addProperty("post_product_type", Json.str(input, "post_product_type", "SIMILAR"));
                    cards.add(card);
                    if (input.get("product_pin") instanceof JsonObject pin) {
                        pins.add(Json.obj("product_id", productId, "coordinate_x", Json.integer(pin, "coordinate_x", 0), "coordinate_y", Json.integer(pin, "coordinate_y", 0)));
                    }
                }
            }
            images.add(Json.obj("image_id", Json.str(post, "id", "") + "-" + index++, "image_url", Json.str(image, "image_url", ""),
                    "product_list", cards, "product_pin_list", pins));
        }
        java.util.Set<String> styleTagIds = new java.util.HashSet<>();
        if (post.get("style_tag_ids") instanceof JsonArray ids) ids.forEach(id -> styleTagIds.add(id.getAsString()));
        JsonArray styles = new JsonArray();
        for (JsonElement category : styleCategories(call)) {
            JsonArray chosen = new JsonArray();
            for (JsonElement tag : category.getAsJsonObject().getAsJsonArray("style_tag_list")) {
                if (styleTagIds.contains(Json.str(tag.getAsJsonObject(), "id", ""))) chosen.add(tag);
            }
            if (!chosen.isEmpty()) {
                styles.add(Json.obj("id", Json.str(category.getAsJsonObject(), "id", ""), "name", Json.str(category.getAsJsonObject(), "name", ""), "style_tag_list", chosen));
            }
        }
        JsonArray tags = new JsonArray();
        for (JsonElement tag : post.getAsJsonArray("tags")) tags.add(Json.obj("id", tag.getAsString(), "name", tag.getAsString()));
        return Json.obj("epick_post", Json.obj("id", Json.str(post, "id", ""), "title", post.get("title"), "description", post.get("description"),
                "image_content_list", images, "style_category_list", styles, "tag_list", tags));
    }

    /** A post of the signed-in account: its images (each with its products of the data) and tags. */
    private static JsonElement createPost(Call call) {
        JsonObject account = call.account();
        JsonObject input = call.input();
        JsonElement images = input.get("image_content_input_list");
        JsonElement tags = input.get("tag_list");
        if (!(images instanceof JsonArray) || images.getAsJsonArray().isEmpty()) throw new GraphError("epick_post_image_empty", "Add a photo.");
        if (!(tags instanceof JsonArray) || tags.getAsJsonArray().isEmpty()) throw new GraphError("epick_post_tag_empty", "Add a tag.");
        for (JsonElement image : images.getAsJsonArray()) {
            JsonElement products = image.getAsJsonObject().get("product_list");
            if (products == null || !products.isJsonArray()) continue;
            for (JsonElement product : products.getAsJsonArray()) {
                String productId = Json.str(product.getAsJsonObject(), "product_id", "");
                if (call.store.byId("products", productId) == null) throw new GraphError("product_not_found", "no product " + productId);
            }
        }
        String id = "epick-" + (call.store.list("epick_posts").size() + 1);
        JsonObject post = Json.obj("id", id, "author", Json.str(account, "email", ""), "title", input.get("title"),
                "description", input.get("description"), "tags", tags, "style_tag_ids", input.get("style_tag_id_list"),
                "images", images, "created_at", System.currentTimeMillis());
        call.store.array("epick_posts").add(post);
        JsonArray mine = call.stateList("epick_posts");
        mine.add(id);
        return Json.obj("createEPickPost", Json.obj("post_id", id, "posting_info_type", "DEFAULT_INFO",
                "post_count_by_user", Json.obj("is_first", mine.size() == 1, "today_created_count", mine.size()),
                "posting_info_text_list", Json.arr(List.of(infoText("Your look is shared."))),
                "redirect_url", Catalogue.webUrl("/epick/posts/" + id)));
    }

    static JsonObject info(String title, String description) {
        return Json.obj("title", Reviews.text(title), "sub_title", null, "description", Reviews.text(description), "button", null);
    }

    /** A text as the app's TextElement reads it. */
    static JsonObject textElement(String text) {
        return Json.obj("text", Json.obj("value", text == null ? "" : text));
    }

    private static JsonElement talkEditingInfo(Call call) {
        call.account();
        JsonArray categories = new JsonArray();
        for (JsonObject category : call.store.list("talk_categories")) {
            categories.add(Json.obj("id", Json.str(category, "id", ""), "name", Json.str(category, "name", ""),
                    "body_placeholder", textElement(Json.str(category, "placeholder", "")),
                    "description", Json.str(category, "description", "")));
        }
        JsonObject guide = Json.obj("text", Reviews.text("Community guidelines"), "landing_url", Catalogue.webUrl("/talk-lounge/guide"));
        return Json.obj("getTalkLoungeEditingInfo", Json.obj(
                "enabled_category_list", Json.obj("item_list", categories),
                "rewarded_question_reward_list", new JsonArray(),
                "rewarded_question_reward_choice", info("Reward", "Choose a reward for the best answer."),
                "community_guide_line", guide,
                "rewarded_question_notice", Json.obj("text", Reviews.text("Rewarded questions"), "landing_url", Catalogue.webUrl("/talk-lounge/rewards")),
                "rewarded_question_policy", info("Reward policy", "The reward goes to the answer you pick."),
                "rewarded_question_shortage", info("Not enough points", "You do not have enough points for this reward."),
                "enabled_module_type_list", Json.arr(TALK_MODULES),
                "body_placeholder", Reviews.text("Share what you think."),
                "cancel_talk_creation_notice", info("Stop writing?", "What you wrote will not be kept."),
                "force_body_placeholder", null,
                "mandatory_using_module_type_list", new JsonArray(),
                "mandatory_product_id_list", new JsonArray()));
    }

    /**
     * An upload address per asked extension on this server (the PUT under /api/uploads/ that
     * Stories registers), and the address the image is then served at.
     */
    static JsonArray uploadUrls(Call call, String folder) {
        JsonArray items = new JsonArray();
        JsonElement extensions = call.value("extension_list");
        if (extensions != null && extensions.isJsonArray()) {
            for (JsonElement extension : extensions.getAsJsonArray()) {
                String key = folder + "/" + UUID.randomUUID() + "." + extension.getAsString();
                items.add(Json.obj("presigned_url", Catalogue.webUrl("/api/uploads/" + key), "cf_url", Catalogue.webUrl("/uploads/" + key)));
            }
        }
        return items;
    }

    /** A talk of the signed-in account: its category (one of the data's, or none when there are none), title and content. */
    private static JsonElement createTalk(Call call) {
        JsonObject account = call.account();
        String title = call.str("title");
        String content = call.str("content");
        if (title == null || title.isBlank()) throw new GraphError("talk_lounge_title_empty", "Write a title.");
        if (content == null || content.isBlank()) throw new GraphError("talk_lounge_content_empty", "Write something.");
        String categoryId = call.str("category_id");
        if (!call.store.list("talk_categories").isEmpty() && call.store.byId("talk_categories", categoryId) == null) {
            throw new GraphError("talk_lounge_category_not_found", "Choose a category.");
        }
        JsonArray products = new JsonArray();
        JsonElement productIds = call.value("product_id_list");
        if (productIds != null && productIds.isJsonArray()) {
            for (JsonElement id : productIds.getAsJsonArray()) {
                if (call.store.byId("products", id.getAsString()) == null) throw new GraphError("product_not_found", "no product " + id.getAsString());
                products.add(id);
            }
        }
        String id = "talk-" + (call.store.list("talks").size() + 1);
        JsonObject talk = Json.obj("id", id, "author", Json.str(account, "email", ""), "category_id", categoryId,
                "title", title.trim(), "content", content.trim(), "product_ids", products,
                "image_urls", call.value("image_url_list"), "poll", call.value("poll"),
                "target", call.value("target_map"), "created_at", System.currentTimeMillis());
        call.store.array("talks").add(talk);
        call.stateList("talks").add(id);
        return Json.obj("createTalkLoungeTalk", Json.obj("talk_id", id, "redirect_url", Catalogue.webUrl("/talk-lounge/talks/" + id)));
    }
}

/*
 * Stand-in for the app's backend: the catalogue (shops, categories, products) and the pages built
 * from it. Every page is computed from the data's products and the request; nothing is canned.
 *
 * The data's lists (stubs/standin/sample-data.json; tests have their own under src/test/resources):
 *   shops:      {id, name, main_domain?, image_url?, brand? (true: a brand, in the brand rankings),
 *                free_shipping? (true: ships for free, in the free shipping zone), selected? (true: in
 *                the Selected curation's product card group)}
 *   categories: {id, name, parent_id? (a sub-category names its parent), image_url?}
 *   products:   {id, shop_id, category_id, name, price (before discount, KRW), discount_rate (0-100),
 *                image_url, webp_image_url? (the card's WebP image; the app requests it before
 *                image_url), sales_status (ON_SALE | SOLD_OUT | CLOSED), description,
 *                sales_count? (orders so far: the ranking's order), browsing_type? (NATIVE_BROWSER
 *                when absent: the native product page), one_day_delivery? (true: a zigzin product,
 *                delivered the next day), age_group_ids? (the age_groups it is for: a chosen age group
 *                other than the first keeps only its products), additional_buy_banner? (the text of
 *                the additional-buy banner at the bottom of its product page)}
 *   home_pages: the home tab's pages, in order: {id, name, type (home | ranking | sale | ddp | cnv |
 *                promotion_hybrid | web), web_url? (web), promotion_uuid? (promotion_hybrid), default?}
 *   ux_pages:   {id, name, type? (home | ranking | brand_best | free_shipping_goods |
 *                free_shipping_shops | product_groups), category_id?}: pages by id (SimpleUxPageActivity's,
 *                the brand best page "brand_best", the free shipping zone's tabs; "product_groups": the
 *                products as a product list group, a chip group by top category and a ranking group)
 *   (home_pages and ux_pages) check_buttons?: [{id (a product field: one_day_delivery, discount_rate,
 *                ...), name}]: the page's check boxes, shown with its sortings above its list; a checked
 *                one keeps the products whose field is true or not 0
 *   promotions: {uuid, title, image_url, web_url}: a promotion page's header image and web content
 *   curations:  {id, title, product_ids, short_form_ids?, short_form_title?}: a page of chosen products
 *                (a cnv page by its key, ...; the short forms it names as a carousel under its title)
 *   banners:    {id, category_id | page_id | component_id, title, image_url, landing_url}: a category's
 *                banners (shown above its category landing page), a UX page's (shown at its top) or a
 *                DDP rolling banner's
 *   web_browser_pages: {page_type, tabs: [{id, name, web_url}]}: the tabs of a tab browser page
 *   ddp_pages:  {id, title, components: [{id, type (PRODUCT_CARD_GROUP | TEXT_BAND_BANNER |
 *                ROLLING_IMAGE_BANNER | SELECTED_PRODUCT_CARD_GROUP | CATALOG_CAROUSEL_BASIC_A), title,
 *                category_id? | product_ids? (a product card group's products: a category's or
 *                these; all on sale when neither; a carousel's: its category's), spacing? ({top, bottom}
 *                in dp above and below it)}]}: a DDP page's
 *                components, in order
 *   ddp_page_groups: {type, title, features? (SEARCH | CART | HAMBURGER), page_ids}: a set of DDP
 *                pages as the pages link opens it (DDPActivity), each page a tab
 *   stylings:   {id, shop_id, image_url, style_tag: {id, name}, product_ids}: stylings (a DDP
 *                filtered list shows those of one style tag)
 *   age_groups: {id, name}: the brand best page's selection row (an age group to choose; the first
 *                is all ages)
 *   prediction_challenges: {id, page_id, title, sub_title?, product_ids, votes? ({product id: votes
 *                cast before this server started}), landing_url?}: a home page's prediction challenge,
 *                its products the items to pick
 *   (web addresses that start with "/" are on the server the app talks to)
 *
 * productCard(product) is the one place a product becomes the app's product card (a
 * UX_GOODS_CARD_ITEM object; the other card shapes are made from it): other areas call it.
 *
 * Answers: GetPages (the home tab's pages), GetCustomSplashImage and GetUxAppExitPopup (the start
 * screen's splash image and the main screen's exit popup: the data holds neither, so none),
 * GetPageInfo (a home page's UX list: the home main page
 * lists its prediction challenge, if the data holds one, and the products that are on sale, the
 * ranking page orders them by sales; the brand best page
 * the brands' products by sales or by price, under a category row and a row of its age groups and
 * sortings, a chosen age group narrowing them; the free
 * shipping zone's goods the free shipping shops' products, its shops a goods group per such shop),
 * GetUxBrandRankingCategory and GetUxBrandRankingList (the brand ranking: category chips, then the
 * brand shops by the sales of their products in the chosen category, each with its best sellers),
 * GetPromotionPageInfo (a promotion's header and web content), GetGlobalNavigationPage (the
 * category tab: a grid per top category with its sub-categories, each landing on its category page),
 * GetClpTopComponentList (a category landing page's category tabs: its top category as "all",
 * then the top category's sub-categories, each with its own; the top category's banners above them),
 * GetZigzinCategorizedItems and GetZigzinSavedShopItems (the one-day-delivery products of a
 * category, with its sub-categories as a category row, or of a shop; a category narrows either),
 * GetOneDayDeliveryBanner (the time left to order for delivery tomorrow), GetWebBrowserPage (a tab
 * browser page's tabs of web pages), GetDDPTemplate (a DDP page's components), GetDDPProductCardGroup
 * (a DDP product card group: its products, a category tab per category among them, sorted by
 * sales or by price), GetDDPCatalogCarouselBasicOperation (a DDP product carousel: its category's
 * products by sales, a chip per sub-category narrowing them), GetDDPPages (a set of DDP pages by its
 * type: its title and its pages as tabs), GetDDPSelectedProductCardGroup (the Selected curation's cards: the selected
 * shops' products), GetDDPPageInfo (a DDP page's name), GetDDPRollingImageBanner (a rolling banner's
 * banners: the data's banners with its component_id), GetDdpFilteredList (the stylings of a style
 * tag) and GetDDPTextBandBanner (a DDP band's text), GetCnvPage (a curation as a cnv
 * page: its title, its short forms if it names any, then a product card module per product), GetSalePageInfo and
 * GetSaleComponents (the sale page: the discounted products on sale, a tab per top category, a
 * chip per sub-category of the chosen tab, sorted by discount or by price), VotePredictionChallenge
 * (the signed-in user's pick in a prediction challenge, kept once per account and added to the
 * data's votes; the answer gives the pick's share of the votes and the challenge's landing_url, or
 * refuses a second vote with the first pick).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Catalogue {
    /** Products per page of a list. */
    static final int PAGE_SIZE = 20;

    private Catalogue() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetPages", Catalogue::pages);
        // The data holds no splash image and no exit popup: none, so the app keeps its own splash and exits without one.
        routes.graph("GetCustomSplashImage", call -> Json.result(null));
        routes.graph("GetUxAppExitPopup", call -> Json.result(null));
        routes.graph("GetPageInfo", Catalogue::pageInfo);
        routes.graph("GetPromotionPageInfo", Catalogue::promotionPageInfo);
        routes.graph("GetGlobalNavigationPage", Catalogue::globalNavigationPage);
        routes.graph("GetClpTopComponentList", Catalogue::clpTopComponentList);
        routes.graph("GetZigzinCategorizedItems", Catalogue::zigzinCategorizedItems);
        routes.graph("GetZigzinSavedShopItems", Catalogue::zigzinSavedShopItems);
        routes.graph("GetOneDayDeliveryBanner", Catalogue::oneDayDeliveryBanner);
        routes.graph("GetWebBrowserPage", Catalogue::webBrowserPage);
        routes.graph("GetDDPTemplate", Catalogue::ddpTemplate);
        routes.graph("GetDDPProductCardGroup", Catalogue::ddpProductCardGroup);
        routes.graph("GetDDPTextBandBanner", Catalogue::ddpTextBandBanner);
        routes.graph("GetDDPPageInfo", Catalogue::ddpPageInfo);
        routes.graph("GetDDPPages", Catalogue::ddpPages);
        routes.graph("GetDDPCatalogCarouselBasicOperation", Catalogue::ddpCatalogCarouselBasic);
        routes.graph("GetDDPSelectedProductCardGroup", Catalogue::ddpSelectedProductCardGroup);
        routes.graph("GetUxBrandRankingCategory", Catalogue::brandRankingCategory);
        routes.graph("GetUxBrandRankingList", Catalogue::brandRankingList);
        routes.graph("GetDDPRollingImageBanner", Catalogue::ddpRollingImageBanner);
        routes.graph("GetDdpFilteredList", Catalogue::ddpFilteredList);
        // The cnv client posts its GraphQL body under the API root rather than under graphql/.
        routes.rest("POST", "GetCnvPage", (call, rest) -> rest.isEmpty() ? graphReply(call, Catalogue::cnvPage)
                : new BackendServer.Reply(404, "{\"error\":\"not found\"}"));
        routes.graph("GetSalePageInfo", Catalogue::salePageInfo);
        routes.graph("GetSaleComponents", Catalogue::saleComponents);
        routes.graph("VotePredictionChallenge", Catalogue::votePredictionChallenge);
    }

    // ---------------------------------------------------------------- products

    /** The final price: the price less its discount, in whole won. */
    static int finalPrice(JsonObject product) {
        int price = Json.integer(product, "price", 0);
        return price * (100 - Json.integer(product, "discount_rate", 0)) / 100;
    }

    static boolean onSale(JsonObject product) {
        return "ON_SALE".equals(Json.str(product, "sales_status", "ON_SALE"));
    }

    /** A price as the app's PriceWithCurrency reads it (won: no decimals, the unit after it). */
    static JsonObject price(int won) {
        return Json.obj("currency", "KRW", "decimal", 0, "price_without_decimal", won,
                "display_currency", "원", "is_currency_prefix", false);
    }

    /** The product's shop, or null. */
    static JsonObject shopOf(Store store, JsonObject product) {
        return store.byId("shops", Json.str(product, "shop_id", null));
    }

    /** A web address of the data: one that starts with "/" is on the server the app talks to. */
    static String webUrl(String url) {
        return url != null && url.startsWith("/") ? System.getProperty("zigzag.server.url", "") + url : url;
    }

    /** The product's web page address, on the server the app talks to. */
    static String productUrl(JsonObject product) {
        return webUrl("/catalog/products/" + Json.str(product, "id", ""));
    }

    /**
     * The product as the app's product card (UxItemGoodsResponse: a UX_GOODS_CARD_ITEM), two to a
     * row, marked brand by its shop and saved when the signed-in user saved it.
     */
    public static JsonObject productCard(Call call, JsonObject product) {
        JsonObject shop = shopOf(call.store, product);
        int finalPrice = finalPrice(product);
        return Json.obj("type", "UX_GOODS_CARD_ITEM",
                "browsing_type", Json.str(product, "browsing_type", "NATIVE_BROWSER"),
                "shop_id", Json.str(product, "shop_id", ""),
                "shop_name", Json.str(shop, "name", null),
                "catalog_product_id", Json.str(product, "id", ""),
                "image_url", Json.str(product, "image_url", null),
                "webp_image_url", Json.str(product, "webp_image_url", null),
                "product_url", productUrl(product),
                "title", Json.str(product, "name", ""),
                "final_price", finalPrice,
                "final_price_with_currency", price(finalPrice),
                "discount_rate", Json.integer(product, "discount_rate", 0),
                "is_zonly", false, "is_brand", Shops.flag(shop, "brand"), "is_exclusive", false,
                "is_saved_product", Saved.isSaved(call, Json.str(product, "id", "")),
                "column_count", 2,
                "sellable_status", Json.str(product, "sales_status", "ON_SALE"),
                "title_line_number", 2,
                "footnote", JsonNull.INSTANCE);
    }

    /** The data's products that pass the filter, in the data's order. */
    static List<JsonObject> products(Store store, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject product : store.list("products")) if (filter.test(product)) out.add(product);
        return out;
    }

    /** Products by sales, most sold first (the data's order among equals). */
    static List<JsonObject> bySales(List<JsonObject> products) {
        List<JsonObject> out = new ArrayList<>(products);
        out.sort(Comparator.comparingInt((JsonObject p) -> Json.integer(p, "sales_count", 0)).reversed());
        return out;
    }

    /** The category and its sub-categories' ids. */
    static java.util.Set<String> categoryAndChildren(Store store, String categoryId) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        ids.add(categoryId);
        for (JsonObject category : store.list("categories")) {
            if (categoryId.equals(Json.str(category, "parent_id", null))) ids.add(Json.str(category, "id", ""));
        }
        return ids;
    }

    /** The top categories (without a parent), or a category's sub-categories. */
    static List<JsonObject> childCategories(Store store, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject category : store.list("categories")) {
            if (java.util.Objects.equals(parentId, Json.str(category, "parent_id", null))) out.add(category);
        }
        return out;
    }

    /** An image as the app's UxCommonImage reads it. */
    static JsonObject image(String url) {
        return Json.obj("url", Json.obj("normal", url == null ? "" : url), "webp_url", null);
    }

    // ---------------------------------------------------------------- UX components

    static JsonObject textTitle(String text, String subText) {
        return Json.obj("type", "UX_TEXT_TITLE", "text", text, "sub_text", subText, "is_html", false);
    }

    /** A UX page (UxPageInfoResponse) of one page of items. */
    static JsonObject uxPage(String name, String type, List<JsonObject> items, Json.Page<?> page) {
        return Json.obj("page_name", name, "type", type, "ui_item_list", Json.arr(items),
                "has_next", page != null && page.hasNext(), "end_cursor", page == null ? null : page.endCursor());
    }

    // ---------------------------------------------------------------- home tab

    /** The home tab's pages: the data's home_pages, in their order. */
    private static JsonElement pages(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject page : call.store.list("home_pages")) {
            list.add(Json.obj("page_id", Json.str(page, "id", ""), "page_name", Json.str(page, "name", ""),
                    "type", Json.str(page, "type", "home"), "is_new", false,
                    "is_default_page", page.has("default") && page.get("default").getAsBoolean(),
                    "web_url", webUrl(Json.str(page, "web_url", null)), "promotion_uuid", page.get("promotion_uuid")));
        }
        return Json.result(Json.obj("user_group", null, "page_list", list));
    }

    /**
     * One page of a UX page's list (a home page, or a simple UX page of ux_pages). The home main
     * page: the page's banners, its name as the title, its prediction challenge, then the products on sale as cards; the ranking page: the products
     * on sale by sales, ranked. A category (the request's or the page's category_id) narrows either,
     * and so do the page's check boxes that the request checks (sub_filter_id_list) and the
     * request's age group (age_filter_id) when it is not the first.
     */
    private static JsonElement pageInfo(Call call) {
        String pageId = call.str("page_id");
        JsonObject page = call.store.byId("home_pages", pageId);
        if (page == null) page = call.store.byId("ux_pages", pageId);
        if (page == null) throw new GraphError("page_not_found", "no page " + pageId);
        String type = Json.str(page, "type", "home");
        String categoryId = call.str("category_id") != null ? call.str("category_id") : Json.str(page, "category_id", null);
        java.util.Set<String> inCategory = categoryId == null ? null : categoryAndChildren(call.store, categoryId);
        if (type.equals("free_shipping_shops")) return Json.result(freeShippingShops(call, page));
        java.util.Set<String> shops = type.equals("free_shipping_goods") ? shopIds(call.store, "free_shipping")
                : type.equals("brand_best") ? shopIds(call.store, "brand") : null;
        List<JsonObject> products = products(call.store, p -> onSale(p)
                && (inCategory == null || inCategory.contains(Json.str(p, "category_id", "")))
                && (shops == null || shops.contains(Json.str(p, "shop_id", ""))));
        List<String> checked = Search.strings(call.value("sub_filter_id_list"));
        for (String field : checked) products.removeIf(p -> !fieldSet(p, field));
        String age = call.str("age_filter_id");
        List<JsonObject> ages = call.store.list("age_groups");
        if (age != null && !ages.isEmpty() && !age.equals(Json.str(ages.get(0), "id", ""))) {
            products.removeIf(p -> !Shops.strings(p, "age_group_ids").contains(age));
        }
        if (type.equals("product_groups")) return Json.result(productGroups(call, page, products));
        boolean ranking = type.equals("ranking") || type.equals("brand_best");
        if (ranking) products = bySales(products);
        String sorting = call.str("sorting_id");
        if ("2".equals(sorting)) products.sort(Comparator.comparingInt(Catalogue::finalPrice));
        String after = call.str("after");
        Json.Page<JsonObject> slice = Json.page(products, after, PAGE_SIZE);
        List<JsonObject> items = new ArrayList<>();
        if ((after == null || after.isEmpty()) && type.equals("brand_best")) {
            // The brand best page: the top categories as a row, then its sortings, then the ranked cards.
            items.add(categoryRow(childCategories(call.store, null), categoryId));
            items.add(brandBestSortings(call, sorting));
        } else if (after == null || after.isEmpty()) {
            JsonObject banners = bannerGroup(call.store, "page_id", pageId);
            if (banners != null) items.add(banners);
            items.add(textTitle(Json.str(page, "name", ""), null));
            JsonObject challenge = call.store.find("prediction_challenges", "page_id", pageId);
            if (challenge != null) items.add(predictionChallenge(call, challenge));
            if (page.has("check_buttons")) items.add(checkBoxSortings(page, checked, sorting));
        }
        int rank = Integer.parseInt(slice.endCursor()) - slice.items().size();
        for (JsonObject product : slice.items()) {
            JsonObject card = productCard(call, product);
            if (ranking) card.addProperty("ranking", ++rank);
            items.add(card);
        }
        return Json.result(uxPage(Json.str(page, "name", ""), type, items, slice));
    }

    /**
     * A prediction challenge (UxPredictionChallengeResponse): its title, its products to pick from,
     * the one the signed-in user voted for picked.
     */
    private static JsonObject predictionChallenge(Call call, JsonObject challenge) {
        String voted = Json.str(votes(call), Json.str(challenge, "id", ""), null);
        JsonArray items = new JsonArray();
        for (String productId : Shops.strings(challenge, "product_ids")) {
            JsonObject product = call.store.byId("products", productId);
            if (product == null) continue;
            items.add(Json.obj("item_id", productId, "title", Json.str(product, "name", ""), "shop_id", Json.str(product, "shop_id", null),
                    "catalog_product_id", productId, "is_selected", productId.equals(voted),
                    "thumbnail_image_url", Json.str(product, "image_url", ""), "type", Json.str(product, "browsing_type", "NATIVE_BROWSER"),
                    "landing_url", productUrl(product), "is_disabled", false));
        }
        return Json.obj("type", "UX_PREDICTION_CHALLENGE", "challenge_id", Json.str(challenge, "id", ""),
                "main_title", text(Json.str(challenge, "title", "")),
                "sub_title", challenge.has("sub_title") ? text(Json.str(challenge, "sub_title", "")) : null,
                "items", items, "is_disabled", false,
                "predict_challenge_button", Json.obj("disabled", text("Closed"), "normal", text("Pick one"), "selected", text("Vote")));
    }

    /** The signed-in user's votes: {challenge id: product id} (none when signed out). */
    private static JsonObject votes(Call call) {
        if (call.accountOrNull() == null) return new JsonObject();
        JsonObject state = call.state();
        if (!state.has("prediction_votes")) state.add("prediction_votes", new JsonObject());
        return state.getAsJsonObject("prediction_votes");
    }

    /**
     * A vote: the signed-in user's pick among the challenge's products, kept and added to the data's
     * votes; the answer tells the pick's votes of all and lands on the challenge's landing_url when it
     * has one. A second vote in the same challenge is refused, naming the first pick.
     */
    private static JsonElement votePredictionChallenge(Call call) {
        call.account();
        String challengeId = call.str("prediction_challenge_id");
        String productId = call.str("challenge_item_id");
        JsonObject challenge = call.store.byId("prediction_challenges", challengeId);
        if (challenge == null || !Shops.strings(challenge, "product_ids").contains(productId)) {
            throw new GraphError("not_found", "no item " + productId + " in challenge " + challengeId);
        }
        JsonObject votes = votes(call);
        if (votes.has(challengeId)) {
            String first = Json.str(call.store.byId("products", Json.str(votes, challengeId, "")), "name", "");
            return Json.result(Json.obj("is_success", false, "landing_url", null, "message", "You already voted for " + first));
        }
        votes.addProperty(challengeId, productId);
        if (!challenge.has("votes")) challenge.add("votes", new JsonObject());
        JsonObject counts = challenge.getAsJsonObject("votes");
        int picked = Json.integer(counts, productId, 0) + 1;
        counts.addProperty(productId, picked);
        int total = 0;
        for (String id : counts.keySet()) total += counts.get(id).getAsInt();
        String message = Json.str(call.store.byId("products", productId), "name", "") + ": " + picked + " of " + total + " votes";
        return Json.result(Json.obj("is_success", true, "landing_url", webUrl(Json.str(challenge, "landing_url", null)), "message", message));
    }

    /**
     * A page of product groups: the products as a product list group, a chip per top category
     * among them with that category's products, and the products ranked by sales.
     */
    private static JsonObject productGroups(Call call, JsonObject page, List<JsonObject> products) {
        String name = Json.str(page, "name", "");
        List<JsonObject> items = new ArrayList<>();
        items.add(Json.obj("type", "UX_PRODUCT_LIST_GRID_GROUP", "main_title", text(name), "is_show_indicator", true,
                "max_rows", 2, "component_list", cards(call, products)));
        JsonArray chips = new JsonArray();
        for (JsonObject top : childCategories(call.store, null)) {
            java.util.Set<String> in = categoryAndChildren(call.store, Json.str(top, "id", ""));
            List<JsonObject> inTop = new ArrayList<>(products);
            inTop.removeIf(p -> !in.contains(Json.str(p, "category_id", "")));
            if (inTop.isEmpty()) continue;
            chips.add(Json.obj("id", Json.str(top, "id", ""), "name", Json.str(top, "name", ""), "icon", null,
                    "item_list", cards(call, inTop)));
        }
        items.add(Json.obj("type", "UX_CHIP_BUTTON_AND_PRODUCT_LIST_GRID_GROUP", "main_title", text("By category"),
                "chip_type", "TEXT", "chip_and_product_list", chips));
        JsonArray ranked = cards(call, bySales(products));
        for (int i = 0; i < ranked.size(); i++) ranked.get(i).getAsJsonObject().addProperty("ranking", i + 1);
        items.add(Json.obj("type", "UX_RANKING_PRODUCT_LIST_GRID_GROUP", "component_id", Json.str(page, "id", "") + "-ranking",
                "header", Json.obj("title", Json.obj("text", "Best sellers")), "product_list", ranked));
        return uxPage(name, "product_groups", items, null);
    }

    private static JsonArray cards(Call call, List<JsonObject> products) {
        JsonArray cards = new JsonArray();
        for (JsonObject product : products) cards.add(productCard(call, product));
        return cards;
    }

    /** The ids of the data's shops that have the flag (brand, free_shipping). */
    static java.util.Set<String> shopIds(Store store, String flag) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (JsonObject shop : store.list("shops")) {
            if (shop.has(flag) && shop.get(flag).getAsBoolean()) ids.add(Json.str(shop, "id", ""));
        }
        return ids;
    }

    /** The brand ranking's category chips: "All", then the top categories; the request's category is selected. */
    private static JsonElement brandRankingCategory(Call call) {
        String selected = call.str("category_id");
        JsonArray items = new JsonArray();
        items.add(Json.obj("name", "All", "selected", selected == null));
        for (JsonObject category : childCategories(call.store, null)) {
            String id = Json.str(category, "id", "");
            items.add(Json.obj("id", Integer.parseInt(id), "str_id", id, "name", Json.str(category, "name", ""), "selected", id.equals(selected)));
        }
        return Json.obj("ux_brand_ranking_category", Json.obj("type", "UX_CATEGORY", "fixed", false, "filter_item_list", items));
    }

    /**
     * The brand ranking: the brand shops ordered by the sales of their products on sale (in the
     * request's category), each card with its best sellers, a page at a time.
     */
    private static JsonElement brandRankingList(Call call) {
        String categoryId = call.str("category_id");
        java.util.Set<String> inCategory = categoryId == null ? null : categoryAndChildren(call.store, categoryId);
        java.util.Set<String> brands = shopIds(call.store, "brand");
        java.util.Map<String, List<JsonObject>> byShop = new java.util.LinkedHashMap<>();
        for (JsonObject product : bySales(products(call.store, p -> onSale(p) && brands.contains(Json.str(p, "shop_id", ""))
                && (inCategory == null || inCategory.contains(Json.str(p, "category_id", "")))))) {
            byShop.computeIfAbsent(Json.str(product, "shop_id", ""), k -> new ArrayList<>()).add(product);
        }
        List<String> shops = new ArrayList<>(byShop.keySet());
        shops.sort(Comparator.comparingInt((String id) -> byShop.get(id).stream().mapToInt(p -> Json.integer(p, "sales_count", 0)).sum()).reversed());
        Json.Page<String> page = Json.page(shops, call.str("after"), PAGE_SIZE);
        int rank = Integer.parseInt(page.endCursor()) - page.items().size();
        JsonArray cards = new JsonArray();
        for (String shopId : page.items()) {
            JsonObject shop = call.store.byId("shops", shopId);
            JsonArray goods = new JsonArray();
            for (JsonObject product : byShop.get(shopId).subList(0, Math.min(3, byShop.get(shopId).size()))) {
                JsonObject card = productCard(call, product);
                card.addProperty("column_count", 3);
                goods.add(card);
            }
            rank++;
            cards.add(Json.obj("type", "UX_SHOP_RANKING_CARD_ITEM", "position", rank - 1, "shop_id", shopId,
                    "shop_name", Json.str(shop, "name", ""), "shop_typical_image_url", Json.str(shop, "image_url", ""),
                    "ranking", rank, "variance", null, "component_list", goods, "action_button", null, "is_saved_shop", Shops.isBookmarked(call, shopId)));
        }
        return Json.obj("ux_brand_ranking", Json.obj("item_list", cards, "has_next", page.hasNext(),
                "end_cursor", page.hasNext() ? page.endCursor() : null));
    }

    /**
     * The brand best page's selection and sortings row: the data's age groups (the request's
     * age_filter_id selected, else the first) and the sortings (1: most sold, 2: lowest price), the
     * chosen one selected.
     */
    private static JsonObject brandBestSortings(Call call, String sorting) {
        String chosenAge = call.str("age_filter_id");
        JsonArray ages = new JsonArray();
        for (JsonObject age : call.store.list("age_groups")) {
            String id = Json.str(age, "id", "");
            ages.add(Json.obj("id", Integer.parseInt(id), "name", Json.str(age, "name", ""),
                    "selected", chosenAge == null ? ages.isEmpty() : id.equals(chosenAge)));
        }
        return Json.obj("type", "UX_SELECTION_AND_SORTING", "selection_item_list", ages, "sorting_item_list", sortings(sorting));
    }

    /** The sortings of a sortings row (1: the page's order, 2: lowest price), the chosen one selected. */
    private static JsonArray sortings(String sorting) {
        JsonArray sortings = new JsonArray();
        sortings.add(Json.obj("id", 1, "name", "Best", "selected", !"2".equals(sorting)));
        sortings.add(Json.obj("id", 2, "name", "Lowest price", "selected", "2".equals(sorting)));
        return sortings;
    }

    /** Whether the product's field is set: true, or a number other than 0. */
    private static boolean fieldSet(JsonObject product, String field) {
        JsonElement value = product.get(field);
        if (value == null || !value.isJsonPrimitive()) return false;
        return value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : value.getAsJsonPrimitive().isNumber() && value.getAsDouble() != 0;
    }

    /**
     * A page's check box and sortings row (UX_CHECKBUTTON_AND_SELECTION_AND_SORTING): its
     * check_buttons, the checked ones selected, and the sortings (1: the page's order, 2: lowest
     * price), the chosen one selected.
     */
    private static JsonObject checkBoxSortings(JsonObject page, List<String> checked, String sorting) {
        JsonArray checks = new JsonArray();
        for (JsonElement element : page.getAsJsonArray("check_buttons")) {
            String id = Json.str(element.getAsJsonObject(), "id", "");
            checks.add(Json.obj("id", checks.size() + 1, "str_id", id, "name", Json.str(element.getAsJsonObject(), "name", ""),
                    "selected", checked.contains(id)));
        }
        return Json.obj("type", "UX_CHECKBUTTON_AND_SELECTION_AND_SORTING", "check_button_item_list", checks,
                "selection_item_list", new JsonArray(), "sorting_item_list", sortings(sorting));
    }

    /** The free shipping shops' page: a goods group per shop that ships for free, with its products on sale. */
    private static JsonObject freeShippingShops(Call call, JsonObject page) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject shop : call.store.list("shops")) {
            if (!shop.has("free_shipping") || !shop.get("free_shipping").getAsBoolean()) continue;
            String shopId = Json.str(shop, "id", "");
            JsonArray cards = new JsonArray();
            for (JsonObject product : products(call.store, p -> onSale(p) && shopId.equals(Json.str(p, "shop_id", null)))) {
                JsonObject card = productCard(call, product);
                card.addProperty("column_count", 3);
                cards.add(card);
            }
            if (cards.isEmpty()) continue;
            items.add(Json.obj("type", "UX_GOODS_GROUP", "id", "shop-" + shopId, "is_ad", false,
                    "main_title", Json.obj("type", "UX_TEXT", "text", Json.str(shop, "name", "")), "sub_title", null,
                    "image", Json.str(shop, "image_url", null) == null ? null : Json.obj("type", "UX_IMAGE", "image_url", Json.str(shop, "image_url", null)),
                    "goods_carousel", Json.obj("type", "UX_GOODS_CAROUSEL", "line_count", 1, "item_column_count", 3, "component_list", cards)));
        }
        return uxPage(Json.str(page, "name", ""), Json.str(page, "type", ""), items, null);
    }

    /** A promotion page (by its uuid): its header image and its web content, as one UX_HYBRID_PROMOTION. */
    private static JsonElement promotionPageInfo(Call call) {
        JsonObject promotion = call.store.find("promotions", "uuid", call.str("promotion_uuid"));
        if (promotion == null) throw new GraphError("promotion_not_found", "no promotion " + call.str("promotion_uuid"));
        String url = webUrl(Json.str(promotion, "web_url", null));
        JsonObject hybrid = Json.obj("type", "UX_HYBRID_PROMOTION",
                "native_header", Json.obj("image", Json.obj("url", Json.str(promotion, "image_url", "")), "ratio", 1.0),
                "webview_content", Json.obj("web_view_url", url, "web_view_native_url", url));
        return Json.result(uxPage(Json.str(promotion, "title", ""), "promotion_hybrid", List.of(hybrid), null));
    }

    // ---------------------------------------------------------------- category tab

    /** The category landing link of a category (a sub-category's names its parent as the root). */
    static String categoryLink(JsonObject category) {
        String parent = Json.str(category, "parent_id", null);
        return "zigzag://open/category_landing?page_id=srp_clp_category&title="
                + java.net.URLEncoder.encode(Json.str(category, "name", ""), java.nio.charset.StandardCharsets.UTF_8)
                + "&category_id=" + Json.str(category, "id", "") + (parent == null ? "" : "&root_category_id=" + parent);
    }

    static JsonObject text(String text) {
        return Json.obj("text", text);
    }

    /** A DDP component's title as the header the app reads (DDPHeader). */
    static JsonObject ddpHeader(JsonObject component) {
        return Json.obj("title", text(Json.str(component, "title", "")));
    }

    /** The category tab: one department of the data's top categories, each a grid of its sub-categories. */
    private static JsonElement globalNavigationPage(Call call) {
        JsonArray mains = new JsonArray();
        JsonArray grids = new JsonArray();
        for (JsonObject category : childCategories(call.store, null)) {
            String id = Json.str(category, "id", "");
            mains.add(Json.obj("name", text(Json.str(category, "name", "")), "display_id", id));
            JsonArray items = new JsonArray();
            for (JsonObject sub : childCategories(call.store, id)) {
                items.add(Json.obj("text", text(Json.str(sub, "name", "")), "landing_url", categoryLink(sub)));
            }
            grids.add(Json.obj("id", id, "type", "GRID_CATEGORY", "display_id", id, "title", text(Json.str(category, "name", "")),
                    "icon", Json.str(category, "image_url", null) == null ? null : image(Json.str(category, "image_url", null)),
                    "landing_url", categoryLink(category), "item_list", items));
        }
        JsonArray departments = new JsonArray();
        departments.add(Json.obj("button_label", "All", "main_category_list", mains, "related_item_list", grids));
        return Json.obj("global_navigation_page", Json.obj("page_title", text("Category"),
                "quick_menu_list", new JsonArray(), "department_category_list", departments));
    }

    /** The data's banners whose field has the value, as one UX_FULL_WIDTH_IMAGE_BANNER_GROUP; null when none. */
    static JsonObject bannerGroup(Store store, String field, String value) {
        JsonArray banners = new JsonArray();
        for (JsonObject banner : store.list("banners")) {
            if (value == null || !value.equals(Json.str(banner, field, null))) continue;
            banners.add(Json.obj("id", Json.str(banner, "id", ""), "image_url", Json.str(banner, "image_url", ""),
                    "landing_url", Json.str(banner, "landing_url", null), "main_title_first", Json.str(banner, "title", null)));
        }
        return banners.isEmpty() ? null : Json.obj("type", "UX_FULL_WIDTH_IMAGE_BANNER_GROUP", "id", "banners-" + value,
                "aspect_ratio", 2.0, "is_auto_rolling", false, "item_list", banners);
    }

    /** A category as the category landing page's category list holds it (the "all" entry too), with its own sub-categories. */
    private static JsonObject clpCategory(Store store, JsonObject category, boolean all) {
        String id = Json.str(category, "id", "");
        JsonArray subs = new JsonArray();
        {
            for (JsonObject sub : childCategories(store, id)) {
                subs.add(Json.obj("id", Json.str(sub, "id", ""), "name", Json.str(sub, "name", ""), "is_all", false, "landing_url", categoryLink(sub)));
            }
        }
        return Json.obj("id", id, "name", Json.str(category, "name", ""), "is_all", all,
                "landing_url", categoryLink(category), "sub_category_list", subs);
    }

    /**
     * The category landing page's category tabs for the page's category: its top category as the
     * "all" tab, then that category's sub-categories.
     */
    private static JsonElement clpTopComponentList(Call call) {
        JsonElement display = call.value("display_category_id_list");
        String id = display != null && display.isJsonArray() && !display.getAsJsonArray().isEmpty()
                ? display.getAsJsonArray().get(0).getAsString().split(";")[0] : null;
        JsonArray categories = new JsonArray();
        JsonObject root = null;
        if (id == null) {
            // No category chosen: every top category.
            for (JsonObject top : childCategories(call.store, null)) categories.add(clpCategory(call.store, top, false));
        } else {
            JsonObject category = call.store.byId("categories", id);
            if (category == null) throw new GraphError("category_not_found", "no category " + id);
            root = Json.str(category, "parent_id", null) == null ? category : call.store.byId("categories", Json.str(category, "parent_id", null));
            categories.add(clpCategory(call.store, root, true));
            for (JsonObject sub : childCategories(call.store, Json.str(root, "id", ""))) categories.add(clpCategory(call.store, sub, false));
        }
        String rootId = root == null ? null : Json.str(root, "id", "");
        JsonArray items = new JsonArray();
        JsonObject banners = bannerGroup(call.store, "category_id", rootId);
        if (banners != null) items.add(banners);
        return Json.obj("clp_top_component_list", Json.obj(
                "category_list", Json.obj("type", "UX_CLP_CATEGORY", "category_list", categories),
                "ui_item_list", items));
    }

    // ---------------------------------------------------------------- zigzin (one-day delivery)

    static boolean zigzin(JsonObject product) {
        return product.has("one_day_delivery") && product.get("one_day_delivery").getAsBoolean();
    }

    /** A category row (UX_CATEGORY) of categories, the one whose id is given selected. */
    static JsonObject categoryRow(List<JsonObject> categories, String selectedId) {
        JsonArray items = new JsonArray();
        for (JsonObject category : categories) {
            String id = Json.str(category, "id", "");
            items.add(Json.obj("id", Integer.parseInt(id), "str_id", id, "name", Json.str(category, "name", ""), "selected", id.equals(selectedId)));
        }
        return Json.obj("type", "UX_CATEGORY", "filter_item_list", items, "fixed", false);
    }

    /** One page of product cards for a list's answer: {ui_item_list, has_next, end_cursor}. */
    static JsonObject cardPage(Call call, List<JsonObject> head, List<JsonObject> products) {
        String after = call.str("after");
        Json.Page<JsonObject> page = Json.page(products, after, PAGE_SIZE);
        List<JsonObject> items = new ArrayList<>(after == null || after.isEmpty() ? head : List.of());
        for (JsonObject product : page.items()) items.add(productCard(call, product));
        return Json.obj("ui_item_list", Json.arr(items), "has_next", page.hasNext(), "end_cursor", page.endCursor());
    }

    /** The zigzin products of a category (or of the sub-category chosen in its category row). */
    private static JsonElement zigzinCategorizedItems(Call call) {
        String categoryId = call.str("category_id");
        String sub = call.str("sub_category_id");
        java.util.Set<String> in = categoryAndChildren(call.store, sub != null ? sub : categoryId);
        List<JsonObject> products = products(call.store, p -> onSale(p) && zigzin(p) && in.contains(Json.str(p, "category_id", "")));
        List<JsonObject> subs = childCategories(call.store, categoryId);
        List<JsonObject> head = subs.isEmpty() ? List.of() : List.of(categoryRow(subs, sub));
        return Json.obj("zigzin_categorized_items", cardPage(call, head, products));
    }

    /** The zigzin products of a shop, narrowed by a category when one is chosen. */
    private static JsonElement zigzinSavedShopItems(Call call) {
        String shopId = call.str("shop_id");
        String categoryId = call.str("category_id");
        java.util.Set<String> in = categoryId == null ? null : categoryAndChildren(call.store, categoryId);
        List<JsonObject> products = products(call.store, p -> onSale(p) && zigzin(p) && shopId != null
                && shopId.equals(Json.str(p, "shop_id", null)) && (in == null || in.contains(Json.str(p, "category_id", ""))));
        JsonObject page = cardPage(call, List.of(), products);
        page.addProperty("store_home_theme", "NORMAL");
        return Json.obj("zigzin_saved_shop_items", page);
    }

    /** Orders placed before midnight (the server's clock) arrive tomorrow: the time left until then. */
    private static JsonElement oneDayDeliveryBanner(Call call) {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now();
        long left = java.time.Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(now.getZone())).toMillis();
        return Json.result(Json.obj("common_title", text("Order now for delivery tomorrow"), "remain_time", left));
    }

    // ---------------------------------------------------------------- tab browser

    /** A tab browser page (by its page type): a tab per web page. */
    private static JsonElement webBrowserPage(Call call) {
        JsonObject page = call.store.find("web_browser_pages", "page_type", call.str("page_type"));
        if (page == null) throw new GraphError("page_not_found", "no web browser page " + call.str("page_type"));
        JsonObject color = Json.obj("active_color", Json.obj("normal", "#222222"), "inactive_color", Json.obj("normal", "#999999"));
        JsonArray items = new JsonArray();
        for (JsonElement element : page.has("tabs") ? page.getAsJsonArray("tabs") : new JsonArray()) {
            JsonObject tab = element.getAsJsonObject();
            items.add(Json.obj("id", Json.str(tab, "id", ""), "page_id", Json.str(tab, "id", ""), "name", Json.str(tab, "name", ""),
                    "name_color", color, "landing_url", webUrl(Json.str(tab, "web_url", "")), "floating_button_list", new JsonArray()));
        }
        return Json.obj("web_browser_page", Json.obj("srp_page_id", Json.str(page, "page_type", ""), "page_item_list", items));
    }

    // ---------------------------------------------------------------- DDP

    /** The product as a DDP page's product card (DDPProductCard), with its shop's flags and the signed-in user's save. */
    static JsonObject ddpProductCard(Call call, JsonObject product) {
        JsonObject shop = shopOf(call.store, product);
        int finalPrice = finalPrice(product);
        int price = Json.integer(product, "price", 0);
        return Json.obj(
                "product", Json.obj("shop_id", Json.str(product, "shop_id", ""), "catalog_product_id", Json.str(product, "id", ""),
                        "name", Json.str(product, "name", ""), "url", productUrl(product), "image_url", Json.str(product, "image_url", ""),
                        "sales_status", Json.str(product, "sales_status", "ON_SALE"), "shipping_fee_type", "SHOP_POLICY", "title_line_number", 2),
                "shop", Json.obj("id", Json.str(product, "shop_id", ""), "shop_main_domain", Json.str(shop, "main_domain", ""),
                        "name", Json.str(shop, "name", ""), "url", "", "logo_url", Json.str(shop, "image_url", ""), "status", "NORMAL",
                        "is_free_shipping", Shops.flag(shop, "free_shipping"), "delete_action", "NONE"),
                "discount_rate", Json.integer(product, "discount_rate", 0),
                "browsing_type", Json.str(product, "browsing_type", "NATIVE_BROWSER"),
                "is_brand", Shops.flag(shop, "brand"), "is_zonly", false,
                "final_price", finalPrice, "final_price_with_currency", price(finalPrice),
                "max_price", price, "max_price_with_currency", price(price),
                "is_saved_product", Saved.isSaved(call, Json.str(product, "id", "")));
    }

    /** A DDP category chip (DDPCategory): the category's name, selected when it is the chosen one. */
    static JsonObject ddpCategory(JsonObject category, String selection) {
        String id = Json.str(category, "id", "");
        return Json.obj("category_id", id, "category_key", null, "title", text(Json.str(category, "name", "")),
                "landing_url", null, "selected", id.equals(selection), "ubl", null);
    }

    /** A DDP category chip per sub-category of the category (none without a category). */
    static JsonArray ddpChildCategories(Store store, String categoryId, String selection) {
        JsonArray chips = new JsonArray();
        for (JsonObject child : categoryId == null ? List.<JsonObject>of() : childCategories(store, categoryId)) chips.add(ddpCategory(child, selection));
        return chips;
    }

    /** A DDP category chip per category among the products, in the products' order. */
    static JsonArray ddpCategoriesOf(Store store, List<JsonObject> products, String selection) {
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        for (JsonObject product : products) seen.add(Json.str(product, "category_id", ""));
        JsonArray chips = new JsonArray();
        for (String id : seen) {
            JsonObject category = store.byId("categories", id);
            if (category != null) chips.add(ddpCategory(category, selection));
        }
        return chips;
    }

    /** A DDP page's component of the data, by its id (searched in every DDP page). */
    static JsonObject ddpComponent(Store store, String id) {
        for (JsonObject page : store.list("ddp_pages")) {
            for (JsonElement component : page.has("components") ? page.getAsJsonArray("components") : new JsonArray()) {
                if (id != null && id.equals(Json.str(component.getAsJsonObject(), "id", null))) return component.getAsJsonObject();
            }
        }
        throw new GraphError("component_not_found", "no DDP component " + id);
    }

    /** A DDP page's components, in order, each with its margin (the data's spacing; 0 when it has none). */
    private static JsonElement ddpTemplate(Call call) {
        JsonObject page = call.store.byId("ddp_pages", call.str("page_id"));
        if (page == null) throw new GraphError("page_not_found", "no DDP page " + call.str("page_id"));
        JsonArray template = new JsonArray();
        for (JsonElement element : page.has("components") ? page.getAsJsonArray("components") : new JsonArray()) {
            JsonObject component = element.getAsJsonObject();
            template.add(Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                    "layout", Json.obj("margin", component.has("spacing") ? component.get("spacing") : Json.obj("top", 0, "bottom", 0))));
        }
        return Json.obj("ddp_template", template);
    }

    /**
     * A DDP product card group: its products (on sale), one category tab per category among them
     * (the chosen one narrowing the cards), sorted by sales or by price.
     */
    private static JsonElement ddpProductCardGroup(Call call) {
        JsonObject component = ddpComponent(call.store, call.str("id"));
        List<JsonObject> all;
        if (component.has("product_ids")) {
            all = curated(call.store, component);
            all.removeIf(p -> !onSale(p));
        } else {
            String categoryId = Json.str(component, "category_id", null);
            java.util.Set<String> in = categoryId == null ? null : categoryAndChildren(call.store, categoryId);
            all = products(call.store, p -> onSale(p) && (in == null || in.contains(Json.str(p, "category_id", ""))));
        }
        String selection = call.str("selection_id");
        JsonArray categories = ddpCategoriesOf(call.store, all, selection);
        List<JsonObject> shown = new ArrayList<>(all);
        if (selection != null) shown.removeIf(p -> !selection.equals(Json.str(p, "category_id", null)));
        String sorting = call.str("sorting_id") == null ? "popular" : call.str("sorting_id");
        if (sorting.equals("price_low")) shown.sort(Comparator.comparingInt(Catalogue::finalPrice));
        else shown = bySales(shown);
        JsonArray sortings = new JsonArray();
        sortings.add(Json.obj("id", "popular", "name", "Popular", "selected", sorting.equals("popular")));
        sortings.add(Json.obj("id", "price_low", "name", "Lowest price", "selected", sorting.equals("price_low")));
        Json.Page<JsonObject> page = Json.page(shown, call.str("after"), PAGE_SIZE);
        JsonArray cards = new JsonArray();
        for (JsonObject product : page.items()) cards.add(ddpProductCard(call, product));
        return Json.result(Json.obj("type", "PRODUCT_CARD_GROUP", "id", Json.str(component, "id", ""),
                "header", ddpHeader(component),
                "category_list", categories, "item_list", cards, "filter_list", new JsonArray(), "sorting_list", sortings,
                "after", page.hasNext() ? page.endCursor() : null));
    }

    /**
     * The Selected curation's product card group: the products on sale of the data's selected shops,
     * a category tab per category among them (the chosen one, selection_id, narrowing the cards),
     * most sold first, a page at a time.
     */
    private static JsonElement ddpSelectedProductCardGroup(Call call) {
        java.util.Set<String> shops = shopIds(call.store, "selected");
        List<JsonObject> all = bySales(products(call.store, p -> onSale(p) && shops.contains(Json.str(p, "shop_id", ""))));
        String selection = call.str("selection_id");
        JsonArray categories = ddpCategoriesOf(call.store, all, selection);
        List<JsonObject> shown = new ArrayList<>(all);
        if (selection != null) shown.removeIf(p -> !selection.equals(Json.str(p, "category_id", null)));
        Json.Page<JsonObject> page = Json.page(shown, call.str("after"), PAGE_SIZE);
        JsonArray cards = new JsonArray();
        for (JsonObject product : page.items()) cards.add(ddpProductCard(call, product));
        return Json.result(Json.obj("type", "SELECTED_PRODUCT_CARD_GROUP", "id", "selected", "total_count", shown.size(),
                "category_list", categories, "item_list", cards, "sub_category_list", null, "top_carousel", null,
                "sorting_list", new JsonArray(), "filter_list", new JsonArray(), "sub_filter_list", null,
                "after", page.hasNext() ? page.endCursor() : null));
    }

    /**
     * A DDP product carousel (CATALOG_CAROUSEL_BASIC_A): the products on sale of the component's
     * category, most sold first; a category chip per sub-category, the chosen one (selected_id)
     * narrowing the cards.
     */
    private static JsonElement ddpCatalogCarouselBasic(Call call) {
        JsonObject component = ddpComponent(call.store, call.str("id"));
        String categoryId = Json.str(component, "category_id", null);
        String selection = call.str("selected_id");
        JsonArray categories = ddpChildCategories(call.store, categoryId, selection);
        String shown = selection != null ? selection : categoryId;
        java.util.Set<String> in = shown == null ? null : categoryAndChildren(call.store, shown);
        JsonArray cards = new JsonArray();
        for (JsonObject product : bySales(products(call.store, p -> onSale(p) && (in == null || in.contains(Json.str(p, "category_id", "")))))) {
            cards.add(ddpProductCard(call, product));
        }
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                "header", ddpHeader(component),
                "item", Json.obj("item_list", cards, "column_count", 2.5), "category", categories,
                "style", Json.str(component, "style", null)));
    }

    /** A DDP band: its text. */
    private static JsonElement ddpTextBandBanner(Call call) {
        JsonObject component = ddpComponent(call.store, call.str("id"));
        return Json.result(Json.obj("type", "TEXT_BAND_BANNER", "id", Json.str(component, "id", ""),
                "title", text(Json.str(component, "title", ""))));
    }

    /**
     * A set of DDP pages by its type (the pages link's pages_type): its title and navigation
     * features, then its pages in order, each a tab.
     */
    private static JsonElement ddpPages(Call call) {
        JsonObject group = null;
        for (JsonObject candidate : call.store.list("ddp_page_groups")) {
            if (Json.str(candidate, "type", "").equals(call.str("type"))) group = candidate;
        }
        if (group == null) throw new GraphError("page_not_found", "no DDP pages " + call.str("type"));
        JsonArray pages = new JsonArray();
        for (JsonElement pageId : group.has("page_ids") ? group.getAsJsonArray("page_ids") : new JsonArray()) {
            JsonObject page = call.store.byId("ddp_pages", pageId.getAsString());
            if (page == null) continue;
            String id = Json.str(page, "id", "");
            pages.add(Json.obj("id", id, "name", Json.str(page, "title", ""), "is_new", false, "pull_to_refresh", true,
                    "page_type", id, "log", Json.obj("navigation", "ddp_" + id, "navigation_sub", null)));
        }
        return Json.obj("ddp_pages", Json.obj("highlight_color", null, "page_list", pages,
                "navigation", Json.obj("title", Json.str(group, "title", ""),
                        "feature_list", group.has("features") ? group.get("features") : new JsonArray())));
    }

    /** A DDP page's id, name and type (a page opened by its id alone). */
    private static JsonElement ddpPageInfo(Call call) {
        JsonObject page = call.store.byId("ddp_pages", call.str("page_id"));
        if (page == null) throw new GraphError("page_not_found", "no DDP page " + call.str("page_id"));
        return Json.obj("ddp_page_info", Json.obj("id", Json.str(page, "id", ""), "page_name", Json.str(page, "title", ""),
                "page_type", "ddp"));
    }

    /** A DDP rolling banner: the data's banners whose component_id is the component's id, in order. */
    static JsonElement ddpRollingImageBanner(Call call) {
        String id = call.str("id") != null ? call.str("id") : call.str("component_id");
        JsonArray items = new JsonArray();
        for (JsonObject banner : call.store.list("banners")) {
            if (id == null || !id.equals(Json.str(banner, "component_id", null))) continue;
            items.add(Json.obj("id", Json.str(banner, "id", ""), "title_first", text(Json.str(banner, "title", "")),
                    "title_second", null, "subtitle", null, "image", Json.obj("url", Json.str(banner, "image_url", "")),
                    "badge_types", new JsonArray(), "landing_url", Json.str(banner, "landing_url", null), "log", null));
        }
        if (items.isEmpty()) throw new GraphError("component_not_found", "no banners of component " + id);
        return Json.result(Json.obj("id", id, "type", "ROLLING_IMAGE_BANNER", "aspect_ratio", 2.0,
                "item_list", items, "show_button", false));
    }

    /**
     * A DDP filtered list: the data's stylings whose style tag is the filter item (all without one),
     * a page at a time, each with its products tagged on it.
     */
    private static JsonElement ddpFilteredList(Call call) {
        JsonObject input = call.input();
        String item = input == null ? null : Json.str(input, "filter_item_id", null);
        List<JsonObject> stylings = new ArrayList<>();
        for (JsonObject styling : call.store.list("stylings")) {
            JsonObject tag = styling.has("style_tag") ? styling.getAsJsonObject("style_tag") : new JsonObject();
            if (item == null || item.equals(Json.str(tag, "id", null))) stylings.add(styling);
        }
        Json.Page<JsonObject> page = Json.page(stylings, call.str("after"), PAGE_SIZE);
        JsonArray cards = new JsonArray();
        for (JsonObject styling : page.items()) {
            JsonArray tags = new JsonArray();
            int i = 0;
            for (JsonObject product : curated(call.store, styling)) {
                tags.add(Json.obj("coordinate_x", 0.5, "coordinate_y", 0.2 + 0.2 * i++, "item", ddpProductCard(call, product)));
            }
            cards.add(Json.obj("id", Json.str(styling, "id", ""), "type", "STYLING_CARD_ITEM", "store_type", "SINGLE",
                    "shop_id", Json.str(styling, "shop_id", null), "thumbnail_url", Json.str(styling, "image_url", ""),
                    "thumbnail_ratio", Json.obj("width", 3, "height", 4), "product_tags", tags,
                    "style_tag", styling.get("style_tag"), "is_saved_styling", false, "ubl", null));
        }
        return Json.obj("ddp_filtered_list", Json.obj("item_list", cards,
                "end_cursor", page.hasNext() ? page.endCursor() : null, "has_next", page.hasNext()));
    }

    // ---------------------------------------------------------------- cnv

    /** A GraphQL answer to a REST-routed operation: the variables of the posted body, {"data": ...} or the error. */
    private static BackendServer.Reply graphReply(Call call, BackendServer.Operation operation) {
        JsonElement variables = call.vars.get("variables");
        Call graph = new Call(call.store, call.session, call.operation, variables, null);
        try {
            return new BackendServer.Reply(200, Json.obj("data", operation.answer(graph)).toString());
        } catch (GraphError e) {
            JsonObject error = Json.obj("message", e.getMessage(), "extensions", Json.obj("code", e.code));
            return new BackendServer.Reply(200, Json.obj("data", null, "errors", Json.arr(List.of(error))).toString());
        }
    }

    /** The products a curation names, in its order (the ones the data holds). */
    static List<JsonObject> curated(Store store, JsonObject curation) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement ids = curation.get("product_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject product = store.byId("products", id.getAsString());
                if (product != null) out.add(product);
            }
        }
        return out;
    }

    private static JsonObject cnvModule(String slot, JsonObject body) {
        return Json.obj("meta", Json.obj("module_slot_id", slot, "module_id", slot, "module_spec_id", slot,
                "action_list", new JsonArray()), "body", body);
    }

    /** The product as the cnv page's product card block. */
    static JsonObject cnvProductCard(Call call, JsonObject product) {
        JsonObject shop = shopOf(call.store, product);
        return Json.obj("type", "PRODUCT_CARD", "action_list", new JsonArray(), "product_card", Json.obj(
                "product_id", Json.str(product, "id", ""),
                "badge", new JsonObject(),
                "engagement", Json.obj("is_saved_product", Saved.isSaved(call, Json.str(product, "id", ""))),
                "meta", Json.obj("shop", Json.obj("shop_id", Json.str(product, "shop_id", "")),
                        "state", Json.obj("sales_status", Json.str(product, "sales_status", "ON_SALE"))),
                "price", Json.obj("final_price", finalPrice(product), "final_price_discount_rate",
                        Json.integer(product, "discount_rate", 0), "max_price", Json.integer(product, "price", 0)),
                "product", Json.obj("title", Json.str(product, "name", ""),
                        "image", Json.obj("normal", Json.str(product, "image_url", ""))),
                "review", new JsonObject(),
                "shipping", new JsonObject(),
                "shop", Json.obj("name", Json.str(shop, "name", null)),
                "ui_policy", Json.obj("column_count", 2, "is_enabled_not_my_tasty", false, "title_line_number", 2)));
    }

    /** A curation (by the page key) as a cnv page: a content header with its title, then a product card module per product. */
    private static JsonElement cnvPage(Call call) {
        String key = call.str("page_key");
        JsonObject curation = call.store.byId("curations", key);
        if (curation == null) throw new GraphError("cnv_page_not_found", "no cnv page " + key);
        List<JsonObject> modules = new ArrayList<>();
        modules.add(cnvModule(key + "-header", Json.obj("type", "CONTENT_HEADER", "header", Json.obj("type", "HEADER",
                "action_list", new JsonArray(), "is_ad_visible", false,
                "title", Json.obj("text", Json.str(curation, "title", ""))))));
        JsonElement shortFormIds = curation.get("short_form_ids");
        if (shortFormIds != null && shortFormIds.isJsonArray()) {
            // The short forms it names, as a short-form carousel, each with a tap action opening its detail.
            JsonArray items = new JsonArray();
            for (JsonElement id : shortFormIds.getAsJsonArray()) {
                JsonObject shortForm = call.store.byId("short_forms", id.getAsString());
                if (shortForm == null) continue;
                JsonArray cards = new JsonArray();
                for (JsonObject product : ShortForms.productsOf(call, shortForm)) cards.add(cnvProductCard(call, product));
                String detail = "zigzag://open/short_form?short_form_group_id=" + Json.str(shortForm, "group_id", "")
                        + "&include_short_form_id_list=%5B%22" + id.getAsString() + "%22%5D";
                JsonObject open = Json.obj("type", "DEEP_LINK", "trigger_type", "TAP",
                        "option", Json.obj("type", "DEEP_LINK", "landing_url", detail));
                items.add(Json.obj("type", "SHORTFORM_ITEM", "action_list", Json.arr(List.of(open)), "product_card_list", cards,
                        "video", Json.obj("is_sound_enabled", false, "url", Json.str(shortForm, "video_url", ""),
                                "thumbnail_image", Json.obj("normal", Json.str(shortForm, "thumbnail_url", "")))));
            }
            modules.add(cnvModule(key + "-short-forms", Json.obj("type", "SHORT_FORM", "header", Json.obj("type", "HEADER",
                    "action_list", new JsonArray(), "is_ad_visible", false,
                    "title", Json.obj("text", Json.str(curation, "short_form_title", ""))), "short_form_item_list", items)));
        }
        for (JsonObject product : curated(call.store, curation)) {
            modules.add(cnvModule(key + "-" + Json.str(product, "id", ""),
                    Json.obj("type", "PRODUCT_CARD", "product_card", cnvProductCard(call, product))));
        }
        return Json.result(Json.obj("layout_id", key, "module_spec_list", Json.arr(modules), "action_list", new JsonArray()));
    }

    // ---------------------------------------------------------------- sale

    private static final String[][] SALE_SORTINGS = {{"discount", "Biggest discount"}, {"price_low", "Lowest price"}};

    /** The filter id of the given type in the request's filter_list, or null. */
    private static String saleFilter(Call call, String type) {
        JsonElement list = call.value("filter_list");
        if (list == null || !list.isJsonArray()) return null;
        for (JsonElement filter : list.getAsJsonArray()) {
            if (type.equals(Json.str(filter.getAsJsonObject(), "type", null))) return Json.str(filter.getAsJsonObject(), "id", null);
        }
        return null;
    }

    private static String saleSorting(Call call) {
        JsonElement sorting = call.value("sorting");
        return sorting != null && sorting.isJsonObject() ? Json.str(sorting.getAsJsonObject(), "id", "discount") : "discount";
    }

    /** The discounted products on sale in the chosen tab (a top category) and chip, in the chosen order. */
    private static List<JsonObject> saleProducts(Call call) {
        String tab = call.str("tab_id");
        String chip = saleFilter(call, "CHIP");
        java.util.Set<String> inTab = tab == null || tab.equals("all") ? null : categoryAndChildren(call.store, tab);
        List<JsonObject> out = products(call.store, p -> onSale(p) && Json.integer(p, "discount_rate", 0) > 0
                && (inTab == null || inTab.contains(Json.str(p, "category_id", "")))
                && (chip == null || chip.equals(Json.str(p, "category_id", null))));
        if (saleSorting(call).equals("price_low")) out.sort(Comparator.comparingInt(Catalogue::finalPrice));
        else out.sort(Comparator.comparingInt((JsonObject p) -> Json.integer(p, "discount_rate", 0)).reversed());
        return out;
    }

    /** One page of sale product cards (SaleComponentsResponse). */
    private static JsonObject saleList(Call call) {
        Json.Page<JsonObject> page = Json.page(saleProducts(call), call.str("after"), PAGE_SIZE);
        List<JsonObject> components = new ArrayList<>();
        for (JsonObject product : page.items()) {
            components.add(Json.obj("id", "sale-" + Json.str(product, "id", ""), "type", "SALE_HORIZONTAL_PRODUCT_CARD",
                    "item", Json.obj("product", productCard(call, product))));
        }
        return Json.obj("component_list", Json.arr(components), "has_next", page.hasNext(), "end_cursor", page.endCursor());
    }

    private static JsonElement saleComponents(Call call) {
        return Json.obj("salePageInfo", saleList(call));
    }

    /** The sale page: its tabs, chips and sorting from the data's categories, then the first page of cards. */
    private static JsonElement salePageInfo(Call call) {
        String tab = call.str("tab_id") == null ? "all" : call.str("tab_id");
        JsonArray tabs = new JsonArray();
        tabs.add(saleTab("all", "All", null, tab.equals("all")));
        for (JsonObject category : childCategories(call.store, null)) {
            String id = Json.str(category, "id", "");
            tabs.add(saleTab(id, Json.str(category, "name", ""), Json.str(category, "image_url", null), tab.equals(id)));
        }
        JsonObject pageComponent = Json.obj("tab", Json.obj("id", "sale-tab", "type", "SALE_TAB", "item_list", tabs));
        if (!tab.equals("all")) {
            String chip = saleFilter(call, "CHIP");
            JsonArray chips = new JsonArray();
            for (JsonObject category : childCategories(call.store, tab)) {
                String id = Json.str(category, "id", "");
                chips.add(Json.obj("type", "CHIP", "id", id, "name", Json.str(category, "name", ""), "selected", id.equals(chip), "disabled", false));
            }
            if (!chips.isEmpty()) pageComponent.add("chip_filter", Json.obj("id", "sale-chips", "type", "SALE_CHIP_FILTER", "item_list", chips));
        }
        String sorting = saleSorting(call);
        JsonArray sortings = new JsonArray();
        for (String[] option : SALE_SORTINGS) {
            sortings.add(Json.obj("type", "SORTING", "id", option[0], "name", option[1], "selected", option[0].equals(sorting)));
        }
        pageComponent.add("list_header", Json.obj("id", "sale-header", "type", "SALE_LIST_HEADER",
                "filter_item_list", new JsonArray(), "sorting_item_list", sortings));
        JsonObject info = saleList(call);
        info.add("page_component", pageComponent);
        return Json.obj("salePageInfo", info);
    }

    private static JsonObject saleTab(String id, String text, String imageUrl, boolean selected) {
        return Json.obj("id", id, "text", text, "image", image(imageUrl), "selected_image", image(imageUrl), "selected", selected);
    }
}

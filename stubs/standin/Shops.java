/*
 * Stand-in for the app's backend: shops (the data's "shops"), their ranking, store homes and
 * stylings, and the signed-in user's bookmarked shops, kept in the account's state (Call.state()) as
 * "saved_shops", newest first, each {shop_id}, starting with what the account's "saved_shop_ids" in
 * the data name; a signed-out call to change them is refused (Call.account()).
 *
 * The data's lists beside Catalogue's:
 *   shops (more fields): bookmark_count? (users who bookmarked it before this server started; each
 *                bookmark made here counts too), style_list? (style names), age_list? (age groups),
 *                image_url? (its logo)
 *   shop_ranking_departments: {id, name, shop_flag? (only the shops with that flag, such as brand)}:
 *                the shops tab's ranking tabs, in order
 *   accounts (more fields): saved_shop_ids? (the shops the account had bookmarked, newest first)
 *   stylings (Catalogue's): a shop's stylings are its store home's style tab
 *
 * Answers: GetShopRankingDepartmentList (the ranking's tabs), GetShopRankingList (a department's
 * shops by bookmark count, narrowed by the request's category (a top category's name: the shops
 * that sell in it), styles and ages, each with its best sellers, a page at a time by skip count or
 * cursor), GetShopFilterInfo (per top category the department's shops sell in, their styles and
 * ages), SaveUmdShopV2, SaveUmdShopListV2, RemoveUmdSavedShopV2, GetSavedShopStatus,
 * GetUmdSavedShopList (the bookmarked shops, newest first), ReorderUmdSavedShop,
 * UpdateLastItemsDate, GetDDPFollowBookmarkGroup (the shops tab's bookmark page: the bookmarked
 * shops that have stories (Stories' "stories"; the empty story carousel when none has), the
 * carousel of bookmarked shops, sorted by bookmark or by name, their products on sale by a category
 * tab, then the cards of the shops not bookmarked, most bookmarked first),
 * GetDDPBookmarkShopCarousel and GetDDPBookmarkProductCardGroup (the same two again, for another
 * sort, category or page), GetUxBookmarkShopList (the saved shop list),
 * GetShopUxNewProductCollectionList (the bookmark collection: each bookmarked shop with its
 * products), GetShopUxShopInfo and GetShopUxComponentList (a store home: the shop, its categories
 * and its products, a category's alone, by sales or by price), GetShopUxAllStoreHomeCategories (its
 * navigation page), GetStoreHomeStyleContentList (its style tab: the shop's stylings),
 * SearchShopCategoryGoodsList (a shop's goods of one category in a price range),
 * GetDdpStylingDetail (a styling with its products and its shop's button), SimilarShopList (the
 * shops similar to the first of the request's shops: the other shops whose products on sale share
 * categories with its own, most shared first, each with its bookmark count and its best seller's
 * image; for the sheet after a bookmark and the ranking's similar-shop section) and
 * GetFloatingBannerCoupon (the home tab's floating coupon banner: the data holds none, so none).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class Shops {
    /** Shops per page of the ranking. */
    static final int PAGE_SIZE = 20;
    /** Best sellers on a ranking card. */
    static final int BEST_PRODUCTS = 6;
    /** The colour a style chip is drawn in. */
    private static final String STYLE_COLOUR = "#7D5CFF";

    private Shops() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetShopRankingDepartmentList", Shops::departmentList);
        routes.graph("GetShopRankingList", Shops::rankingList);
        routes.graph("GetShopFilterInfo", Shops::filterInfo);
        routes.graph("SaveUmdShopV2", call -> {
            save(call, List.of(call.str("shop_id")));
            return Json.obj("save_umd_shop_v2", true);
        });
        routes.graph("SaveUmdShopListV2", call -> {
            List<String> ids = new ArrayList<>();
            JsonElement list = call.value("shop_ids");
            if (list != null) for (JsonElement id : list.getAsJsonArray()) ids.add(id.getAsString());
            save(call, ids);
            return Json.result(true);
        });
        routes.graph("RemoveUmdSavedShopV2", call -> Json.result(remove(call, call.str("shop_id"))));
        routes.graph("GetSavedShopStatus", call -> Json.obj("get_saved_shop_status", isBookmarked(call, call.str("shop_id"))));
        routes.graph("GetUmdSavedShopList", Shops::savedShopList);
        routes.graph("ReorderUmdSavedShop", Shops::reorder);
        routes.graph("UpdateLastItemsDate", call -> {
            call.account();
            return Json.obj("updateLastItemsDate", call.store.byId("shops", call.str("shop_id")) != null);
        });
        routes.graph("GetShopUxShopInfo", Shops::storeHomeInfo);
        routes.graph("GetShopUxComponentList", Shops::storeHomeComponents);
        routes.graph("GetShopUxAllStoreHomeCategories", Shops::storeHomeCategories);
        routes.graph("GetStoreHomeStyleContentList", Shops::storeHomeStyles);
        routes.graph("GetDDPFollowBookmarkGroup", Shops::followBookmarkGroup);
        routes.graph("GetUxBookmarkShopList", Shops::bookmarkShopList);
        routes.graph("GetShopUxNewProductCollectionList", Shops::newProductCollections);
        routes.graph("SearchShopCategoryGoodsList", Shops::shopCategoryGoods);
        routes.graph("GetDdpStylingDetail", Shops::stylingDetail);
        routes.graph("GetDDPBookmarkShopCarousel", call -> Json.result(shopCarousel(call, call.str("id"), object(call, "filter"))));
        routes.graph("GetDDPBookmarkProductCardGroup", call -> Json.result(productGroup(call, call.str("id"), object(call, "input"), call.str("after"))));
        routes.graph("SimilarShopList", call -> Json.obj("sims_shop_list", similarShops(call)));
        // The data holds no floating coupon banner: none.
        routes.graph("GetFloatingBannerCoupon", call -> Json.result(null));
    }

    // ---------------------------------------------------------------- shops

    /** The shop as the app's Shop reads it. */
    static JsonObject shop(Store store, JsonObject shop) {
        String domain = Json.str(shop, "main_domain", Json.str(shop, "id", ""));
        return Json.obj("id", Json.str(shop, "id", ""), "shop_main_domain", domain, "name", Json.str(shop, "name", ""),
                "url", Catalogue.webUrl("/shops/" + domain), "logo_url", Json.str(shop, "image_url", ""),
                "category", null, "status", "NORMAL", "is_free_shipping", flag(shop, "free_shipping"), "customer_center_tel", null,
                "bookmark_count", bookmarkCount(store, Json.str(shop, "id", "")), "age_list", strings(shop, "age_list"),
                "style_list", styles(shop), "delete_action", "NONE");
    }

    /** How many users bookmarked the shop: the data's count, which each bookmark made here changes. */
    static int bookmarkCount(Store store, String shopId) {
        return Json.integer(store.byId("shops", shopId), "bookmark_count", 0);
    }

    static boolean flag(JsonObject object, String name) {
        return object != null && object.has(name) && object.get(name).getAsBoolean();
    }

    static List<String> strings(JsonObject object, String name) {
        List<String> out = new ArrayList<>();
        if (object != null && object.has(name)) for (JsonElement value : object.getAsJsonArray(name)) out.add(value.getAsString());
        return out;
    }

    /** The shop's styles as the app's ShopStyle / ShopRankingStyle read them. */
    static JsonArray styles(JsonObject shop) {
        JsonArray out = new JsonArray();
        for (String style : strings(shop, "style_list")) out.add(Json.obj("value", style, "color", STYLE_COLOUR));
        return out;
    }

    /** The shop's products on sale, best sellers first. */
    static List<JsonObject> productsOf(Store store, String shopId) {
        return Catalogue.bySales(Catalogue.products(store, p -> Catalogue.onSale(p) && Objects.equals(shopId, Json.str(p, "shop_id", null))));
    }

    // ---------------------------------------------------------------- ranking

    private static JsonElement departmentList(Call call) {
        JsonArray out = new JsonArray();
        boolean first = true;
        for (JsonObject department : call.store.list("shop_ranking_departments")) {
            String id = Json.str(department, "id", "");
            out.add(Json.obj("id", id, "name", Json.str(department, "name", ""), "is_ad_visible", false,
                    "is_new_shop_visible", false, "is_product_visible", true, "is_bookmark_hidden", false,
                    "is_selected", first, "page_id", "shop_ranking_" + id));
            first = false;
        }
        return Json.obj("ux_shop_ranking_department_list", out);
    }

    /** The department's shops (all shops for an unknown or absent department's flag). */
    private static List<JsonObject> departmentShops(Store store, String departmentId) {
        JsonObject department = store.byId("shop_ranking_departments", departmentId);
        String shopFlag = Json.str(department, "shop_flag", null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : store.list("shops")) if (shopFlag == null || flag(shop, shopFlag)) out.add(shop);
        return out;
    }

    /** Whether the shop sells products on sale in the category (or its sub-categories). */
    private static boolean sellsIn(Store store, JsonObject shop, String categoryId) {
        Set<String> in = Catalogue.categoryAndChildren(store, categoryId);
        String shopId = Json.str(shop, "id", "");
        for (JsonObject p : productsOf(store, shopId)) if (in.contains(Json.str(p, "category_id", ""))) return true;
        return false;
    }

    private static boolean anyOf(List<String> have, List<String> wanted) {
        if (wanted.isEmpty()) return true;
        for (String value : wanted) if (have.contains(value)) return true;
        return false;
    }

    private static List<String> stringVar(Call call, String name) {
        List<String> out = new ArrayList<>();
        JsonElement value = call.value(name);
        if (value != null && value.isJsonArray()) for (JsonElement item : value.getAsJsonArray()) out.add(item.getAsString());
        return out;
    }

    /**
     * The department's shops by bookmark count, most first (the data's order among equals), narrowed
     * by the request's category, styles and ages; a page after the skip count or the cursor.
     */
    private static JsonElement rankingList(Call call) {
        String departmentId = call.str("department_id");
        String category = call.str("category");
        List<String> styles = stringVar(call, "style_list");
        List<String> ages = stringVar(call, "age_list");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : departmentShops(call.store, departmentId)) {
            if (category != null && !category.isEmpty() && (topCategory(call.store, category) == null
                    || !sellsIn(call.store, shop, Json.str(topCategory(call.store, category), "id", "")))) continue;
            if (!anyOf(strings(shop, "style_list"), styles) || !anyOf(strings(shop, "age_list"), ages)) continue;
            shops.add(shop);
        }
        shops.sort(Comparator.comparingInt((JsonObject s) -> bookmarkCount(call.store, Json.str(s, "id", ""))).reversed());
        Integer skip = call.integer("skip_count");
        Integer limit = call.integer("limit_count");
        String after = skip != null ? String.valueOf(skip) : call.str("after_cursor");
        Json.Page<JsonObject> page = Json.page(shops, after, limit == null || limit <= 0 ? PAGE_SIZE : limit);
        int rank = Integer.parseInt(page.endCursor()) - page.items().size();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject shop : page.items()) items.add(rankingItem(call, shop, ++rank));
        boolean filtered = (category != null && !category.isEmpty()) || !styles.isEmpty() || !ages.isEmpty();
        JsonArray filters = new JsonArray();
        filters.add(Json.obj("value", category == null ? "" : category, "type", "CATEGORY",
                "selected_item_list", category == null ? new JsonArray() : Json.arr(List.of(category))));
        filters.add(Json.obj("value", String.join(",", styles), "type", "STYLE", "selected_item_list", Json.arr(styles)));
        filters.add(Json.obj("value", String.join(",", ages), "type", "AGE", "selected_item_list", Json.arr(ages)));
        return Json.obj("shop_ranking_list", Json.obj("filter_list", filters, "ranking_updated", null,
                "has_filter", filtered, "has_more", page.hasNext(), "item_list", Json.arr(items), "after_cursor", page.endCursor()));
    }

    private static JsonObject rankingItem(Call call, JsonObject shop, int rank) {
        String shopId = Json.str(shop, "id", "");
        List<JsonObject> best = new ArrayList<>();
        for (JsonObject product : productsOf(call.store, shopId)) {
            if (best.size() == BEST_PRODUCTS) break;
            best.add(Catalogue.productCard(call, product));
        }
        return Json.obj("shop_id", shopId, "main_domain", Json.str(shop, "main_domain", shopId), "ranking", rank,
                "name", Json.str(shop, "name", ""), "category", null, "style_list", styles(shop),
                "age_list", strings(shop, "age_list"), "variance", null, "typical_image_url", Json.str(shop, "image_url", ""),
                "bookmark_count", bookmarkCount(call.store, shopId), "is_free_shipping", flag(shop, "free_shipping"),
                "is_zonly", false, "coupon_description", null, "date_approved", null,
                "is_saved_shop", isBookmarked(call, shopId), "has_story", null, "best_product_list", Json.arr(best),
                "is_ad", false, "main_copy", null, "log", null);
    }

    /** The top category of that name, or null. */
    private static JsonObject topCategory(Store store, String name) {
        for (JsonObject category : Catalogue.childCategories(store, null)) if (Json.str(category, "name", "").equals(name)) return category;
        return null;
    }

    /**
     * The ranking filter's choices: per top category that the department's shops sell in (the
     * first is the default), the styles and ages of those shops.
     */
    private static JsonElement filterInfo(Call call) {
        List<JsonObject> shops = departmentShops(call.store, call.str("department_id"));
        JsonArray options = new JsonArray();
        for (JsonObject category : Catalogue.childCategories(call.store, null)) {
            Set<String> styles = new LinkedHashSet<>();
            Set<String> ages = new LinkedHashSet<>();
            boolean sold = false;
            for (JsonObject shop : shops) {
                if (!sellsIn(call.store, shop, Json.str(category, "id", ""))) continue;
                sold = true;
                styles.addAll(strings(shop, "style_list"));
                ages.addAll(strings(shop, "age_list"));
            }
            if (sold) options.add(Json.obj("category", Json.str(category, "name", ""), "age_list", Json.arr(ages),
                    "style_list", Json.arr(styles), "default_age_text", null, "default_style_text", null));
        }
        String first = options.isEmpty() ? "" : Json.str(options.get(0).getAsJsonObject(), "category", "");
        return Json.obj("shop_filter_info", Json.obj("default_category", first, "option_list", options));
    }

    // ---------------------------------------------------------------- similar shops

    /** The other shops that sell in categories the shop sells in, most shared categories first (the data's order among equals). */
    private static List<JsonObject> similarShopsOf(Store store, String shopId) {
        List<JsonObject> own = shopCategories(store, shopId);
        Map<JsonObject, Integer> shared = new LinkedHashMap<>();
        for (JsonObject shop : store.list("shops")) {
            String id = Json.str(shop, "id", "");
            int count = 0;
            if (!id.equals(shopId)) for (JsonObject category : shopCategories(store, id)) if (own.contains(category)) count++;
            if (count > 0) shared.put(shop, count);
        }
        List<JsonObject> out = new ArrayList<>(shared.keySet());
        out.sort(Comparator.comparingInt(shared::get).reversed());
        return out;
    }

    /**
     * The shops similar to the first of the request's shops (the one just bookmarked, else the last
     * visited), as the app's UxShopGroup reads it: each card with its best seller's image, the
     * sheet's (no button), the ranking's (false) or the saved shop tab's (true) by the scene; null
     * when none is similar.
     */
    private static JsonObject similarShops(Call call) {
        List<String> ids = stringVar(call, "shop_id_list");
        JsonObject shop = ids.isEmpty() ? null : call.store.byId("shops", ids.get(0));
        List<JsonObject> shops = shop == null ? List.of() : similarShopsOf(call.store, ids.get(0));
        if (shops.isEmpty()) return null;
        JsonArray cards = new JsonArray();
        for (JsonObject similar : shops) {
            String shopId = Json.str(similar, "id", "");
            cards.add(Json.obj("shop", Json.obj("id", shopId, "is_bookmark", isBookmarked(call, shopId),
                    "main_domain", Json.str(similar, "main_domain", shopId), "main_name", Json.str(similar, "name", ""),
                    "sub_name", String.format("%,d bookmarks", bookmarkCount(call.store, shopId))),
                    "thumbnail", uxImage(Json.str(productsOf(call.store, shopId).get(0), "image_url", "")),
                    "logo", uxImage(Json.str(similar, "image_url", "")), "log", null));
        }
        String scene = call.str("scene");
        return Json.obj("total_count", shops.size(), "title", "Shops like " + Json.str(shop, "name", ""), "item_column_count", 2.5,
                "shop_carousel", Json.obj("component_list", cards),
                "show_open_button", "SHOP_TAB_RANKING".equals(scene) ? Boolean.FALSE : "SHOP_TAB_SAVED_SHOP".equals(scene) ? Boolean.TRUE : null);
    }

    /** An image as the app's UxImage reads it. */
    private static JsonObject uxImage(String url) {
        return Json.obj("image_url", url, "aspect_ratio", null, "log", null, "link_url", null);
    }

    // ---------------------------------------------------------------- store home

    /** The shop of the request's shop_id; an unknown shop is refused. */
    private static JsonObject requestedShop(Call call) {
        JsonObject shop = call.store.byId("shops", call.str("shop_id"));
        if (shop == null) throw new GraphError("shop_not_found", "no shop " + call.str("shop_id"));
        return shop;
    }

    /** The categories the shop sells in (its products' categories on sale), in the data's order. */
    static List<JsonObject> shopCategories(Store store, String shopId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject product : productsOf(store, shopId)) ids.add(Json.str(product, "category_id", ""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject category : store.list("categories")) if (ids.contains(Json.str(category, "id", ""))) out.add(category);
        return out;
    }

    private static JsonObject uxText(String text) {
        return Json.obj("text", text);
    }

    /** A store home's header: the shop, its categories (each landing on the shop's category page), the user's bookmark. */
    private static JsonElement storeHomeInfo(Call call) {
        JsonObject shop = requestedShop(call);
        String shopId = Json.str(shop, "id", "");
        JsonArray categories = new JsonArray();
        for (JsonObject category : shopCategories(call.store, shopId)) {
            categories.add(Json.obj("id", Json.str(category, "id", ""), "name", Json.str(category, "name", ""), "landing_url", null));
        }
        JsonArray styles = new JsonArray();
        for (String style : strings(shop, "style_list")) styles.add(Json.obj("value", style));
        String logo = Json.str(shop, "image_url", "");
        JsonObject info = Json.obj("id", shopId, "main_domain", Json.str(shop, "main_domain", shopId), "name", Json.str(shop, "name", ""),
                "saved_shop_alarm_agreed", false, "title", uxText(Json.str(shop, "name", "")),
                "subtitle", uxText(String.join(" · ", strings(shop, "style_list"))),
                "info_landing_url", Catalogue.webUrl("/shops/" + Json.str(shop, "main_domain", shopId) + "/info"),
                "logo_image", Catalogue.image(logo), "typical_image_url", logo, "store_home_theme", null,
                "is_brand", flag(shop, "brand"), "is_saved_shop", isBookmarked(call, shopId), "style_list", styles,
                "comment", Json.str(shop, "comment", null), "seller_badge", null, "representative_coupon_v2", null,
                "bookmark_count", bookmarkCount(call.store, shopId), "zpay_status", "NORMAL", "banner_group", null,
                "is_bookmark_count_displayed", true, "brand_home_brand_id", null, "has_story", null, "floating_button", null,
                "show_search_button", true, "vertical_page_banner", null);
        return Json.obj("all_saved_shop_alarms_disabled", false, "category_list", Json.obj("text_category_list", categories),
                "shop_ux_shop", info);
    }

    /** A product as a store home's product card (ShopUxProductCardItemResponse). */
    static JsonObject storeProductCard(Call call, JsonObject product) {
        JsonObject shop = Catalogue.shopOf(call.store, product);
        int finalPrice = Catalogue.finalPrice(product);
        return Json.obj("type", "PRODUCT", "shop_name", Json.str(shop, "name", null),
                "product", Json.obj("catalog_product_id", Json.str(product, "id", ""), "shop_id", Json.str(product, "shop_id", ""),
                        "url", Catalogue.productUrl(product), "image_url", Json.str(product, "image_url", ""), "webp_image_url", null,
                        "jpeg_image_url", null, "name", Json.str(product, "name", ""), "discount_rate", Json.integer(product, "discount_rate", 0),
                        "shipping_fee_type", "SHOP_POLICY", "sales_status", Json.str(product, "sales_status", "ON_SALE")),
                "is_new", false, "browsing_type", Json.str(product, "browsing_type", "NATIVE_BROWSER"), "is_zonly", false,
                "final_price", finalPrice, "final_price_with_currency", Catalogue.price(finalPrice), "log", null, "ranking", null,
                "is_brand", flag(shop, "brand"), "column_count", 2, "review_count", null, "review_score", null,
                "is_saved_product", Saved.isSaved(call, Json.str(product, "id", "")),
                "product_name_max_line", 2, "show_recommend_item", false, "has_recommend_item", false);
    }

    /** The shop's products on sale in the category (all without one), by sales or by price. */
    static List<JsonObject> shopProducts(Store store, String shopId, String categoryId, String sorting) {
        Set<String> in = categoryId == null ? null : Catalogue.categoryAndChildren(store, categoryId);
        List<JsonObject> products = new ArrayList<>(productsOf(store, shopId));
        if (in != null) products.removeIf(p -> !in.contains(Json.str(p, "category_id", "")));
        if ("price_low".equals(sorting)) products.sort(Comparator.comparingInt(Catalogue::finalPrice));
        return products;
    }

    /** A category id variable; the app sends -1 (or nothing) for all categories. */
    static String categoryVar(Call call, String name) {
        String id = call.str(name);
        return id == null || id.isEmpty() || id.startsWith("-") ? null : id;
    }

    private static JsonArray categoryFilters(Store store, String shopId, String selected) {
        JsonArray out = new JsonArray();
        int position = 0;
        for (JsonObject category : shopCategories(store, shopId)) {
            String id = Json.str(category, "id", "");
            out.add(Json.obj("id", Integer.parseInt(id), "str_id", id, "name", Json.str(category, "name", ""),
                    "selected", id.equals(selected), "position", position++));
        }
        return out;
    }

    /**
     * A store home's product list: the shop's products on sale (in the request's category, by sales
     * or by price), a page after after_id, with the shop's categories.
     */
    private static JsonElement storeHomeComponents(Call call) {
        JsonObject shop = requestedShop(call);
        String shopId = Json.str(shop, "id", "");
        String categoryId = categoryVar(call, "category_id");
        List<JsonObject> products = shopProducts(call.store, shopId, categoryId, call.str("sorting_item_id"));
        Json.Page<JsonObject> page = Json.page(products, call.str("after_id"), PAGE_SIZE);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject product : page.items()) items.add(storeProductCard(call, product));
        return Json.obj("shop_ux_component_list", Json.obj("store_home_theme", null, "after_id", page.hasNext() ? page.endCursor() : null,
                "has_next_page", page.hasNext(), "top_image_url", null, "parent_category_list", null,
                "category_list", categoryFilters(call.store, shopId, categoryId), "item_list", Json.arr(items)));
    }

    /** The link that opens the shop's page of one category. */
    static String shopCategoryLink(String shopId, String categoryId) {
        return "zigzag://open/shop_category_detail?shop_id=" + shopId + "&category_id=" + categoryId;
    }

    /** A store home's navigation page: no custom categories (the data has none), the categories the shop sells in. */
    private static JsonElement storeHomeCategories(Call call) {
        JsonObject shop = requestedShop(call);
        String shopId = Json.str(shop, "id", "");
        JsonArray display = new JsonArray();
        for (JsonObject category : shopCategories(call.store, shopId)) {
            String image = Json.str(category, "image_url", "");
            display.add(Json.obj("text", Json.str(category, "name", ""), "image_url", Json.obj("normal", image, "dark", image),
                    "link_url", shopCategoryLink(shopId, Json.str(category, "id", "")), "log", null));
        }
        return Json.obj("getShopUxAllStoreHomeCategories", Json.obj("custom_category_list", new JsonArray(), "display_category_list", display));
    }

    /** A store home's style tab: the shop's stylings (the data's "stylings"), a page after the cursor. */
    private static JsonElement storeHomeStyles(Call call) {
        JsonObject shop = requestedShop(call);
        List<JsonObject> stylings = new ArrayList<>();
        for (JsonObject styling : call.store.list("stylings")) {
            if (Json.str(shop, "id", "").equals(Json.str(styling, "shop_id", null))) stylings.add(styling);
        }
        Json.Page<JsonObject> page = Json.page(stylings, call.str("cursor"), PAGE_SIZE);
        JsonArray contents = new JsonArray();
        for (JsonObject styling : page.items()) {
            JsonObject tag = styling.has("style_tag") ? styling.getAsJsonObject("style_tag") : null;
            contents.add(Json.obj("type", "STYLING", "key", Json.str(styling, "id", ""), "name", Json.str(tag, "name", ""),
                    "thumbnail_image_url", Json.str(styling, "image_url", ""),
                    "link_url", Catalogue.webUrl("/stylings/" + Json.str(styling, "id", ""))));
        }
        return Json.obj("shop_ux_style_tab_displayed_contents_list", Json.obj("end_cursor", page.endCursor(), "has_next", page.hasNext(),
                "item_aspect_ratio", 0.75, "item_column_count", 2, "content_list", contents, "store_home_theme", null));
    }

    // ---------------------------------------------------------------- bookmarks

    /** The signed-in user's bookmarks, starting with what the account's "saved_shop_ids" in the data name. */
    static JsonArray bookmarks(Call call) {
        JsonObject account = call.account();
        if (!call.state().has("saved_shops")) {
            JsonArray saved = call.stateList("saved_shops");
            for (String shopId : strings(account, "saved_shop_ids")) saved.add(Json.obj("shop_id", shopId));
        }
        return call.stateList("saved_shops");
    }

    /** Whether the signed-in user bookmarked the shop (false when signed out). */
    static boolean isBookmarked(Call call, String shopId) {
        if (call.accountOrNull() == null) return false;
        for (JsonElement saved : bookmarks(call)) {
            if (Objects.equals(shopId, Json.str(saved.getAsJsonObject(), "shop_id", null))) return true;
        }
        return false;
    }

    /** The bookmarked shops of the data, newest first. */
    static List<JsonObject> bookmarkedShops(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement saved : bookmarks(call)) {
            JsonObject shop = call.store.byId("shops", Json.str(saved.getAsJsonObject(), "shop_id", null));
            if (shop != null) out.add(shop);
        }
        return out;
    }

    /** Bookmarks the shops (the first of the list ends newest); an unknown shop is refused. */
    private static void save(Call call, List<String> shopIds) {
        JsonArray saved = bookmarks(call);
        for (String shopId : shopIds) {
            JsonObject shop = call.store.byId("shops", shopId);
            if (shop == null) throw new GraphError("shop_not_found", "no shop " + shopId);
        }
        for (int i = shopIds.size() - 1; i >= 0; i--) {
            String shopId = shopIds.get(i);
            if (isBookmarked(call, shopId)) continue;
            JsonArray reordered = new JsonArray();
            reordered.add(Json.obj("shop_id", shopId));
            reordered.addAll(saved);
            call.state().add("saved_shops", reordered);
            saved = reordered;
            JsonObject shop = call.store.byId("shops", shopId);
            shop.addProperty("bookmark_count", bookmarkCount(call.store, shopId) + 1);
        }
    }

    /** Removes the bookmark; whether the shop was bookmarked. */
    private static boolean remove(Call call, String shopId) {
        JsonArray saved = bookmarks(call);
        for (int i = 0; i < saved.size(); i++) {
            if (Objects.equals(shopId, Json.str(saved.get(i).getAsJsonObject(), "shop_id", null))) {
                saved.remove(i);
                JsonObject shop = call.store.byId("shops", shopId);
                if (shop != null) shop.addProperty("bookmark_count", Math.max(0, bookmarkCount(call.store, shopId) - 1));
                return true;
            }
        }
        return false;
    }

    /** Moves the bookmark at one position of the list to another. */
    private static JsonElement reorder(Call call) {
        List<JsonElement> list = new ArrayList<>();
        bookmarks(call).forEach(list::add);
        Integer from = call.integer("from_index");
        Integer to = call.integer("to_index");
        boolean moved = from != null && to != null && from >= 0 && to >= 0 && from < list.size() && to < list.size();
        if (moved) {
            list.add(to, list.remove((int) from));
            call.state().add("saved_shops", Json.arr(list));
        }
        return Json.obj("reorderUmdSavedShop", moved);
    }

    /** A bookmarked shop as the app's SavedShop reads it (no new products: the data keeps no dates). */
    private static JsonObject savedShop(Call call, JsonObject shop) {
        return Json.obj("shop", shop(call.store, shop), "new_item_count", 0);
    }

    private static JsonElement savedShopList(Call call) {
        List<JsonObject> shops = bookmarkedShops(call);
        Json.Page<JsonObject> page = Json.page(shops, call.str("end_cursor"), PAGE_SIZE);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject shop : page.items()) items.add(savedShop(call, shop));
        return Json.obj("umd_saved_shop_list", Json.obj("total_count", shops.size(), "coupon_shop_count", 0,
                "saved_shop_new_goods_info", null, "item_list", Json.arr(items), "end_cursor", page.endCursor(),
                "has_next", page.hasNext()), "shop_ux_new_product_collection_summary", null);
    }

    // ---------------------------------------------------------------- bookmark page

    /** The bookmarked shops in the carousel's sort: newest bookmark first, or by name. */
    private static List<JsonObject> sortedBookmarks(Call call, String sortingId) {
        List<JsonObject> shops = bookmarkedShops(call);
        if ("name".equals(sortingId)) shops.sort(Comparator.comparing((JsonObject s) -> Json.str(s, "name", "")));
        return shops;
    }

    /** A bookmarked shop as the app's DdpBookmarkShopItem reads it (no new products: the data keeps no dates). */
    private static JsonObject bookmarkItem(JsonObject shop) {
        String shopId = Json.str(shop, "id", "");
        String logo = Json.str(shop, "image_url", "");
        return Json.obj("shop_id", shopId, "shop_main_domain", Json.str(shop, "main_domain", shopId), "new_item_count", 0,
                "name", Json.str(shop, "name", ""), "url", Catalogue.webUrl("/shops/" + Json.str(shop, "main_domain", shopId)),
                "logo", Json.obj("normal", logo), "shop_status", "NORMAL", "saved_shop_alarm_agreed", false, "webp_url", Json.obj("normal", logo));
    }

    private static JsonArray bookmarkSortings(String sorting) {
        JsonArray sortings = new JsonArray();
        sortings.add(Json.obj("id", "recent", "name", "Recently bookmarked", "selected", sorting.equals("recent")));
        sortings.add(Json.obj("id", "name", "name", "Name", "selected", sorting.equals("name")));
        return sortings;
    }

    /** The carousel of bookmarked shops (BOOKMARK_SHOPS_CAROUSEL), its more button to the saved shop list. */
    private static JsonObject shopCarousel(Call call, String id, JsonObject filter) {
        String sorting = filter == null ? null : Json.str(filter, "filter_id", null);
        if (!"name".equals(sorting)) sorting = "recent";
        List<JsonObject> shops = sortedBookmarks(call, sorting);
        JsonArray items = new JsonArray();
        for (JsonObject shop : shops) items.add(bookmarkItem(shop));
        return Json.obj("id", id, "type", "BOOKMARK_SHOPS_CAROUSEL",
                "header", Json.obj("title", Json.obj("text", "Bookmarked shops " + shops.size())),
                "total_count", shops.size(), "sorting_list", bookmarkSortings(sorting), "item_list", items,
                "more_button", Json.obj("text", "See all", "landing_url", "zigzag://open/bookmark_list?type=list"));
    }

    /**
     * The bookmarked shops' products on sale (BOOKMARK_SHOPS_PRODUCTS_GROUP), best sellers first, a
     * category tab per category among them (the chosen one narrowing the cards), a page at a time.
     */
    private static JsonObject productGroup(Call call, String id, JsonObject input, String after) {
        Set<String> shopIds = new LinkedHashSet<>();
        for (JsonObject shop : bookmarkedShops(call)) shopIds.add(Json.str(shop, "id", ""));
        List<JsonObject> all = Catalogue.bySales(Catalogue.products(call.store, p -> Catalogue.onSale(p) && shopIds.contains(Json.str(p, "shop_id", ""))));
        String selection = input == null ? null : Json.str(input, "selection_id", null);
        JsonArray categories = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject product : all) seen.add(Json.str(product, "category_id", ""));
        for (String categoryId : seen) {
            JsonObject category = call.store.byId("categories", categoryId);
            if (category != null) categories.add(Json.obj("category_id", categoryId, "title", Json.obj("text", Json.str(category, "name", "")),
                    "selected", categoryId.equals(selection)));
        }
        List<JsonObject> shown = new ArrayList<>(all);
        if (selection != null) shown.removeIf(p -> !selection.equals(Json.str(p, "category_id", null)));
        Json.Page<JsonObject> page = Json.page(shown, after, PAGE_SIZE);
        JsonArray cards = new JsonArray();
        for (JsonObject product : page.items()) cards.add(Catalogue.ddpProductCard(call, product));
        return Json.obj("id", id, "type", "BOOKMARK_SHOPS_PRODUCTS_GROUP", "category_list", categories, "item_list", cards,
                "header", Json.obj("title", Json.obj("text", "From your shops")), "after", page.hasNext() ? page.endCursor() : null,
                "filter_list", new JsonArray(), "sorting_list", new JsonArray(), "sub_filter_list", null);
    }

    /** The saved shop list: the bookmarked shops, newest first or by name, a page after the cursor. */
    private static JsonElement bookmarkShopList(Call call) {
        JsonObject filter = object(call, "filter");
        String sorting = "name".equals(Json.str(filter, "sorting_id", null)) ? "name" : "recent";
        List<JsonObject> shops = sortedBookmarks(call, sorting);
        Json.Page<JsonObject> page = Json.page(shops, call.str("end_cursor"), PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (JsonObject shop : page.items()) items.add(bookmarkItem(shop));
        return Json.result(Json.obj("total_count", shops.size(), "sorting_list", bookmarkSortings(sorting),
                "is_reorderable", sorting.equals("recent"), "item_list", items, "end_cursor", page.endCursor(), "has_next", page.hasNext()));
    }

    /** The bookmark collection: per bookmarked shop (newest bookmark first), its products on sale, a shop at a time. */
    private static JsonElement newProductCollections(Call call) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : bookmarkedShops(call)) if (!productsOf(call.store, Json.str(shop, "id", "")).isEmpty()) shops.add(shop);
        Json.Page<JsonObject> page = Json.page(shops, call.str("after_id"), PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (JsonObject shop : page.items()) {
            String shopId = Json.str(shop, "id", "");
            JsonArray cards = new JsonArray();
            for (JsonObject product : productsOf(call.store, shopId)) cards.add(storeProductCard(call, product));
            items.add(Json.obj("store", Json.obj("id", shopId, "main_domain", Json.str(shop, "main_domain", shopId),
                    "name", Json.str(shop, "name", ""), "typical_image_url", Json.str(shop, "image_url", "")), "component_list", cards));
        }
        return Json.result(Json.obj("after_id", page.hasNext() ? page.endCursor() : null, "has_next_page", page.hasNext(), "item_list", items));
    }

    /** A shop's goods of one category, within the request's price range, a page after the cursor. */
    private static JsonElement shopCategoryGoods(Call call) {
        JsonObject shop = requestedShop(call);
        Integer from = call.integer("price_from");
        Integer to = call.integer("price_to");
        List<JsonObject> products = shopProducts(call.store, Json.str(shop, "id", ""), categoryVar(call, "category_id"), null);
        products.removeIf(p -> (from != null && Catalogue.finalPrice(p) < from) || (to != null && Catalogue.finalPrice(p) > to));
        Json.Page<JsonObject> page = Json.page(products, call.str("after"), PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (JsonObject product : page.items()) items.add(Catalogue.productCard(call, product));
        return Json.obj("searched_goods_list", Json.obj("item_list", items, "end_cursor", page.hasNext() ? page.endCursor() : null,
                "total_count", products.size(), "has_next_page", page.hasNext()));
    }

    /** A styling's detail: its card (the image with a tag per product) and the button to its shop's store home. */
    private static JsonElement stylingDetail(Call call) {
        JsonObject styling = call.store.byId("stylings", call.str("id"));
        if (styling == null) throw new GraphError("styling_not_found", "no styling " + call.str("id"));
        JsonArray tags = new JsonArray();
        int i = 0;
        for (JsonObject product : Catalogue.curated(call.store, styling)) {
            tags.add(Json.obj("coordinate_x", 0.5, "coordinate_y", 0.2 + 0.2 * i++, "item", Catalogue.ddpProductCard(call, product)));
        }
        String shopId = Json.str(styling, "shop_id", "");
        JsonObject card = Json.obj("id", Json.str(styling, "id", ""), "type", "STYLING_CARD_ITEM", "store_type", "SINGLE",
                "shop_id", shopId, "thumbnail_url", Json.str(styling, "image_url", ""), "thumbnail_ratio", Json.obj("width", 3, "height", 4),
                "product_tags", tags, "style_tag", styling.get("style_tag"), "is_saved_styling", false, "ubl", null);
        JsonObject shop = call.store.byId("shops", shopId);
        JsonObject button = shop == null ? null : Json.obj("text", uxText(Json.str(shop, "name", "")), "landing_url", "zigzag://open/store_home?shop_id=" + shopId);
        return Json.obj("styling_detail", Json.obj("id", Json.str(styling, "id", ""), "styling", card, "move_store_button", button,
                "component_list", new JsonArray(), "ubl", null));
    }

    private static JsonObject object(Call call, String name) {
        JsonElement value = call.value(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    /**
     * The cards of shops the user has not bookmarked (RECOMMEND_SHOP_LIST), most bookmarked first, each
     * with its best sellers; null when the user bookmarked them all.
     */
    private static JsonObject recommendedShops(Call call) {
        List<JsonObject> shops = new ArrayList<>(call.store.list("shops"));
        shops.removeIf(shop -> isBookmarked(call, Json.str(shop, "id", "")));
        if (shops.isEmpty()) return null;
        shops.sort(Comparator.comparingInt((JsonObject s) -> bookmarkCount(call.store, Json.str(s, "id", ""))).reversed());
        JsonArray cards = new JsonArray();
        for (JsonObject shop : shops) {
            String shopId = Json.str(shop, "id", "");
            JsonArray products = new JsonArray();
            for (JsonObject product : productsOf(call.store, shopId)) {
                products.add(Json.obj("shop_id", shopId, "product_id", Json.str(product, "id", ""), "url", Catalogue.productUrl(product),
                        "image_url", Json.str(product, "image_url", ""), "browsing_type", "NORMAL"));
            }
            cards.add(Json.obj("shop", Json.obj("id", shopId, "is_bookmark", false, "main_domain", Json.str(shop, "main_domain", shopId),
                    "main_name", Json.str(shop, "name", ""), "sub_name", String.join(" · ", strings(shop, "style_list"))),
                    "product_list", products, "style_list", styles(shop), "background_color", Json.obj("normal", "#F2EEFF"),
                    "logo", Json.obj("normal", Json.str(shop, "image_url", ""))));
        }
        return Json.obj("id", "recommend_shops", "type", "RECOMMEND_SHOP_LIST", "header", Json.obj("title", Json.obj("text", "Shops you may like")),
                "total_count", shops.size(), "item_list", cards);
    }

    /**
     * The bookmarked shops that have stories (STORY_SHOP_INFO_CAROUSEL), the newest story first, new
     * while one is unread; STORY_SHOP_INFO_CAROUSEL_EMPTY when none has.
     */
    private static JsonObject storyShops(Call call) {
        String email = Json.str(call.account(), "email", "");
        String ownShop = Stories.sellerShopId(call);
        List<JsonObject> infos = new ArrayList<>();
        for (JsonObject shop : bookmarkedShops(call)) {
            String shopId = Json.str(shop, "id", "");
            List<JsonObject> stories = Stories.storiesOf(call, shopId, true);
            if (stories.isEmpty()) continue;
            boolean unread = stories.stream().anyMatch(story -> !Stories.readers(story).contains(Json.of(email)));
            boolean coupon = call.store.list("story_coupons").stream().anyMatch(c -> shopId.equals(Json.str(c, "shop_id", null)));
            infos.add(Json.obj("shop_id", shopId, "is_mine", shopId.equals(ownShop), "name", Json.str(shop, "name", ""),
                    "thumbnail_url", Json.str(shop, "image_url", ""), "updated_at", Stories.createdAt(stories.get(stories.size() - 1)),
                    "is_new", unread, "has_coupon", Json.obj("has_coupon", coupon, "issuable", coupon)));
        }
        infos.sort(Comparator.comparingLong((JsonObject info) -> info.get("updated_at").getAsLong()).reversed());
        return Json.obj("id", "story_shops", "type", infos.isEmpty() ? "STORY_SHOP_INFO_CAROUSEL_EMPTY" : "STORY_SHOP_INFO_CAROUSEL",
                "header", Json.obj("title", Json.obj("text", "Stories")), "story_icon", new JsonArray(), "shop_info", Json.arr(infos),
                "is_author", ownShop != null);
    }

    /**
     * The shops tab's bookmark page: the bookmarked shops' stories, the bookmarked shops, their
     * products, then the shops to recommend; nothing when none is bookmarked (or signed out).
     */
    private static JsonElement followBookmarkGroup(Call call) {
        JsonArray components = new JsonArray();
        if (call.accountOrNull() != null && !bookmarkedShops(call).isEmpty()) {
            components.add(storyShops(call));
            components.add(shopCarousel(call, "bookmark_shops", object(call, "bookmark_filter")));
            components.add(productGroup(call, "bookmark_products", object(call, "bookmark_product_input"), null));
            JsonObject recommended = recommendedShops(call);
            if (recommended != null) components.add(recommended);
        }
        return Json.result(Json.obj("component_list", components));
    }
}

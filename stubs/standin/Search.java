/*
 * Stand-in for the app's backend: search. Every answer is computed from the catalogue's data
 * (Catalogue: shops, categories, products) and the request; nothing is canned.
 *
 * A text query matches the products whose names hold every word of it (case aside); a store
 * search matches shop names. Filters and categories narrow the products, the sorting orders them,
 * and lists page with the app's cursor (Json.page). Lens search reads one more product field:
 * color? (#rrggbb, the main colour of the product's photo).
 *
 * Answers: GetSearchResultV2 (the search result page: the products that match, as product cards,
 * under the sortings), GetSearchFilter (the filter page: the categories and shops of the matches,
 * with counts, and how many products the picked filters leave), GetSearchedShopList (store search:
 * the shops whose names hold the query, a page at a time), GetSimilarSearchResultV2 (similar search:
 * the other products of the product's category, nearest in price first, narrowed and sorted as a
 * search is), GetSimilarGoodsList (the same similar products, as the similar goods list's items),
 * GetLensSearch (lens search: the photo the app sends is decoded and its mean colour
 * is matched against the products' colours, the nearest first; a photo near none answers
 * NO_RESULT),
 * GetRecommendSearchKeywordList (suggestions while typing: the user's own earlier searches that the
 * app sends, the shops and the product names that hold the typed text), GetRelatedSearchWordList
 * (the categories of the products that match), GetSearchFormPageInfo (the search form: the recent
 * searches section, which the app fills from its own history, the data's segment keyword sections
 * and the keywords searched most on this server), IsExposedLensIcon (the lens button shows while
 * the catalogue holds products),
 * GetSearchInputBannerList (the banner group at the top of the search form: the data's banners
 * whose page_id is "search_form"; none without them), GetSearchBarPlaceHolder (the search bar's
 * suggested keyword: the data holds none, so none: the bar shows its own hint).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Search {
    private Search() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetSearchResultV2", Search::searchResult);
        routes.graph("GetSearchFilter", Search::searchFilter);
        routes.graph("GetSearchedShopList", Search::shopList);
        routes.graph("GetSimilarSearchResultV2", Search::similarResult);
        routes.graph("GetSimilarGoodsList", Search::similarGoods);
        routes.graph("GetLensSearch", Search::lensSearch);
        routes.graph("GetRecommendSearchKeywordList", Search::suggestions);
        routes.graph("GetRelatedSearchWordList", Search::relatedWords);
        routes.graph("GetSearchFormPageInfo", Search::formPage);
        routes.graph("GetSearchInputBannerList", call -> Json.result(Catalogue.bannerGroup(call.store, "page_id", "search_form")));
        routes.graph("GetSearchBarPlaceHolder", call -> Json.obj("search_bar_placeholder", null));
        routes.graph("IsExposedLensIcon", call -> Json.obj("is_exposed_zigzag_lens_icon", !call.store.list("products").isEmpty()));
    }

    /** Whether the text holds every word of the query (case aside); an empty query matches all. */
    static boolean matches(String text, String query) {
        if (query == null || query.isBlank()) return true;
        String lower = text == null ? "" : text.toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!lower.contains(word)) return false;
        }
        return true;
    }

    /**
     * The products whose names match the request's query (q), narrowed by its shops, categories,
     * filters (filter_list: a category or a shop the user picked; filter_id_list: "on_sale" leaves
     * out what can't be bought) and ordered by its sorting (a sorting id in filter_id_list).
     */
    static List<JsonObject> matching(Call call, JsonObject input) {
        String query = Json.str(input, "q", null);
        List<String> shops = strings(input.get("shop_id_list"));
        List<String> categories = strings(input.get("display_category_id_list"));
        List<String> ids = strings(input.get("filter_id_list"));
        List<String> pickedCategories = filterValues(input, "category");
        List<String> pickedShops = filterValues(input, "shop");
        List<JsonObject> out = Catalogue.products(call.store, p -> matches(Json.str(p, "name", ""), query)
                && (shops.isEmpty() || shops.contains(Json.str(p, "shop_id", "")))
                && (categories.isEmpty() || inCategories(call.store, p, categories))
                && (pickedCategories.isEmpty() || inCategories(call.store, p, pickedCategories))
                && (pickedShops.isEmpty() || pickedShops.contains(Json.str(p, "shop_id", "")))
                && (!ids.contains("on_sale") || Catalogue.onSale(p)));
        sort(out, ids);
        return out;
    }

    /** The sortings a result list offers: id and name. */
    static final String[][] SORTINGS = {{"best", "Best"}, {"price_low", "Lowest price"}, {"price_high", "Highest price"}, {"discount", "Biggest discount"}};

    /** Orders the products by the first sorting id among the ids (the data's order when none). */
    static void sort(List<JsonObject> products, List<String> ids) {
        String sorting = sortingOf(ids);
        if (sorting == null) return;
        switch (sorting) {
            case "best" -> products.sort((a, b) -> Json.integer(b, "sales_count", 0) - Json.integer(a, "sales_count", 0));
            case "price_low" -> products.sort((a, b) -> Catalogue.finalPrice(a) - Catalogue.finalPrice(b));
            case "price_high" -> products.sort((a, b) -> Catalogue.finalPrice(b) - Catalogue.finalPrice(a));
            default -> products.sort((a, b) -> Json.integer(b, "discount_rate", 0) - Json.integer(a, "discount_rate", 0));
        }
    }

    static String sortingOf(List<String> ids) {
        for (String id : ids) for (String[] sorting : SORTINGS) if (sorting[0].equals(id)) return id;
        return null;
    }

    /** The values the request's filter_list picks under the key. */
    static List<String> filterValues(JsonObject input, String key) {
        List<String> out = new ArrayList<>();
        JsonElement list = input.get("filter_list");
        if (list != null && list.isJsonArray()) {
            for (JsonElement filter : list.getAsJsonArray()) {
                JsonObject value = filter.getAsJsonObject();
                if (key.equalsIgnoreCase(Json.str(value, "key", "")) && Json.str(value, "value", null) != null) out.add(Json.str(value, "value", ""));
            }
        }
        return out;
    }

    private static boolean inCategories(Store store, JsonObject product, List<String> categories) {
        for (String id : categories) {
            // a category id may come as "parent;child": the first part is the category
            if (Catalogue.categoryAndChildren(store, id.split(";")[0]).contains(Json.str(product, "category_id", ""))) return true;
        }
        return false;
    }

    static List<String> strings(JsonElement list) {
        List<String> out = new ArrayList<>();
        if (list != null && list.isJsonArray()) for (JsonElement item : list.getAsJsonArray()) out.add(item.getAsString());
        return out;
    }

    /**
     * The search result page: on the first page the check button (on sale only) and the sortings
     * with the chosen one selected, then one page of the matching products as product cards (none
     * when nothing matches: the app shows its no-result view).
     */
    private static JsonElement searchResult(Call call) {
        JsonObject input = call.input();
        String after = Json.str(input, "after", null);
        if (after == null) countSearch(call.store, Json.str(input, "q", null));
        List<JsonObject> products = matching(call, input);
        Json.Page<JsonObject> page = Json.page(products, after, Catalogue.PAGE_SIZE);
        JsonArray items = new JsonArray();
        if (after == null && !products.isEmpty()) items.add(sortingBar(strings(input.get("filter_id_list"))));
        for (JsonObject product : page.items()) items.add(Catalogue.productCard(call, product));
        JsonElement filters = input.get("filter_list");
        return Json.result(Json.obj("end_cursor", page.endCursor(), "has_next", page.hasNext(),
                "searched_keyword", Json.str(input, "q", null), "is_guided_keyword_search", false,
                "ui_item_list", items, "input_filter_list", filters != null && filters.isJsonArray() ? filters : new JsonArray()));
    }

    /** The result list's check button and sortings (UX_CHECK_BUTTON_AND_SORTING), the chosen ones selected. */
    static JsonObject sortingBar(List<String> ids) {
        String chosen = sortingOf(ids);
        JsonArray sortings = new JsonArray();
        for (String[] sorting : SORTINGS) {
            sortings.add(Json.obj("str_id", sorting[0], "name", sorting[1], "selected", sorting[0].equals(chosen)));
        }
        JsonArray checks = new JsonArray();
        checks.add(Json.obj("str_id", "on_sale", "name", "On sale only", "selected", ids.contains("on_sale")));
        return Json.obj("type", "UX_CHECK_BUTTON_AND_SORTING", "check_button_item_list", checks,
                "sorting_item_list", sortings, "column_shifting_button_list", null);
    }

    /**
     * The filter page for a search: the categories and the shops of the products that match the
     * query and the other filters, each with its count and whether it is picked; the count of the
     * products the picked filters leave.
     */
    private static JsonElement searchFilter(Call call) {
        JsonObject input = call.input();
        List<JsonObject> left = matching(call, input);
        JsonArray groups = new JsonArray();
        groups.add(filterGroup(call, input, "category", "Category", "LIST"));
        groups.add(filterGroup(call, input, "shop", "Shop", "CHIP_BUTTON"));
        JsonArray selected = new JsonArray();
        int order = 0;
        for (String key : new String[] {"category", "shop"}) {
            for (String value : filterValues(input, key)) {
                selected.add(Json.obj("name", filterName(call.store, key, value), "tag", filterName(call.store, key, value), "order", ++order));
            }
        }
        JsonElement filters = input.get("filter_list");
        return Json.result(Json.obj("total_count", left.size(), "cta_button", null, "filter_list", groups,
                "selected_filter_list", selected,
                "input_filter_list", filters != null && filters.isJsonArray() ? filters : new JsonArray()));
    }

    private static String filterName(Store store, String key, String id) {
        JsonObject object = store.byId(key.equals("category") ? "categories" : "shops", id);
        return Json.str(object, "name", id);
    }

    /**
     * One filter group: a value per category (or shop) of the products that match everything but
     * this group's own picks, with their count.
     */
    private static JsonObject filterGroup(Call call, JsonObject input, String key, String name, String type) {
        JsonObject others = input.deepCopy();
        JsonArray rest = new JsonArray();
        JsonElement filters = input.get("filter_list");
        if (filters != null && filters.isJsonArray()) {
            for (JsonElement filter : filters.getAsJsonArray()) {
                if (!key.equalsIgnoreCase(Json.str(filter.getAsJsonObject(), "key", ""))) rest.add(filter);
            }
        }
        others.add("filter_list", rest);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject product : matching(call, others)) {
            counts.merge(Json.str(product, key.equals("category") ? "category_id" : "shop_id", ""), 1, Integer::sum);
        }
        List<String> picked = filterValues(input, key);
        JsonArray values = new JsonArray();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            String label = filterName(call.store, key, entry.getKey());
            values.add(Json.obj("count", entry.getValue(), "value", label, "id", entry.getKey(),
                    "selected", picked.contains(entry.getKey()), "disabled", false,
                    "input", Json.obj("key", key, "type", type, "value", entry.getKey(), "tag", label)));
        }
        return Json.obj("name", name, "component_list", Json.arr(List.of(Json.obj("key", key, "name", name, "type", type, "value_list", values))));
    }

    /** Suggestions per answer. */
    private static final int SUGGESTIONS = 10;

    /** A text element as the app's TextElement reads it. */
    static JsonObject text(String value) {
        return Json.obj("text", Json.obj("value", value));
    }

    /**
     * Suggestions for the typed keyword: the user's earlier searches that hold it (the app sends
     * them), then the shops whose names hold it, then the product names that hold it.
     */
    private static JsonElement suggestions(Call call) {
        String keyword = call.str("keyword");
        JsonArray items = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        JsonElement history = call.value("searched_keyword_history_list");
        if (history != null && history.isJsonArray()) {
            SimpleDateFormat date = new SimpleDateFormat("MM.dd", Locale.ROOT);
            for (JsonElement entry : history.getAsJsonArray()) {
                JsonObject searched = entry.getAsJsonObject();
                String word = Json.str(searched, "keyword", "");
                if (!matches(word, keyword) || !seen.add(word.toLowerCase(Locale.ROOT))) continue;
                JsonObject item = suggestion("SEARCHED_KEYWORD_HISTORY", word);
                item.addProperty("search_history_date", date.format(new Date(searched.get("date_searched_at").getAsLong())));
                items.add(item);
            }
        }
        for (JsonObject shop : call.store.list("shops")) {
            String name = Json.str(shop, "name", "");
            if (items.size() >= SUGGESTIONS || !matches(name, keyword)) continue;
            JsonObject item = suggestion("SHOP", name);
            item.addProperty("shop_id", Json.str(shop, "id", ""));
            item.addProperty("typical_image_url", Json.str(shop, "image_url", null));
            items.add(item);
        }
        for (JsonObject product : Catalogue.products(call.store, p -> matches(Json.str(p, "name", ""), keyword))) {
            String name = Json.str(product, "name", "");
            if (items.size() < SUGGESTIONS && seen.add(name.toLowerCase(Locale.ROOT))) items.add(suggestion("USER_QUERY", name));
        }
        return Json.result(Json.obj("item_list", items));
    }

    private static JsonObject suggestion(String type, String keyword) {
        return Json.obj("type", type, "keyword", keyword, "keyword_highlighted", keyword, "clp_link_url", "");
    }

    /** Words related to a search: the names of the categories of the products that match it. */
    private static JsonElement relatedWords(Call call) {
        String word = call.str("search_word");
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject product : Catalogue.products(call.store, p -> matches(Json.str(p, "name", ""), word))) {
            JsonObject category = call.store.byId("categories", Json.str(product, "category_id", null));
            if (category != null) names.add(Json.str(category, "name", ""));
        }
        return Json.obj("related_search_word_list", Json.arr(names));
    }

    /** Counts a search on this server (all users), for the form's popular keywords. */
    static void countSearch(Store store, String query) {
        if (query == null || query.isBlank()) return;
        String keyword = query.trim().toLowerCase(Locale.ROOT);
        JsonObject counted = store.find("searched_keywords", "keyword", keyword);
        if (counted == null) store.array("searched_keywords").add(Json.obj("keyword", keyword, "count", 1));
        else counted.addProperty("count", counted.get("count").getAsInt() + 1);
    }

    /**
     * The search form: the recent searches section (the app fills it from its own history) and,
     * once anything was searched here, the keywords searched most, ranked.
     */
    private static JsonElement formPage(Call call) {
        List<JsonObject> items = new ArrayList<>();
        items.add(Json.obj("type", "UX_SEARCH_FORM_RECENT_KEYWORD", "search_content_header", Json.obj("title", text("Recent searches"))));
        for (JsonObject segment : call.store.list("search_segment_keywords")) items.add(segmentKeywords(segment));
        List<JsonObject> counted = call.store.list("searched_keywords");
        if (!counted.isEmpty()) {
            counted.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
            JsonArray popular = new JsonArray();
            for (int i = 0; i < Math.min(10, counted.size()); i++) {
                popular.add(Json.obj("title", Json.str(counted.get(i), "keyword", ""), "ranking", i + 1,
                        "ranking_fluctuation", Json.obj("ranking_fluctuation_status", "NONE", "offset", 0)));
            }
            items.add(Json.obj("type", "UX_SEARCH_FORM_POPULAR_KEYWORD", "search_content_header", Json.obj("title", text("Popular searches")),
                    "filter_item_list", new JsonArray(), "popular_keyword_item_list", popular));
        }
        return Json.result(Catalogue.uxPage("search_form", "search_form", items, null));
    }

    /**
     * A segment keyword section of the search form (UX_SEARCH_FORM_SEGMENT_KEYWORD) from the data's
     * search_segment_keywords: {id, type (ICON_ONLY | ICON_AND_COUPON | ICON_AND_ARROW), title,
     * button_text? and button_landing_url? (the header's button), keywords: [{id, title, sub_title?,
     * image_url?, landing_url}]}, each keyword a chip that opens its landing.
     */
    private static JsonObject segmentKeywords(JsonObject segment) {
        JsonObject header = Json.obj("title", text(Json.str(segment, "title", "")));
        if (segment.has("button_text")) {
            header.add("button", Json.obj("text", Json.str(segment, "button_text", ""), "landing_url", Json.str(segment, "button_landing_url", null)));
        }
        JsonArray keywords = new JsonArray();
        for (JsonElement element : segment.getAsJsonArray("keywords")) {
            JsonObject keyword = element.getAsJsonObject();
            String subTitle = Json.str(keyword, "sub_title", null);
            keywords.add(Json.obj("id", Json.str(keyword, "id", ""), "title", text(Json.str(keyword, "title", "")),
                    "icon", Catalogue.image(Json.str(keyword, "image_url", null)), "sub_title", subTitle == null ? null : text(subTitle),
                    "landing_url", Json.str(keyword, "landing_url", null)));
        }
        return Json.obj("type", "UX_SEARCH_FORM_SEGMENT_KEYWORD", "id", Json.str(segment, "id", ""),
                "search_segment_keyword_type", Json.str(segment, "type", "ICON_ONLY"), "search_content_header", header,
                "segment_keyword_item_list", keywords);
    }

    /** Store search: the shops whose names (or domains) hold the query, one page after the cursor. */
    private static JsonElement shopList(Call call) {
        String query = call.str("title_query");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : call.store.list("shops")) {
            if (matches(Json.str(shop, "name", ""), query) || matches(Json.str(shop, "main_domain", ""), query)) shops.add(shop);
        }
        Integer limit = call.integer("limit_count");
        Json.Page<JsonObject> page = Json.page(shops, call.str("after"), limit == null ? Catalogue.PAGE_SIZE : limit);
        JsonArray items = new JsonArray();
        for (JsonObject shop : page.items()) items.add(searchedShop(call, shop));
        return Json.obj("ux_searched_shop_list", Json.obj("end_cursor", page.endCursor(), "has_next_page", page.hasNext(),
                "total_count", shops.size(), "item_list", items));
    }

    /** A shop as the app's searched shop (UxSearchedShopResponse): its name, domain, its products' categories and the user's bookmark. */
    static JsonObject searchedShop(Call call, JsonObject shop) {
        String id = Json.str(shop, "id", "");
        Set<String> styles = new LinkedHashSet<>();
        for (JsonObject product : Catalogue.products(call.store, p -> id.equals(Json.str(p, "shop_id", null)))) {
            JsonObject category = call.store.byId("categories", Json.str(product, "category_id", null));
            if (category != null) styles.add(Json.str(category, "name", ""));
        }
        return Json.obj("id", id, "bookmark_count", Json.integer(shop, "bookmark_count", 0), "name", Json.str(shop, "name", ""),
                "main_domain", Json.str(shop, "main_domain", ""), "is_saved_shop", Shops.isBookmarked(call, id), "style_list", Json.arr(styles),
                "typical_image_url", Json.str(shop, "image_url", ""), "status", "NORMAL", "is_disabled", false,
                "deeplink_url", null, "weblink_url", null, "is_bookmark_hidden", false);
    }

    /**
     * The products similar to one: the other products of its category, the nearest in price first;
     * the request's filters narrow them and its sorting orders them as a search's do.
     */
    static List<JsonObject> similar(Call call, JsonObject input, String productId) {
        JsonObject product = call.store.byId("products", productId);
        if (product == null) return new ArrayList<>();
        String category = Json.str(product, "category_id", "");
        int price = Catalogue.finalPrice(product);
        JsonObject narrowed = input.deepCopy();
        narrowed.remove("q");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject candidate : matching(call, narrowed)) {
            if (!productId.equals(Json.str(candidate, "id", null)) && category.equals(Json.str(candidate, "category_id", null))) out.add(candidate);
        }
        List<String> ids = strings(input.get("filter_id_list"));
        if (sortingOf(ids) == null) out.sort((a, b) -> Math.abs(Catalogue.finalPrice(a) - price) - Math.abs(Catalogue.finalPrice(b) - price));
        return out;
    }

    /** A page of similar search: the sortings, then the similar products as cards. */
    private static JsonElement similarResult(Call call) {
        JsonObject input = call.input();
        String after = Json.str(input, "after", null);
        List<JsonObject> products = similar(call, input, Json.str(input, "product_id", ""));
        Json.Page<JsonObject> page = Json.page(products, after, Catalogue.PAGE_SIZE);
        JsonArray items = new JsonArray();
        if (after == null && !products.isEmpty()) items.add(sortingBar(strings(input.get("filter_id_list"))));
        for (JsonObject product : page.items()) items.add(Catalogue.productCard(call, product));
        JsonElement filters = input.get("filter_list");
        return Json.result(Json.obj("end_cursor", page.endCursor(), "has_next", page.hasNext(), "ui_item_list", items,
                "input_filter_list", filters != null && filters.isJsonArray() ? filters : new JsonArray()));
    }

    /**
     * The similar goods of a product (catalog_product_id): the similar products, as the list's
     * items; each has a similar search of its own when products like it stand.
     */
    private static JsonElement similarGoods(Call call) {
        String id = call.str("catalog_product_id");
        JsonArray items = new JsonArray();
        for (JsonObject product : similar(call, new JsonObject(), id == null ? "" : id)) {
            JsonObject card = Catalogue.productCard(call, product);
            items.add(Json.obj("catalog_product_id", card.get("catalog_product_id"), "shop_id", card.get("shop_id"),
                    "shop_name", card.get("shop_name"), "browsing_type", card.get("browsing_type"), "title", card.get("title"),
                    "product_url", card.get("product_url"), "image_url", card.get("image_url"),
                    "final_price", card.get("final_price"), "final_price_with_currency", card.get("final_price_with_currency"),
                    "discount_rate", card.get("discount_rate"), "is_saved_product", card.get("is_saved_product"),
                    "similar_search", !similar(call, new JsonObject(), Json.str(product, "id", "")).isEmpty()));
        }
        return Json.obj("similar_goods_list", Json.obj("item_list", items));
    }

    /** How far (in RGB) a product's colour may be from the photo's to be found by the lens. */
    private static final int LENS_DISTANCE = 90;

    /**
     * Lens search: the photo (a data URL) is decoded and its mean colour compared with the
     * products' colours; the products on sale within LENS_DISTANCE, nearest first, are one detected
     * item covering the whole photo. A photo that can't be read is an error; one near no product
     * answers NO_RESULT with the texts and buttons the app shows.
     */
    private static JsonElement lensSearch(Call call) {
        String content = call.str("image_content");
        BufferedImage image;
        try {
            String data = content == null ? "" : content.substring(content.indexOf(',') + 1).replaceAll("\\s", "");
            image = javax.imageio.ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(data)));
        } catch (IOException | IllegalArgumentException e) {
            image = null;
        }
        if (image == null) return Json.obj("zigzag_lens_search", Json.obj("result_code", "ERROR", "detected_item_list", new JsonArray()));
        int mean = meanColour(image);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : Catalogue.products(call.store, Catalogue::onSale)) {
            String colour = Json.str(product, "color", null);
            if (colour != null && distance(mean, Integer.parseInt(colour.substring(1), 16)) <= LENS_DISTANCE) found.add(product);
        }
        found.sort((a, b) -> distance(mean, Integer.parseInt(Json.str(a, "color", "").substring(1), 16))
                - distance(mean, Integer.parseInt(Json.str(b, "color", "").substring(1), 16)));
        if (found.isEmpty()) {
            return Json.obj("zigzag_lens_search", Json.obj("result_code", "NO_RESULT", "detected_item_list", new JsonArray(),
                    "text", "No similar products found", "sub_text", "Try another photo", "show_retry_button", true,
                    "show_guide_button", true, "show_cropper", false));
        }
        JsonArray cards = new JsonArray();
        for (JsonObject product : found) cards.add(Catalogue.productCard(call, product));
        int w = image.getWidth();
        int h = image.getHeight();
        JsonObject detected = Json.obj("result_code", "SUCCESS", "crop_box", Json.obj("min_x", 0, "max_x", w, "min_y", 0, "max_y", h),
                "crop_center", Json.obj("x", w / 2, "y", h / 2), "item_list", cards);
        return Json.obj("zigzag_lens_search", Json.obj("result_code", "SUCCESS", "detected_item_list", Json.arr(List.of(detected))));
    }

    private static int meanColour(BufferedImage image) {
        long r = 0, g = 0, b = 0;
        int n = image.getWidth() * image.getHeight();
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int rgb = image.getRGB(x, y);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
            }
        }
        return (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
    }

    private static int distance(int a, int b) {
        int dr = ((a >> 16) & 0xff) - ((b >> 16) & 0xff);
        int dg = ((a >> 8) & 0xff) - ((b >> 8) & 0xff);
        int db = (a & 0xff) - (b & 0xff);
        return (int) Math.sqrt(dr * dr + dg * dg + db * db);
    }
}

/*
 * Stand-in for the app's backend: DDP components, product carousels (catalog carousels of kinds B, C, auto, ranking, daily deal, icon, MD's pick, calendar).
 * Each answer is computed from the data's DDP page component (Catalogue.ddpComponent) and the
 * data's products, shops and categories.
 *
 * A component of the data (ddp_pages[].components[]) names what it shows:
 *   CATALOG_CAROUSEL_RANKING, _BASIC_AUTO, _BASIC_B_AUTO, ZIGZIN_RECOMMEND_CAROUSEL: title (its
 *                header), category_id (its products and a chip per sub-category)
 *   CATALOG_CAROUSEL_DAILY_DEAL: title, category_id? (all categories without one)
 *   CATALOG_MDS_PICK_GROUP, CATALOG_CAROUSEL_ICON: title, product_ids (its picks, its icons)
 *   DDP_CALENDAR_CATALOG: title; its entries are the data's sale_calendar entries whose component_id
 *                is its id ({id, component_id, title, description, image_url, landing_url, strategy,
 *                date_started, date_ended (epoch ms)}), in order
 *   (CATALOG_CAROUSEL_BASIC_B and _C are answered by Catalogue's GetDDPCatalogCarouselBasicOperation;
 *   style? PRODUCT | SHOP names what a B card shows under its image)
 *
 * Answers: GetDDPRankingCatalogCarousel (a ranking: the category's products by sales with their
 * ranks, a chip for the category and each sub-category), GetDDPBasicCatalogCarouselAuto (the
 * category's products named by the user's recent searches), GetDDPCatalogCarouselDailyDeal (the
 * discounted products, biggest discount first), GetDDPZigzinRecommendProductCarousel (the category's
 * one-day-delivery products), GetDDPSelectedMDsPickProductCardGroup (the component's products, a
 * chip per category), GetDDPIconCatalogCarousel and GetDDPIconCatalogCarouselItem (an icon per
 * product of the component, and the products of the chosen icon's category) and
 * GetDDPCalendarCatalogList (the component's sale calendar entries, each on sale, prepared or closed
 * by its dates).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class DdpCarousels {
    private DdpCarousels() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetDDPRankingCatalogCarousel", DdpCarousels::rankingCarousel);
        routes.graph("GetDDPBasicCatalogCarouselAuto", DdpCarousels::autoCarousel);
        routes.graph("GetDDPCatalogCarouselDailyDeal", DdpCarousels::dailyDeal);
        routes.graph("GetDDPZigzinRecommendProductCarousel", DdpCarousels::zigzinCarousel);
        routes.graph("GetDDPSelectedMDsPickProductCardGroup", DdpCarousels::mdsPick);
        routes.graph("GetDDPIconCatalogCarousel", DdpCarousels::iconCarousel);
        routes.graph("GetDDPIconCatalogCarouselItem", DdpCarousels::iconCarousel);
        routes.graph("GetDDPCalendarCatalogList", DdpCarousels::calendar);
    }

    /**
     * A sale calendar (DDP_CALENDAR_CATALOG): the data's sale_calendar entries of the component, in
     * order, each on sale, prepared or closed by its dates against the time now.
     */
    private static JsonElement calendar(Call call) {
        // The app names the component group_id here.
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("group_id"));
        String id = Json.str(component, "id", "");
        long now = System.currentTimeMillis();
        JsonArray items = new JsonArray();
        for (JsonObject sale : call.store.list("sale_calendar")) {
            if (!id.equals(Json.str(sale, "component_id", null))) continue;
            long started = sale.get("date_started").getAsLong();
            long ended = sale.get("date_ended").getAsLong();
            String status = now < started ? "PREPARED" : now < ended ? "ON_SALE" : "CLOSED";
            items.add(Json.obj("id", Json.str(sale, "id", ""), "image", Json.obj("url", Json.str(sale, "image_url", "")),
                    "landing_url", Json.str(sale, "landing_url", ""), "title", Catalogue.text(Json.str(sale, "title", "")),
                    "description", Catalogue.text(Json.str(sale, "description", "")),
                    "sale_schedule", Json.obj("date_started", started, "date_ended", ended),
                    "sale_strategy", Catalogue.text(Json.str(sale, "strategy", "")), "sale_status", status));
        }
        return Json.result(Json.obj("id", id, "type", Json.str(component, "type", ""),
                "header", Catalogue.ddpHeader(component), "item_list", items, "button", null));
    }

    /**
     * An icon carousel (CATALOG_CAROUSEL_ICON): an icon per product of the component (product_ids,
     * on sale), and the products on sale of the chosen icon's category (catalog_product_id; the
     * first icon's when none is chosen), most sold first.
     */
    private static JsonElement iconCarousel(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        List<JsonObject> icons = Catalogue.curated(call.store, component);
        icons.removeIf(p -> !Catalogue.onSale(p));
        if (icons.isEmpty()) throw new GraphError("component_not_found", "no icons in DDP component " + call.str("id"));
        JsonObject chosen = call.str("catalog_product_id") == null ? icons.get(0) : call.store.byId("products", call.str("catalog_product_id"));
        if (chosen == null) throw new GraphError("product_not_found", "no product " + call.str("catalog_product_id"));
        String categoryId = Json.str(chosen, "category_id", "");
        JsonArray cards = new JsonArray();
        for (JsonObject product : Catalogue.bySales(Catalogue.products(call.store,
                p -> Catalogue.onSale(p) && categoryId.equals(Json.str(p, "category_id", ""))))) {
            cards.add(Catalogue.ddpProductCard(call, product));
        }
        JsonArray iconList = new JsonArray();
        for (JsonObject icon : icons) {
            iconList.add(Json.obj("catalog_product_id", Json.str(icon, "id", ""), "thumbnail", Json.obj("url", Json.str(icon, "image_url", "")), "ubl", null));
        }
        JsonObject answer = Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                "header", Catalogue.ddpHeader(component),
                "item", Json.obj("item_list", cards, "column_count", 3));
        if (call.bool("include_icon_list")) answer.add("icon_list", iconList);
        return Json.result(answer);
    }

    /**
     * The MD's picks (CATALOG_MDS_PICK_GROUP): the component's products (product_ids) on sale, in
     * its order, a category chip per category among them, the chosen one (category_id) narrowing
     * the cards.
     */
    private static JsonElement mdsPick(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        List<JsonObject> picks = Catalogue.curated(call.store, component);
        picks.removeIf(p -> !Catalogue.onSale(p));
        String selection = call.str("category_id");
        JsonArray chips = Catalogue.ddpCategoriesOf(call.store, picks, selection);
        JsonArray cards = new JsonArray();
        for (JsonObject product : picks) {
            if (selection == null || selection.equals(Json.str(product, "category_id", null))) cards.add(Catalogue.ddpProductCard(call, product));
        }
        return Json.result(Json.obj("type", Json.str(component, "type", ""), "id", Json.str(component, "id", ""),
                "header", Catalogue.ddpHeader(component),
                "category_list", chips, "sub_category_list", null, "item_list", cards, "shop_filter_list", null,
                "filter_list", new JsonArray(), "sorting_list", new JsonArray(), "caption_title", null, "after", null));
    }

    /**
     * A zigzin carousel: the one-day-delivery products on sale of the component's category (or the
     * chosen chip's, category_id), most sold first; a chip per sub-category.
     */
    private static JsonElement zigzinCarousel(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        String categoryId = Json.str(component, "category_id", null);
        String selection = call.str("category_id");
        JsonArray chips = Catalogue.ddpChildCategories(call.store, categoryId, selection);
        String shown = selection != null ? selection : categoryId;
        java.util.Set<String> in = shown == null ? null : Catalogue.categoryAndChildren(call.store, shown);
        JsonArray cards = new JsonArray();
        for (JsonObject product : Catalogue.bySales(Catalogue.products(call.store, p -> Catalogue.onSale(p)
                && p.has("one_day_delivery") && p.get("one_day_delivery").getAsBoolean()
                && (in == null || in.contains(Json.str(p, "category_id", "")))))) {
            cards.add(Catalogue.ddpProductCard(call, product));
        }
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                "header", Catalogue.ddpHeader(component),
                "category", chips, "item_list", cards));
    }

    /**
     * A daily deal carousel: the discounted products on sale of the component's category (all
     * categories without one), the biggest discount first.
     */
    private static JsonElement dailyDeal(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        String categoryId = Json.str(component, "category_id", null);
        java.util.Set<String> in = categoryId == null ? null : Catalogue.categoryAndChildren(call.store, categoryId);
        List<JsonObject> deals = Catalogue.products(call.store, p -> Catalogue.onSale(p) && Json.integer(p, "discount_rate", 0) > 0
                && (in == null || in.contains(Json.str(p, "category_id", ""))));
        deals.sort(java.util.Comparator.comparingInt((JsonObject p) -> Json.integer(p, "discount_rate", 0)).reversed());
        JsonArray cards = new JsonArray();
        for (JsonObject product : deals) cards.add(Catalogue.ddpProductCard(call, product));
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                "header", Catalogue.ddpHeader(component),
                "item", Json.obj("item_list", cards, "column_count", 2.5), "category", null));
    }

    /**
     * A carousel picked by the user's recent searches (CATALOG_CAROUSEL_BASIC_AUTO and _B_AUTO): the
     * products on sale of the component's category (or the chosen chip's, selected_id) whose names
     * hold one of the keywords (keyword_list; all of them without keywords), most sold first; a
     * chip per sub-category.
     */
    private static JsonElement autoCarousel(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        String categoryId = Json.str(component, "category_id", null);
        String selection = call.str("selected_id");
        List<String> keywords = new java.util.ArrayList<>();
        JsonElement list = call.value("keyword_list");
        if (list != null && list.isJsonArray()) for (JsonElement keyword : list.getAsJsonArray()) keywords.add(keyword.getAsString().toLowerCase());
        JsonArray chips = Catalogue.ddpChildCategories(call.store, categoryId, selection);
        String shown = selection != null ? selection : categoryId;
        java.util.Set<String> in = shown == null ? null : Catalogue.categoryAndChildren(call.store, shown);
        JsonArray cards = new JsonArray();
        for (JsonObject product : Catalogue.bySales(Catalogue.products(call.store, p -> Catalogue.onSale(p)
                && (in == null || in.contains(Json.str(p, "category_id", ""))) && matches(p, keywords)))) {
            cards.add(Catalogue.ddpProductCard(call, product));
        }
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                "header", Catalogue.ddpHeader(component),
                "item", Json.obj("item_list", cards, "column_count", 2.5), "category", chips,
                "style", Json.str(component, "style", null)));
    }

    /** Whether the product's name holds one of the (lower-case) keywords; true without keywords. */
    private static boolean matches(JsonObject product, List<String> keywords) {
        if (keywords.isEmpty()) return true;
        String name = Json.str(product, "name", "").toLowerCase();
        for (String keyword : keywords) if (name.contains(keyword)) return true;
        return false;
    }

    /**
     * A ranking carousel: the products on sale of the chosen category (category_id; the
     * component's own when none is chosen) and its sub-categories, most sold first, each with its
     * rank. The first request (include_category) gets the header and the chips too.
     */
    private static JsonElement rankingCarousel(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        String top = Json.str(component, "category_id", null);
        String chosen = call.str("category_id") != null ? call.str("category_id") : top;
        JsonArray chips = new JsonArray();
        if (top != null) {
            List<JsonObject> categories = new java.util.ArrayList<>();
            categories.add(call.store.byId("categories", top));
            categories.addAll(Catalogue.childCategories(call.store, top));
            for (JsonObject category : categories) {
                if (category != null) chips.add(Catalogue.ddpCategory(category, chosen));
            }
        }
        java.util.Set<String> in = chosen == null ? null : Catalogue.categoryAndChildren(call.store, chosen);
        JsonArray cards = new JsonArray();
        int rank = 0;
        for (JsonObject product : Catalogue.bySales(Catalogue.products(call.store,
                p -> Catalogue.onSale(p) && (in == null || in.contains(Json.str(p, "category_id", "")))))) {
            JsonObject card = Catalogue.ddpProductCard(call, product);
            card.addProperty("ranking", ++rank);
            cards.add(card);
        }
        JsonObject items = Json.obj("item_list", cards, "column_count", 3);
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                "header", Catalogue.ddpHeader(component),
                "category", chips, "item", items, "button", null, "age_filter_list", null));
    }
}

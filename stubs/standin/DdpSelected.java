/*
 * Stand-in for the app's backend: DDP components, the Selected curation's groups and the live groups.
 * Each answer is computed from the data's DDP page component (Catalogue.ddpComponent) and the
 * data's products, shops and categories.
 *
 * The Selected curation's shops are the data's shops with "selected": true. Components (ddp_pages):
 *   SELECTED_PRODUCT_RECOMMEND_GROUP {id, title}: the selected shops' best sellers
 *   SELECTED_RECOMMEND_CATALOG_GROUP {id, title, product_ids}: the products it names
 *   SELECTED_CATALOG_CAROUSEL {id, title, category_id?}: the selected shops' newest products
 *   SELECTED_BRAND {id, title}: the selected shops
 *   LIVE_TEASING_GROUP {id}: the coming and running live broadcasts
 *   LIVE_BENEFIT_GROUP {id, title}: the benefits of the lives not ended
 *   LIVE_CALENDAR_GROUP {id, title}: every live, by day
 *   LIVE_ALARM_BANNER_GROUP {id, title, subtitle?, alarm_color? (its alarm button's colour)}: the
 *          scheduled lives
 *   BETA_TESTER {id, title, product_ids}: the products looking for beta testers
 * Lists: shops (more fields): description? (a brand card's second line)
 *   lives: {id, shop_id, title, status (SCHEDULED | ON_AIR | ENDED), starts_at (yyyy-MM-ddTHH:mm),
 *          image_url, benefits? (texts), benefits_end_at? (yyyy-MM-ddTHH:mm, UTC), product_ids?,
 *          landing_url?}: the shops' live broadcasts
 *
 * Answers: GetDDPSelectedProductCardRecommendGroup (the selected shops' products on sale, most sold
 * first, a category chip per category among them, the chosen one (category_id) narrowing the cards),
 * GetDDPSelectedRecommendCatalogGroup (the component's products on sale, in its order),
 * GetDDPSelectedCatalogCarousel (the selected shops' products on sale of the component's category,
 * the last the data added first), GetSelectedBrandList (a card per selected shop: its name,
 * description, its three best sellers' images, whether the signed-in user bookmarked it),
 * GetDDPLiveTeasingGroup (the lives not ended, on air first, then by start: each with its title,
 * its shop and start, its benefits and its first product), GetDDPLiveBenefitGroup (a banner per live
 * not ended that has benefits: its image, title, shop and start, its first benefit and when the
 * benefits end, its products), GetDDPLiveCalendarGroup (a tab per day that has lives, and every live
 * by its start, each under its day's tab: its image, title, shop and time, first benefit, product),
 * GetDDPLiveAlarmBannerGroup (the component's title and subtitle over a banner per scheduled live,
 * by start: its image, title, shop and start; its alarm button, off, as the stand-in keeps no
 * alarms), GetDDPPelsaRioGroup (BETA_TESTER: a card per product the component names that is on
 * sale, with its name, shop, image and page).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class DdpSelected {
    private DdpSelected() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetDDPSelectedProductCardRecommendGroup", DdpSelected::productRecommendGroup);
        routes.graph("GetDDPSelectedRecommendCatalogGroup", DdpSelected::recommendCatalogGroup);
        routes.graph("GetDDPSelectedCatalogCarousel", DdpSelected::catalogCarousel);
        routes.graph("GetSelectedBrandList", DdpSelected::brandList);
        routes.graph("GetDDPLiveTeasingGroup", DdpSelected::liveTeasingGroup);
        routes.graph("GetDDPLiveBenefitGroup", DdpSelected::liveBenefitGroup);
        routes.graph("GetDDPLiveCalendarGroup", DdpSelected::liveCalendarGroup);
        routes.graph("GetDDPLiveAlarmBannerGroup", DdpSelected::liveAlarmBannerGroup);
        routes.graph("GetDDPPelsaRioGroup", DdpSelected::betaTesterGroup);
    }

    /** The selected shops' products on sale. */
    private static List<JsonObject> selectedProducts(Store store) {
        Set<String> shops = Catalogue.shopIds(store, "selected");
        return Catalogue.products(store, p -> Catalogue.onSale(p) && shops.contains(Json.str(p, "shop_id", "")));
    }

    private static JsonObject carousel(Call call, List<JsonObject> products) {
        JsonArray cards = new JsonArray();
        for (JsonObject product : products) cards.add(Catalogue.ddpProductCard(call, product));
        return Json.obj("item_list", cards, "column_count", 2.5);
    }

    /**
     * The Selected best: the selected shops' products on sale, most sold first; a chip per category
     * among them, the chosen one (category_id) selected and narrowing the cards.
     */
    private static JsonElement productRecommendGroup(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        List<JsonObject> all = Catalogue.bySales(selectedProducts(call.store));
        String selection = call.str("category_id");
        JsonArray categories = Catalogue.ddpCategoriesOf(call.store, all, selection);
        List<JsonObject> shown = new ArrayList<>(all);
        if (selection != null) shown.removeIf(p -> !selection.equals(Json.str(p, "category_id", null)));
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "SELECTED_PRODUCT_RECOMMEND_GROUP",
                "header", Catalogue.ddpHeader(component), "item", carousel(call, shown), "category_list", categories));
    }

    /** A Selected recommendation: the component's products on sale, in its order. */
    private static JsonElement recommendCatalogGroup(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        List<JsonObject> products = Catalogue.curated(call.store, component);
        products.removeIf(p -> !Catalogue.onSale(p));
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "SELECTED_RECOMMEND_CATALOG_GROUP",
                "header", Catalogue.ddpHeader(component), "item", carousel(call, products), "ubl", null));
    }

    /**
     * The Selected new arrivals: the selected shops' products on sale of the component's category
     * (all without one), the last the data added first.
     */
    private static JsonElement catalogCarousel(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        String categoryId = Json.str(component, "category_id", null);
        Set<String> in = categoryId == null ? null : Catalogue.categoryAndChildren(call.store, categoryId);
        List<JsonObject> products = selectedProducts(call.store);
        products.removeIf(p -> in != null && !in.contains(Json.str(p, "category_id", "")));
        Collections.reverse(products);
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "SELECTED_CATALOG_CAROUSEL",
                "header", Catalogue.ddpHeader(component), "item", carousel(call, products), "ubl", null));
    }

    /**
     * The Selected brands: a card per selected shop in the data's order, with its name, its
     * description, the images of its three best sellers and whether the user bookmarked it.
     */
    private static JsonElement brandList(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("group_id"));
        Set<String> selected = Catalogue.shopIds(call.store, "selected");
        JsonArray brands = new JsonArray();
        for (JsonObject shop : call.store.list("shops")) {
            String shopId = Json.str(shop, "id", "");
            if (!selected.contains(shopId)) continue;
            JsonArray images = new JsonArray();
            for (JsonObject product : Catalogue.bySales(Catalogue.products(call.store,
                    p -> Catalogue.onSale(p) && shopId.equals(Json.str(p, "shop_id", null))))) {
                if (images.size() == 3) break;
                images.add(Json.obj("url", Json.str(product, "image_url", "")));
            }
            brands.add(Json.obj("id", shopId, "shop_id", shopId, "landing_url", "zigzag://open/store_home?shop_id=" + shopId,
                    "title", Search.text(Json.str(shop, "name", "")), "subtitle", Search.text(Json.str(shop, "description", "")),
                    "image_list", images, "is_bookmark", Shops.isBookmarked(call, shopId), "ubl", null));
        }
        return Json.result(Json.obj("header", Catalogue.ddpHeader(component), "item_list", brands));
    }

    /** The lives not ended, those on air first, then by their start. */
    private static List<JsonObject> comingLives(Store store) {
        List<JsonObject> lives = new ArrayList<>(store.list("lives"));
        lives.removeIf(live -> "ENDED".equals(Json.str(live, "status", "")));
        lives.sort(java.util.Comparator.comparing((JsonObject live) -> !"ON_AIR".equals(Json.str(live, "status", "")))
                .thenComparing(live -> Json.str(live, "starts_at", "")));
        return lives;
    }

    /** "Atelier Noon · 12/20 20:00": the live's shop and start. */
    private static String shopAndStart(Store store, JsonObject live) {
        JsonObject shop = store.byId("shops", Json.str(live, "shop_id", ""));
        java.time.LocalDateTime start = java.time.LocalDateTime.parse(Json.str(live, "starts_at", ""));
        return Json.str(shop, "name", "") + " \u00b7 " + start.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd HH:mm"));
    }

    /**
     * The live teasers: the lives not ended, on air first, then by start; each with its image,
     * title, shop and start, its benefits and its first product.
     */
    private static JsonElement liveTeasingGroup(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray items = new JsonArray();
        for (JsonObject live : comingLives(call.store)) {
            JsonArray benefits = new JsonArray();
            for (JsonElement benefit : live.has("benefits") ? live.getAsJsonArray("benefits") : new JsonArray()) {
                benefits.add(Catalogue.text(benefit.getAsString()));
            }
            List<JsonObject> products = Catalogue.curated(call.store, live);
            items.add(Json.obj("theme_color", Json.obj("normal", Json.str(live, "theme_color", "#222222")),
                    "thumbnail_item", Json.obj("thumbnail_image", Json.obj("url", Json.obj("normal", Json.str(live, "image_url", ""))),
                            "live_lottie", null, "title", Catalogue.text(Json.str(live, "title", "")),
                            "sub_title", Catalogue.text(shopAndStart(call.store, live))),
                    "metadata_item", Json.obj("benefit_text_list", benefits,
                            "product_card_item", products.isEmpty() ? null : Catalogue.ddpProductCard(call, products.get(0))),
                    "alarm_button", null, "live_status", Json.str(live, "status", "SCHEDULED"),
                    "campaign_key", Json.str(live, "id", ""), "landing_url", Json.str(live, "landing_url", null), "ubl", null));
        }
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "LIVE_TEASING_GROUP", "item_list", items));
    }

    /**
     * The live benefits: a banner per live not ended that has benefits (on air first, then by
     * start), with its image, title, shop and start, its first benefit and its products on sale.
     */
    private static JsonElement liveBenefitGroup(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray items = new JsonArray();
        for (JsonObject live : comingLives(call.store)) {
            JsonArray benefits = live.has("benefits") ? live.getAsJsonArray("benefits") : new JsonArray();
            if (benefits.isEmpty()) continue;
            JsonArray cards = new JsonArray();
            for (JsonObject product : Catalogue.curated(call.store, live)) {
                if (Catalogue.onSale(product)) cards.add(Catalogue.ddpProductCard(call, product));
            }
            JsonObject banner = Json.obj("main_image", Json.obj("url", Json.obj("normal", Json.str(live, "image_url", ""))),
                    "title_first_row", Catalogue.text(Json.str(live, "title", "")), "title_second_row", null,
                    "sub_title", Catalogue.text(shopAndStart(call.store, live)),
                    "landing_url", Json.str(live, "landing_url", ""), "benefit_title", Catalogue.text(benefits.get(0).getAsString()),
                    "benefit_end_date_text", null, "benefit_end_date", live.has("benefits_end_at")
                            ? java.time.LocalDateTime.parse(Json.str(live, "benefits_end_at", "")).toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
                            : null, "ubl", null);
            items.add(Json.obj("banner", banner, "product_card_item_list", cards));
        }
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "LIVE_BENEFIT_GROUP",
                "header", Catalogue.ddpHeader(component), "item_list", items, "ubl", null));
    }

    /**
     * The live calendar: a tab per day that has lives (the day's short name and its date), then
     * every live by its start under its day's tab, with its image, title, shop and time, its first
     * benefit and its first product.
     */
    private static JsonElement liveCalendarGroup(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        List<JsonObject> lives = new ArrayList<>(call.store.list("lives"));
        lives.sort(java.util.Comparator.comparing((JsonObject live) -> Json.str(live, "starts_at", "")));
        Set<String> days = new LinkedHashSet<>();
        JsonArray items = new JsonArray();
        for (JsonObject live : lives) {
            java.time.LocalDateTime start = java.time.LocalDateTime.parse(Json.str(live, "starts_at", ""));
            String day = start.toLocalDate().toString();
            days.add(day);
            JsonArray benefits = live.has("benefits") ? live.getAsJsonArray("benefits") : new JsonArray();
            List<JsonObject> products = Catalogue.curated(call.store, live);
            items.add(Json.obj("tab_group_id", day, "live_status", Json.str(live, "status", "SCHEDULED"),
                    "thumbnail_image", Json.obj("url", Json.obj("normal", Json.str(live, "image_url", ""))), "live_lottie", null,
                    "main_title", Catalogue.text(Json.str(live, "title", "")), "sub_title", Catalogue.text(shopAndStart(call.store, live)),
                    "highlight_text", benefits.isEmpty() ? null : Catalogue.text(benefits.get(0).getAsString()),
                    "campaign_key", Json.str(live, "id", ""),
                    "product_card_item", products.isEmpty() ? null : Catalogue.ddpProductCard(call, products.get(0)),
                    "alarm_button", null, "landing_url", Json.str(live, "landing_url", null), "ubl", null));
        }
        JsonArray tabs = new JsonArray();
        for (String day : days) {
            java.time.LocalDate date = java.time.LocalDate.parse(day);
            tabs.add(Json.obj("tab_group_id", day, "selected_bg_color", Json.obj("normal", "#222222"),
                    "day_title", Catalogue.text(date.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH)),
                    "date_title", Catalogue.text(String.valueOf(date.getDayOfMonth())), "is_disabled", false));
        }
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "LIVE_CALENDAR_GROUP", "header", Catalogue.ddpHeader(component),
                "calendar_tab", Json.obj("total_count", tabs.size(), "item_list", tabs), "live_item_list", items));
    }

    /**
     * The live alarm banner: the component's title and subtitle over a banner per scheduled live, by
     * start, and its alarm button in the component's colour, off (the stand-in keeps no alarms).
     */
    private static JsonElement liveAlarmBannerGroup(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray banners = new JsonArray();
        for (JsonObject live : comingLives(call.store)) {
            if (!"SCHEDULED".equals(Json.str(live, "status", ""))) continue;
            banners.add(Json.obj("id", Json.str(live, "id", ""), "title_first", Catalogue.text(Json.str(live, "title", "")),
                    "title_second", null, "subtitle", Catalogue.text(shopAndStart(call.store, live)),
                    "image", Json.obj("url", Json.str(live, "image_url", "")), "badge_types", new JsonArray(),
                    "landing_url", Json.str(live, "landing_url", null), "log", null));
        }
        JsonArray items = new JsonArray();
        if (!banners.isEmpty()) {
            // A gradient of one colour: its two stops, as the app draws a gradient from two or more.
            items.add(Json.obj("theme_color", Json.obj("color_angle", 0, "color_item_list",
                            Json.arr(List.of(Json.obj("color", Json.obj("normal", "#222222"), "location", 0),
                                    Json.obj("color", Json.obj("normal", "#222222"), "location", 1)))),
                    "title", Catalogue.text(Json.str(component, "title", "")),
                    "sub_title", component.has("subtitle") ? Catalogue.text(Json.str(component, "subtitle", "")) : null,
                    "alarm_button", Json.obj("status", "OFF", "on_button", alarmButton("Alarm set"), "off_button", alarmButton("Notify me")),
                    "alarm_color", component.has("alarm_color") ? Json.obj("normal", Json.str(component, "alarm_color", ""), "dark", null) : null,
                    "banner_list", banners, "ubl", null));
        }
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "LIVE_ALARM_BANNER_GROUP", "header", null,
                "item_list", items));
    }

    private static JsonObject alarmButton(String label) {
        return Json.obj("label", label, "action_link", "", "bottom_sheet", null, "ubl", null);
    }

    /** The beta tests: a card per product the component names that is on sale: its name, shop, image and page. */
    private static JsonElement betaTesterGroup(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray items = new JsonArray();
        for (JsonObject product : Catalogue.curated(call.store, component)) {
            if (!Catalogue.onSale(product)) continue;
            items.add(Json.obj("main_title", Catalogue.text(Json.str(product, "name", "")),
                    "sub_title", Catalogue.text(Json.str(Catalogue.shopOf(call.store, product), "name", "")),
                    "image_url", Json.obj("url", Json.obj("normal", Json.str(product, "image_url", ""))),
                    "badge", null, "card_inner_badge", null, "landing_url", Catalogue.productUrl(product), "ubl", null));
        }
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "BETA_TESTER", "header", Catalogue.ddpHeader(component),
                "item_list", items));
    }
}

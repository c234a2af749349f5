/*
 * Stand-in for the app's backend: DDP components, product recommendation groups, time deals and store groups
 * (a sticky product card group is a product card group: Catalogue answers it).
 * Each answer is computed from the data's DDP page component (Catalogue.ddpComponent) and the
 * data's products, shops and categories.
 *
 * The data's components of these types (in ddp_pages, see Catalogue): {id, type, title, and
 * product_ids (those products, in order) | category_id (the category's and its sub-categories'
 * products) | shop_id (the shop's products), most sold first; only products on sale are shown;
 * a time deal's date_started and date_ended (epoch milliseconds); a store group's shop_ids}.
 *
 * Answers: GetDDPProductRecommendGroup and GetDDPBeautyProductRecommendGroup (a recommendation
 * group: its title over its products' cards), GetDDPBrandTimeDeal and GetDDPHomeCatalogCarouselTimeDeal
 * (a time deal: its title, its schedule and its products' cards, each on the deal's schedule),
 * GetDDPMainHomeRecommendStoreGroup and GetCatalogStoreCollectionCarousel (a store group: a card per
 * shop of the component's shop_ids, with its name, its store home link and its best sellers).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class DdpGroups {
    /** Products on a store card. */
    private static final int STORE_PRODUCTS = 3;

    private DdpGroups() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetDDPProductRecommendGroup", DdpGroups::productRecommendGroup);
        routes.graph("GetDDPBeautyProductRecommendGroup", DdpGroups::productRecommendGroup);
        routes.graph("GetDDPBrandTimeDeal", DdpGroups::timeDeal);
        routes.graph("GetDDPHomeCatalogCarouselTimeDeal", DdpGroups::timeDeal);
        routes.graph("GetDDPMainHomeRecommendStoreGroup", DdpGroups::recommendStoreGroup);
        routes.graph("GetCatalogStoreCollectionCarousel", DdpGroups::storeCollectionCarousel);
    }

    /**
     * The component's products on sale: its product_ids in order, or its category's (or shop's)
     * by sales.
     */
    private static List<JsonObject> products(Store store, JsonObject component) {
        List<JsonObject> out = new ArrayList<>();
        if (component.has("product_ids")) {
            for (JsonElement id : component.getAsJsonArray("product_ids")) {
                JsonObject product = store.byId("products", id.getAsString());
                if (product != null) out.add(product);
            }
        } else {
            String categoryId = Json.str(component, "category_id", null);
            Set<String> in = categoryId == null ? null : Catalogue.categoryAndChildren(store, categoryId);
            String shopId = Json.str(component, "shop_id", null);
            out = Catalogue.bySales(Catalogue.products(store, p -> (in == null || in.contains(Json.str(p, "category_id", "")))
                    && (shopId == null || shopId.equals(Json.str(p, "shop_id", null)))));
        }
        out.removeIf(p -> !Catalogue.onSale(p));
        return out;
    }

    private static JsonArray cards(Call call, List<JsonObject> products) {
        JsonArray cards = new JsonArray();
        for (JsonObject product : products) cards.add(Catalogue.ddpProductCard(call, product));
        return cards;
    }

    /** A recommendation group: its title over its products' cards, a page of six at a time. */
    private static JsonElement productRecommendGroup(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                "header", Catalogue.ddpHeader(component), "item", Json.obj("item_list", cards(call, products(call.store, component))),
                "refresh_button", null, "ddp_product_recommend_group_style", "PAGINATION"));
    }

    /**
     * A time deal: its title over its products' cards, on the schedule of the data's component
     * (date_started and date_ended, epoch milliseconds).
     */
    private static JsonElement timeDeal(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonObject schedule = Json.obj("date_started", component.get("date_started"), "date_ended", component.get("date_ended"));
        JsonArray carousel = new JsonArray();
        for (JsonElement card : cards(call, products(call.store, component))) {
            carousel.add(Json.obj("item", card, "schedule", schedule, "product_status_description", null));
        }
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                "header", Catalogue.ddpHeader(component), "schedule", schedule, "band_banner", null, "carousel", carousel,
                "expose_notification_button", false, "button", null, "ubl", null));
    }

    /** The component's shops: its shop_ids, in order. */
    private static List<JsonObject> shops(Store store, JsonObject component) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement id : component.has("shop_ids") ? component.getAsJsonArray("shop_ids") : new JsonArray()) {
            JsonObject shop = store.byId("shops", id.getAsString());
            if (shop != null) shops.add(shop);
        }
        return shops;
    }

    /** The shop's products on sale, most sold first, as many as a store card holds. */
    private static JsonArray shopCards(Call call, JsonObject shop) {
        String id = Json.str(shop, "id", "");
        List<JsonObject> products = Catalogue.bySales(Catalogue.products(call.store, p -> Catalogue.onSale(p) && id.equals(Json.str(p, "shop_id", null))));
        return cards(call, products.subList(0, Math.min(STORE_PRODUCTS, products.size())));
    }

    private static String storeHome(JsonObject shop) {
        return "zigzag://open/store_home?shop_id=" + Json.str(shop, "id", "");
    }

    /** A store group: a card per shop, its name over its best sellers, landing on its store home. */
    private static JsonElement recommendStoreGroup(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray stores = new JsonArray();
        for (JsonObject shop : shops(call.store, component)) {
            stores.add(Json.obj("store_name", Catalogue.text(Json.str(shop, "name", "")), "landing_url", storeHome(shop),
                    "products", shopCards(call, shop), "background_color", null, "ubl", null));
        }
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                "header", Catalogue.ddpHeader(component), "store_list", stores));
    }

    /** A store collection carousel: a collection per shop, its best sellers and a button to its store home. */
    private static JsonElement storeCollectionCarousel(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray stores = new JsonArray();
        for (JsonObject shop : shops(call.store, component)) {
            stores.add(Json.obj("item_list", shopCards(call, shop), "more_button", Json.obj("text", Catalogue.text(Json.str(shop, "name", "")),
                    "image", null, "landing_url", storeHome(shop), "ubl", null, "background_color", null)));
        }
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                "header", Catalogue.ddpHeader(component), "store_list", stores));
    }
}

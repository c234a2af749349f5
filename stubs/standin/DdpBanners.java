/*
 * Stand-in for the app's backend: DDP components, banners and image carousels.
 * Each answer is computed from the data's DDP page component (Catalogue.ddpComponent) and the
 * data's products, shops, categories and banners (a banner names its component by component_id).
 *
 * Answers: GetDDPQuaneTec (SINGLE_BANNER: the component's banner), GetDDPImageCatalogCarousel
 * (CATALOG_CAROUSEL_IMAGE: the component's banner above its category's products on sale, most
 * sold first), GetDDPImageCatalogCarouselVertical (CATALOG_CAROUSEL_IMAGE_VERTICAL and _V2: the same
 * with the cards below the banner), GetDDPCatalogCarouselImageVerticalGroup and
 * GetDDPHomeCatalogCarouselImageVerticalGroup (the _VERTICAL_GROUP types: the component's title,
 * then a page per banner of the component, each with the banner's products on sale, or its
 * category's when it names none), GetDDPSelectedRollingImageBanner (SELECTED_ROLLING_BANNER: the
 * component's banners, as Catalogue's rolling banner), GetDDPRollingBandBanner (ROLLING_BAND_BANNER:
 * a band per banner of the component), GetDDPPromotionFloatingBanner (PROMOTION_FLOATING_BANNER: the
 * component's banner as a highlight banner: its title, button text, subtitle as the nudge, colour),
 * GetDDPImageTextCarousel (IMAGE_TEXT_CAROUSEL: the component's title, then a card per banner of the
 * component: its image, title and subtitle), GetDDPAlignedPromotionBanner (PROMOTION_ALIGNED_BANNER:
 * the component's banners' titles, rolling, aligned and coloured as the component says),
 * GetDDPSpecialExhibitionList (SPECIAL_EXHIBITION: the component's title, then an exhibition per
 * banner of the component), GetDDPImageAndTitleDescCarousel (IMAGE_AND_TITLE_DESC_CAROUSEL: the
 * component's title, then a card per banner of the component: its image, title and subtitle).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class DdpBanners {
    private DdpBanners() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetDDPQuaneTec", call -> {
            JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
            return Json.result(Json.obj("type", "SINGLE_BANNER", "id", Json.str(component, "id", ""),
                    "item", banner(first(banners(call.store, component)))));
        });
        routes.graph("GetDDPImageCatalogCarousel", call -> {
            JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
            return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "CATALOG_CAROUSEL_IMAGE",
                    "aspect_ratio", 2.0, "banner", banner(first(banners(call.store, component))),
                    "item", carousel(call, component)));
        });
        routes.graph("GetDDPImageCatalogCarouselVertical", call -> {
            JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
            return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                    "aspect_ratio", 2.0, "banner", banner(first(banners(call.store, component))),
                    "item", carousel(call, component)));
        });
        // SELECTED_ROLLING_BANNER: the component's banners, as the DDP rolling banner answers them.
        routes.graph("GetDDPSelectedRollingImageBanner", Catalogue::ddpRollingImageBanner);
        routes.graph("GetDDPCatalogCarouselImageVerticalGroup", DdpBanners::imageVerticalGroup);
        routes.graph("GetDDPPromotionFloatingBanner", call -> {
            JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
            JsonObject banner = first(banners(call.store, component));
            String landing = Json.str(banner, "landing_url", null);
            JsonObject color = Json.obj("normal", Json.str(banner, "color", "#222222"), "dark", null);
            String nudge = Json.str(banner, "subtitle", null);
            return Json.result(Json.obj("id", Json.str(banner, "id", ""), "icon", null, "is_lottie_icon", false,
                    "title", Catalogue.text(Json.str(banner, "title", "")),
                    "button", Json.obj("text", Catalogue.text(Json.str(banner, "button_text", "")), "image", null,
                            "landing_url", landing == null ? "" : landing, "ubl", null, "background_color", color),
                    "key_color", color, "background_color", null, "landing_url", landing,
                    "nudge", Json.obj("id", Json.str(banner, "id", ""), "type", "TEXT", "icon", null,
                            "text", nudge == null ? null : Catalogue.text(nudge), "end_date", null),
                    "ubl", null));
        });
        routes.graph("GetDDPImageTextCarousel", call -> {
            JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
            JsonArray items = new JsonArray();
            for (JsonObject banner : banners(call.store, component)) {
                String subtitle = Json.str(banner, "subtitle", null);
                items.add(Json.obj("id", Json.str(banner, "id", ""), "landing_url", Json.str(banner, "landing_url", null),
                        "image_url", Json.obj("url", Json.str(banner, "image_url", "")), "title", Search.text(Json.str(banner, "title", "")),
                        "sub_title", subtitle == null ? null : Search.text(subtitle), "ubl", null));
            }
            return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "IMAGE_TEXT_CAROUSEL", "image_ratio", 1.0,
                    "column_count", 2.5, "header", Catalogue.ddpHeader(component), "item_list", items));
        });
        routes.graph("GetDDPAlignedPromotionBanner", call -> {
            JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
            JsonArray items = new JsonArray();
            for (JsonObject banner : banners(call.store, component)) {
                items.add(Json.obj("id", Json.str(banner, "id", ""), "icon", null, "is_lottie_icon", false,
                        "title", Search.text(Json.str(banner, "title", "")), "landing_url", Json.str(banner, "landing_url", null), "ubl", null));
            }
            return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "PROMOTION_ALIGNED_BANNER",
                    "alignment", Json.str(component, "alignment", "CENTER"),
                    "background_color", Json.obj("normal", Json.str(component, "color", "#F2F2F2"), "dark", null),
                    "background_border", null, "refresh_interval", null, "item_list", items));
        });
        routes.graph("GetDDPSpecialExhibitionList", call -> {
            JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
            JsonArray items = new JsonArray();
            for (JsonObject banner : banners(call.store, component)) {
                String subtitle = Json.str(banner, "subtitle", null);
                items.add(Json.obj("title", Catalogue.text(Json.str(banner, "title", "")),
                        "sub_title", subtitle == null ? null : Catalogue.text(subtitle),
                        "image_url", Json.obj("url", Json.obj("normal", Json.str(banner, "image_url", ""), "dark", null), "webp_url", null),
                        "landing_url", Json.str(banner, "landing_url", ""), "ubl", null));
            }
            return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "SPECIAL_EXHIBITION",
                    "header", Catalogue.ddpHeader(component), "item_list", items));
        });
        routes.graph("GetDDPImageAndTitleDescCarousel", call -> {
            JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
            JsonArray items = new JsonArray();
            for (JsonObject banner : banners(call.store, component)) {
                String subtitle = Json.str(banner, "subtitle", null);
                items.add(Json.obj("image_url", Json.obj("url", Json.str(banner, "image_url", "")),
                        "landing_url", Json.str(banner, "landing_url", ""), "main_title", Search.text(Json.str(banner, "title", "")),
                        "main_title_image", null, "sub_title", subtitle == null ? null : Search.text(subtitle), "ubl", null));
            }
            if (items.isEmpty()) throw new GraphError("component_not_found", "no banner of the component");
            return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "IMAGE_AND_TITLE_DESC_CAROUSEL",
                    "header", Catalogue.ddpHeader(component), "item_list", items));
        });
        routes.graph("GetDDPRollingBandBanner", call -> {
            JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
            JsonArray items = new JsonArray();
            for (JsonObject banner : banners(call.store, component)) {
                items.add(Json.obj("icon_image", null, "title", Catalogue.text(Json.str(banner, "title", "")),
                        "shop_name", null, "landing_url", Json.str(banner, "landing_url", null), "ubl", null));
            }
            return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "ROLLING_BAND_BANNER", "item_list", items));
        });
        routes.graph("GetDDPHomeCatalogCarouselImageVerticalGroup", DdpBanners::imageVerticalGroup);
    }

    /** A group of image carousels: the component's title, then one carousel per banner of the component. */
    private static JsonObject imageVerticalGroup(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray pages = new JsonArray();
        for (JsonObject banner : banners(call.store, component)) {
            JsonObject source = banner.has("product_ids") || !component.has("category_id") ? banner : component;
            pages.add(Json.obj("id", Json.str(banner, "id", ""), "type", "CATALOG_CAROUSEL_IMAGE_VERTICAL", "aspect_ratio", 2.0,
                    "banner", banner(banner), "item", carousel(call, source)));
        }
        if (pages.isEmpty()) throw new GraphError("component_not_found", "no banner of the component");
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", Json.str(component, "type", ""),
                "header", Catalogue.ddpHeader(component), "item_list", pages));
    }

    /** The data's banners of the component, in order (a quick menu's menus too). */
    static List<JsonObject> banners(Store store, JsonObject component) {
        String id = Json.str(component, "id", "");
        List<JsonObject> banners = new ArrayList<>();
        for (JsonObject banner : store.list("banners")) {
            if (id.equals(Json.str(banner, "component_id", null))) banners.add(banner);
        }
        return banners;
    }

    private static JsonObject first(List<JsonObject> banners) {
        if (banners.isEmpty()) throw new GraphError("component_not_found", "no banner of the component");
        return banners.get(0);
    }

    private static JsonObject text(String text) {
        return text == null ? null : Json.obj("text", text);
    }

    /** The banner as a DDP banner (DDPBanner). */
    private static JsonObject banner(JsonObject banner) {
        return Json.obj("id", Json.str(banner, "id", ""), "title_first", text(Json.str(banner, "title", "")),
                "title_second", null, "subtitle", text(Json.str(banner, "subtitle", null)),
                "image", Json.obj("url", Json.str(banner, "image_url", "")), "badge_types", new JsonArray(),
                "landing_url", Json.str(banner, "landing_url", null), "log", null);
    }

    /**
     * The products on sale that the object names (product_ids, in order) or of its category (all
     * when it names neither), most sold first, as a DDP carousel.
     */
    private static JsonObject carousel(Call call, JsonObject source) {
        String categoryId = Json.str(source, "category_id", null);
        java.util.Set<String> in = categoryId == null ? null : Catalogue.categoryAndChildren(call.store, categoryId);
        List<JsonObject> products = source.has("product_ids") ? Catalogue.curated(call.store, source)
                : Catalogue.bySales(Catalogue.products(call.store, p -> in == null || in.contains(Json.str(p, "category_id", ""))));
        JsonArray cards = new JsonArray();
        for (JsonObject product : products) {
            if (Catalogue.onSale(product)) cards.add(Catalogue.ddpProductCard(call, product));
        }
        return Json.obj("item_list", cards, "column_count", 2.5);
    }
}

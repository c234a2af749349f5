/*
 * Stand-in for the app's backend: the product page and the products a user viewed. Every answer is
 * computed from the catalogue's data (Catalogue: shops, categories, products) and the request;
 * nothing is canned.
 *
 * The product page (PDP) is a server-driven page of components, built here from the product's
 * fields: GetPdpAtfPage (the part above the fold: the product's image, its shop, its name, its price
 * and discount, and the buy button, which a product that is not on sale can't press; opening it
 * counts as the signed-in user's or the session's view of the product), GetPdpBtfPage (below the
 * fold: the description, the review tab titled with the count of the product's reviews, the
 * additional-buy banner of a product whose data holds its text (additional_buy_banner), and what
 * the page reads about the product: shop, name, image, final price), GetPdpRefetchComponent (no component changes after the page loads: an empty list),
 * GetWebProductDetailPageInfo (the web product page's native parts: its shop, shown in the toolbar;
 * the page itself is the product's web address, which is not served), GetAffiliateRewardRate (the
 * title's affiliate reward tooltip: the data holds no affiliate program, so no reward text). A
 * product the data doesn't hold answers the page's error.
 *
 * The viewed products (the user's state "viewed_products": product ids, the latest first):
 * UserViewedProductsInfo (the recently viewed list: the products the data still holds, the latest
 * first), RemoveUmdViewedProducts (removes the products it names), GetSearchFormRecentViewedProduct
 * (the search form's carousel of them; none before anything was viewed).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Products {
    private Products() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetPdpAtfPage", Products::atfPage);
        routes.graph("GetPdpBtfPage", Products::btfPage);
        routes.graph("GetPdpRefetchComponent", call -> Json.result(new JsonArray()));
        routes.graph("GetWebProductDetailPageInfo", Products::webPageInfo);
        routes.graph("GetAffiliateRewardRate", call -> Json.result(Json.obj("reward_text", null)));
        routes.graph("UserViewedProductsInfo", Products::viewedInfo);
        routes.graph("RemoveUmdViewedProducts", Products::removeViewed);
        routes.graph("GetSearchFormRecentViewedProduct", Products::searchFormViewed);
    }

    /** The product the request names (input.product_id or catalog_product_id), or the page's error. */
    private static JsonObject product(Call call) {
        String id = call.str("product_id") != null ? call.str("product_id") : call.str("catalog_product_id");
        JsonObject product = call.store.byId("products", id);
        if (product == null) throw new GraphError("product_not_found", "no product " + id);
        return product;
    }

    private static JsonObject commonText(String text) {
        return Json.obj("text", text);
    }

    private static JsonObject colour(String hex) {
        return Json.obj("normal", hex, "dark", hex);
    }

    /** A price as the page's price info reads it. */
    private static JsonObject priceInfo(int won, String colour) {
        return Json.obj("price", won, "price_with_currency", Catalogue.price(won), "color", colour(colour), "badge", null);
    }

    /** The user's viewed products (ids, the latest first). */
    static JsonArray viewed(Call call) {
        return call.stateList("viewed_products");
    }

    /** Counts a view: the product moves to the front of the user's viewed products. */
    private static void recordView(Call call, String productId) {
        JsonArray viewed = viewed(call);
        JsonArray rest = new JsonArray();
        rest.add(productId);
        for (JsonElement id : viewed) if (!id.getAsString().equals(productId)) rest.add(id);
        while (viewed.size() > 0) viewed.remove(0);
        viewed.addAll(rest);
    }

    /** Above the fold: image, shop, name, price, and the bottom buy button. */
    private static JsonElement atfPage(Call call) {
        JsonObject product = product(call);
        String id = Json.str(product, "id", "");
        recordView(call, id);
        JsonObject shop = Catalogue.shopOf(call.store, product);
        String shopId = Json.str(product, "shop_id", "");
        String shopName = Json.str(shop, "name", "");
        String image = Json.str(product, "image_url", "");
        JsonObject banner = Json.obj("id", id + "-image", "image", Catalogue.image(image), "thumbnail", Catalogue.image(image));
        List<JsonObject> components = new ArrayList<>();
        components.add(Json.obj("type", "PDP_IMAGE_BANNER_GROUP", "id", id + "-images", "aspect_ratio", 1.0,
                "item_list", Json.arr(List.of(banner))));
        components.add(Json.obj("type", "PDP_SHOP_SUMMARY", "id", id + "-shop", "shop_id", shopId,
                "main_domain", Json.str(shop, "main_domain", ""), "icon_url", Json.str(shop, "image_url", null), "name", shopName,
                "has_story", !Stories.storiesOf(call, shopId, true).isEmpty(), "new_story", false,
                "store_badge_list", new JsonArray(), "keyword_list", new JsonArray(),
                "bookmark", Json.obj("is_bookmarked", Shops.isBookmarked(call, shopId), "displayed_bookmark_count", Json.integer(shop, "bookmark_count", 0)),
                "category_list", new JsonArray()));
        components.add(Json.obj("type", "PDP_TITLE_WITH_PRODUCT_SUMMARY", "id", id + "-title",
                "shop_button", Json.obj("text", shopName, "landing_url", "zigzag://open/store_home?shop_id=" + shopId),
                "product_name", commonText(Json.str(product, "name", "")),
                "top_badge_list", new JsonArray(), "top_badge_list_v2", new JsonArray()));
        int price = Json.integer(product, "price", 0);
        int finalPrice = Catalogue.finalPrice(product);
        components.add(Json.obj("type", "PDP_PRICE_GROUP", "id", id + "-price", "price", Json.obj(
                "max_price", priceInfo(price, "#999999"),
                "display_final_price", Json.obj("discount_rate", Json.integer(product, "discount_rate", 0),
                        "discount_rate_color", colour("#ff4d8d"), "final_price_info", priceInfo(finalPrice, "#000000")))));
        boolean onSale = Catalogue.onSale(product);
        JsonObject buy = Json.obj("is_clickable", onSale, "button", Json.obj("text", commonText(onSale ? "Buy" : "Sold out"),
                "landing_url", Catalogue.productUrl(product)));
        return Json.result(Json.obj("header", Json.obj("title", null), "top_component_list", Json.arr(components),
                "bottom_group", Json.obj("is_saved_product", Saved.isSaved(call, id), "cta_button", buy), "error_page", null));
    }

    /** Below the fold: the description, and what the page reads about the product. */
    private static JsonElement btfPage(Call call) {
        JsonObject product = product(call);
        String id = Json.str(product, "id", "");
        JsonObject shop = Catalogue.shopOf(call.store, product);
        JsonArray components = new JsonArray();
        components.add(Json.obj("type", "PDP_COMMON_TEXT_WITH_IMAGE", "id", id + "-description", "position", 0,
                "text", commonText(Json.str(product, "description", ""))));
        int finalPrice = Catalogue.finalPrice(product);
        JsonObject extra = Json.obj("shop_id", Json.str(product, "shop_id", ""), "shop_name", Json.str(shop, "name", ""),
                "product_id", id, "product_name", Json.str(product, "name", ""), "image_url", Json.str(product, "image_url", null),
                "final_price_info", priceInfo(finalPrice, "#000000"),
                "final_price_excluding_coupon_discount", priceInfo(finalPrice, "#000000"),
                "price_input", Json.obj("product_id", id), "fulfillment_type", "NORMAL");
        // The review tab (PDPReviewFragment loads the reviews themselves), titled with the product's review count.
        JsonObject reviewTab = Json.obj("id", "ReviewTab", "item_title", commonText("Reviews " + Reviews.reviewsOf(call.store, id).size()),
                "sub_title", null, "highlight_color", colour("#000000"), "is_selected", false, "ubl", null);
        String additionalBuy = Json.str(product, "additional_buy_banner", null);
        JsonObject floating = additionalBuy == null ? new JsonObject() : Json.obj("zigzin_additional_buy_banner",
                Json.obj("text", additionalBuy, "icon_type", "ZIGZIN", "deeplink_url", null, "landing_url", null));
        return Json.result(Json.obj("top_component_list", components, "tab_list", Json.arr(List.of(Json.obj("tab", reviewTab, "component_list", new JsonArray()))),
                "floating_group", floating, "extra_info", extra, "error_page", null));
    }

    /** The web product page's native parts: the shop (and its name as the toolbar's title). */
    private static JsonElement webPageInfo(Call call) {
        JsonObject product = product(call);
        JsonObject shop = Catalogue.shopOf(call.store, product);
        String shopId = Json.str(product, "shop_id", "");
        JsonObject colours = Json.obj("enabled", "#ff4d8d", "disabled", "#cccccc");
        JsonObject base = Json.obj("flags", Json.obj("is_selected_shop", Shops.flag(shop, "selected")),
                "key_color", Json.obj("cart_button_of_navigation_bar", "#000000", "coupon_button_of_atf", "#ff4d8d",
                        "buy_button", Json.obj("text", colours, "background", colours)),
                "shop", Json.obj("id", shopId, "name", Json.str(shop, "name", ""), "is_saved_shop", Shops.isBookmarked(call, shopId)));
        JsonObject title = Json.obj("text", commonText(Json.str(shop, "name", "")), "landing_url", "zigzag://open/store_home?shop_id=" + shopId);
        return Json.obj("pdp_base_info", base, "url_list", new JsonArray(), "pdp_header", Json.obj("title", title));
    }

    /** The viewed products the data still holds, the latest first. */
    private static List<JsonObject> viewedProducts(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : viewed(call)) {
            JsonObject product = call.store.byId("products", id.getAsString());
            if (product != null) out.add(product);
        }
        return out;
    }

    /** The product as the recently viewed list's card (ProductCardUxComponent). */
    private static JsonObject viewedCard(Call call, JsonObject product, int position) {
        JsonObject shop = Catalogue.shopOf(call.store, product);
        JsonObject card = Json.obj("catalog_product_id", Json.str(product, "id", ""),
                "additional_info", Json.obj("browsing_type", Json.str(product, "browsing_type", "NATIVE_BROWSER"), "column_count", 3),
                "badge", new JsonObject(), "category", new JsonObject(),
                "image", Json.obj("url", Json.str(product, "image_url", null)),
                "price", Json.obj("final_price", Catalogue.finalPrice(product), "final_price_discount_rate", Json.integer(product, "discount_rate", 0),
                        "final_price_suffix", "원"),
                "ranking", new JsonObject(), "review", new JsonObject(), "shipping", new JsonObject(),
                "shop", Json.obj("id", Json.str(product, "shop_id", ""), "name", Json.str(shop, "name", null), "status", "NORMAL"),
                "status", Json.obj("sales_status", Json.str(product, "sales_status", "ON_SALE")),
                "title", Json.str(product, "name", ""), "url", Json.obj("landing_url", Catalogue.productUrl(product)),
                "flag", Json.obj("is_saved_product", Saved.isSaved(call, Json.str(product, "id", ""))));
        return Json.obj("position", position, "type", "UX_GOODS_CARD_ITEM", "product_card", card);
    }

    /** The recently viewed list: the viewed products, the latest first. */
    private static JsonElement viewedInfo(Call call) {
        List<JsonObject> products = viewedProducts(call);
        JsonArray items = new JsonArray();
        for (int i = 0; i < products.size(); i++) items.add(viewedCard(call, products.get(i), i));
        return Json.obj("user_viewed_products_info", Json.obj("title", "Recently viewed", "subtitle", products.size() + " products",
                "item_list", items, "message", products.isEmpty() ? "No products viewed yet" : null));
    }

    /** Removes the named products from the viewed ones; true when any was there. */
    private static JsonElement removeViewed(Call call) {
        List<String> ids = Search.strings(call.value("id_list"));
        JsonArray viewed = viewed(call);
        boolean removed = false;
        for (int i = viewed.size() - 1; i >= 0; i--) {
            if (ids.contains(viewed.get(i).getAsString())) {
                viewed.remove(i);
                removed = true;
            }
        }
        return Json.obj("removeUmdViewedProducts", removed);
    }

    /** The search form's carousel of the viewed products (UX_SEARCH_FORM_GOODS_GROUP); none before any view. */
    private static JsonElement searchFormViewed(Call call) {
        List<JsonObject> products = viewedProducts(call);
        if (products.isEmpty()) return Json.result(null);
        JsonArray cards = new JsonArray();
        for (JsonObject product : products) cards.add(Catalogue.productCard(call, product));
        return Json.result(Json.obj("type", "UX_SEARCH_FORM_GOODS_GROUP", "search_content_header", Json.obj("title", Search.text("Recently viewed")),
                "goods_carousel", Json.obj("type", "UX_GOODS_CAROUSEL", "component_list", cards)));
    }
}

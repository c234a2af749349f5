/*
 * Stand-in for the app's backend: shops (the data's "shops") and the signed-in user's bookmarked
 * shops, kept in the account's state (Call.state()) as "saved_shops", newest first, each {shop_id}.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Objects;

public final class Shops {
    private Shops() {}

    static void register(BackendServer.Routes routes) {
    }

    /** The shop as the app's Shop reads it. */
    static JsonObject shop(Store store, JsonObject shop) {
        String domain = Json.str(shop, "main_domain", Json.str(shop, "id", ""));
        return Json.obj("id", Json.str(shop, "id", ""), "shop_main_domain", domain, "name", Json.str(shop, "name", ""),
                "url", Catalogue.webUrl("/shops/" + domain), "logo_url", Json.str(shop, "image_url", ""),
                "category", null, "status", "NORMAL", "is_free_shipping", false, "customer_center_tel", null,
                "bookmark_count", bookmarkCount(store, Json.str(shop, "id", "")), "age_list", new JsonArray(),
                "style_list", new JsonArray(), "delete_action", "NONE");
    }

    /** How many users bookmarked the shop: the data's count plus this server's bookmarks. */
    static int bookmarkCount(Store store, String shopId) {
        return Json.integer(store.byId("shops", shopId), "bookmark_count", 0);
    }

    static JsonArray bookmarks(Call call) {
        call.account();
        return call.stateList("saved_shops");
    }

    /** Whether the signed-in user bookmarked the shop (false when signed out). */
    static boolean isBookmarked(Call call, String shopId) {
        if (call.accountOrNull() == null) return false;
        for (JsonElement saved : call.stateList("saved_shops")) {
            if (Objects.equals(shopId, Json.str(saved.getAsJsonObject(), "shop_id", null))) return true;
        }
        return false;
    }
}

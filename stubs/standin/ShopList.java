/*
 * Stand-in for the app's backend: the shop list file of the shop CDN (GET /shops/shop_list.json,
 * which ShopService downloads when the metadata names a newer list than the one it holds). It is
 * built from the data's "shops": {"aliases": {alias: main domain} from each shop's "aliases",
 * "list": [{si: main domain, n: name, u: the shop's own site ("url"; its page on this server
 * when the data gives none), i: id, l: logo update time,
 * t: customer center number}]}, the short keys that LegacyShop reads.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ShopList {
    private ShopList() {}

    static void register(BackendServer.Routes routes) {
        routes.rest("GET", "/shops/shop_list.json", (call, rest) -> new BackendServer.Reply(200, list(call.store).toString()));
    }

    private static JsonObject list(Store store) {
        JsonObject aliases = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject shop : store.list("shops")) {
            String domain = Json.str(shop, "main_domain", Json.str(shop, "id", ""));
            if (shop.has("aliases")) {
                for (JsonElement alias : shop.getAsJsonArray("aliases")) aliases.addProperty(alias.getAsString(), domain);
            }
            list.add(Json.obj("si", domain, "n", Json.str(shop, "name", ""), "u", Json.str(shop, "url", Catalogue.webUrl("/shops/" + domain)),
                    "i", Json.str(shop, "id", ""), "l", Json.integer(shop, "logo_updated", 0),
                    "t", Json.str(shop, "customer_center_tel", null)));
        }
        return Json.obj("aliases", aliases, "list", list);
    }
}

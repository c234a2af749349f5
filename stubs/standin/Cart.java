/*
 * Stand-in for the app's backend: the cart. GetCartItemsCount answers the number of items in the
 * signed-in account's cart (its "cart" list in the data: one entry per product line); a signed-out
 * session has an empty cart. The cart and checkout pages themselves are web pages, which this
 * server does not serve.
 */
package standin;

import com.google.gson.JsonObject;

final class Cart {
    private Cart() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetCartItemsCount", call -> Json.obj("cart_items_count", count(call.accountOrNull())));
    }

    private static int count(JsonObject account) {
        return account != null && account.has("cart") ? account.getAsJsonArray("cart").size() : 0;
    }
}

/*
 * Stand-in for the app's backend: the signed-in user's saved products and their folders. What the
 * user saved lives in the account's state (Call.state()): "saved_products", newest first, each
 * {shop_id, catalog_product_id, folder_id (null: the default folder)}, starting with what the
 * account's "saved_product_ids" in the data name, and "saved_folders", in the
 * user's order, each {id, name}; a signed-out call is refused (Call.account()). Every list is
 * computed from that state and the data's products (Catalogue.productCard). A request without a
 * folder means the default folder: what was saved into no folder.
 *
 * Answers: GetUmdSavedProductFolderList (the user's folders; the app puts the default folder first
 * itself), CreateUmdSavedProductFolder, RenameUmdSavedProductFolder, ReorderUmdSavedProductFolder,
 * RemoveUmdSavedProductFolderById (its products go with it), GetUxSavedProductList (a folder's
 * saved products, narrowed to a category, paged),
 * GetSavedProductCategoryList (the top categories of a folder's saved products),
 * GetSavedProductCategory, SaveUxProduct (into the named folder; saving again moves it there),
 * RemoveUmdSavedProduct, MoveUmdSavedProductFolder, ReorderUmdSavedProduct (to the top),
 * GetUmdShopListOnSavedProduct (the shops of the saved products, most saved first),
 * GetSavedProductListByShop, GetSavedInvalidProductStatus and RemoveUmdSaveInvalidProduct (the saved
 * products that are no longer on sale: the clear-out), GetUxSavedProductHasNewDroppedPrice and
 * GetUxSavedProductDroppedPriceList (the data keeps no price history, so no price has dropped),
 * SawSavedProductDroppedPrice, UxSavedProductDroppedPriceNotificationKey.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Saved {
    private Saved() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetUmdSavedProductFolderList", Saved::folderList);
        routes.graph("CreateUmdSavedProductFolder", Saved::createFolder);
        routes.graph("RenameUmdSavedProductFolder", Saved::renameFolder);
        routes.graph("ReorderUmdSavedProductFolder", Saved::reorderFolder);
        routes.graph("RemoveUmdSavedProductFolderById", Saved::removeFolder);
        routes.graph("GetUxSavedProductList", Saved::savedList);
        routes.graph("GetSavedProductCategoryList", Saved::categoryList);
        routes.graph("GetSavedProductCategory", Saved::category);
        routes.graph("SaveUxProduct", Saved::save);
        routes.graph("RemoveUmdSavedProduct", Saved::remove);
        routes.graph("MoveUmdSavedProductFolder", Saved::move);
        routes.graph("ReorderUmdSavedProduct", Saved::moveToTop);
        routes.graph("GetUmdShopListOnSavedProduct", Saved::shopsOnSaved);
        routes.graph("GetSavedProductListByShop", Saved::listByShop);
        routes.graph("GetSavedInvalidProductStatus", Saved::invalidStatus);
        routes.graph("RemoveUmdSaveInvalidProduct", Saved::removeInvalid);
        routes.graph("GetUxSavedProductHasNewDroppedPrice", call -> {
            call.account();
            return Json.result(Json.obj("has_new_dropped_price", false));
        });
        routes.graph("GetUxSavedProductDroppedPriceList", call -> {
            call.account();
            return Json.result(Json.obj("item_list", new JsonArray(), "total_count", 0));
        });
        routes.graph("SawSavedProductDroppedPrice", call -> {
            call.account();
            return Json.result(true);
        });
        routes.graph("UxSavedProductDroppedPriceNotificationKey", call -> Json.result(
                call.accountOrNull() == null ? null : "saved-dropped-price:" + Json.str(call.account(), "email", "")));
    }

    // ---------------------------------------------------------------- state

    /**
     * The user's saved products, newest first (the signed-in account's); an account of the data
     * starts with the products its "saved_product_ids" name, in the default folder.
     */
    static JsonArray savedProducts(Call call) {
        JsonObject account = call.account();
        if (!call.state().has("saved_products")) {
            JsonArray saved = call.stateList("saved_products");
            JsonElement ids = account.get("saved_product_ids");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject product = call.store.byId("products", id.getAsString());
                    if (product != null) {
                        saved.add(Json.obj("shop_id", Json.str(product, "shop_id", ""), "catalog_product_id", id.getAsString(), "folder_id", null));
                    }
                }
            }
        }
        return call.stateList("saved_products");
    }

    static JsonArray folders(Call call) {
        call.account();
        return call.stateList("saved_folders");
    }

    /** Whether the signed-in user saved the product (false when signed out). */
    public static boolean isSaved(Call call, String productId) {
        if (call.accountOrNull() == null) return false;
        for (JsonElement saved : savedProducts(call)) {
            if (Objects.equals(productId, Json.str(saved.getAsJsonObject(), "catalog_product_id", null))) return true;
        }
        return false;
    }

    private static JsonObject folder(Call call, String id) {
        for (JsonElement folder : folders(call)) {
            if (Objects.equals(id, Json.str(folder.getAsJsonObject(), "id", null))) return folder.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject folderByName(Call call, String name) {
        for (JsonElement folder : folders(call)) {
            if (Objects.equals(name, Json.str(folder.getAsJsonObject(), "name", null))) return folder.getAsJsonObject();
        }
        return null;
    }

    /** The product ids a request names (input.product_info.product_ids_list, or the like). */
    private static List<String> productIds(Call call) {
        List<String> ids = new ArrayList<>();
        JsonElement info = call.value("product_info");
        JsonElement list = info != null && info.isJsonObject() ? info.getAsJsonObject().get("product_ids_list") : null;
        if (list != null && list.isJsonArray()) {
            for (JsonElement id : list.getAsJsonArray()) ids.add(Json.str(id.getAsJsonObject(), "catalog_product_id", null));
        }
        return ids;
    }

    /** The saved entries of a folder (null: the default folder, what was saved into no folder) in their order. */
    private static List<JsonObject> entries(Call call, String folderId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject entry : allEntries(call)) {
            if (Objects.equals(folderId, Json.str(entry, "folder_id", null))) out.add(entry);
        }
        return out;
    }

    /** Every saved entry, in the user's order. */
    private static List<JsonObject> allEntries(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement saved : savedProducts(call)) out.add(saved.getAsJsonObject());
        return out;
    }

    private static JsonObject productOf(Call call, JsonObject entry) {
        return call.store.byId("products", Json.str(entry, "catalog_product_id", null));
    }

    /** The top category of a product (a sub-category's parent). */
    private static JsonObject topCategory(Store store, JsonObject product) {
        JsonObject category = store.byId("categories", Json.str(product, "category_id", null));
        JsonObject parent = store.byId("categories", Json.str(category, "parent_id", null));
        return parent != null ? parent : category;
    }

    // ---------------------------------------------------------------- folders

    private static JsonObject folderJson(Call call, JsonObject folder) {
        List<JsonObject> in = entries(call, Json.str(folder, "id", ""));
        JsonObject first = in.isEmpty() ? null : productOf(call, in.get(0));
        return Json.obj("id", Json.str(folder, "id", null), "name", Json.str(folder, "name", ""),
                "thumbnail_url", Json.str(first, "image_url", null), "is_default", false);
    }

    private static JsonElement folderList(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement folder : folders(call)) list.add(folderJson(call, folder.getAsJsonObject()));
        return Json.obj("umd_saved_product_folder_list", Json.obj("item_list", Json.arr(list)));
    }

    private static JsonElement createFolder(Call call) {
        String name = call.str("folder_name");
        if (name == null || name.isBlank()) throw new GraphError("saved_product_folder_name_empty", "Enter a folder name.");
        if (folderByName(call, name.trim()) != null) {
            throw new GraphError("saved_product_folder_name_duplicated", "A folder with that name already exists.");
        }
        JsonObject state = call.state();
        int next = Json.integer(state, "next_folder_id", 1);
        state.addProperty("next_folder_id", next + 1);
        JsonObject folder = Json.obj("id", "folder-" + next, "name", name.trim());
        folders(call).add(folder);
        return Json.obj("createUmdSavedProductFolder", folderJson(call, folder));
    }

    private static JsonElement renameFolder(Call call) {
        JsonObject folder = folder(call, call.str("folder_id"));
        if (folder == null) folder = folderByName(call, call.str("folder_name"));
        String name = call.str("name");
        if (folder == null) throw new GraphError("saved_product_folder_not_found", "No such folder.");
        if (name == null || name.isBlank()) throw new GraphError("saved_product_folder_name_empty", "Enter a folder name.");
        JsonObject same = folderByName(call, name.trim());
        if (same != null && same != folder) {
            throw new GraphError("saved_product_folder_name_duplicated", "A folder with that name already exists.");
        }
        folder.addProperty("name", name.trim());
        return Json.obj("renameUmdSavedProductFolder", true);
    }

    /** Moves the folder at from_index to to_index (positions among the user's folders). */
    private static JsonElement reorderFolder(Call call) {
        JsonArray folders = folders(call);
        Integer from = call.integer("from_index");
        Integer to = call.integer("to_index");
        if (from == null || to == null || from < 0 || to < 0 || from >= folders.size() || to >= folders.size()) {
            throw new GraphError("saved_product_folder_not_found", "No such folder.");
        }
        JsonElement moved = folders.remove((int) from);
        List<JsonElement> list = new ArrayList<>();
        folders.forEach(list::add);
        list.add(to, moved);
        while (!folders.isEmpty()) folders.remove(0);
        list.forEach(folders::add);
        return Json.obj("reorderUmdSavedProductFolder", true);
    }

    /** Removes the folder and the products saved in it; answers their ids. */
    private static JsonElement removeFolder(Call call) {
        JsonObject folder = folder(call, call.str("folder_id"));
        if (folder == null) folder = folderByName(call, call.str("folder_name"));
        if (folder == null) throw new GraphError("saved_product_folder_not_found", "No such folder.");
        String id = Json.str(folder, "id", "");
        JsonArray removed = new JsonArray();
        JsonArray saved = savedProducts(call);
        for (int i = saved.size() - 1; i >= 0; i--) {
            JsonObject entry = saved.get(i).getAsJsonObject();
            if (id.equals(Json.str(entry, "folder_id", null))) {
                removed.add(Json.str(entry, "catalog_product_id", ""));
                saved.remove(i);
            }
        }
        folders(call).remove(folder);
        return Json.obj("removeUmdSavedProductFolderById", removed);
    }

    // ---------------------------------------------------------------- saved products

    private static JsonObject savedItem(Call call, JsonObject product) {
        return Json.obj("product_card_item", Catalogue.productCard(call, product), "shop_status", "NORMAL",
                "has_recommend", false, "select_option_url", null);
    }

    /** One page of saved entries as the app's SavedProductListResponse. */
    private static JsonObject savedPage(Call call, List<JsonObject> entries) {
        JsonElement range = call.value("page_range");
        JsonObject pageRange = range != null && range.isJsonObject() ? range.getAsJsonObject() : new JsonObject();
        int limit = Json.integer(pageRange, "page_limit", Catalogue.PAGE_SIZE);
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject entry : entries) {
            JsonObject product = productOf(call, entry);
            if (product != null) products.add(product);
        }
        Json.Page<JsonObject> page = Json.page(products, Json.str(pageRange, "end_cursor", null), limit);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject product : page.items()) items.add(savedItem(call, product));
        return Json.obj("item_list", Json.arr(items), "banner", null, "total_count", products.size(),
                "has_next", page.hasNext(), "end_cursor", page.endCursor());
    }

    private static JsonElement savedList(Call call) {
        JsonElement filterElement = call.value("filter");
        JsonObject filter = filterElement != null && filterElement.isJsonObject() ? filterElement.getAsJsonObject() : new JsonObject();
        String folderId = Json.str(filter, "folder_id", null);
        String categoryId = Json.str(filter, "category_id", null);
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject entry : entries(call, folderId)) {
            JsonObject product = productOf(call, entry);
            JsonObject top = product == null ? null : topCategory(call.store, product);
            if (categoryId == null || categoryId.equals("-1") || categoryId.equals(Json.str(top, "id", null))) entries.add(entry);
        }
        return Json.result(savedPage(call, entries));
    }

    /** The top categories of a folder's saved products, in the data's order of categories. */
    private static JsonElement categoryList(Call call) {
        Map<String, JsonObject> tops = new LinkedHashMap<>();
        for (JsonObject entry : entries(call, call.str("folder_id"))) {
            JsonObject product = productOf(call, entry);
            JsonObject top = product == null ? null : topCategory(call.store, product);
            if (top != null) tops.put(Json.str(top, "id", ""), top);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject category : call.store.list("categories")) {
            JsonObject top = tops.get(Json.str(category, "id", ""));
            if (top != null) list.add(categoryInfo(top));
        }
        return Json.obj("ux_saved_product_category_list", Json.obj("category_list", Json.arr(list),
                "is_exceeded", false, "limit_count", Catalogue.PAGE_SIZE));
    }

    private static JsonObject categoryInfo(JsonObject category) {
        String id = Json.str(category, "id", "");
        return Json.obj("category_id", id, "key", id, "title", Json.obj("text", Json.obj("value", Json.str(category, "name", ""))));
    }

    private static JsonElement category(Call call) {
        call.account();
        JsonObject product = call.store.byId("products", call.str("catalog_product_id"));
        JsonObject top = product == null ? null : topCategory(call.store, product);
        return Json.obj("ux_saved_product_category", top == null ? null
                : Json.obj("key", Json.str(top, "id", ""), "category_id", Json.str(top, "id", "")));
    }

    /** Saves the product into the folder the request names (by id, else by name; the default folder otherwise). */
    private static JsonElement save(Call call) {
        JsonArray saved = savedProducts(call);
        String productId = call.str("catalog_product_id");
        JsonObject product = call.store.byId("products", productId);
        if (product == null) throw new GraphError("product_not_found", "No such product.");
        JsonObject folder = folder(call, call.str("folder_id"));
        if (folder == null) folder = folderByName(call, call.str("folder_name"));
        for (int i = saved.size() - 1; i >= 0; i--) {
            if (productId.equals(Json.str(saved.get(i).getAsJsonObject(), "catalog_product_id", null))) saved.remove(i);
        }
        JsonObject entry = Json.obj("shop_id", Json.str(product, "shop_id", ""), "catalog_product_id", productId,
                "folder_id", folder == null ? null : Json.str(folder, "id", null));
        JsonArray reordered = new JsonArray();
        reordered.add(entry);
        reordered.addAll(saved);
        call.state().add("saved_products", reordered);
        return Json.result(savedItem(call, product));
    }

    private static JsonElement remove(Call call) {
        List<String> ids = productIds(call);
        JsonArray saved = savedProducts(call);
        for (int i = saved.size() - 1; i >= 0; i--) {
            if (ids.contains(Json.str(saved.get(i).getAsJsonObject(), "catalog_product_id", null))) saved.remove(i);
        }
        return Json.obj("removeUmdSavedProduct", true);
    }

    /** Moves the named products into the folder (by id, else by name; the default folder otherwise). */
    private static JsonElement move(Call call) {
        JsonObject folder = folder(call, call.str("folder_id"));
        if (folder == null) folder = folderByName(call, call.str("folder_name"));
        String folderId = folder == null ? null : Json.str(folder, "id", null);
        List<String> ids = productIds(call);
        for (JsonElement saved : savedProducts(call)) {
            JsonObject entry = saved.getAsJsonObject();
            if (ids.contains(Json.str(entry, "catalog_product_id", null))) entry.add("folder_id", Json.of(folderId));
        }
        return Json.obj("moveUmdSavedProductFolder", true);
    }

    private static JsonElement moveToTop(Call call) {
        List<String> ids = productIds(call);
        JsonArray saved = savedProducts(call);
        JsonArray reordered = new JsonArray();
        for (JsonElement entry : saved) if (ids.contains(Json.str(entry.getAsJsonObject(), "catalog_product_id", null))) reordered.add(entry);
        for (JsonElement entry : saved) if (!reordered.contains(entry)) reordered.add(entry);
        call.state().add("saved_products", reordered);
        return Json.obj("reorderUmdSavedProduct", true);
    }

    // ---------------------------------------------------------------- by shop

    /** The shops of the saved products, most saved first (the order of their newest save among equals). */
    private static JsonElement shopsOnSaved(Call call) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject entry : allEntries(call)) counts.merge(Json.str(entry, "shop_id", ""), 1, Integer::sum);
        List<String> shopIds = new ArrayList<>(counts.keySet());
        shopIds.sort((a, b) -> counts.get(b) - counts.get(a));
        List<JsonObject> items = new ArrayList<>();
        for (String shopId : shopIds) {
            JsonObject shop = call.store.byId("shops", shopId);
            if (shop == null) continue;
            items.add(Json.obj("shop", Shops.shop(call.store, shop), "is_saved_shop", Shops.isBookmarked(call, shopId),
                    "product_count", counts.get(shopId)));
        }
        return Json.obj("umd_shop_list_on_saved_product", Json.obj("item_list", Json.arr(items), "total_count", items.size()));
    }

    private static JsonElement listByShop(Call call) {
        String shopId = call.str("shop_id");
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject entry : allEntries(call)) if (Objects.equals(shopId, Json.str(entry, "shop_id", null))) entries.add(entry);
        return Json.result(savedPage(call, entries));
    }

    // ---------------------------------------------------------------- clear-out

    private static boolean invalid(JsonObject product) {
        return product == null || !Catalogue.onSale(product);
    }

    /**
     * Removes a folder's saved products that are no longer on sale (no folder: from all of them) and
     * answers the request the app then asks about; the removal is done when it answers.
     */
    private static JsonElement removeInvalid(Call call) {
        String folderId = call.str("folder_id");
        JsonArray saved = savedProducts(call);
        for (int i = saved.size() - 1; i >= 0; i--) {
            JsonObject entry = saved.get(i).getAsJsonObject();
            if ((folderId == null || folderId.equals(Json.str(entry, "folder_id", null))) && invalid(productOf(call, entry))) saved.remove(i);
        }
        JsonObject state = call.state();
        int next = Json.integer(state, "next_clear_out_id", 1);
        state.addProperty("next_clear_out_id", next + 1);
        String requestId = "clear-out-" + next;
        call.stateList("clear_outs").add(Json.obj("remove_request_id", requestId, "folder_id", folderId));
        long now = System.currentTimeMillis();
        return Json.result(Json.obj("remove_request_id", requestId, "folder_id", folderId,
                "interval_time", 500, "max_date_time", now + 30_000));
    }

    /** The asked clear-outs: each is done (SUCCESS) once made; one the user never asked for is unknown (FAIL). */
    private static JsonElement invalidStatus(Call call) {
        call.account();
        JsonElement list = call.value("remove_request_id_list");
        List<JsonObject> out = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement id : list.getAsJsonArray()) {
                JsonObject made = null;
                for (JsonElement clearOut : call.stateList("clear_outs")) {
                    if (id.getAsString().equals(Json.str(clearOut.getAsJsonObject(), "remove_request_id", null))) made = clearOut.getAsJsonObject();
                }
                out.add(Json.obj("remove_request_id", id.getAsString(), "folder_id", Json.str(made, "folder_id", null),
                        "progress_status", made == null ? "FAIL" : "SUCCESS"));
            }
        }
        return Json.result(Json.arr(out));
    }
}

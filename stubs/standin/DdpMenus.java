/*
 * Stand-in for the app's backend: the DDP menu components (category grids and groups, quick menus,
 * the search bar, department and chip menus; the category sheet; a page's toolbar search link and
 * title image). Each answer is computed from the data's DDP page component (Catalogue.ddpComponent)
 * or page (ddp_pages[]: title_image_url? the image in its toolbar) and the data's categories, shops,
 * products and banners.
 *
 * A component of the data (ddp_pages[].components[]) names what it shows:
 *   GRID_CATEGORY: category_id? (its sub-categories; the top categories when absent), each landing
 *                on its category page
 *   CATEGORY_GROUP: title? (its header), category_id? as GRID_CATEGORY; the categories' image_url as
 *                their icons
 *   SEARCH: placeholder (the search bar's text), deep_link? (where a tap goes, and the page's
 *                toolbar search; the search screen without it)
 *   CHIP_BUTTON_CAROUSEL: title (its header), shop_ids? (its chips: these shops, else every shop
 *                with products on sale), each chip with the shop's products on sale, most sold first
 *   QUICK_MENU_CIRCLE, QUICK_MENU_GRID_CIRCLE, QUICK_MENU_GRID, QUICK_MENU_GRID_2X3,
 *   QUICK_MENU_CIRCLE_BASIC, HOME_QUICK_MENU, GRID_QUICK_MENU, DEPARTMENT_ENTRY_MENU: title? (its
 *                header); its menus are the data's banners whose component_id is the component's id
 *                ({title, image_url, landing_url}), in order
 *
 * Answers: GetDDPGridCategory (a category grid: the component's categories, each with its landing
 * link), GetDDPQuickMenu (a quick menu: its header and its menus), GetDDPHomeQuickMenu (the home
 * quick menu: its menus), GetDDPGridQuickMenu (a grid quick menu: its header when it has a title,
 * and its menus), GetDDPCategoryGroup (a category group: its header when it has a title, and its
 * categories with their icons), GetDDPSearch (a search bar: its placeholder and link),
 * GetDepartmentEntryMenu (a department menu: its menus as buttons), GetDDPChipButtonProductList (a
 * chip carousel: a chip per shop, each with its products), GetDDPCategoryBottomSheet (the category
 * sheet that a category_bottomsheet link opens: the category's name as its title and its
 * sub-categories with their icons; none for a category without them), GetSearchFormDeepLink (where
 * the toolbar's search goes on a page: the deep_link of the SEARCH component of the DDP page whose
 * id the app sends, SimpleDDPActivity's page type; none without one), GetUxNavigationTitleImage
 * (the image in a DDP page's toolbar: the page's title_image_url; none without one).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class DdpMenus {
    private DdpMenus() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetDDPGridCategory", DdpMenus::gridCategory);
        routes.graph("GetDDPQuickMenu", DdpMenus::quickMenu);
        routes.graph("GetDDPHomeQuickMenu", DdpMenus::homeQuickMenu);
        routes.graph("GetDDPGridQuickMenu", DdpMenus::gridQuickMenu);
        routes.graph("GetDDPCategoryGroup", DdpMenus::categoryGroup);
        routes.graph("GetDDPSearch", DdpMenus::search);
        routes.graph("GetDepartmentEntryMenu", DdpMenus::departmentEntryMenu);
        routes.graph("GetDDPChipButtonProductList", DdpMenus::chipButtonProductList);
        routes.graph("GetDDPCategoryBottomSheet", DdpMenus::categoryBottomSheet);
        routes.graph("GetSearchFormDeepLink", DdpMenus::searchFormDeepLink);
        routes.graph("GetUxNavigationTitleImage", call -> {
            String image = Json.str(call.store.byId("ddp_pages", call.str("page_id")), "title_image_url", null);
            return Json.result(image == null ? null : Json.obj("logo_image", Catalogue.image(image)));
        });
    }

    /** A category grid: the sub-categories of the component's category (the top ones without it), in the data's order. */
    private static JsonElement gridCategory(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray items = new JsonArray();
        for (JsonObject category : Catalogue.childCategories(call.store, Json.str(component, "category_id", null))) {
            items.add(Json.obj("category_id", Json.str(category, "id", ""), "category_key", null,
                    "title", Catalogue.text(Json.str(category, "name", "")), "landing_url", Catalogue.categoryLink(category),
                    "selected", false, "ubl", null));
        }
        return Json.result(Json.obj("type", "GRID_CATEGORY", "id", Json.str(component, "id", ""), "item_list", items));
    }

    /** A quick menu: the component's header and its menus, each an image, a title and a link. */
    private static JsonElement quickMenu(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray items = new JsonArray();
        for (JsonObject menu : DdpBanners.banners(call.store, component)) {
            items.add(Json.obj("id", Json.str(menu, "id", ""), "image", Json.obj("url", Json.str(menu, "image_url", "")),
                    "title", Catalogue.text(Json.str(menu, "title", "")), "subtitle", null, "landing_url", Json.str(menu, "landing_url", null)));
        }
        return Json.result(Json.obj("type", Json.str(component, "type", ""), "id", Json.str(component, "id", ""),
                "header", Catalogue.ddpHeader(component), "display_item_count", null,
                "item_list", items, "is_animated", false));
    }

    /** The home quick menu: the component's menus, each a name, an image and a link. */
    private static JsonElement homeQuickMenu(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray items = new JsonArray();
        for (JsonObject menu : DdpBanners.banners(call.store, component)) {
            items.add(Json.obj("id", Json.str(menu, "id", ""), "name", Catalogue.text(Json.str(menu, "title", "")),
                    "image_url", Json.obj("url", Json.obj("normal", Json.str(menu, "image_url", ""), "dark", null), "webp_url", null),
                    "landing_url", Json.str(menu, "landing_url", null), "dot_info", null, "ubl", null));
        }
        return Json.result(Json.obj("type", Json.str(component, "type", ""), "id", Json.str(component, "id", ""),
                "menu_items", items, "sub_items", null, "is_animated", false));
    }

    /** A grid quick menu: a header with the component's title (none without one) and its menus. */
    private static JsonElement gridQuickMenu(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray items = new JsonArray();
        for (JsonObject menu : DdpBanners.banners(call.store, component)) {
            items.add(Json.obj("id", Json.str(menu, "id", ""), "image_url", Json.obj("url", Json.str(menu, "image_url", "")),
                    "landing_url", Json.str(menu, "landing_url", ""), "title", Catalogue.text(Json.str(menu, "title", "")), "ubl", null));
        }
        String title = Json.str(component, "title", null);
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "GRID_QUICK_MENU",
                "header", title == null ? null : Json.obj("title", Catalogue.text(title)), "item_list", items));
    }

    /** A category group: a header with the component's title (none without one), then its categories as icons. */
    private static JsonElement categoryGroup(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray items = new JsonArray();
        for (JsonObject category : Catalogue.childCategories(call.store, Json.str(component, "category_id", null))) items.add(iconCategory(category));
        String title = Json.str(component, "title", null);
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "CATEGORY_GROUP",
                "header", title == null ? null : Json.obj("title", Catalogue.text(title)), "item_list", items));
    }

    /** A category as a category icon (DDPIconCategory): its name, its icon and its landing link. */
    private static JsonObject iconCategory(JsonObject category) {
        return Json.obj("key", Json.str(category, "id", ""), "title", Catalogue.text(Json.str(category, "name", "")),
                "landing_url", Catalogue.categoryLink(category), "icon", Json.obj("url", Json.str(category, "image_url", "")), "ubl", null);
    }

    /** The category sheet of a category (id): its name as the title, its sub-categories as the grid; none without them. */
    private static JsonElement categoryBottomSheet(Call call) {
        JsonObject category = call.store.byId("categories", call.str("id"));
        JsonArray grid = new JsonArray();
        if (category != null) for (JsonObject child : Catalogue.childCategories(call.store, Json.str(category, "id", ""))) grid.add(iconCategory(child));
        return Json.result(grid.isEmpty() ? null : Json.obj("title", Catalogue.text(Json.str(category, "name", "")),
                "top_item_list", null, "grid_item_list", grid));
    }

    /** Where a page's search goes: the deep_link of the SEARCH component of the DDP page page_id; none without one. */
    private static JsonElement searchFormDeepLink(Call call) {
        JsonObject page = call.store.byId("ddp_pages", call.str("page_id"));
        for (JsonElement element : page != null && page.has("components") ? page.getAsJsonArray("components") : new JsonArray()) {
            JsonObject component = element.getAsJsonObject();
            if ("SEARCH".equals(Json.str(component, "type", null))) return Json.result(Json.str(component, "deep_link", null));
        }
        return Json.result(null);
    }

    /** A search bar: the component's placeholder and link. */
    private static JsonElement search(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "SEARCH",
                "search_placeholder", Catalogue.text(Json.str(component, "placeholder", "")), "ddp_type", null,
                "deep_link", Json.str(component, "deep_link", null)));
    }

    /** A department menu: the component's menus, each a button with its text, image and link. */
    private static JsonElement departmentEntryMenu(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        JsonArray items = new JsonArray();
        for (JsonObject menu : DdpBanners.banners(call.store, component)) {
            items.add(Json.obj("text", Catalogue.text(Json.str(menu, "title", "")),
                    "image", Json.obj("url", Json.obj("normal", Json.str(menu, "image_url", ""), "dark", null), "webp_url", null),
                    "landing_url", Json.str(menu, "landing_url", ""), "ubl", null, "background_color", null));
        }
        return Json.obj("ddp_department_entry_menu", Json.obj("type", "DEPARTMENT_ENTRY_MENU", "id", Json.str(component, "id", ""),
                "item_list", items));
    }

    /**
     * A chip carousel: a chip per shop (the component's shop_ids, else every shop with products on
     * sale, in the data's order), each with the shop's products on sale, most sold first; the first
     * chip selected.
     */
    private static JsonElement chipButtonProductList(Call call) {
        JsonObject component = Catalogue.ddpComponent(call.store, call.str("id"));
        java.util.Set<String> named = new java.util.LinkedHashSet<>();
        if (component.has("shop_ids")) for (JsonElement shopId : component.getAsJsonArray("shop_ids")) named.add(shopId.getAsString());
        JsonArray groups = new JsonArray();
        for (JsonObject shop : call.store.list("shops")) {
            String shopId = Json.str(shop, "id", "");
            if (!named.isEmpty() && !named.contains(shopId)) continue;
            java.util.List<JsonObject> products = Catalogue.bySales(Catalogue.products(call.store,
                    p -> Catalogue.onSale(p) && shopId.equals(Json.str(p, "shop_id", null))));
            if (products.isEmpty()) continue;
            JsonArray cards = new JsonArray();
            for (JsonObject product : products) cards.add(Catalogue.ddpProductCard(call, product));
            String image = Json.str(shop, "image_url", null);
            groups.add(Json.obj("id", shopId, "category", Json.obj("title", Catalogue.text(Json.str(shop, "name", "")),
                    "image_url", image == null ? null : Json.obj("url", Json.obj("normal", image, "dark", null), "webp_url", null),
                    "selected", groups.isEmpty(), "ubl", null), "item_list", cards));
        }
        return Json.result(Json.obj("id", Json.str(component, "id", ""), "type", "CHIP_BUTTON_CAROUSEL",
                "header", Catalogue.ddpHeader(component), "category_group_list", groups));
    }
}

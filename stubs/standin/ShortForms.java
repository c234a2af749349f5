/*
 * Stand-in for the app's backend: short-form videos. Every answer is computed from the data's short
 * forms and the products they show (Catalogue) and from the request.
 *
 * The data's list:
 *   short_forms: {id, group_id (the DDP short-form group it belongs to), title, video_url,
 *                 thumbnail_url, profile_name?, profile_image_url?, profile_landing_url?,
 *                 product_ids (the products shown with it), mute_sound?}
 *
 * Answers: GetUxShortFormDetailList (all short forms in the data's order, paged by cursor, each with
 * its product cards), GetDdpShortFormInitIdList (a group's short-form ids, the asked ones first),
 * GetDdpShortFormItemList (the short forms of the given ids, in that order, with their product cards).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class ShortForms {
    private ShortForms() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetUxShortFormDetailList", ShortForms::detailList);
        routes.graph("GetDdpShortFormInitIdList", ShortForms::initIdList);
        routes.graph("GetDdpShortFormItemList", ShortForms::itemList);
    }

    static List<JsonObject> productsOf(Call call, JsonObject shortForm) {
        List<JsonObject> out = new ArrayList<>();
        if (shortForm.has("product_ids")) {
            for (JsonElement id : shortForm.getAsJsonArray("product_ids")) {
                JsonObject product = call.store.byId("products", id.getAsString());
                if (product != null) out.add(product);
            }
        }
        return out;
    }

    /** One page of every short form (UxShortFormList), with the product cards shown under each. */
    private static JsonElement detailList(Call call) {
        Json.Page<JsonObject> page = Json.page(call.store.list("short_forms"), call.str("end_cursor"), Catalogue.PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (JsonObject shortForm : page.items()) {
            JsonArray cards = new JsonArray();
            for (JsonObject product : productsOf(call, shortForm)) cards.add(Catalogue.productCard(call, product));
            String profileImage = Json.str(shortForm, "profile_image_url", null);
            items.add(Json.obj("module_content_property_id", Json.str(shortForm, "id", ""),
                    "description", Reviews.text(Json.str(shortForm, "title", "")),
                    "product_card_list", cards,
                    "profile_image", profileImage == null ? null : Catalogue.image(profileImage),
                    "profile_name", shortForm.has("profile_name") ? Reviews.text(Json.str(shortForm, "profile_name", "")) : null,
                    "ubl", null,
                    "video", Json.obj("video_thumbnail", Json.str(shortForm, "thumbnail_url", null),
                            "video_low_quality_thumbnail", Json.str(shortForm, "thumbnail_url", null),
                            "video_url", Json.str(shortForm, "video_url", null),
                            "mute_sound", !shortForm.has("mute_sound") || shortForm.get("mute_sound").getAsBoolean())));
        }
        return Json.result(Json.obj("end_cursor", page.hasNext() ? page.endCursor() : null, "has_next", page.hasNext(), "item_list", items));
    }

    /** A group's short-form ids: the asked ones of the group first, then the rest in the data's order. */
    private static JsonElement initIdList(Call call) {
        String group = call.str("id");
        List<String> ids = new ArrayList<>();
        for (JsonObject shortForm : call.store.list("short_forms")) {
            if (group != null && group.equals(Json.str(shortForm, "group_id", null))) ids.add(Json.str(shortForm, "id", ""));
        }
        List<String> out = new ArrayList<>();
        JsonElement include = call.value("include_short_form_id_list");
        if (include != null && include.isJsonArray()) {
            for (JsonElement id : include.getAsJsonArray()) if (ids.contains(id.getAsString())) out.add(id.getAsString());
        }
        for (String id : ids) if (!out.contains(id)) out.add(id);
        return Json.result(Json.arr(out));
    }

    /** The short forms of the ids (DDPShorFormItemV2), in the asked order; unknown ids are left out. */
    private static JsonElement itemList(Call call) {
        JsonArray items = new JsonArray();
        JsonElement ids = call.value("id_list");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject shortForm = call.store.byId("short_forms", id.getAsString());
                if (shortForm == null) continue;
                JsonArray cards = new JsonArray();
                for (JsonObject product : productsOf(call, shortForm)) cards.add(Catalogue.ddpProductCard(call, product));
                String profileName = Json.str(shortForm, "profile_name", null);
                items.add(Json.obj("id", Json.str(shortForm, "id", ""), "type", "SHORT_FORM_ITEM",
                        "title", Json.str(shortForm, "title", ""), "thumbnail_image_url", Json.str(shortForm, "thumbnail_url", ""),
                        "video_url", Json.str(shortForm, "video_url", null),
                        "profile", profileName == null ? null : Json.obj("id", Json.str(shortForm, "id", "") + "-profile", "type", "SHORT_FORM_ITEM",
                                "name", profileName, "image_url", Json.obj("url", Json.str(shortForm, "profile_image_url", ""), "webp_url", null),
                                "landing_url", Json.str(shortForm, "profile_landing_url", null), "ubl", null),
                        "mapping_item_list", cards, "ubl", null));
            }
        }
        return Json.result(items);
    }
}

/*
 * Stand-in for the app's backend: my page and notifications. The signed-in account's points,
 * mileage and coupons (its "points", "mileage" and "coupons" in the data) fill the my page's menu;
 * the data's "my_page_extra_menus" are its extra sections; the account's "notifications" that it
 * has not seen give the inbox badge. A section the data has nothing for is answered as a server
 * without it answers: no data and an error, and the page leaves it out. The user's notification
 * choices (ad notifications, a notification category, a topic) are kept in the user's state.
 * A coupon code that the data's "coupon_codes" names ({"code", "name"}) gives the signed-in account
 * that coupon, once. The locale settings list the data's "locale_codes" ({"id", "type", "code",
 * "aos_code", "label", "default"}) of the asked type, the user's choice (else the data's default)
 * selected; UpdateUserLocale makes the code it names the user's choice of that code's type.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class MyPage {
    private MyPage() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetMyPageUserPointMenu", call -> Json.obj("user_account_available_point",
                Json.integer(call.account(), "points", 0)));
        routes.graph("GetMyPageMileage", call -> Json.obj("my_page_mileage",
                Json.obj("available_mileage", Json.integer(call.account(), "mileage", 0))));
        routes.graph("GetMyPageCouponMenu", MyPage::couponMenu);
        routes.graph("GetMyPageExtraMenu", MyPage::extraMenu);
        routes.graph("GetUserNotificationMetadata", MyPage::notificationMetadata);
        routes.graph("UpdateUserAdNotiStatus", call -> {
            call.state().addProperty("ad_noti_status", call.str("status"));
            return Json.result(Json.obj("success", true));
        });
        routes.graph("AgreeUserNotification", call -> {
            choose(call, "notification_agreements", call.str("type") + ":" + call.str("category"), call.bool("agreed"));
            return Json.result(Json.obj("agreement", Json.obj("agreed", call.bool("agreed")), "message", null));
        });
        routes.graph("IssueCouponByCode", MyPage::issueCouponByCode);
        routes.graph("GetLocaleCodeList", MyPage::localeCodeList);
        routes.graph("UpdateUserLocale", MyPage::updateUserLocale);
        routes.graph("SubscribeTopicNotification", call -> {
            choose(call, "topic_subscriptions", call.str("topic") + ":" + call.str("topic_item"), call.bool("agreed"));
            return Json.result(Json.obj("success", true, "agreed", call.bool("agreed"), "result_message", null));
        });
    }

    /** Keeps the user's choice for the key ({"key", "agreed"}) in the state list of that name. */
    private static void choose(Call call, String list, String key, boolean agreed) {
        JsonArray choices = call.stateList(list);
        for (JsonElement choice : choices) {
            if (Json.str(choice.getAsJsonObject(), "key", "").equals(key)) {
                choice.getAsJsonObject().addProperty("agreed", agreed);
                return;
            }
        }
        choices.add(Json.obj("key", key, "agreed", agreed));
    }

    private static JsonElement couponMenu(Call call) {
        JsonObject account = call.account();
        JsonArray coupons = account.has("coupons") ? account.getAsJsonArray("coupons") : new JsonArray();
        boolean anyNew = false;
        for (JsonElement coupon : coupons) {
            JsonObject object = coupon.getAsJsonObject();
            anyNew |= object.has("new") && object.get("new").getAsBoolean();
        }
        return Json.obj("user_data", Json.obj("exist_new_coupon", anyNew),
                "coupon_box", Json.obj("total_count", coupons.size()));
    }

    /** The data's sections ({"section_title", "items": [{"title", "url", "is_new"}]}), in order. */
    private static JsonElement extraMenu(Call call) {
        List<JsonObject> sections = call.store.list("my_page_extra_menus");
        if (sections.isEmpty()) throw new GraphError("not_found", "no extra menu on this server");
        return Json.obj("my_page_extra_menu", Json.arr(sections));
    }

    private static JsonElement notificationMetadata(Call call) {
        JsonObject account = call.account();
        int unseen = 0;
        if (account.has("notifications")) {
            for (JsonElement notification : account.getAsJsonArray("notifications")) {
                JsonObject object = notification.getAsJsonObject();
                if (!object.has("seen") || !object.get("seen").getAsBoolean()) unseen++;
            }
        }
        return Json.obj("user_notification_metadata", Json.obj("total_unseen_count", unseen));
    }

    private static JsonElement issueCouponByCode(Call call) {
        JsonObject account = call.account();
        JsonObject coupon = call.store.find("coupon_codes", "code", call.str("code"));
        if (!account.has("coupons")) account.add("coupons", new JsonArray());
        JsonArray coupons = account.getAsJsonArray("coupons");
        for (JsonElement held : coupons) {
            if (coupon != null && Json.str(coupon, "code", "").equals(Json.str(held.getAsJsonObject(), "code", null))) coupon = null;
        }
        if (coupon != null) coupons.add(Json.obj("name", Json.str(coupon, "name", ""), "code", Json.str(coupon, "code", ""), "new", true));
        return Json.result(coupon != null);
    }

    /** The user's choice of a type's code, else the data's default of that type. */
    private static JsonObject localeInUse(Call call, String type) {
        JsonObject chosen = call.state().has("locale") ? call.state().getAsJsonObject("locale") : new JsonObject();
        JsonObject fallback = null;
        for (JsonObject code : call.store.list("locale_codes")) {
            if (!type.equals(Json.str(code, "type", ""))) continue;
            if (chosen.has(type) && chosen.get(type).getAsString().equals(Json.str(code, "id", ""))) return code;
            if (fallback == null || (code.has("default") && code.get("default").getAsBoolean())) fallback = code;
        }
        return fallback;
    }

    private static JsonObject localeCode(JsonObject code, boolean selected) {
        return Json.obj("id", Json.str(code, "id", ""), "type", Json.str(code, "type", ""), "code", Json.str(code, "code", ""),
                "aos_code", Json.str(code, "aos_code", ""), "label", Json.str(code, "label", ""), "is_selected", selected);
    }

    private static JsonElement localeCodeList(Call call) {
        String type = call.str("type");
        JsonArray items = new JsonArray();
        for (String each : type == null ? new String[] {"LANGUAGE", "COUNTRY", "CURRENCY"} : new String[] {type}) {
            JsonObject inUse = localeInUse(call, each);
            for (JsonObject code : call.store.list("locale_codes")) {
                if (each.equals(Json.str(code, "type", ""))) items.add(localeCode(code, code == inUse));
            }
        }
        return Json.obj("locale_code_list", Json.obj("item_list", items, "total_count", items.size()));
    }

    private static JsonElement updateUserLocale(Call call) {
        JsonObject code = call.store.find("locale_codes", "id", call.str("language_id"));
        if (code == null) throw new GraphError("locale_code_not_found", "No such locale code.");
        if (!call.state().has("locale")) call.state().add("locale", new JsonObject());
        call.state().getAsJsonObject("locale").addProperty(Json.str(code, "type", ""), Json.str(code, "id", ""));
        JsonObject language = localeInUse(call, "LANGUAGE");
        return Json.obj("updateUserLocale", Json.obj("language_id", Json.str(language, "id", ""),
                "language", language == null ? null : localeCode(language, true)));
    }
}

/*
 * Stand-in for the app's backend: my page and notifications. The signed-in account's points,
 * mileage and coupons (its "points", "mileage" and "coupons" in the data) fill the my page's menu;
 * the data's "my_page_extra_menus" are its extra sections; the account's "notifications" that it
 * has not seen give the inbox badge. A section the data has nothing for is answered as none (an
 * empty list, no result, false), and the page leaves it out. The user's notification
 * choices (ad notifications, a notification category, a topic) are kept in the user's state.
 * A coupon code that the data's "coupon_codes" names ({"code", "name"}) gives the signed-in account
 * that coupon, once. The locale settings list the data's "locale_codes" ({"id", "type", "code",
 * "aos_code", "label", "default"}) of the asked type, the user's choice (else the data's default)
 * selected; UpdateUserLocale makes the code it names the user's choice of that code's type.
 * The review menu counts the account's orders (accounts[].orders) still to review: those no review
 * of the data's "reviews" names (as Reviews' reviewable list), each with the most its review earns;
 * the orders menu is new while an order is not yet seen in the order list, which
 * CheckUpdateInUserAccountMetadata marks seen (the user's "orders_seen"). The daily mission menu
 * shows the data's "daily_missions" as cards, done when the user completed them (Rewards); the web
 * banners are the data's "web_uis" ({type, position, index?, content_url, aspect_ratio}) of the asked
 * types. The data holds no segment, membership, story profile or Kakao sync banner: each is answered
 * as none. The notification agreements are the account's "notification_agreements" ({type, category,
 * agreed}) overridden by the user's choices; the status is the user's ad and app notification choice
 * (UNDECIDED until made); a DDP component's notification category is its "notification_category".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
        routes.graph("GetMyPageReviewMenu", MyPage::reviewMenu);
        routes.graph("GetMyPageHasUpdateOrdersMenu", call -> Json.obj("hasUpdateInUserAccountMetadata", hasUnseenOrder(call)));
        routes.graph("hasUpdateInUserAccountMetadata", call -> Json.obj("hasUpdateInUserAccountMetadata", hasUnseenOrder(call)));
        routes.graph("CheckUpdateInUserAccountMetadata", MyPage::checkOrders);
        routes.graph("GetMyPageDailyMissionMenu", MyPage::dailyMissionMenu);
        routes.graph("GetMyPageWebUIList", MyPage::webUis);
        routes.graph("getMyPageSegment", call -> Json.result(Json.obj("segment_banner", null, "segment_menu", null)));
        routes.graph("GetMyPageKakaoSyncBanne", call -> {
            call.account();
            return Json.obj("user_account", Json.obj("kakao_connected", false), "metadata", new JsonObject());
        });
        routes.graph("GetMyPageMyStoryProfile", call -> {
            call.account();
            return Json.obj("my_story_profile", null);
        });
        routes.graph("GetMyPageMembershipAndMyPickCoupon", call -> Json.obj("getMembershipOperationStatus", false,
                "my_page_membership", Json.obj("level_code", "", "level_icon_url", ""), "current_my_pick_coupon_set_info", null,
                "user_account", Json.obj("uuid", Json.str(call.account(), "uuid", Json.str(call.account(), "email", "")))));
        routes.graph("UpdateUserAppNotiStatus", call -> {
            call.state().addProperty("app_noti_status", call.str("status"));
            return Json.result(Json.obj("success", true));
        });
        routes.graph("GetUserNotificationStatus", call -> Json.result(Json.obj(
                "ad_noti_status", Json.str(call.state(), "ad_noti_status", "UNDECIDED"),
                "app_noti_status", Json.str(call.state(), "app_noti_status", "UNDECIDED"))));
        routes.graph("GetUserNotificationAgreement", call -> {
            boolean agreed = false;
            for (JsonObject agreement : agreements(call)) {
                if (Json.str(agreement, "type", "").equals(call.str("type")) && Json.str(agreement, "category", "").equals(call.str("category"))) {
                    agreed = agreement.get("agreed").getAsBoolean();
                }
            }
            return Json.result(Json.obj("agreement", Json.obj("agreed", agreed)));
        });
        routes.graph("GetUserNotificationAgreementList", call -> {
            List<JsonObject> agreements = agreements(call);
            JsonArray groups = agreements.isEmpty() ? new JsonArray() : Json.arr(List.of(Json.obj("item_list", Json.arr(agreements))));
            return Json.obj("user_notification_agreement_list", Json.obj("item_list", groups));
        });
        routes.graph("GetUserNotificationCategory", call -> Json.result(
                Json.str(Catalogue.ddpComponent(call.store, call.str("ddp_component_id")), "notification_category", "")));
    }

    /** The account's orders still to review: those that no review names, of a product the data holds (as Reviews' list). */
    private static JsonElement reviewMenu(Call call) {
        JsonArray items = new JsonArray();
        for (JsonObject order : Reviews.unreviewedOrders(call)) {
            JsonObject product = call.store.byId("products", Json.str(order, "product_id", ""));
            if (product == null) continue;
            items.add(Json.obj("review_create_info", Json.obj("create_reward", Reviews.reward(product), "is_review_experience_group", false)));
        }
        return Json.obj("ux_reviewable_info_list", Json.obj("total_count", items.size(), "review_notification_badge_title", null,
                "item_list", items));
    }

    /** Whether the signed-in account has an order that the order list has not shown it yet. */
    private static boolean hasUnseenOrder(Call call) {
        JsonObject account = call.accountOrNull();
        if (account == null) return false;
        for (JsonObject order : Reviews.orders(account)) {
            if (!call.stateList("orders_seen").contains(order.get("order_item_number"))) return true;
        }
        return false;
    }

    /** The order list was opened: the account's orders are seen. */
    private static JsonElement checkOrders(Call call) {
        JsonArray seen = call.stateList("orders_seen");
        for (JsonObject order : Reviews.orders(call.account())) {
            if (!seen.contains(order.get("order_item_number"))) seen.add(order.get("order_item_number"));
        }
        return Json.obj("checkUpdateInUserAccountMetadata", true);
    }

    /** The data's daily missions as cards (title: the mission's button text), done once the user completed them; none without missions. */
    private static JsonElement dailyMissionMenu(Call call) {
        List<JsonObject> missions = call.store.list("daily_missions");
        if (missions.isEmpty()) return Json.obj("daily_mission_menu", null);
        JsonArray cards = new JsonArray();
        for (JsonObject mission : missions) {
            String type = Json.str(mission, "type", "");
            cards.add(Json.obj("mission_type", type, "main_title", Json.obj("text", Json.str(mission, "button_text", "")),
                    "sub_title", Json.obj("text", ""), "icon_url", null, "background_color", null,
                    "landing_url", Json.str(mission, "landing_url", ""), "is_completed", call.stateList("completed_missions").contains(Json.of(type))));
        }
        return Json.obj("daily_mission_menu", Json.obj("title", Json.obj("text", "Daily missions"),
                "landing_url", Json.str(missions.get(0), "landing_url", ""), "item_list", cards));
    }

    /** The data's web banners of the asked types. */
    private static JsonElement webUis(Call call) {
        JsonElement types = call.value("types");
        JsonArray items = new JsonArray();
        for (JsonObject webUi : call.store.list("web_uis")) {
            if (types != null && types.isJsonArray() && types.getAsJsonArray().contains(webUi.get("type"))) items.add(webUi);
        }
        return Json.result(Json.obj("item_list", items));
    }

    /** The user's notification agreements ({type, category, agreed}): the account's in the data, then the choices made. */
    private static List<JsonObject> agreements(Call call) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        JsonObject account = call.accountOrNull();
        if (account != null && account.has("notification_agreements")) {
            for (JsonElement each : account.getAsJsonArray("notification_agreements")) {
                JsonObject agreement = each.getAsJsonObject();
                String type = Json.str(agreement, "type", ""), category = Json.str(agreement, "category", "");
                out.put(type + ":" + category, Json.obj("type", type, "category", category,
                        "agreed", agreement.has("agreed") && agreement.get("agreed").getAsBoolean()));
            }
        }
        for (JsonElement each : call.stateList("notification_agreements")) {
            String[] key = Json.str(each.getAsJsonObject(), "key", ":").split(":", 2);
            out.put(key[0] + ":" + key[1], Json.obj("type", key[0], "category", key[1], "agreed", each.getAsJsonObject().get("agreed")));
        }
        return new ArrayList<>(out.values());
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

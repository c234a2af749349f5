/*
 * Stand-in for the app's backend: the daily missions (the reward missions, not the ads, which have
 * no fill). GetViewedProductDailyMissionMeta answers the data's "daily_missions" entry of type
 * VIEWED_PRODUCT (its landing address, the seconds of product viewing it asks for and its button
 * text), or no result when the data has none; UpdateBehaveDailyMission records that the signed-in
 * user completed the mission of that type (the user's "completed_missions") and answers whether
 * such a mission stands.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class Rewards {
    private Rewards() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetViewedProductDailyMissionMeta", call -> {
            JsonObject mission = call.store.find("daily_missions", "type", "VIEWED_PRODUCT");
            return Json.result(mission == null ? JsonNull.INSTANCE : Json.obj(
                    "behavior_complete_button_text", Json.obj("text", Json.str(mission, "button_text", "")),
                    "landing_url", Json.str(mission, "landing_url", ""),
                    "target_view_seconds", Json.integer(mission, "target_view_seconds", 0)));
        });
        routes.graph("UpdateBehaveDailyMission", Rewards::complete);
    }

    private static JsonElement complete(Call call) {
        call.account();
        String type = call.str("behavior_type");
        if (call.store.find("daily_missions", "type", type) == null) return Json.result(false);
        call.stateList("completed_missions").add(type);
        return Json.result(true);
    }
}

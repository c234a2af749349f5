/*
 * Stand-in for the app's backend: push registration. SubscribeFcmRegistrationTokenToTopic keeps
 * the device's registration token under the topic (the store's "push_topics": one {"topic",
 * "tokens"} each), as the push server would send that topic's messages to it; an empty token is
 * refused (result false), since no message could reach it. TrackAppPushReceived keeps the report
 * of a push the device received (the store's "push_received": its payload), as the push server
 * counts deliveries; a report without a payload is refused.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Push {
    private Push() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("SubscribeFcmRegistrationTokenToTopic", Push::subscribe);
        routes.graph("TrackAppPushReceived", Push::received);
    }

    private static JsonObject received(Call call) {
        JsonElement payload = call.value("payload");
        if (payload == null || !payload.isJsonObject() || payload.getAsJsonObject().size() == 0) return Json.result(false);
        call.store.array("push_received").add(payload);
        return Json.result(true);
    }

    private static JsonObject subscribe(Call call) {
        String topic = call.str("topic");
        String token = call.str("fcm_registration_token");
        if (topic == null || token == null || token.isBlank()) return Json.result(false);
        JsonObject entry = call.store.find("push_topics", "topic", topic);
        if (entry == null) {
            entry = Json.obj("topic", topic, "tokens", new JsonArray());
            call.store.array("push_topics").add(entry);
        }
        JsonArray tokens = entry.getAsJsonArray("tokens");
        if (!tokens.contains(Json.of(token))) tokens.add(token);
        return Json.result(true);
    }
}

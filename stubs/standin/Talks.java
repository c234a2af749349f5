/*
 * Stand-in for the app's backend: the talk lounge and EPick posts. Every answer is computed from the
 * data's talk categories, EPick hashtags and products (Catalogue) and from the request; the talks
 * and posts a user writes are kept in the store (talks, epick_posts) and in the user's state.
 *
 * The data's lists:
 *   talk_categories: {id, name, description, placeholder} (the lounge's categories, in order)
 *   epick_hashtags:  {tag, trending?} (the tags EPick suggests; trending ones first)
 *
 * Answers: GetTalkLoungeEditingInfo (the categories and the modules a talk may carry),
 * GetTalkLoungePresignedImageUrlList (where the talk's images go),
 * CreateTalkLoungeTalk (a talk with a title and content; an empty one is refused; the answer points
 * at the new talk's page).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.UUID;

final class Talks {
    /** The modules a talk may carry (TalkLoungeModuleType). */
    static final List<String> TALK_MODULES = List.of("IMAGE", "POLL", "PRODUCT", "PICK_ONE");

    private Talks() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetTalkLoungeEditingInfo", Talks::talkEditingInfo);
        routes.graph("CreateTalkLoungeTalk", Talks::createTalk);
        routes.graph("GetTalkLoungePresignedImageUrlList", call -> {
            call.account();
            return Json.obj("getTalkLoungePresignedImageUrlList", Json.obj("item_list", uploadUrls(call, "talk")));
        });
    }

    static JsonObject info(String title, String description) {
        return Json.obj("title", Reviews.text(title), "sub_title", null, "description", Reviews.text(description), "button", null);
    }

    /** A text as the app's TextElement reads it. */
    static JsonObject textElement(String text) {
        return Json.obj("text", Json.obj("value", text == null ? "" : text));
    }

    private static JsonElement talkEditingInfo(Call call) {
        call.account();
        JsonArray categories = new JsonArray();
        for (JsonObject category : call.store.list("talk_categories")) {
            categories.add(Json.obj("id", Json.str(category, "id", ""), "name", Json.str(category, "name", ""),
                    "body_placeholder", textElement(Json.str(category, "placeholder", "")),
                    "description", Json.str(category, "description", "")));
        }
        JsonObject guide = Json.obj("text", Reviews.text("Community guidelines"), "landing_url", Catalogue.webUrl("/talk-lounge/guide"));
        return Json.obj("getTalkLoungeEditingInfo", Json.obj(
                "enabled_category_list", Json.obj("item_list", categories),
                "rewarded_question_reward_list", new JsonArray(),
                "rewarded_question_reward_choice", info("Reward", "Choose a reward for the best answer."),
                "community_guide_line", guide,
                "rewarded_question_notice", Json.obj("text", Reviews.text("Rewarded questions"), "landing_url", Catalogue.webUrl("/talk-lounge/rewards")),
                "rewarded_question_policy", info("Reward policy", "The reward goes to the answer you pick."),
                "rewarded_question_shortage", info("Not enough points", "You do not have enough points for this reward."),
                "enabled_module_type_list", Json.arr(TALK_MODULES),
                "body_placeholder", Reviews.text("Share what you think."),
                "cancel_talk_creation_notice", info("Stop writing?", "What you wrote will not be kept."),
                "force_body_placeholder", null,
                "mandatory_using_module_type_list", new JsonArray(),
                "mandatory_product_id_list", new JsonArray()));
    }

    /**
     * An upload address per asked extension on this server (the PUT under /api/uploads/ that
     * Stories registers), and the address the image is then served at.
     */
    static JsonArray uploadUrls(Call call, String folder) {
        JsonArray items = new JsonArray();
        JsonElement extensions = call.value("extension_list");
        if (extensions != null && extensions.isJsonArray()) {
            for (JsonElement extension : extensions.getAsJsonArray()) {
                String key = folder + "/" + UUID.randomUUID() + "." + extension.getAsString();
                items.add(Json.obj("presigned_url", Catalogue.webUrl("/api/uploads/" + key), "cf_url", Catalogue.webUrl("/uploads/" + key)));
            }
        }
        return items;
    }

    /** A talk of the signed-in account: its category (one of the data's, or none when there are none), title and content. */
    private static JsonElement createTalk(Call call) {
        JsonObject account = call.account();
        String title = call.str("title");
        String content = call.str("content");
        if (title == null || title.isBlank()) throw new GraphError("talk_lounge_title_empty", "Write a title.");
        if (content == null || content.isBlank()) throw new GraphError("talk_lounge_content_empty", "Write something.");
        String categoryId = call.str("category_id");
        if (!call.store.list("talk_categories").isEmpty() && call.store.byId("talk_categories", categoryId) == null) {
            throw new GraphError("talk_lounge_category_not_found", "Choose a category.");
        }
        JsonArray products = new JsonArray();
        JsonElement productIds = call.value("product_id_list");
        if (productIds != null && productIds.isJsonArray()) {
            for (JsonElement id : productIds.getAsJsonArray()) {
                if (call.store.byId("products", id.getAsString()) == null) throw new GraphError("product_not_found", "no product " + id.getAsString());
                products.add(id);
            }
        }
        String id = "talk-" + (call.store.list("talks").size() + 1);
        JsonObject talk = Json.obj("id", id, "author", Json.str(account, "email", ""), "category_id", categoryId,
                "title", title.trim(), "content", content.trim(), "product_ids", products,
                "image_urls", call.value("image_url_list"), "poll", call.value("poll"),
                "target", call.value("target_map"), "created_at", System.currentTimeMillis());
        call.store.array("talks").add(talk);
        call.stateList("talks").add(id);
        return Json.obj("createTalkLoungeTalk", Json.obj("talk_id", id, "redirect_url", Catalogue.webUrl("/talk-lounge/talks/" + id)));
    }
}

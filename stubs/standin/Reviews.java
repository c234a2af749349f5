/*
 * Stand-in for the app's backend: product reviews. Every answer is computed from the data's reviews,
 * products (Catalogue) and accounts, and from the request; what a user writes, likes, replies or
 * reports is kept in the store.
 *
 * The data's list:
 *   reviews: {id, product_id, author (an account's email), order_item_number?, rating (1-5),
 *             contents, date_created (ms), images? [urls], option? (the ordered option's text,
 *             "Name: value"), like_count?, replies? [{id, author, contents, date_created, parent_id?}]}
 *   external_reviews: {id, product_id, source (the site they come from), rating, contents, date_created,
 *             images? [urls], option? ("Name: value")} (reviews of the product written elsewhere)
 *   review_profile_images: {id, image_url} (the profile pictures a reviewer may pick)
 * beside the accounts' orders (accounts[].orders: {order_item_number, product_id, option?,
 * date_ordered?}) that a review is written for, and a reviewer's nickname (accounts[].nickname,
 * else the name before the email's @) and profile image (accounts[].profile_image_url).
 *
 * Answers: a product's review page (GetProductReviewListHeaderInfo, GetProductReviewListPageInfo,
 * GetUxReviewSearchList, GetUxReviewList, GetUxExternalReviewList, GetBestReviewList, GetPhotoReviewList,
 * GetUxReviewPdpBottomBar, GetProductReviewLikeButtonList, GetUxReviewCustomFilterInfo), and for a product
 * without reviews what they are expected to say (GetUxReviewPredictionSummary: from the reviews of the
 * products of its category (products[].category_id), else of its shop (products[].shop_id), else none); a review's detail,
 * replies, like and report (GetReviewDetail, GetUxReviewUserReplyList, CreateProductReviewUserReply,
 * CreateUxReviewUserReply, DeleteProductReviewUserReply, UxToggleReviewLikeButton, ReportProductReviewAbuse); writing and editing
 * (GetUxQuickReviewWriteInfo, CreateQuickProductReview, GetReviewWriteInfo, GetReviewEditInfo,
 * ProductReviewCreateInfo, CreateProductReview, RenewQuickProductReview, UpdateReview, UpdateProductReview,
 * GetUserNotificationPushAgreementList, SetUserNotificationPushAgreed) and its result screen
 * (GetReviewCreateResultInfo: the writer's profile and the orders still to review); my page's review
 * sheet (GetProductReviewWebViewBottomSheet: a web page, so none); my reviews and reviewer profiles
 * (GetReviewableOrderItemList, GetUxMyReviewList, GetMyReviewUserReplyList, GetReviewProfilePageInfo,
 * GetUxUserReviewList, GetMyReviewProfilePageInfo, GetUxReviewerProfileRankingBenefitBoostList,
 * GetProductReviewProfileImageList, UpdateProductReviewProfile); GetReviewUploadPresignedUrlList for a
 * review's photos.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Reviews {
    /** The like button a review shows: its type and title. */
    static final String[][] LIKE_BUTTONS = {{"HELPFUL", "Helpful"}};

    private Reviews() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("GetProductReviewListHeaderInfo", call -> {
            product(call, call.str("product_id"));
            boolean external = !externalReviewsOf(call.store, call.str("product_id")).isEmpty();
            return Json.obj("external_product_review_tab", Json.obj("is_exposed", external, "is_prior", false));
        });
        routes.graph("GetUxExternalReviewList", Reviews::externalList);
        routes.graph("GetUxReviewPdpBottomBar", Reviews::pdpBottomBar);
        routes.graph("GetProductReviewListPageInfo", Reviews::pageInfo);
        routes.graph("GetUxReviewSearchList", call -> Json.result(searchList(call, call.input())));
        routes.graph("GetUxReviewList", call -> Json.result(offsetList(call, call.input(), false)));
        routes.graph("GetPhotoReviewList", call -> Json.result(offsetList(call, call.input(), true)));
        routes.graph("GetBestReviewList", call -> Json.result(offsetList(call, call.input(), false)));
        routes.graph("GetProductReviewLikeButtonList", call -> Json.result(likeButtons()));
        routes.graph("GetUxReviewPredictionSummary", Reviews::predictionSummary);
        routes.graph("GetUxReviewCustomFilterInfo", call -> {
            product(call, call.str("product_id"));
            return Json.result(filterInfo());
        });
        routes.graph("GetReviewDetail", Reviews::detail);
        routes.graph("GetUxReviewUserReplyList", Reviews::replyList);
        routes.graph("CreateProductReviewUserReply", Reviews::createReply);
        routes.graph("CreateUxReviewUserReply", Reviews::createdReply);
        routes.graph("DeleteProductReviewUserReply", Reviews::deleteReply);
        routes.graph("UxToggleReviewLikeButton", Reviews::toggleLike);
        routes.graph("ReportProductReviewAbuse", Reviews::report);
        routes.graph("GetReviewProfilePageInfo", Reviews::profilePage);
        routes.graph("GetUxUserReviewList", call -> Json.result(userReviewList(call, call.input())));
        routes.graph("GetMyReviewProfilePageInfo", Reviews::myProfilePage);
        routes.graph("GetUxReviewerProfileRankingBenefitBoostList", call -> Json.result(Json.obj(
                "title", text("Reviewer benefits"), "item_list", new JsonArray(), "ubl", null)));
        routes.graph("GetReviewableOrderItemList", Reviews::reviewableOrderItems);
        routes.graph("GetUxMyReviewList", Reviews::myReviews);
        routes.graph("GetMyReviewUserReplyList", Reviews::myReplies);
        routes.graph("GetUxQuickReviewWriteInfo", Reviews::quickWriteInfo);
        routes.graph("CreateQuickProductReview", Reviews::createQuick);
        routes.graph("GetReviewWriteInfo", call -> Json.result(writeInfo(call, order(call, call.str("order_item_number")), null)));
        routes.graph("GetReviewEditInfo", call -> {
            JsonObject review = ownReview(call, call.str("review_id"));
            return Json.result(writeInfo(call, order(call, Json.str(review, "order_item_number", "")), review));
        });
        routes.graph("CreateProductReview", call -> Json.result(create(call)));
        routes.graph("RenewQuickProductReview", Reviews::renewQuick);
        routes.graph("UpdateReview", Reviews::update);
        routes.graph("ProductReviewCreateInfo", Reviews::createInfo);
        routes.graph("GetReviewCreateResultInfo", Reviews::createResultInfo);
        // My page's review sheet is a web page, which the stand-in does not serve: not exposed, asked again after a day.
        routes.graph("GetProductReviewWebViewBottomSheet", call -> Json.result(Json.obj(
                "date_expired", System.currentTimeMillis() + DAY_MS, "is_exposed", false, "url", null)));
        // An upload address per asked extension (PUT under /api/uploads/, which the stand-in takes),
        // and the object key that a created review's image list then names.
        routes.graph("GetReviewUploadPresignedUrlList", call -> {
            call.account();
            JsonArray items = new JsonArray();
            JsonElement extensions = call.value("extension_list");
            if (extensions != null && extensions.isJsonArray()) {
                for (JsonElement extension : extensions.getAsJsonArray()) {
                    String key = "review/" + java.util.UUID.randomUUID() + "." + extension.getAsString();
                    items.add(Json.obj("object_key", key, "presigned_url", Catalogue.webUrl("/api/uploads/" + key),
                            "cf_url", Catalogue.webUrl("/uploads/" + key)));
                }
            }
            return Json.result(Json.obj("item_list", items));
        });
        routes.graph("GetProductReviewProfileImageList", call -> {
            JsonArray images = new JsonArray();
            for (JsonObject image : call.store.list("review_profile_images")) {
                images.add(Json.obj("id", Json.str(image, "id", ""), "image_object_key", "profile/" + Json.str(image, "id", ""),
                        "image_url", Json.str(image, "image_url", "")));
            }
            return Json.result(images);
        });
        routes.graph("UpdateProductReviewProfile", Reviews::updateProfile);
        // The push categories a user agreed to (my reviews' reply tab asks for the REVIEW one).
        routes.graph("GetUserNotificationPushAgreementList", call -> {
            JsonArray items = new JsonArray();
            JsonObject agreed = call.state().has("push_agreements") ? call.state().getAsJsonObject("push_agreements") : new JsonObject();
            for (var entry : agreed.entrySet()) items.add(Json.obj("category_id", entry.getKey(), "agreed", entry.getValue().getAsBoolean()));
            return Json.obj("user_notification_push_agreement_list", Json.obj("item_list", items));
        });
        routes.graph("SetUserNotificationPushAgreed", call -> {
            call.account();
            if (!call.state().has("push_agreements")) call.state().add("push_agreements", new JsonObject());
            call.state().getAsJsonObject("push_agreements").addProperty(call.str("category"), call.bool("agreed"));
            return Json.result(true);
        });
        routes.graph("UpdateProductReview", call -> {
            rewrite(call, ownReview(call, call.str("id")));
            return Json.obj("updateProductReview", true);
        });
    }

    // ---------------------------------------------------------------- common shapes

    static JsonObject text(String text) {
        return Json.obj("text", text == null ? "" : text);
    }

    static JsonObject imageUrl(String url) {
        return Json.obj("normal", url == null ? "" : url, "dark", null);
    }

    static JsonObject color(String normal) {
        return Json.obj("normal", normal, "dark", null);
    }

    static JsonObject product(Call call, String productId) {
        JsonObject product = call.store.byId("products", productId);
        if (product == null) throw new GraphError("product_not_found", "no product " + productId);
        return product;
    }

    static JsonObject account(Store store, String email) {
        return store.find("accounts", "email", email);
    }

    /** The reviewer id of an account: its uuid, else its email. */
    static String reviewerId(JsonObject account) {
        return Json.str(account, "uuid", Json.str(account, "email", ""));
    }

    /** The account a reviewer id names, or null. */
    static JsonObject reviewer(Store store, String reviewerId) {
        for (JsonObject account : store.list("accounts")) {
            if (reviewerId(account).equals(reviewerId)) return account;
        }
        return null;
    }

    static String nickname(JsonObject account) {
        String email = Json.str(account, "email", "");
        return Json.str(account, "nickname", email.contains("@") ? email.substring(0, email.indexOf('@')) : email);
    }

    static String maskedEmail(String email) {
        int at = email.indexOf('@');
        String name = at < 0 ? email : email.substring(0, at);
        return (name.length() <= 2 ? name : name.substring(0, 2)) + "***" + (at < 0 ? "" : email.substring(at));
    }

    static boolean isMine(Call call, JsonObject review) {
        return call.session.email != null && call.session.email.equals(Json.str(review, "author", null));
    }

    // ---------------------------------------------------------------- reviews of the data

    /** The visible reviews of a product (the signed-in user's reports hide none: they are only marked). */
    static List<JsonObject> reviewsOf(Store store, String productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject review : store.list("reviews")) {
            if (productId.equals(Json.str(review, "product_id", null)) && !review.has("deleted")) out.add(review);
        }
        return out;
    }

    static List<JsonObject> reviewsBy(Store store, String email) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject review : store.list("reviews")) {
            if (email.equals(Json.str(review, "author", null)) && !review.has("deleted")) out.add(review);
        }
        out.sort(Comparator.comparingLong((JsonObject r) -> dateCreated(r)).reversed());
        return out;
    }

    static long dateCreated(JsonObject review) {
        JsonElement date = review.get("date_created");
        return date == null || date.isJsonNull() ? 0 : date.getAsLong();
    }

    static int likeCount(JsonObject review) {
        return Json.integer(review, "like_count", 0);
    }

    static List<String> images(JsonObject review) {
        List<String> out = new ArrayList<>();
        if (review.has("images")) for (JsonElement url : review.getAsJsonArray("images")) out.add(url.getAsString());
        return out;
    }

    /** TEXT, PHOTO, or QUICK (a rating without text). */
    static String type(JsonObject review) {
        if (!images(review).isEmpty()) return "PHOTO";
        return Json.str(review, "contents", "").isEmpty() ? "QUICK" : "TEXT";
    }

    static JsonArray replies(JsonObject review) {
        if (!review.has("replies")) review.add("replies", new JsonArray());
        return review.getAsJsonArray("replies");
    }

    /** Orders the reviews as the list's order names (best first when none). */
    static List<JsonObject> ordered(List<JsonObject> reviews, String order) {
        List<JsonObject> out = new ArrayList<>(reviews);
        Comparator<JsonObject> newest = Comparator.comparingLong(Reviews::dateCreated).reversed();
        Comparator<JsonObject> comparator = switch (order == null ? "SCORE_DESC" : order) {
            case "DATE_CREATED_DESC" -> newest;
            case "RATING_DESC" -> Comparator.comparingInt((JsonObject r) -> Json.integer(r, "rating", 0)).reversed().thenComparing(newest);
            case "RATING_ASC" -> Comparator.comparingInt((JsonObject r) -> Json.integer(r, "rating", 0)).thenComparing(newest);
            // The best score: liked most, then with photos, then the longest text.
            default -> Comparator.comparingInt(Reviews::likeCount).reversed()
                    .thenComparing(Comparator.comparingInt((JsonObject r) -> images(r).size()).reversed())
                    .thenComparing(Comparator.comparingInt((JsonObject r) -> Json.str(r, "contents", "").length()).reversed());
        };
        out.sort(comparator);
        return out;
    }

    /** The reviews of a list input: the product's, with photos only when asked, in the asked order. */
    static List<JsonObject> select(Call call, JsonObject input, boolean photosOnly) {
        String productId = Json.str(input, "product_id", null);
        product(call, productId);
        List<JsonObject> reviews = new ArrayList<>();
        JsonElement types = input.get("type_list");
        boolean withAttachment = photosOnly || (input.has("has_attachment") && !input.get("has_attachment").isJsonNull()
                && input.get("has_attachment").getAsBoolean())
                || (types != null && types.isJsonArray() && !types.getAsJsonArray().isEmpty() && !types.getAsJsonArray().contains(Json.of("TEXT")));
        for (JsonObject review : reviewsOf(call.store, productId)) {
            if (!withAttachment || !images(review).isEmpty()) reviews.add(review);
        }
        return ordered(reviews, Json.str(input, "order", null));
    }

    // ---------------------------------------------------------------- a review as the app reads it

    /** Reviewer levels: one up per five reviews written. */
    static final int LEVELS = 5;

    static JsonObject rankingTier(int reviewCount) {
        int level = Math.min(LEVELS, 1 + reviewCount / 5);
        JsonArray tiers = new JsonArray();
        for (int i = 1; i <= LEVELS; i++) {
            tiers.add(Json.obj("icon_url", imageUrl(""), "background_color", color(i <= level ? "#FF3D8B" : "#E0E0E0"),
                    "check_color", color("#FFFFFF")));
        }
        JsonObject contents = Json.obj("icon_url", imageUrl(""), "title", text("Reviewer level"),
                "description", text(reviewCount + " reviews written"), "level_text", text("Lv." + level));
        return Json.obj("badge", Json.obj("icon_url", null, "text", null), "level", level,
                "my_ranking", Json.obj("title_text", text("Reviewer ranking"), "ranking_text", text("Lv." + level),
                        "description", null, "icon_url", null, "tier_range_icon_list", tiers,
                        "ranking_view_text", text("Lv." + level), "landing_url", "", "contents", contents),
                "ubl", null);
    }

    /** A reviewer's profile (UxReviewProfile). */
    static JsonObject profile(Call call, JsonObject account) {
        String email = Json.str(account, "email", "");
        List<JsonObject> written = reviewsBy(call.store, email);
        int likes = 0;
        for (JsonObject review : written) likes += likeCount(review);
        return Json.obj("id", reviewerId(account), "masked_email", maskedEmail(email), "nickname", nickname(account),
                "profile_image_url", Json.str(account, "profile_image_url", ""),
                "review_count", written.size(), "like_count", likes,
                "is_visible", !account.has("profile_hidden") || !account.get("profile_hidden").getAsBoolean(),
                "is_ranker", false, "badge", null,
                "is_mine", email.equals(call.session.email),
                "ranking_tier", rankingTier(written.size()), "review_feed", null, "expected_reward", null);
    }

    static JsonObject requestedUser(Call call, JsonObject review) {
        JsonArray liked = new JsonArray();
        String id = Json.str(review, "id", "");
        if (call.session.email != null && call.stateList("liked_reviews").contains(Json.of(id))) liked.add(LIKE_BUTTONS[0][0]);
        boolean reported = call.session.email != null && call.stateList("reported_reviews").contains(Json.of(id));
        return Json.obj("is_abuse_reported", reported, "is_mine", isMine(call, review), "liked_list", liked);
    }

    /** A review (UxReview) of the data. */
    static JsonObject review(Call call, JsonObject review) {
        JsonObject product = call.store.byId("products", Json.str(review, "product_id", ""));
        JsonObject author = account(call.store, Json.str(review, "author", ""));
        String id = Json.str(review, "id", "");
        JsonArray imageList = new JsonArray();
        List<String> images = images(review);
        for (int i = 0; i < images.size(); i++) {
            imageList.add(Json.obj("id", id + "-image-" + i, "thumbnail_url", images.get(i), "status", "NORMAL",
                    "original_url", images.get(i), "object_key", id + "/" + i));
        }
        JsonArray likeList = new JsonArray();
        likeList.add(Json.obj("type", LIKE_BUTTONS[0][0], "count", likeCount(review)));
        String option = Json.str(review, "option", null);
        JsonArray replyList = new JsonArray();
        for (JsonElement reply : replies(review)) replyList.add(replyPreview(reply.getAsJsonObject()));
        return Json.obj("id", id, "site_id_description", null,
                "shop_id", Json.str(product, "shop_id", ""),
                "product_id", Json.str(review, "product_id", ""),
                "order_item_number", Json.str(review, "order_item_number", ""),
                "rating", Json.integer(review, "rating", 0),
                "type", type(review),
                "contents", Json.str(review, "contents", ""),
                "contents_summary", null, "additional_description", null,
                "date_created", dateCreated(review),
                "date_updated", review.has("date_updated") ? review.get("date_updated").getAsLong() : dateCreated(review),
                "attribute_list", new JsonArray(),
                "image_list", imageList, "video_list", new JsonArray(),
                "reviewer", Json.obj("reviewer_id", author == null ? null : reviewerId(author), "body_text", null,
                        "profile", author == null ? anonymous(Json.str(review, "author", "")) : profile(call, author),
                        "similar_type_badge", null),
                "requested_user", requestedUser(call, review),
                "product_info", productInfo(call, product, option),
                "fulfillment_badge", null,
                "like_count", likeCount(review), "like_list", likeList,
                "linked_url", null, "display_limited", false, "seller_event_reward_info", null,
                "user_reply_count", replies(review).size(), "reply_list", replyList,
                "updatable", isMine(call, review), "delete_reason", null, "ubl", null,
                "inspection_status", "PASSED");
    }

    /** The ordered product as a review shows it (UxReviewProductInfo), with the option ("Name: value"). */
    static JsonObject productInfo(Call call, JsonObject product, String option) {
        JsonObject shop = product == null ? null : Catalogue.shopOf(call.store, product);
        JsonArray options = new JsonArray();
        if (option != null) {
            int colon = option.indexOf(':');
            options.add(Json.obj("name", colon < 0 ? "Option" : option.substring(0, colon).trim(),
                    "value", colon < 0 ? option : option.substring(colon + 1).trim()));
        }
        return Json.obj("pdp_landing_url", "zigzag://open/product_detail?catalog_product_id=" + Json.str(product, "id", ""),
                "browsing_type", Json.str(product, "browsing_type", "NATIVE_BROWSER"),
                "image_url", Json.str(product, "image_url", ""), "name", Json.str(product, "name", ""),
                "option_detail_list", options,
                "shop", Json.obj("name", Json.str(shop, "name", ""), "typical_image_url", Json.str(shop, "image_url", null)));
    }

    static JsonObject anonymous(String email) {
        return Json.obj("id", null, "masked_email", maskedEmail(email), "nickname", null, "profile_image_url", "",
                "review_count", 0, "like_count", 0, "is_visible", false, "is_ranker", false, "badge", null, "is_mine", false,
                "ranking_tier", rankingTier(0), "review_feed", null, "expected_reward", null);
    }

    static JsonObject replyPreview(JsonObject reply) {
        long date = reply.has("date_created") ? reply.get("date_created").getAsLong() : 0;
        return Json.obj("id", Json.str(reply, "id", ""), "date_created", date, "date_updated", date,
                "contents", Json.str(reply, "contents", ""), "badge", null);
    }

    static JsonArray reviewArray(Call call, List<JsonObject> reviews) {
        JsonArray out = new JsonArray();
        for (JsonObject review : reviews) out.add(review(call, review));
        return out;
    }

    // ---------------------------------------------------------------- lists

    /** A list paged by skip and limit counts (UxReviewList). */
    static JsonObject offsetList(Call call, JsonObject input, boolean photosOnly) {
        List<JsonObject> reviews = select(call, input, photosOnly);
        JsonObject pagination = input.has("pagination") && input.get("pagination").isJsonObject() ? input.getAsJsonObject("pagination") : null;
        int skip = Json.integer(pagination, "skip_count", 0);
        int limit = Json.integer(pagination, "limit_count", Catalogue.PAGE_SIZE);
        List<JsonObject> slice = skip >= reviews.size() ? List.of() : reviews.subList(skip, Math.min(reviews.size(), skip + limit));
        return Json.obj("total_count", reviews.size(), "item_list", reviewArray(call, slice));
    }

    /** A list paged by cursor, as the review list's components (ReviewSearchListResponse). */
    static JsonObject searchList(Call call, JsonObject input) {
        List<JsonObject> reviews = select(call, input, false);
        JsonObject cursor = input.has("cursor") && input.get("cursor").isJsonObject() ? input.getAsJsonObject("cursor") : null;
        Json.Page<JsonObject> page = Json.page(reviews, Json.str(cursor, "end_cursor", null), Json.integer(cursor, "limit_count", Catalogue.PAGE_SIZE));
        JsonArray components = new JsonArray();
        int position = Integer.parseInt(page.endCursor()) - page.items().size();
        for (JsonObject review : page.items()) {
            components.add(Json.obj("type", "REVIEW_SEARCH_ITEM", "position", position++, "review", review(call, review)));
        }
        boolean reported = false;
        for (JsonObject review : reviews) reported |= requestedUser(call, review).get("is_abuse_reported").getAsBoolean();
        return Json.obj("total_count", reviews.size(), "has_next", page.hasNext(), "end_cursor", page.hasNext() ? page.endCursor() : null,
                "has_reported_reviews", reported, "component_list", components);
    }

    /** The rating average of the reviews, one decimal. */
    static float average(List<JsonObject> reviews) {
        if (reviews.isEmpty()) return 0f;
        int sum = 0;
        for (JsonObject review : reviews) sum += Json.integer(review, "rating", 0);
        return Math.round(sum * 10f / reviews.size()) / 10f;
    }

    static JsonObject metrics(List<JsonObject> reviews) {
        return Json.obj("average_rating", average(reviews), "count", reviews.size(), "display_count", String.format("%,d", reviews.size()));
    }

    /** A review's images as the photo lists read them (UxPhotoReview). */
    static JsonObject photoReview(Call call, JsonObject review) {
        JsonObject full = review(call, review);
        return Json.obj("id", full.get("id"), "image_list", full.get("image_list"), "video_list", full.get("video_list"),
                "requested_user", full.get("requested_user"), "ubl", null);
    }

    /** The list's filters: reviews here carry no body sizes, so there is no custom filter. */
    static JsonObject filterInfo() {
        return Json.obj("custom_filter_exists", false, "my_custom_filter_exists", false, "my_custom_filter_checked", false);
    }

    static JsonArray likeButtons() {
        JsonArray out = new JsonArray();
        for (String[] button : LIKE_BUTTONS) {
            out.add(Json.obj("type", button[0], "title", button[1], "icon_url", "", "icon_image_url", ""));
        }
        return out;
    }

    /** The review page of a product: summary, best and photo reviews, and the list when asked for. */
    private static JsonElement pageInfo(Call call) {
        String productId = call.str("product_id");
        product(call, productId);
        List<JsonObject> reviews = reviewsOf(call.store, productId);
        JsonArray likeButtons = likeButtons();
        JsonObject best = call.vars.has("best_review_list_input") ? call.vars.getAsJsonObject("best_review_list_input") : Json.obj("product_id", productId);
        JsonObject photoInput = call.vars.has("photo_review_list_input") ? call.vars.getAsJsonObject("photo_review_list_input") : Json.obj("product_id", productId);
        List<JsonObject> photos = ordered(select(call, photoInput, true), "DATE_CREATED_DESC");
        JsonObject photoPagination = photoInput.has("pagination") ? photoInput.getAsJsonObject("pagination") : null;
        JsonArray photoItems = new JsonArray();
        for (JsonObject review : photos.subList(0, Math.min(photos.size(), Json.integer(photoPagination, "limit_count", 16)))) {
            photoItems.add(photoReview(call, review));
        }
        JsonObject photoButton = Json.obj("text", text("See all"), "image", null,
                "landing_url", "zigzag://open/photo_review_gallery?product_id=" + productId, "ubl", null, "background_color", null, "type", null);
        JsonObject list = call.vars.has("ux_review_list_input") ? call.vars.getAsJsonObject("ux_review_list_input") : Json.obj("product_id", productId);
        return Json.obj("review_event_banner", null,
                "review_summary", Json.obj("overview", Json.obj("description", null, "aggregate",
                        Json.obj("external", metrics(List.of()), "internal", metrics(reviews), "total", metrics(reviews))),
                        "tag_summary_list", new JsonArray(), "recommendation", null),
                "ux_review_guide_info", Json.obj("condition_list", new JsonArray()),
                "product_review_like_button_list", likeButtons,
                "ux_review_filter_info", filterInfo(),
                "ux_review_list_user_body_input_info", null,
                "best_review_list", offsetList(call, best, false),
                "ux_review_topic_list", new JsonArray(),
                "ux_photo_review_list", Json.obj("total_count", photos.size(),
                        "info", Json.obj("title", text("Photo reviews " + photos.size()), "button", photoButton),
                        "item_list", photoItems, "ubl", null),
                "ux_product_review_list_expected_reward", null,
                "ux_review_list", call.bool("fetch_list") ? offsetList(call, list, false) : null,
                "ux_review_search_list", call.vars.has("ux_review_search_list_input")
                        ? searchList(call, call.vars.getAsJsonObject("ux_review_search_list_input")) : null);
    }

    /** The rows a prediction previews before "See more". */
    static final int PREDICTION_PREVIEW_COUNT = 3;

    /**
     * What a product's reviews are expected to say (UxReviewPredictSummary), from the reviews of the
     * products of its category, or of its shop where the category has none: their average rating,
     * the share rated 4 or 5, and one row per reviewed product (most reviewed first) with its best
     * review. No such reviews: no prediction.
     */
    private static JsonElement predictionSummary(Call call) {
        JsonObject product = product(call, call.str("product_id"));
        String scope = "category_id";
        List<JsonObject> reviews = reviewsAlike(call.store, product, scope);
        if (reviews.isEmpty()) {
            scope = "shop_id";
            reviews = reviewsAlike(call.store, product, scope);
        }
        if (reviews.isEmpty()) return Json.result(null);
        java.util.Map<String, List<JsonObject>> byProduct = new java.util.LinkedHashMap<>();
        int satisfied = 0;
        for (JsonObject review : reviews) {
            byProduct.computeIfAbsent(Json.str(review, "product_id", ""), id -> new ArrayList<>()).add(review);
            if (Json.integer(review, "rating", 0) >= 4) satisfied++;
        }
        List<List<JsonObject>> groups = new ArrayList<>(byProduct.values());
        groups.sort(Comparator.comparingInt((List<JsonObject> group) -> group.size()).reversed());
        JsonArray rows = new JsonArray();
        for (List<JsonObject> group : groups) {
            JsonObject reviewed = call.store.byId("products", Json.str(group.get(0), "product_id", ""));
            rows.add(Json.obj("content", Json.str(ordered(group, null).get(0), "contents", ""), "review_count", group.size(),
                    "highlighting", rows.isEmpty(), "topic", Json.obj("key", Json.str(reviewed, "id", ""), "display_title", Json.str(reviewed, "name", ""))));
        }
        JsonObject owner = scope.equals("shop_id") ? Catalogue.shopOf(call.store, product)
                : call.store.byId("categories", Json.str(product, "category_id", null));
        return Json.result(Json.obj("rating", average(reviews), "satisfaction_rate", Math.round(satisfied * 100f / reviews.size()),
                "preview_max_count", PREDICTION_PREVIEW_COUNT,
                "title_list", Json.arr(List.of(text("Expected reviews"), text("from " + reviews.size() + " reviews"),
                        text("of " + Json.str(owner, "name", "similar products")))),
                "predict_review_list", rows));
    }

    /** The visible reviews of the products that share the product's field (its category_id or shop_id). */
    static List<JsonObject> reviewsAlike(Store store, JsonObject product, String field) {
        String value = Json.str(product, field, null);
        List<JsonObject> out = new ArrayList<>();
        if (value == null) return out;
        for (JsonObject review : store.list("reviews")) {
            JsonObject reviewed = store.byId("products", Json.str(review, "product_id", null));
            if (!review.has("deleted") && value.equals(Json.str(reviewed, field, null))) out.add(review);
        }
        return out;
    }

    /** The review page's bottom bar: the product's buy button and whether it is saved. */
    private static JsonElement pdpBottomBar(Call call) {
        JsonObject product = product(call, call.str("catalog_product_id"));
        boolean onSale = Catalogue.onSale(product);
        JsonObject button = Json.obj("text", text(onSale ? "Buy" : "Sold out"), "image", null,
                "landing_url", Catalogue.productUrl(product), "ubl", null, "background_color", null, "type", null);
        return Json.obj("result", Json.obj("is_saved_product", Saved.isSaved(call, Json.str(product, "id", "")),
                "cta_button", Json.obj("is_clickable", onSale, "button", button, "description_text", null, "divider_color", null,
                        "price_text", text(String.format("%,d", Catalogue.finalPrice(product)) + "원")),
                "shop_id", Json.str(product, "shop_id", ""), "image_url", Json.str(product, "image_url", null),
                "coupon_available_status", null, "ubl", null));
    }

    // ---------------------------------------------------------------- one review: detail, replies, likes, reports

    /** A review of the data by id; a deleted or unknown one is refused as the backend refuses it. */
    static JsonObject reviewById(Call call, String id) {
        JsonObject review = call.store.byId("reviews", id);
        if (review == null || review.has("deleted")) throw new GraphError("product_review_not_found", "The review does not exist.");
        return review;
    }

    private static JsonElement detail(Call call) {
        JsonObject review = reviewById(call, call.str("id"));
        JsonObject account = call.accountOrNull();
        return Json.obj("ux_review", review(call, review),
                "ux_review_guide_info", Json.obj("community_guide_url", Catalogue.webUrl("/reviews/community-guide")),
                "user_account", account == null ? null
                        : Json.obj("product_review_info", Json.obj("warning", null, "restriction", null)));
    }

    /** A reply of the review (UxReviewUserReply), with its own replies when asked. */
    static JsonObject reply(Call call, JsonObject review, JsonObject reply, boolean withChildren) {
        JsonObject author = account(call.store, Json.str(reply, "author", ""));
        List<JsonObject> children = children(review, Json.str(reply, "id", ""));
        JsonArray childList = new JsonArray();
        if (withChildren) for (JsonObject child : children) childList.add(reply(call, review, child, false));
        boolean mine = call.session.email != null && call.session.email.equals(Json.str(reply, "author", null));
        return Json.obj("id", Json.str(reply, "id", ""), "review_id", Json.str(review, "id", ""),
                "parent_reply_id", Json.str(reply, "parent_id", null), "badge", null,
                "contents", Json.str(reply, "contents", ""), "delete_message", null,
                "reply_count", children.size(), "delete_type", null, "is_deleted", false,
                "date_created", reply.has("date_created") ? reply.get("date_created").getAsLong() : 0,
                "profile", author == null ? anonymous(Json.str(reply, "author", "")) : profile(call, author),
                "requested_user", Json.obj("is_mine", mine,
                        "is_abuse_reported", call.session.email != null && call.stateList("reported_replies").contains(reply.get("id"))),
                "reply_list", withChildren ? childList : null);
    }

    /** The replies under a parent (null: the review's own), oldest first. */
    static List<JsonObject> children(JsonObject review, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : replies(review)) {
            JsonObject reply = element.getAsJsonObject();
            if (java.util.Objects.equals(parentId, Json.str(reply, "parent_id", null)) && !reply.has("deleted")) out.add(reply);
        }
        return out;
    }

    private static JsonElement replyList(Call call) {
        JsonObject input = call.input();
        JsonObject review = reviewById(call, Json.str(input, "review_id", null));
        JsonObject cursor = input.has("cursor") && input.get("cursor").isJsonObject() ? input.getAsJsonObject("cursor") : null;
        String parent = Json.str(input, "parent_reply_id", null);
        Json.Page<JsonObject> page = Json.page(children(review, parent), Json.str(cursor, "end_cursor", null),
                Json.integer(cursor, "limit_count", Catalogue.PAGE_SIZE));
        JsonArray items = new JsonArray();
        for (JsonObject reply : page.items()) items.add(reply(call, review, reply, parent == null));
        return Json.result(Json.obj("has_next", page.hasNext(), "end_cursor", page.hasNext() ? page.endCursor() : null, "item_list", items));
    }

    private static JsonElement createReply(Call call) {
        JsonObject account = call.account();
        JsonObject review = reviewById(call, call.str("product_review_id"));
        String contents = call.str("contents");
        if (contents == null || contents.isBlank()) throw new GraphError("product_review_user_reply_empty", "Write a reply.");
        String parent = call.str("parent_reply_id");
        if (parent != null && children(review, null).stream().noneMatch(r -> parent.equals(Json.str(r, "id", null)))) {
            throw new GraphError("product_review_user_reply_not_found", "The reply does not exist.");
        }
        String id = Json.str(review, "id", "") + "-reply-" + (replies(review).size() + 1);
        replies(review).add(Json.obj("id", id, "author", Json.str(account, "email", ""), "contents", contents.trim(),
                "date_created", System.currentTimeMillis(), "parent_id", parent));
        return Json.result(Json.obj("id", id));
    }

    /** The reply just created (CreateUxReviewUserReply), as the thread lists it; no alarm sheet. */
    private static JsonElement createdReply(Call call) {
        String id = call.str("reply_id");
        for (JsonObject review : call.store.list("reviews")) {
            for (JsonElement element : replies(review)) {
                JsonObject reply = element.getAsJsonObject();
                if (Json.str(reply, "id", "").equals(id)) {
                    return Json.result(Json.obj("reply", reply(call, review, reply, false), "alarm_bottom_sheet", null));
                }
            }
        }
        throw new GraphError("product_review_user_reply_not_found", "The reply does not exist.");
    }

    private static JsonElement deleteReply(Call call) {
        JsonObject account = call.account();
        String id = call.str("id");
        for (JsonObject review : call.store.list("reviews")) {
            for (JsonElement element : replies(review)) {
                JsonObject reply = element.getAsJsonObject();
                if (Json.str(reply, "id", "").equals(id) && Json.str(account, "email", "").equals(Json.str(reply, "author", null))) {
                    reply.addProperty("deleted", true);
                    return Json.result(true);
                }
            }
        }
        return Json.result(false);
    }

    /** Likes the review, or takes the user's like back. */
    private static JsonElement toggleLike(Call call) {
        call.account();
        JsonObject review = reviewById(call, call.str("product_review_id"));
        JsonArray liked = call.stateList("liked_reviews");
        JsonElement id = review.get("id");
        boolean likedNow = !liked.contains(id);
        if (likedNow) liked.add(id);
        else liked.remove(id);
        review.addProperty("like_count", Math.max(0, likeCount(review) + (likedNow ? 1 : -1)));
        return Json.obj("uxToggleReviewLikeButton", Json.obj("liked", likedNow, "ubl", null));
    }

    /** Reports the review: kept for the user (the list then leaves it out) and on the review. */
    private static JsonElement report(Call call) {
        JsonObject account = call.account();
        JsonObject review = reviewById(call, call.str("product_review_id"));
        if (isMine(call, review)) throw new GraphError("product_review_abuse_report_own", "You cannot report your own review.");
        JsonArray reported = call.stateList("reported_reviews");
        if (!reported.contains(review.get("id"))) reported.add(review.get("id"));
        if (!review.has("reports")) review.add("reports", new JsonArray());
        review.getAsJsonArray("reports").add(Json.obj("by", Json.str(account, "email", ""),
                "category", call.str("reported_reason_category"), "detail", call.str("reported_reason_detail")));
        return Json.result(true);
    }

    // ---------------------------------------------------------------- reviewer profile

    static JsonObject reviewerOrFail(Call call, String reviewerId) {
        JsonObject account = reviewerId == null ? null : reviewer(call.store, reviewerId);
        if (account == null) throw new GraphError("reviewer_not_found", "The reviewer does not exist.");
        return account;
    }

    /** A reviewer's reviews, newest first, paged by skip and limit counts. */
    static JsonObject userReviewList(Call call, JsonObject input) {
        JsonObject account = reviewerOrFail(call, Json.str(input, "reviewer_id", null));
        List<JsonObject> reviews = reviewsBy(call.store, Json.str(account, "email", ""));
        JsonObject pagination = input.has("pagination") && input.get("pagination").isJsonObject() ? input.getAsJsonObject("pagination") : null;
        int skip = Json.integer(pagination, "skip_count", 0);
        int limit = Json.integer(pagination, "limit_count", Catalogue.PAGE_SIZE);
        List<JsonObject> slice = skip >= reviews.size() ? List.of() : reviews.subList(skip, Math.min(reviews.size(), skip + limit));
        return Json.obj("total_count", reviews.size(), "item_list", reviewArray(call, slice));
    }

    private static JsonElement profilePage(Call call) {
        JsonObject input = call.input();
        JsonObject account = reviewerOrFail(call, call.str("reviewer_id"));
        return Json.obj("review_profile", profile(call, account),
                "user_review_list", userReviewList(call, input),
                "product_review_like_button_list", likeButtons(),
                "ux_review_guide_info", Json.obj("reviewer_ranking_selection_info_url", Catalogue.webUrl("/reviews/ranking")));
    }

    // ---------------------------------------------------------------- my reviews

    static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** Days after the order in which a review can be written. */
    static final int REVIEW_DAYS = 90;

    /** The signed-in account's orders (accounts[].orders). */
    static List<JsonObject> orders(JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        if (account.has("orders")) for (JsonElement order : account.getAsJsonArray("orders")) out.add(order.getAsJsonObject());
        return out;
    }

    /** The review written for an order item, or null. */
    static JsonObject reviewOf(Store store, String orderItemNumber) {
        for (JsonObject review : store.list("reviews")) {
            if (orderItemNumber.equals(Json.str(review, "order_item_number", null)) && !review.has("deleted")) return review;
        }
        return null;
    }

    /** The signed-in account's order item; one of another account or none is refused. */
    static JsonObject order(Call call, String orderItemNumber) {
        for (JsonObject order : orders(call.account())) {
            if (Json.str(order, "order_item_number", "").equals(orderItemNumber)) return order;
        }
        throw new GraphError("order_item_not_found", "The ordered item does not exist.");
    }

    /** The reward a review of the order earns at most: 1% of the product's price in points. */
    static JsonObject reward(JsonObject product) {
        return Json.obj("maximum_mileage", 0, "maximum_point", Catalogue.finalPrice(product) / 100,
                "review_bonus_reward_group", Json.obj("bonus_reward_conditions", new JsonArray(), "max_bonus_mileage", 0, "max_bonus_point", 0),
                "review_reward_info", null);
    }

    static long deadline(JsonObject order) {
        long ordered = order.has("date_ordered") ? order.get("date_ordered").getAsLong() : System.currentTimeMillis();
        return ordered + REVIEW_DAYS * DAY_MS;
    }

    static JsonObject orderItem(Call call, JsonObject order, JsonObject product) {
        return Json.obj("shop_id", Json.str(product, "shop_id", ""), "product_id", Json.str(product, "id", ""),
                "order_item_number", Json.str(order, "order_item_number", ""),
                "product_info", productInfo(call, product, Json.str(order, "option", null)));
    }

    /** The signed-in account's orders that no review names yet. */
    static List<JsonObject> unreviewedOrders(Call call) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : orders(call.account())) {
            if (reviewOf(call.store, Json.str(order, "order_item_number", "")) == null) orders.add(order);
        }
        return orders;
    }

    /** The signed-in account's orders that have no review yet, newest first. */
    private static JsonElement reviewableOrderItems(Call call) {
        List<JsonObject> orders = unreviewedOrders(call);
        orders.sort(Comparator.comparingLong(Reviews::deadline).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject order : orders) {
            JsonObject product = call.store.byId("products", Json.str(order, "product_id", ""));
            if (product == null) continue;
            items.add(Json.obj("order_item", orderItem(call, order, product),
                    "review_create_info", Json.obj("badge_list", null,
                            "create_ui_info", Json.obj("button_title", "Write a review", "description", null),
                            "create_reward", reward(product), "date_deadline", deadline(order), "date_deadline_text", null,
                            "is_review_experience_group", false, "notification", null, "quick_reviewable", true,
                            "rewards_date_deadline", deadline(order), "review", null)));
        }
        return Json.result(Json.obj("review_notification_badge_title", items.isEmpty() ? null : String.valueOf(items.size()),
                "item_list", items));
    }

    private static JsonElement myReviews(Call call) {
        JsonObject account = call.account();
        List<JsonObject> reviews = reviewsBy(call.store, Json.str(account, "email", ""));
        JsonObject cursor = call.input().has("cursor") && call.input().get("cursor").isJsonObject() ? call.input().getAsJsonObject("cursor") : null;
        Json.Page<JsonObject> page = Json.page(reviews, Json.str(cursor, "end_cursor", null), Json.integer(cursor, "limit_count", Catalogue.PAGE_SIZE));
        return Json.result(Json.obj("end_cursor", page.hasNext() ? page.endCursor() : null, "total_count", reviews.size(),
                "item_list", reviewArray(call, page.items())));
    }

    /** The replies the signed-in account wrote, newest first, each with its review. */
    private static JsonElement myReplies(Call call) {
        String email = Json.str(call.account(), "email", "");
        List<JsonObject[]> mine = new ArrayList<>();
        for (JsonObject review : call.store.list("reviews")) {
            if (review.has("deleted")) continue;
            for (JsonElement element : replies(review)) {
                JsonObject reply = element.getAsJsonObject();
                if (email.equals(Json.str(reply, "author", null)) && !reply.has("deleted")) mine.add(new JsonObject[] {reply, review});
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject[] pair) -> pair[0].has("date_created") ? pair[0].get("date_created").getAsLong() : 0).reversed());
        JsonObject cursor = call.input().has("cursor") && call.input().get("cursor").isJsonObject() ? call.input().getAsJsonObject("cursor") : null;
        Json.Page<JsonObject[]> page = Json.page(mine, Json.str(cursor, "end_cursor", null), Json.integer(cursor, "limit_count", Catalogue.PAGE_SIZE));
        JsonArray items = new JsonArray();
        for (JsonObject[] pair : page.items()) {
            items.add(Json.obj("id", Json.str(pair[0], "id", ""), "parent_reply_id", Json.str(pair[0], "parent_id", null),
                    "contents", Json.str(pair[0], "contents", ""), "delete_message", null, "review", review(call, pair[1])));
        }
        return Json.result(Json.obj("has_next", page.hasNext(), "end_cursor", page.hasNext() ? page.endCursor() : null, "item_list", items));
    }

    private static JsonElement myProfilePage(Call call) {
        JsonObject account = call.account();
        return Json.obj("review_profile", profile(call, account),
                "ux_review_guide_info", Json.obj("reviewer_ranking_guide_url", Catalogue.webUrl("/reviews/ranking-guide"),
                        "reviewer_ranking_selection_info_url", Catalogue.webUrl("/reviews/ranking"),
                        "condition_list", new JsonArray(),
                        "photo_blur_guide", Json.obj("image_url", null, "message", null, "title", null),
                        "reviewer_ranking_tier_info_image_url", imageUrl("")));
    }

    // ---------------------------------------------------------------- writing

    /** The fewest characters a review's text takes, and the most. */
    static final int MIN_TEXT_LENGTH = 10;
    static final int MAX_TEXT_LENGTH = 1000;
    static final int MAX_ATTACHMENTS = 10;

    /** A review of the signed-in account; another's is refused. */
    static JsonObject ownReview(Call call, String reviewId) {
        JsonObject review = reviewById(call, reviewId);
        if (!Json.str(call.account(), "email", "").equals(Json.str(review, "author", null))) {
            throw new GraphError("product_review_forbidden", "This is not your review.");
        }
        return review;
    }

    static JsonObject orderedProduct(Call call, JsonObject order) {
        return product(call, Json.str(order, "product_id", ""));
    }

    static JsonObject writeProduct(JsonObject order, JsonObject product) {
        return Json.obj("product_id", Json.str(product, "id", ""), "name", Json.str(product, "name", ""),
                "item_name", Json.str(order, "option", ""), "image_url", Json.str(product, "image_url", ""));
    }

    /** What the writing screen shows for an order item (UxReviewWriteInfoResponse): the product and the text box's rules. */
    static JsonObject writeInfo(Call call, JsonObject order, JsonObject review) {
        JsonObject product = orderedProduct(call, order);
        JsonObject created = null;
        if (review != null) {
            JsonObject full = review(call, review);
            created = Json.obj("id", full.get("id"), "rating", full.get("rating"), "contents", full.get("contents"),
                    "image_list", full.get("image_list"), "video_list", full.get("video_list"));
        }
        JsonArray components = new JsonArray();
        components.add(Json.obj("type", "REVIEW_WRITE_ORDER_PRODUCT_ITEM", "position", 0, "product", writeProduct(order, product),
                "review", created, "ubl", null));
        components.add(Json.obj("type", "REVIEW_WRITE_CONTENT", "position", 1, "title", text("How was the product?"),
                "mileage_condition", null, "check_text_condition", null,
                "placeholder", "Write at least " + MIN_TEXT_LENGTH + " characters.",
                "ai_write_info", null, "ai_keyword_write_info", null,
                "content_constraint", Json.obj("min_text_length", MIN_TEXT_LENGTH, "max_text_length", MAX_TEXT_LENGTH,
                        "min_attachment_count", 0, "max_attachment_count", MAX_ATTACHMENTS),
                "review", created, "ubl", null));
        return Json.obj("context", Json.obj("shop_id", Json.str(product, "shop_id", ""), "product_id", Json.str(product, "id", ""),
                        "order_item_number_list", Json.arr(List.of(Json.str(order, "order_item_number", ""))),
                        "reward", Json.obj("expected_mileage", 0, "is_platform_reward_available", false, "raffle", null,
                                "rewards_date_deadline", deadline(order)),
                        "is_experience_group", false, "date_deadline", deadline(order)),
                "bottom_sheet_group", Json.obj("ai_notice", null, "ai_regeneration", null, "ai_keyword_selection", null,
                        "media_attachment", null, "purchase_confirmation", null, "body_profile_agreement", null,
                        "recommended_photo_video", Json.obj("title", text("Photos that help"), "image_url_list", new JsonArray(),
                                "description", text("Show the fit and the colour.")),
                        "warning", null, "restriction", null, "write_review_later", null),
                "component_list", components);
    }

    private static JsonElement quickWriteInfo(Call call) {
        JsonObject order = order(call, call.str("order_item_number"));
        JsonObject product = orderedProduct(call, order);
        JsonObject review = reviewOf(call.store, Json.str(order, "order_item_number", ""));
        return Json.result(Json.obj("product", writeProduct(order, product), "title", text("How was " + Json.str(product, "name", "") + "?"),
                "review", review == null ? null : Json.obj("id", review.get("id"), "rating", review.get("rating")), "ubl", null));
    }

    /** Checks a rating and a text as the backend does; the text is left out for a quick review. */
    static void check(Integer rating, String contents) {
        if (rating == null || rating < 1 || rating > 5) throw new GraphError("product_review_invalid_rating", "Choose a rating from 1 to 5.");
        if (contents != null) {
            int length = contents.trim().length();
            if (length < MIN_TEXT_LENGTH) throw new GraphError("product_review_contents_too_short", "Write at least " + MIN_TEXT_LENGTH + " characters.");
            if (length > MAX_TEXT_LENGTH) throw new GraphError("product_review_contents_too_long", "Write at most " + MAX_TEXT_LENGTH + " characters.");
        }
    }

    /** The image addresses of the input's image list (object keys, as the upload put them). */
    static JsonArray imageInputs(Call call) {
        JsonArray out = new JsonArray();
        JsonElement list = call.value("image_list");
        if (list == null || !list.isJsonArray()) list = call.value("attachment_list");
        if (list != null && list.isJsonArray()) {
            for (JsonElement image : list.getAsJsonArray()) {
                String key = Json.str(image.getAsJsonObject(), "object_key", null);
                if (key != null) out.add(key.startsWith("http") ? key : Catalogue.webUrl("/uploads/" + key));
            }
        }
        return out;
    }

    /** A new review of the signed-in account's order item, added to the product's reviews. */
    static JsonObject newReview(Call call, JsonObject order, int rating, String contents, JsonArray images) {
        String orderItemNumber = Json.str(order, "order_item_number", "");
        if (reviewOf(call.store, orderItemNumber) != null) throw new GraphError("product_review_already_exists", "A review of this order is already written.");
        JsonObject review = Json.obj("id", "review-" + orderItemNumber, "product_id", Json.str(order, "product_id", ""),
                "author", Json.str(call.account(), "email", ""), "order_item_number", orderItemNumber, "rating", rating,
                "contents", contents, "date_created", System.currentTimeMillis(), "option", Json.str(order, "option", null),
                "images", images, "like_count", 0, "replies", new JsonArray());
        call.store.array("reviews").add(review);
        call.stateList("reviews_written").add(review.get("id"));
        return review;
    }

    /** What creating a review answers: its id, the points issued and the product it is on. */
    static JsonObject created(Call call, JsonObject review) {
        JsonObject product = call.store.byId("products", Json.str(review, "product_id", ""));
        return Json.obj("id", review.get("id"), "point_issued", Catalogue.finalPrice(product) / 100, "mileage_issued", 0,
                "is_first_review", reviewsBy(call.store, Json.str(review, "author", "")).size() == 1, "type", type(review),
                "product_review", Json.obj("shop_id", Json.str(product, "shop_id", ""), "product_id", Json.str(product, "id", ""),
                        "rating", Json.integer(review, "rating", 0)),
                "raffle_ticket_issued", null, "action_link", null);
    }

    private static JsonObject create(Call call) {
        JsonObject order = order(call, call.str("order_item_number"));
        String contents = call.str("contents");
        check(call.integer("rating"), contents == null ? "" : contents);
        return created(call, newReview(call, order, call.integer("rating"), contents.trim(), imageInputs(call)));
    }

    private static JsonElement createQuick(Call call) {
        JsonObject order = order(call, call.str("order_item_number"));
        check(call.integer("rating"), null);
        JsonObject review = newReview(call, order, call.integer("rating"), "", new JsonArray());
        JsonObject created = created(call, review);
        return Json.obj("createQuickProductReview", Json.obj("id", created.get("id"), "point_issued", created.get("point_issued"),
                "is_first_review", created.get("is_first_review"), "type", "QUICK", "action_link", null));
    }

    /** Sets a written review's rating, text and images. */
    static void rewrite(Call call, JsonObject review) {
        String contents = call.str("contents");
        check(call.integer("rating"), contents == null ? "" : contents);
        review.addProperty("rating", call.integer("rating"));
        review.addProperty("contents", contents.trim());
        if (call.value("image_list") != null || call.value("attachment_list") != null) review.add("images", imageInputs(call));
        review.addProperty("date_updated", System.currentTimeMillis());
    }

    /** A quick review written out in full. */
    private static JsonElement renewQuick(Call call) {
        JsonObject review = ownReview(call, call.str("id"));
        rewrite(call, review);
        return Json.result(created(call, review));
    }

    private static JsonElement update(Call call) {
        JsonObject review = ownReview(call, call.str("id"));
        rewrite(call, review);
        return Json.result(Json.obj("id", review.get("id"), "action_link", null, "type", type(review)));
    }

    /** The order item as the older writing screen reads it (OrderItemData), with its review when written. */
    private static JsonElement createInfo(Call call) {
        JsonObject account = call.account();
        JsonObject order = order(call, call.str("order_item_number"));
        JsonObject product = orderedProduct(call, order);
        JsonObject review = reviewOf(call.store, Json.str(order, "order_item_number", ""));
        JsonObject reward = reward(product);
        return Json.obj("order_item", Json.obj("order_item_number", Json.str(order, "order_item_number", ""), "status", "CONFIRMED",
                "product_info", Json.obj("image_url", Json.str(product, "image_url", ""), "name", Json.str(product, "name", ""),
                        "options", Json.str(order, "option", ""), "option_detail_list", null),
                "product_review_create_info", Json.obj("date_deadline", deadline(order), "rewards_date_deadline", deadline(order),
                        "point_amounts", Json.obj("maximum_point", reward.get("maximum_point"), "maximum_mileage", 0,
                                "review_bonus_point_group", Json.obj("max_bonus_point", 0, "max_bonus_mileage", 0, "bonus_point_conditions", new JsonArray()),
                                "review_point_info", null, "event_banner", null),
                        "review_event", null, "warning", null, "restriction", null, "is_selling", Catalogue.onSale(product),
                        "product_reviews_count", reviewsOf(call.store, Json.str(product, "id", "")).size(),
                        "notice_html", null, "description_html", null, "quick_reviewable", true,
                        "review_content_placeholder", "Write at least " + MIN_TEXT_LENGTH + " characters.",
                        "create_condition", Json.obj("min_length", MIN_TEXT_LENGTH, "min_attachment_count", 0),
                        "notification", null, "attribute_option_list", null, "attribute_image_url_list", null, "attribute_question_list", null,
                        "user_account_body", account.has("body") ? account.get("body") : null,
                        "product_review", review == null ? null : Json.obj("id", review.get("id"), "rating", review.get("rating"))),
                "browsing_type", Json.str(product, "browsing_type", "NATIVE_BROWSER"), "shop_id", Json.str(product, "shop_id", ""),
                "catalog_product_id", Json.str(product, "id", ""),
                "pdp_landing_url", "zigzag://open/product_detail?catalog_product_id=" + Json.str(product, "id", "")));
    }

    /**
     * The result screen after a review is written (GetReviewCreateResultInfoResponse): the writer's
     * reviewer profile and level, and the writer's ordered items still without a review, which the
     * screen offers to rate next. No banner and no benefit boosts.
     */
    private static JsonElement createResultInfo(Call call) {
        ownReview(call, call.str("review_id"));
        JsonObject account = call.account();
        JsonArray items = new JsonArray();
        for (JsonObject order : unreviewedOrders(call)) {
            JsonObject product = call.store.byId("products", Json.str(order, "product_id", ""));
            if (product == null) continue;
            JsonObject info = productInfo(call, product, Json.str(order, "option", null));
            items.add(Json.obj("order_item_number", Json.str(order, "order_item_number", ""), "ubl", null,
                    "product_info", Json.obj("id", Json.str(product, "id", ""), "name", info.get("name"),
                            "option_detail_list", info.get("option_detail_list"), "image_url", info.get("image_url"))));
        }
        JsonObject button = Json.obj("text", text("See all"), "image", null, "landing_url", "zigzag://open/my_review/available",
                "ubl", null, "background_color", null, "type", null);
        JsonObject noBoost = Json.obj("review_feed", null, "experience_group", null, "raffle", null);
        return Json.obj("review_create_result_info", Json.obj("line_banner", null, "ux_review_created_ranking_benefit_boost_group", null),
                "review_profile", profile(call, account),
                "reviewable_order_item_list", Json.obj("total_count", items.size()),
                "ux_review_created_reviewable_list", items.isEmpty() ? null
                        : Json.obj("title", text("Rate your other orders"), "item_list", items, "expected_reward", null, "button", button),
                "ux_review_created_ranking_benefit_boost_group", noBoost,
                "ux_review_guide_info", Json.obj("reviewer_ranking_tier_info_image_url", imageUrl("")));
    }

    // ---------------------------------------------------------------- reviews from other sites

    static List<JsonObject> externalReviewsOf(Store store, String productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject review : store.list("external_reviews")) {
            if (java.util.Objects.equals(productId, Json.str(review, "product_id", null))) out.add(review);
        }
        out.sort(Comparator.comparingLong(Reviews::dateCreated).reversed());
        return out;
    }

    /** A product's reviews from other sites (UxExternalReviewList), newest first, paged by skip and limit. */
    private static JsonElement externalList(Call call) {
        JsonObject input = call.input();
        String productId = Json.str(input, "product_id", null);
        product(call, productId);
        List<JsonObject> reviews = externalReviewsOf(call.store, productId);
        JsonObject pagination = input.has("pagination") && input.get("pagination").isJsonObject() ? input.getAsJsonObject("pagination") : null;
        int skip = Json.integer(pagination, "skip_count", 0);
        int limit = Json.integer(pagination, "limit_count", Catalogue.PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (JsonObject review : reviews.subList(Math.min(skip, reviews.size()), Math.min(reviews.size(), skip + limit))) {
            JsonArray attachments = new JsonArray();
            for (String url : images(review)) attachments.add(Json.obj("original_url", url, "thumbnail_url", url));
            JsonArray options = productInfo(call, null, Json.str(review, "option", null)).getAsJsonArray("option_detail_list");
            items.add(Json.obj("id", Json.str(review, "id", ""), "type", images(review).isEmpty() ? "TEXT" : "PHOTO",
                    "contents", Json.str(review, "contents", ""), "date_created", dateCreated(review), "date_updated", dateCreated(review),
                    "rating", Json.integer(review, "rating", 0), "attachment_list", attachments, "option_detail_list", options,
                    "requested_user", Json.obj("is_abuse_reported", false)));
        }
        String source = reviews.isEmpty() ? "" : Json.str(reviews.get(0), "source", "");
        return Json.result(Json.obj("source", source, "total_count", reviews.size(), "item_list", items));
    }

    /** Sets the signed-in reviewer's nickname (2 to 20 letters or digits), picture or visibility. */
    private static JsonElement updateProfile(Call call) {
        JsonObject account = call.account();
        String nickname = call.str("nickname");
        if (nickname != null) {
            nickname = nickname.trim();
            if (nickname.length() < 2 || nickname.length() > 20) throw new GraphError("review_profile_invalid_nickname", "A nickname takes 2 to 20 characters.");
            for (JsonObject other : call.store.list("accounts")) {
                if (other != account && nickname.equalsIgnoreCase(Json.str(other, "nickname", null))) {
                    throw new GraphError("review_profile_nickname_taken", "The nickname is already in use.");
                }
            }
            account.addProperty("nickname", nickname);
        }
        String imageId = call.str("image_id");
        if (imageId != null) {
            JsonObject image = call.store.byId("review_profile_images", imageId);
            if (image == null) throw new GraphError("review_profile_image_not_found", "The picture does not exist.");
            account.addProperty("profile_image_url", Json.str(image, "image_url", ""));
        }
        if (call.value("is_visible") != null) account.addProperty("profile_hidden", !call.bool("is_visible"));
        return Json.result(true);
    }
}

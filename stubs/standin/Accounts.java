/*
 * Stand-in for the app's backend: accounts and sessions. Signup makes an account (email, password,
 * mobile number, name) in the store; Login checks the password and refuses a wrong one with the
 * error code that the app reads; Logout ends the session's sign-in; UserAccount answers the signed-in
 * account. GET /api/user_accounts/<email> is 200 when the email is taken, 404 when free. Mobile
 * authentication makes a code for the number and keeps it where a text message would go (the
 * server's log and BackendServer.lastCode); verifying it checks the code, and a verified code signs
 * in the account of that number (LoginMobile). The signed-in account re-certifies itself with its
 * password for a protected page, then opens it; it edits its name and number, its password (the
 * old one checked), its agreements; an account
 * the data marks "inactive" is refused at login until ActivateInactiveUserAccount wakes it. The
 * login screen's social buttons are the data's "social_login_buttons"; points and the e-pick
 * profile come from the account. The sign-in app's login (LoginToss, posted under the API root)
 * signs in the account whose "toss_auth_code" is the code that the sign-in app's redirect brought.
 * Body info: the body input page lists the data's "body_input_components" (a SELECTION of a measure
 * with min, max, gap, anchor and unit, or an OPTION_LIST with its "options"), each with what the
 * signed-in account's "body" holds selected; SetUserAccountBody makes the given values the account's
 * body (labelled with the component's unit or the option's label), and UserAccount answers it.
 * NotifyInquiryResponse (a reply to the account's one-on-one inquiries, asked at each start): the
 * data holds no inquiries, so no reply and no new one.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

final class Accounts {
    private Accounts() {}

    static void register(BackendServer.Routes routes) {
        routes.graph("Login", Accounts::login);
        routes.graph("Logout", Accounts::logout);
        routes.graph("Signup", Accounts::signup);
        routes.graph("UserAccount", call -> Json.obj("user_account", userAccount(call.accountOrNull())));
        routes.graph("RequestMobileAuthentication", Accounts::requestMobileAuthentication);
        routes.graph("VerifyMobileAuthenticationToken", Accounts::verifyMobileAuthenticationToken);
        routes.graph("LoginMobile", Accounts::loginMobile);
        routes.graph("UpdateUserAccount", Accounts::updateUserAccount);
        routes.graph("UpdateUserAccountPassword", Accounts::updatePassword);
        routes.graph("GetVerifyRecertification", call -> Json.result(Json.obj("result",
                call.account().has("recertified") && call.account().getAsJsonArray("recertified").contains(Json.of(call.str("access_page"))))));
        routes.graph("SetRecertificationPassword", Accounts::recertifyPassword);
        routes.graph("ActivateInactiveUserAccount", Accounts::activate);
        routes.graph("CheckAvailableEmail", call -> Json.result(call.store.find("accounts", "email", call.str("email")) == null));
        routes.graph("FindUserAccountEmailByMobileTel", call -> Json.obj("findUserAccountEmailByMobileTel",
                Json.str(call.store.find("accounts", "mobile_tel", call.str("mobile_tel")), "email", null)));
        routes.graph("RequestUserAccountPasswordReset", call -> Json.obj("requestUserAccountPasswordReset",
                call.store.find("accounts", "email", call.str("email")) != null));
        routes.graph("SetUserAccountThirdProvideAgreed", call -> agree(call, "third_provide_agreed", "setUserAccountThirdProvideAgreed"));
        routes.graph("SetOfferwallAgreed", call -> agree(call, "offer_wall_agreed", "setUserAccountOfferWallAgreed"));
        routes.graph("GetUserAccountPointInfo", call -> Json.obj("user_account_point_info",
                Json.obj("available_point_of_use", Json.integer(call.account(), "points", 0))));
        routes.graph("EpickProfile", Accounts::epickProfile);
        routes.graph("GetSocialLoginButtonList", Accounts::socialLoginButtons);
        routes.graph("GetUxUserBodyInputPageInfo", Accounts::bodyInputPage);
        routes.graph("SetUserAccountBody", Accounts::setBody);
        // The data holds no one-on-one inquiries: no reply to show and no new one.
        routes.graph("NotifyInquiryResponse", call -> Json.result(Json.obj("inquiry_reply_response", null, "has_new_one_on_one", false)));
        routes.rest("POST", "LoginToss", (call, rest) -> graphReply(call, Accounts::loginToss));
        routes.rest("GET", "user_accounts/", (call, email) -> {
            boolean taken = call.store.find("accounts", "email", URLDecoder.decode(email, StandardCharsets.UTF_8)) != null;
            return new BackendServer.Reply(taken ? 200 : 404, taken ? "{}" : "{\"error\":\"user_account_not_found\"}");
        });
    }

    private static JsonElement login(Call call) {
        JsonObject account = call.store.find("accounts", "email", call.str("email"));
        JsonObject login;
        if (account == null || !Json.str(account, "password", "").equals(call.str("password"))) {
            int failures = account == null ? 0 : Json.integer(account, "password_error_count", 0) + 1;
            if (account != null) account.addProperty("password_error_count", failures);
            login = Json.obj("success", false, "error_code", "auth_authentication_failed",
                    "error_message", "The email or password is wrong.",
                    "error_info", account == null ? JsonNull.INSTANCE : Json.obj("password_error_count", failures));
        } else if (account.has("inactive") && account.get("inactive").getAsBoolean()) {
            call.session.state.addProperty("inactive_email", Json.str(account, "email", null));
            login = Json.obj("success", false, "error_code", "auth_inactive_user_account",
                    "error_message", "The account is inactive.", "error_info", JsonNull.INSTANCE);
        } else {
            account.addProperty("password_error_count", 0);
            call.session.email = Json.str(account, "email", null);
            login = Json.obj("success", true, "user_account", userAccount(account));
        }
        return Json.obj("login", login);
    }

    private static JsonElement loginToss(Call call) {
        JsonObject account = call.store.find("accounts", "toss_auth_code", call.str("code"));
        if (account == null) throw new GraphError("auth_authentication_failed", "No account signs in with this code.");
        call.session.email = Json.str(account, "email", null);
        return Json.result(Json.obj("user_account", userAccount(account), "is_created", false,
                "email", Json.str(account, "email", "")));
    }

    /** A GraphQL body posted under the API root (the social sign-in clients): answered as /api/graphql/ would. */
    private static BackendServer.Reply graphReply(Call call, BackendServer.Operation operation) {
        Call graph = new Call(call.store, call.session, call.operation, call.vars.get("variables"), null);
        try {
            return new BackendServer.Reply(200, Json.obj("data", operation.answer(graph)).toString());
        } catch (GraphError e) {
            JsonObject error = Json.obj("message", e.getMessage(), "extensions", Json.obj("code", e.code));
            return new BackendServer.Reply(200, Json.obj("data", null, "errors", Json.arr(List.of(error))).toString());
        }
    }

    private static JsonElement logout(Call call) {
        call.session.email = null;
        return Json.obj("logout", true);
    }

    private static JsonElement signup(Call call) {
        String email = call.str("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new GraphError("user_account_invalid_email", "The email is not valid.");
        }
        if (call.store.find("accounts", "email", email) != null) {
            throw new GraphError("user_account_email_exists", "The email is already in use.");
        }
        String mobileTel = call.str("mobile_tel");
        if (mobileTel != null && call.store.find("accounts", "mobile_tel", mobileTel) != null) {
            throw new GraphError("user_account_mobile_tel_exists", "The mobile number is already in use.");
        }
        JsonObject account = Json.obj("email", email, "password", call.str("password"), "mobile_tel", mobileTel,
                "full_name", call.str("full_name"), "uuid", UUID.randomUUID().toString(),
                "email_sms_reception_agreed", call.bool("email_sms_reception_agreed"),
                "nightly_ad_noti_agreed", call.bool("nightly_ad_noti_agreed"));
        call.store.array("accounts").add(account);
        call.session.email = email;
        return Json.obj("signup", Json.obj("message", JsonNull.INSTANCE, "user_account", userAccount(account)));
    }

    /** The account as the app's UserAccount reads it; null when signed out. */
    static JsonElement userAccount(JsonObject account) {
        if (account == null) return JsonNull.INSTANCE;
        String mobileTel = Json.str(account, "mobile_tel", null);
        boolean agreed = account.has("email_sms_reception_agreed") && account.get("email_sms_reception_agreed").getAsBoolean();
        return Json.obj("email", Json.str(account, "email", ""),
                "full_name", Json.str(account, "full_name", null),
                "uuid", Json.str(account, "uuid", Json.str(account, "email", "")),
                "mobile_tel", mobileTel,
                "authenticated", mobileTel != null,
                "sms_reception_agreed", agreed,
                "email_reception_agreed", agreed,
                "nightly_ad_noti_agreed", account.has("nightly_ad_noti_agreed") && account.get("nightly_ad_noti_agreed").getAsBoolean(),
                "is_identity_authentication_retryable", true,
                "has_password", account.has("password"),
                "kakao_connected", false, "apple_connected", false, "google_connected", false,
                "facebook_connected", false, "toss_connected", false,
                "marketing_agreement", Json.obj("third_provide_agreed", account.has("third_provide_agreed") && account.get("third_provide_agreed").getAsBoolean(),
                        "offer_wall_agreed", account.has("offer_wall_agreed") && account.get("offer_wall_agreed").getAsBoolean()),
                "body", account.has("body") ? account.get("body") : JsonNull.INSTANCE);
    }

    private static JsonElement requestMobileAuthentication(Call call) {
        String mobileTel = call.str("mobile_number");
        if (mobileTel == null || mobileTel.isBlank()) {
            throw new GraphError("user_account_invalid_mobile_tel", "The mobile number is not valid.");
        }
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        call.store.putCode(mobileTel, code);
        System.out.println("[standin] text message to " + mobileTel + ": authentication code " + code);
        return Json.obj("requestMobileAuthentication", Json.obj("result", true, "expire_sec", 180));
    }

    private static JsonElement verifyMobileAuthenticationToken(Call call) {
        String mobileTel = call.str("mobile_number");
        String code = call.store.lastCode(mobileTel);
        if (code == null || !code.equals(call.str("token"))) {
            throw new GraphError("mobile_authentication_invalid_token", "The authentication code is wrong.");
        }
        JsonArray emails = new JsonArray();
        for (JsonObject account : call.store.list("accounts")) {
            if (mobileTel.equals(Json.str(account, "mobile_tel", null))) emails.add(Json.str(account, "email", ""));
        }
        return Json.obj("verifyMobileAuthenticationToken", Json.obj("email_list", emails,
                "membership_benefits_url", "", "social_connection_list", new JsonArray()));
    }

    private static JsonElement loginMobile(Call call) {
        String mobileTel = call.str("mobile_number");
        String code = call.store.lastCode(mobileTel);
        if (code == null || !code.equals(call.str("token"))) {
            throw new GraphError("mobile_authentication_invalid_token", "The authentication code is wrong.");
        }
        JsonObject account = call.store.find("accounts", "mobile_tel", mobileTel);
        if (account == null) throw new GraphError("user_account_not_found", "No account has this mobile number.");
        call.session.email = Json.str(account, "email", null);
        return Json.result(Json.obj("user_account", userAccount(account)));
    }

    private static JsonElement updateUserAccount(Call call) {
        JsonObject account = call.account();
        for (String field : new String[] {"full_name", "mobile_tel"}) {
            String value = call.str(field);
            if (value != null) account.addProperty(field, value);
        }
        return Json.obj("success", true);
    }

    private static JsonElement updatePassword(Call call) {
        JsonObject account = call.account();
        if (!Json.str(account, "password", "").equals(call.str("old_password"))) {
            throw new GraphError("user_account_invalid_password", "The current password is wrong.");
        }
        String newPassword = call.str("new_password");
        if (newPassword == null || newPassword.length() < 8) {
            throw new GraphError("user_account_invalid_new_password", "The new password is too short.");
        }
        account.addProperty("password", newPassword);
        return Json.obj("success", true);
    }

    /** The signed-in user confirms the password before a protected page; the page is then open to him. */
    private static JsonElement recertifyPassword(Call call) {
        JsonObject account = call.account();
        if (!Json.str(account, "password", "").equals(call.str("password"))) {
            throw new GraphError("user_account_invalid_password", "The password is wrong.");
        }
        if (!account.has("recertified")) account.add("recertified", new JsonArray());
        account.getAsJsonArray("recertified").add(call.str("access_page"));
        return Json.result(Json.obj("result", true));
    }

    private static JsonElement activate(Call call) {
        JsonObject account = call.store.find("accounts", "email", Json.str(call.session.state, "inactive_email", null));
        if (account != null) {
            account.addProperty("inactive", false);
            call.session.state.remove("inactive_email");
        }
        return Json.obj("activateInactiveUserAccount", Json.obj("success", account != null));
    }

    private static JsonElement agree(Call call, String field, String answer) {
        call.account().addProperty(field, call.bool("agreed"));
        return Json.obj(answer, true);
    }

    private static JsonElement epickProfile(Call call) {
        JsonObject account = call.account();
        String email = Json.str(account, "email", "");
        return Json.obj("epick_profile", Json.obj("id", Json.str(account, "uuid", email),
                "status", "NORMAL",
                "nickname", Json.str(account, "full_name", email.substring(0, Math.max(0, email.indexOf('@')))),
                "profile_image_url", JsonNull.INSTANCE,
                "default_profile_image_url", "",
                "setting_deeplink_url", "zigzag://open/my_profile"));
    }

    /** The data's "social_login_buttons" ({"type", "highlight"}), in their order. */
    private static JsonElement socialLoginButtons(Call call) {
        List<JsonObject> buttons = call.store.list("social_login_buttons");
        if (buttons.isEmpty()) throw new GraphError("not_found", "no social login buttons on this server");
        JsonArray highlight = new JsonArray();
        JsonArray common = new JsonArray();
        for (JsonObject button : buttons) {
            boolean highlighted = button.has("highlight") && button.get("highlight").getAsBoolean();
            (highlighted ? highlight : common).add(Json.str(button, "type", ""));
        }
        return Json.obj("loginButtonList", Json.obj("highlight_item_list", highlight, "common_item_list", common));
    }

    /** The body input page: the data's components in order, each with the account's selection. */
    private static JsonElement bodyInputPage(Call call) {
        JsonObject body = call.account().has("body") && call.account().get("body").isJsonObject()
                ? call.account().getAsJsonObject("body") : new JsonObject();
        JsonArray components = new JsonArray();
        List<JsonObject> defined = call.store.list("body_input_components");
        for (int i = 0; i < defined.size(); i++) {
            JsonObject component = defined.get(i);
            String key = Json.str(component, "key", "");
            JsonElement held = body.get(key);
            JsonObject out = Json.obj("type", Json.str(component, "type", ""), "key", key,
                    "label", Json.str(component, "label", ""), "position", i);
            if ("SELECTION".equals(Json.str(component, "type", ""))) {
                int value = held != null && held.isJsonObject() ? Json.integer(held.getAsJsonObject(), "value", 0) : 0;
                for (String field : new String[] {"min", "max", "gap", "anchor"}) out.addProperty(field, Json.integer(component, field, 0));
                out.addProperty("placeholder", Json.str(component, "placeholder", ""));
                out.addProperty("measure_unit", Json.str(component, "measure_unit", ""));
                out.add("selected_value", value > 0 ? Json.of(value) : JsonNull.INSTANCE);
            } else {
                JsonArray options = new JsonArray();
                JsonArray option = component.has("options") ? component.getAsJsonArray("options") : new JsonArray();
                for (int o = 0; o < option.size(); o++) {
                    JsonObject each = option.get(o).getAsJsonObject();
                    options.add(Json.obj("type", "OPTION", "key", Json.str(each, "key", ""), "label", Json.str(each, "label", ""), "position", o));
                }
                JsonArray selected = new JsonArray();
                if (held != null && held.isJsonObject()) selected.add(Json.str(held.getAsJsonObject(), "value", ""));
                if (held != null && held.isJsonArray()) held.getAsJsonArray().forEach(e -> selected.add(Json.str(e.getAsJsonObject(), "value", "")));
                out.addProperty("is_multiple", component.has("is_multiple") && component.get("is_multiple").getAsBoolean());
                out.add("option_list", options);
                out.add("selected_option_key_list", selected);
            }
            components.add(out);
        }
        return Json.obj("ux_review_guide_info", Json.obj("profile_body_agreement_url", Json.str(call.store.metadata(), "body_agreement_url", "")),
                "ux_user_body_input_info", Json.obj("component_list", components, "component_group_list", JsonNull.INSTANCE));
    }

    /** The given values become the account's body; a measure is labelled with its unit, an option with its label. */
    private static JsonElement setBody(Call call) {
        JsonObject account = call.account();
        JsonObject input = call.input();
        JsonObject body = new JsonObject();
        for (String measure : new String[] {"height", "weight", "upper_size", "bottom_size", "shoe_size"}) {
            Integer value = call.integer(measure);
            if (value != null && value <= 0) throw new GraphError("invalid_body_value", "The " + measure + " is not valid.");
            String unit = Json.str(call.store.find("body_input_components", "key", measure), "measure_unit", "");
            body.add(measure, Json.obj("label", value == null ? "" : value + unit, "value", value == null ? 0 : value));
        }
        for (String choice : new String[] {"skin_type", "skin_tone", "skin_tone_base", "skin_concern", "foot_shape"}) {
            JsonElement given = input.get(choice);
            if (given == null || given.isJsonNull()) continue;
            JsonObject component = call.store.find("body_input_components", "key", choice);
            JsonArray labelled = new JsonArray();
            for (JsonElement key : given.isJsonArray() ? given.getAsJsonArray() : Json.arr(List.of(given))) {
                String label = null;
                for (JsonElement option : component == null || !component.has("options") ? new JsonArray() : component.getAsJsonArray("options")) {
                    if (Json.str(option.getAsJsonObject(), "key", "").equals(key.getAsString())) label = Json.str(option.getAsJsonObject(), "label", "");
                }
                if (label == null) throw new GraphError("invalid_body_value", "No option " + key.getAsString() + " for " + choice + ".");
                labelled.add(Json.obj("label", label, "value", key.getAsString()));
            }
            body.add(choice, given.isJsonArray() ? labelled : labelled.get(0));
        }
        account.add("body", body);
        return Json.result(true);
    }
}

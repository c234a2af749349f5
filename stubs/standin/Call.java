/*
 * Stand-in for the app's backend: one request as an operation sees it: its variables (snake_case,
 * as the app's Gson writes them), the session, the store; for REST, the body and the query string.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class Call {
    final Store store;
    final Session session;
    final String operation;
    /** The GraphQL variables, or a REST request's JSON body. */
    final JsonObject vars;
    private final String rawQuery;

    Call(Store store, Session session, String operation, JsonElement vars, String rawQuery) {
        this.store = store;
        this.session = session;
        this.operation = operation;
        this.vars = vars != null && vars.isJsonObject() ? vars.getAsJsonObject() : new JsonObject();
        this.rawQuery = rawQuery;
    }

    /** The variables' "input" object when they have one (mutations), else the variables. */
    JsonObject input() {
        JsonElement input = vars.get("input");
        return input != null && input.isJsonObject() ? input.getAsJsonObject() : vars;
    }

    /** A string variable (looked up in input() too), or null. */
    String str(String name) {
        JsonElement value = value(name);
        return value == null ? null : value.getAsString();
    }

    Integer integer(String name) {
        JsonElement value = value(name);
        return value == null ? null : value.getAsInt();
    }

    boolean bool(String name) {
        JsonElement value = value(name);
        return value != null && value.getAsBoolean();
    }

    JsonElement value(String name) {
        JsonElement value = vars.get(name);
        if ((value == null || value.isJsonNull()) && input() != vars) value = input().get(name);
        return value == null || value.isJsonNull() ? null : value;
    }

    /** A query-string parameter of a REST request, decoded, or null. */
    String param(String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) return kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return null;
    }

    /** The signed-in account, or null. */
    JsonObject accountOrNull() {
        return session.email == null ? null : store.find("accounts", "email", session.email);
    }

    /** The signed-in account; a signed-out session is refused as the backend refuses it. */
    JsonObject account() {
        JsonObject account = accountOrNull();
        if (account == null) throw new GraphError("not_logged_in", "login required");
        return account;
    }

    /** What this user changed. */
    JsonObject state() {
        return store.state(session);
    }

    /** A list of this user's state, made empty on first use. */
    JsonArray stateList(String name) {
        JsonObject state = state();
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }
}

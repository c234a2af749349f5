/*
 * Stand-in for the app's backend: the data it holds. The JSON file that zigzag.standin.data names
 * holds what a shop's server holds before the user comes (shops, categories, products, reviews,
 * accounts, ...: each a list of objects under its name, plus a "metadata" object); without it the
 * store starts empty. What the users change is kept here too: sessions, accounts made by Signup,
 * each account's state (saved products, bookmarks, ...) and the mobile authentication codes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    private final JsonObject data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, JsonObject> states = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store load(String path) throws IOException {
        if (path == null || path.isBlank()) return new Store(new JsonObject());
        String text = Files.readString(Path.of(path), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    /** A copy of the data's metadata object. */
    JsonObject metadata() {
        return data.has("metadata") ? data.getAsJsonObject("metadata").deepCopy() : new JsonObject();
    }

    /** The objects of one list of the data (the live list: adding to it keeps the object). */
    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : array(name)) out.add(element.getAsJsonObject());
        return out;
    }

    /** The data's array of that name, made empty when the data has none. */
    JsonArray array(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** Whether some string of the data is that value. */
    boolean holds(String value) {
        return holds(data, value);
    }

    private static boolean holds(JsonElement element, String value) {
        if (element.isJsonPrimitive()) return element.getAsJsonPrimitive().isString() && element.getAsString().equals(value);
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) if (holds(item, value)) return true;
        } else if (element.isJsonObject()) {
            for (var field : element.getAsJsonObject().entrySet()) if (holds(field.getValue(), value)) return true;
        }
        return false;
    }

    /** The first object of a list whose field has the value, or null. */
    JsonObject find(String list, String field, String value) {
        if (value == null) return null;
        for (JsonObject object : list(list)) {
            if (object.has(field) && !object.get(field).isJsonNull() && object.get(field).getAsString().equals(value)) return object;
        }
        return null;
    }

    /** The object of a list with that id, or null. */
    JsonObject byId(String list, String id) {
        return find(list, "id", id);
    }

    Session session(String id) {
        return sessions.get(id);
    }

    Session newSession(String id) {
        Session session = new Session(id);
        sessions.put(id, session);
        return session;
    }

    /** What the session's user changed: the signed-in account's, or the signed-out session's own. */
    JsonObject state(Session session) {
        if (session.email == null) return session.state;
        return states.computeIfAbsent(session.email, email -> new JsonObject());
    }

    void putCode(String mobileTel, String code) {
        codes.put(mobileTel, code);
    }

    String lastCode(String mobileTel) {
        return codes.get(mobileTel);
    }
}

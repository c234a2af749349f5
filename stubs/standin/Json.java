/*
 * Stand-in for the app's backend: small helpers to build answers and page lists.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class Json {
    private static final Gson GSON = new Gson();

    private Json() {}

    /** An object from name, value pairs; values are turned into JSON as Gson does. */
    static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) out.add((String) pairs[i], of(pairs[i + 1]));
        return out;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray out = new JsonArray();
        for (Object item : items) out.add(of(item));
        return out;
    }

    static JsonElement of(Object value) {
        return value instanceof JsonElement element ? element : GSON.toJsonTree(value);
    }

    /** A GraphResult answer: {"result": value}. */
    static JsonObject result(Object value) {
        return obj("result", value);
    }

    /** A string field of an object, or the fallback. */
    static String str(JsonObject object, String field, String fallback) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    static int integer(JsonObject object, String field, int fallback) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? fallback : value.getAsInt();
    }

    /**
     * One page of a list after the app's cursor (the index of the next item, as the page before it
     * answered it): the items, and the cursor and has-next flag of this page.
     */
    static <T> Page<T> page(List<T> items, String after, int limit) {
        int from = 0;
        if (after != null && !after.isEmpty()) {
            try {
                from = Math.max(0, Integer.parseInt(after));
            } catch (NumberFormatException e) {
                from = 0;
            }
        }
        int to = Math.min(items.size(), from + limit);
        List<T> slice = from >= items.size() ? List.of() : items.subList(from, to);
        return new Page<>(slice, String.valueOf(to), to < items.size());
    }

    record Page<T>(List<T> items, String endCursor, boolean hasNext) {}
}

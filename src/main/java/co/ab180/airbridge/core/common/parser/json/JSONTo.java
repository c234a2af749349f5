/*
 * Converts between general Java values and org.json types. convertTo works outward: after
 * ConversionUtils decides whether to keep or stringify a value, arrays, sets and lists become a
 * JSONArray, maps and Pairs become a JSONObject, and other objects go to Parser. toArray and toMap
 * work inward, unwrapping nested JSONArray and JSONObject values recursively into Lists and
 * LinkedHashMaps and dropping null results. The NullableValue variants keep those nulls.
 */
package co.ab180.airbridge.core.common.parser.json;

import co.ab180.airbridge.core.common.extension.JSONArrayExtensionKt;
import co.ab180.airbridge.core.common.extension.JSONObjectExtensionKt;
import co.ab180.airbridge.core.common.extension.ListExtensionKt;
import co.ab180.airbridge.core.common.extension.MapExtensionKt;
import co.ab180.airbridge.core.common.extension.PairExtensionKt;
import co.ab180.airbridge.core.common.parser.Parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public final class JSONTo {

    @NotNull
    public static final JSONTo INSTANCE = new JSONTo();

    private JSONTo() {
    }

    @NotNull
    public final Object convertTo(@NotNull Object customobject) throws IllegalAccessException {
        ConversionUtils conversionUtils = ConversionUtils.INSTANCE;
        // ConversionUtils runs first, so its answers override the type checks below; a value it
        // excludes is returned as is even if it is a List.
        if (conversionUtils.isExcludedFromConversion(customobject)) {
            return customobject;
        } else if (conversionUtils.shouldConvertToString(customobject)) {
            return customobject.toString();
        } else if (customobject instanceof Object[]) {
            // Arrays and sets are copied into lists so all three share one toJSONArray path; a Set
            // keeps its iteration order.
            Object[] temp = (Object[]) customobject;
            return ListExtensionKt.toJSONArray(ArraysKt.toList(temp));
        } else if (customobject instanceof Set) {
            Set<?> temp = (Set<?>)customobject;
            return ListExtensionKt.toJSONArray(CollectionsKt.toList(temp));
        } else if (customobject instanceof List) {
            List<?> temp = (List<?>) customobject;
            return ListExtensionKt.toJSONArray(temp);
        } else if (customobject instanceof Map) {
            Map<?, ?> temp = (Map<?, ?>) customobject;
            return MapExtensionKt.toJSONObject(temp);
        } else if (customobject instanceof Pair) {
            Pair<?, ?> temp = (Pair<?,?>)customobject;
            return PairExtensionKt.toJSONObject(temp);
        } else {
            return Parser.INSTANCE.toJsonObject(customobject);
        }
    }

    @NotNull
    public final List<Object> toArray(@NotNull JSONArray jsonArray) {
        List<Object> arrayList = new ArrayList<Object>();
        // Nested arrays and objects recurse through the null-dropping variants. When opt yields
        // null the slot is skipped: for three slots with a null in the middle, the result has two
        // items and the third slot's value lands at index 1.
        for (int i = 0; i < jsonArray.length(); i++) {
            Object opt = JSONArrayExtensionKt.opt(jsonArray, i, true);
            if (opt instanceof JSONArray) {
                opt = toArray((JSONArray) opt);
            } else if (opt instanceof JSONObject) {
                opt = toMap((JSONObject) opt);
            }
            if (opt != null) {
                arrayList.add(opt);
            }
        }
        return arrayList;
    }

    @NotNull
    public final List<Object> toArrayNullableValue(@NotNull JSONArray jsonArray) {
        List<Object> arrayList = new ArrayList<Object>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object opt = JSONArrayExtensionKt.opt(jsonArray, i, true);
            if (opt instanceof JSONArray) {
                opt = toArrayNullableValue((JSONArray) opt);
            } else if (opt instanceof JSONObject) {
                opt = toMapNullableValue((JSONObject) opt);
            }
            // Nulls are kept, so result positions match the JSONArray's indices.
            arrayList.add(opt);
        }
        return arrayList;
    }

    @NotNull
    public final Map<String, Object> toMap(@NotNull JSONObject jsonObject) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Iterator<?> keys = jsonObject.keys();
        // Iteration follows the JSONObject's key order, which LinkedHashMap preserves; the cast
        // holds because JSONObject keys are strings.
        while (keys.hasNext()) {
            String next = (String) keys.next();
            Object value = JSONObjectExtensionKt.opt(jsonObject, next, true);
            if (value instanceof JSONArray) {
                value = toArray((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            // A null value leaves the key out, so a missing key and a null one look the same here.
            if (value != null) {
                map.put(next, value);
            }
        }
        return map;
    }

    @NotNull
    public final Map<String, Object> toMapNullableValue(@NotNull JSONObject jsonObject) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Iterator<?> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String next = (String) keys.next();
            Object value = JSONObjectExtensionKt.opt(jsonObject, next, true);
            if (value instanceof JSONArray) {
                value = toArrayNullableValue((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMapNullableValue((JSONObject) value);
            }
            // The key is kept with a null value, and nested structures use the nullable variants,
            // so nulls survive at every depth.
            map.put(next, value);
        }
        return map;
    }

}

/*
 * Reports, as a Function1 over indices, whether the captured JSON array holds a JSONObject at the
 * given index.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonObjectElementPredicate implements Function1 {

    @Override
    public final Object invoke(Object index) {

        boolean isJsonObject;
        // opt returns null for an index outside the array, so such an index yields false instead
        // of throwing.
        Object element = this.array.opt(((Number) index).intValue());

        isJsonObject = element instanceof JSONObject ? true : false;

        return isJsonObject;

    }

    public JsonObjectElementPredicate(JSONArray array){

        this.array = array;

    }

    public final JSONArray array;
}

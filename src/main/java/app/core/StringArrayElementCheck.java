/*
 * Reports, as a Function1 over indices, whether the captured JSON array holds a String at that
 * index; out-of-range indices give false.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

public final class StringArrayElementCheck implements Function1 {

    @Override
    public final Object invoke(Object index) {

        int i = ((Number) index).intValue();

        Object currentElement   = this.array.opt(i);

        return currentElement instanceof String;

    }

    public StringArrayElementCheck(JSONArray array){

        this.array = array;

    }

    public final JSONArray array;

}

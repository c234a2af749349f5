/*
 * Function1 that is true when the captured JSON array holds a String at the given index, and false
 * otherwise, including indices outside the array.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

public final class StringArrayElementPredicate implements Function1 {

    @Override
    public final Object invoke(Object index) {

        boolean isString;
        Object element = this.array.opt(((Number) index).intValue());

       isString = element instanceof String ? true : false;

        return isString;

    }

    public StringArrayElementPredicate(JSONArray array){

        this.array = array;

    }
    public final JSONArray array;
}

// Stand-in for a minified OMID (Fyber build) JSON helper (utils.c_2; the served om-sdk 1.5.1 names its
// internals differently): v() tells whether two states are equal (both null, or the same JSON text).
package com.iab.omid.library.fyber.utils;

import org.json.JSONObject;

public final class c_2 {
    private c_2() {
    }

    public static boolean v(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.toString().equals(second.toString());
    }
}

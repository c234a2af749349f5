// Stand-in for a minified OMID (Fyber build) internal (walking.async.a_2; the served om-sdk 1.5.1
// names its internals differently): the base of the tasks that publish a state to ad sessions; b is
// the state keeper, c the ad session ids, d the state, e its timestamp.
package com.iab.omid.library.fyber.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a_2 extends b_2 {
    protected final b_2.b_3 b;
    protected final HashSet<String> c;
    protected final JSONObject d;
    protected final long e;

    public a_2(b_2.b_3 stateKeeper, HashSet<String> adSessionIds, JSONObject state, long timestamp) {
        this.b = stateKeeper;
        this.c = adSessionIds;
        this.d = state;
        this.e = timestamp;
    }
}

// Stand-in for a minified OMID (Open Measurement, Fyber build) internal (walking.async.b_2). The served
// OMID build (com.fyber.omsdk:om-sdk 1.5.1) names its internals differently, so the tree's callers
// need this: the base of the state-walking tasks; b_3 keeps the last published state.
package com.iab.omid.library.fyber.walking.async;

import android.os.AsyncTask;

import org.json.JSONObject;

public abstract class b_2 extends AsyncTask<Object, Void, String> {
    public interface b_3 {
        JSONObject a();

        void a(JSONObject state);
    }

    @Override
    protected void onPostExecute(String result) {
    }
}

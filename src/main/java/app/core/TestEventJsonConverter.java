/*
 * Accepts only TestEvent instances and renders itself for JSON as an object with type test,
 * yielding null if building that object throws.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class TestEventJsonConverter implements EventMatcher {

    @Override
    public final boolean accepts(MatchableEvent event) {

        return event instanceof TestEvent;

    }

    @Override
    public final Object forJsonPut() {

        JSONObject result;

        try {

            JSONObject object = new JSONObject();

            object.put("type", "test");

            result = object;

        } catch (JSONException e) {

            result = null;

        }

        return result;

    }

}

package parser;

import org.json.JSONArray;
import org.json.JSONObject;

import model.ServiceVersion;

/**
 * Reads the Ignite service's version answer: {@code data.igniteVersion} is the version, and the
 * service is available when {@code data.features} lists a feature of type GET_PROPERTY.
 */
public final class ServiceVersionParser {
    private ServiceVersionParser() {
    }

    public static ServiceVersion parse(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        if (data == null) {
            return new ServiceVersion(false, "");
        }
        String version = data.optString("igniteVersion", "");
        boolean available = false;
        JSONArray features = data.optJSONArray("features");
        if (features != null) {
            for (int i = 0; i < features.length() && !available; i++) {
                JSONObject feature = features.optJSONObject(i);
                available = feature != null && "GET_PROPERTY".equalsIgnoreCase(feature.optString("type", ""));
            }
        }
        return new ServiceVersion(available, version);
    }
}

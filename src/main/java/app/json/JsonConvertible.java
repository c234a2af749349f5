package app.json;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interface for JSON (JavaScript Object Notation) convertible objects.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface JsonConvertible {
    /**
     * Converts the object to a JSON representation.
     *
     * @return The JSON representation of the object.
     */
    @NotNull
    JSONObject toJson();

    /**
     * Apply the provided JSON object to the internal state of the object.
     *
     * @param json The JSON object representing the internal state to apply.
     */
    void applyJson(@NotNull JSONObject json);

    /**
     * Creates a JSON object representation of the internal state.
     *
     * @return JSONObject representing the internal state.
     * @throws JSONException If there is an issue during JSON object creation.
     */
    @NotNull
    JSONObject createJson() throws JSONException;
}

/*
 * Kotlin property delegate that keeps one nullable string in SharedPreferences under a fixed key,
 * ignoring the owner and property arguments.
 */
package co.ab180.airbridge.core.common.preference.property;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringPreference implements ReadWriteProperty<Object, String> {

    @NotNull
    private final SharedPreferences preferences;

    @NotNull
    private final String key;

    @Nullable
    private final String defaultValue;

    public StringPreference(@NotNull SharedPreferences preferences,
                            @NotNull String key,
                            @Nullable String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Nullable
    @Override
    public String getValue(@NotNull Object thisRef,
                           @NotNull KProperty<?> property) {
        String value = preferences.getString(key, defaultValue);
        // A null result is replaced by defaultValue, so null can come back only when the default
        // itself is null.
        return value == null ? defaultValue : value;
    }

    @Override
    public void setValue(@NotNull Object thisRef,
                         @NotNull KProperty<?> property,
                         @Nullable String value) {
        // Passing null to putString removes the key, so after a null write, reads return
        // defaultValue again; apply() writes in the background.
        preferences.edit().putString(key, value).apply();
    }
}

/*
 * Kotlin property delegate that stores one boolean in SharedPreferences under a fixed key. The
 * owner and property arguments are ignored, reads fall back to the default, and writes go through
 * apply().
 */
package co.ab180.airbridge.core.common.preference.property;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class BooleanPreference implements ReadWriteProperty<Object, Boolean> {

    @NotNull
    private final SharedPreferences preferences;

    @NotNull
    private final String key;

    private final boolean defaultValue;

    public BooleanPreference(@NotNull SharedPreferences preferences,
                             @NotNull String key,
                             boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @NotNull
    @Override
    public Boolean getValue(@NotNull Object thisRef,
                            @NotNull KProperty<?> property) {
        // getBoolean returns defaultValue when the key is absent and throws ClassCastException if
        // the key holds another type.
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void setValue(Object thisRef,
                         KProperty<?> property,
                         Boolean value) {
        // The boxed overload unboxes and delegates, so a null value throws NullPointerException.
        setValue(thisRef, property, value.booleanValue());
    }

    public void setValue(@NotNull Object thisRef,
                         @NotNull KProperty<?> property,
                         boolean value) {
        // apply() updates the in-memory values at once, so a read right after sees the new value;
        // it writes to disk in the background without reporting failure.
        preferences.edit().putBoolean(key, value).apply();
    }
}

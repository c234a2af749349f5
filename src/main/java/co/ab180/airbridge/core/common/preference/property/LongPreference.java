/*
 * Kotlin property delegate that keeps one long in SharedPreferences under a fixed key, ignoring
 * the owner and property arguments.
 */
package co.ab180.airbridge.core.common.preference.property;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class LongPreference implements ReadWriteProperty<Object, Long> {

    @NotNull
    private final SharedPreferences preferences;

    @NotNull
    private final String key;

    private final long defaultValue;

    public LongPreference(@NotNull SharedPreferences preferences,
                          @NotNull String key,
                          long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @NotNull
    @Override
    public Long getValue(@NotNull Object thisRef,
                         @NotNull KProperty<?> property) {
        // Returns defaultValue when the key is absent; a value of another type under the key
        // throws ClassCastException.
        return preferences.getLong(key, defaultValue);
    }

    public void setValue(@NotNull Object thisRef,
                         @NotNull KProperty<?> property,
                         long value) {
        // apply() updates memory at once and writes to disk in the background, reporting no
        // result.
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void setValue(Object thisRef,
                         KProperty<?> property,
                         Long value) {
        // Unboxes before delegating, so a null Long throws NullPointerException.
        setValue(thisRef, property, value.longValue());
    }
}

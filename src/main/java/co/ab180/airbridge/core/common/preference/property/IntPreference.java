/*
 * Kotlin property delegate that keeps one int in SharedPreferences under a fixed key, ignoring the
 * owner and property arguments.
 */
package co.ab180.airbridge.core.common.preference.property;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class IntPreference implements ReadWriteProperty<Object, Integer> {

    @NotNull
    private final SharedPreferences preferences;

    @NotNull
    private final String key;

    private final int defaultValue;

    public IntPreference(@NotNull SharedPreferences preferences,
                         @NotNull String key,
                         int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @NotNull
    @Override
    public Integer getValue(@NotNull Object thisRef,
                            @NotNull KProperty<?> property) {
        // Returns defaultValue when nothing is stored under the key; a non-int value stored there
        // throws ClassCastException.
        return preferences.getInt(key, defaultValue);
    }

    public void setValue(@NotNull Object thisRef,
                         @NotNull KProperty<?> property,
                         int value) {
        // apply() makes the value visible to later reads immediately and persists it
        // asynchronously.
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void setValue(Object thisRef,
                         KProperty<?> property,
                         Integer value) {
        // Unboxes before delegating, so a null Integer throws NullPointerException.
        setValue(thisRef, property, value.intValue());
    }
}

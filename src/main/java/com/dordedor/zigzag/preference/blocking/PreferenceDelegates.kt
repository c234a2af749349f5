/*
 * Backs Kotlin properties with SharedPreferences entries of boolean, float, int, long, string and
 * string-set type. A subclass supplies sharedPreferences and declares properties with the
 * protected factory methods, such as `var count by intDelegator(5)`. Each factory returns a
 * private inner delegate that holds a default value and an optional key. Reads go through getValue
 * to readPreference, and writes go through setValue to writePreference, which opens an editor and
 * calls apply. The entry's name is the explicit key when one is given, otherwise the property's
 * own name, so `count` with no key reads and writes "count".
 */
package com.dordedor.zigzag.preference.blocking

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PreferenceDelegates(val context: Context) {

    protected open val preferenceVersion: Int = 0

    /**
     * Delegates read this property on every get and set and never cache it, so the subclass's
     * getter decides which store each access uses.
     */
    abstract val sharedPreferences: SharedPreferences

    /**
     * Declared inner so each delegate can reach its enclosing PreferenceDelegates; subclasses only
     * provide the typed read and write.
     */
    abstract inner class PreferenceDelegate<T> : ReadWriteProperty<PreferenceDelegates, T> {

        abstract fun readPreference(property: KProperty<*>, preference: SharedPreferences): T
        abstract fun writePreference(property: KProperty<*>, value: T, preference: SharedPreferences)

        override fun getValue(thisRef: PreferenceDelegates, property: KProperty<*>): T = this
                .readPreference(property, thisRef.sharedPreferences)

        // Writes go to the enclosing instance's preferences, not thisRef's.
        override fun setValue(thisRef: PreferenceDelegates, property: KProperty<*>, value: T) = this
                .writePreference(property, value, this@PreferenceDelegates.sharedPreferences)
    }

    /**
     * A boolean property declared as `by booleanDelegator()` with no key reads the entry named
     * after the property and yields false while that entry is absent.
     */
    protected fun booleanDelegator(
        defaultValue: Boolean = false,
        key: String? = null
    ): ReadWriteProperty<PreferenceDelegates, Boolean> =
        BooleanPreference(
            defaultValue,
            key
        )

    protected fun floatDelegator(
        defaultValue: Float = 0.0F,
        key: String? = null
    ): ReadWriteProperty<PreferenceDelegates, Float> =
        FloatPreference(
            defaultValue,
            key
        )

    protected fun intDelegator(
        defaultValue: Int = 0,
        key: String? = null
    ): ReadWriteProperty<PreferenceDelegates, Int> =
        IntPreference(
            defaultValue,
            key
        )

    protected fun longDelegator(
        defaultValue: Long = 0,
        key: String? = null
    ): ReadWriteProperty<PreferenceDelegates, Long> =
        LongPreference(
            defaultValue,
            key
        )

    protected fun stringDelegator(
        default: String = "",
        key: String? = null
    ): ReadWriteProperty<PreferenceDelegates, String> =
        StringPreference(
            default,
            key
        )

    /**
     * The default set is wrapped in a lambda that returns this same instance on every call, for
     * both the getStringSet fallback and the null fallback.
     */
    protected fun stringSetDelegator(
        default: Set<String> = mutableSetOf(),
        key: String? = null
    ): ReadWriteProperty<PreferenceDelegates, Set<String>> =
        StringSetPreference(
            { default },
            key
        )

    private inner class BooleanPreference(
        val defaultValue: Boolean,
        val key: String?
    ) : PreferenceDelegate<Boolean>() {

        // getBoolean returns defaultValue only when the key is absent; an entry stored under the
        // same name with another type makes the platform getter throw ClassCastException.
        override fun readPreference(property: KProperty<*>, preference: SharedPreferences): Boolean = preference
                .getBoolean(key ?: property.name, defaultValue)

        override fun writePreference(property: KProperty<*>, value: Boolean, preference: SharedPreferences) {
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // read right after a set sees the new value.
            val editor = preference.edit()

            editor.putBoolean(key ?: property.name, value)
                    .apply()
        }
    }

    private inner class FloatPreference(
        val defaultValue: Float,
        val key: String?
    ) : PreferenceDelegate<Float>() {

        override fun readPreference(property: KProperty<*>, preference: SharedPreferences): Float = preference
                .getFloat(key ?: property.name, defaultValue)

        override fun writePreference(property: KProperty<*>, value: Float, preference: SharedPreferences) {
            val editor = preference.edit()

            editor.putFloat(key ?: property.name, value)
                    .apply()
        }
    }

    private inner class IntPreference(
        val defaultValue: Int,
        val key: String?
    ) : PreferenceDelegate<Int>() {

        /**
         * Int and Long are separate entry types, so reading an entry through intDelegator that was
         * written with longDelegator under the same key fails in the platform getter.
         */
        override fun readPreference(property: KProperty<*>, preference: SharedPreferences): Int = preference
                .getInt(key ?: property.name, defaultValue)

        override fun writePreference(property: KProperty<*>, value: Int, preference: SharedPreferences) {
            val editor = preference.edit()

            editor.putInt(key ?: property.name, value)
                    .apply()
        }
    }

    private inner class LongPreference(
        val defaultValue: Long,
        val key: String?
    ) : PreferenceDelegate<Long>() {

        override fun readPreference(property: KProperty<*>, preference: SharedPreferences): Long = preference
                .getLong(key ?: property.name, defaultValue)

        override fun writePreference(property: KProperty<*>, value: Long, preference: SharedPreferences) {
            val editor = preference.edit()

            editor.putLong(key ?: property.name, value)
                    .apply()
        }
    }

    private inner class StringPreference(
        val default: String,
        val key: String?
    ) : PreferenceDelegate<String>() {

        /**
         * getString is declared nullable, so the elvis fallback keeps the property non-null and
         * returns default if the platform hands back null.
         */
        override fun readPreference(property: KProperty<*>, preference: SharedPreferences): String = preference.run {
            getString(key ?: property.name, default)
        } ?: default

        override fun writePreference(property: KProperty<*>, value: String, preference: SharedPreferences) {
            val editor = preference.edit()

            editor.putString(key ?: property.name, value)
                    .apply()
        }
    }

    private inner class StringSetPreference(
        val default: () -> Set<String>,
        val key: String?
    ) : PreferenceDelegate<Set<String>>() {

        /**
         * The set passed as the default and the one used for a null result both come from the same
         * default lambda.
         */
        override fun readPreference(property: KProperty<*>, preference: SharedPreferences): Set<String> = preference.run {
            getStringSet(key ?: property.name, default.invoke())
        } ?: default.invoke()

        override fun writePreference(property: KProperty<*>, value: Set<String>, preference: SharedPreferences) {
            val editor = preference.edit()

            editor.putStringSet(key ?: property.name, value)
                    .apply()
        }
    }
}

/*
 * Stores and reads values in the app's default SharedPreferences, keyed by each Kotlin property's
 * name, so a subclass property and these helpers address the same entry. The store is created
 * lazily as the override of PreferenceDelegates' sharedPreferences. Writes choose between
 * synchronous commit and asynchronous apply, and reads fall back to a default when the key is
 * absent.
 */
package com.dordedor.zigzag.preference.blocking

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlin.reflect.KProperty

/**
 * SharedPreference를 통해 변수를 관리/보관하는 목적으로 베이스가 되는 클래스.
 * 예제:
 * class VersionPreference : BasePreference(context) {
 *      var latestVersionHash by stringPreference()
 *      var latestUpdatedTimestamp by longPreference(System.currentTimeMillis())
 * }
 * getPropertyKey는 프로퍼티 이름(예: "latestVersionHash", "latestUpdatedTimestamp")을 키로 사용.
 */
@Suppress("unused")
abstract class BasePreference(context: Context) : PreferenceDelegates(context) {

    /**
     * Lazy, so the default store is looked up on first use rather than during construction.
     */
    override val sharedPreferences: SharedPreferences by lazy { createSharedPreferences(context) }

    private fun createSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Every subclass shares one store, so equal property names in two subclasses hit the same key.
     */
    fun getPropertyKey(property: KProperty<*>): String {
        return property.name
    }

    fun putBoolean(property: KProperty<*>, value: Boolean, commit: Boolean = false) {
        val edit = sharedPreferences.edit()
        edit.putBoolean(getPropertyKey(property), value)
        // commit writes on the calling thread before returning; apply updates memory at once and
        // persists in the background.
        if (commit) {
            edit.commit()
        } else {
            edit.apply()
        }
    }

    fun putLong(property: KProperty<*>, value: Long, commit: Boolean = false) {
        val edit = sharedPreferences.edit()
        edit.putLong(getPropertyKey(property), value)
        if (commit) {
            edit.commit()
        } else {
            edit.apply()
        }
    }

    fun putString(property: KProperty<*>, value: String?, commit: Boolean = false) {
        val edit = sharedPreferences.edit()
        edit.putString(getPropertyKey(property), value)
        if (commit) {
            edit.commit()
        } else {
            edit.apply()
        }
    }

    fun removeProperty(property: KProperty<*>) {
        val edit = sharedPreferences.edit()
        // Removal is always applied asynchronously, with no commit option.
        edit.remove(getPropertyKey(property))
        edit.apply()
    }

    fun exists(property: KProperty<*>, customPropertyKey: String? = null): Boolean {
        // A given customPropertyKey replaces the name-derived key entirely.
        return sharedPreferences.contains(customPropertyKey ?: getPropertyKey(property))
    }

    fun getRawValue(property: KProperty<*>): Any? {
        // Reading through the all map returns the value as whatever type it was stored with, or
        // null when absent.
        return sharedPreferences.all[getPropertyKey(property)]
    }

    fun getBoolean(property: KProperty<*>, defValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(getPropertyKey(property), defValue)
    }

    fun readLong(property: KProperty<*>): Long {
        // A missing key reads as 0L, the same as a stored zero; exists tells them apart.
        return sharedPreferences.getLong(getPropertyKey(property), 0L)
    }

    fun getString(property: KProperty<*>, defValue: String = ""): String {
        return sharedPreferences.getString(getPropertyKey(property), defValue) ?: defValue
    }

}

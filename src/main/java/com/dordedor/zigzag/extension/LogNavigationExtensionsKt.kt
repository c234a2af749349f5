/*
 * Flattens a LogNavigation into a Bundle and rebuilds it from one. The name goes under one key,
 * and each sub-map entry becomes an index-suffixed key and value, alongside a count. fromBundle
 * reads exactly the keys that toBundle writes, so the two must change together.
 */
package com.dordedor.zigzag.extension

import android.os.Bundle
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2

const val NAVIGATION_NAME_KEY = "navigation_name"
const val SUB_SIZE_KEY = "sub_size"
const val SUB_KEY_KEY = "sub_key"
const val SUB_VALUE_KEY = "sub_value"

/**
 * LogNavigation 타입을 Bundle로 치환하는 함수
 */
fun LogNavigation.toBundle(): Bundle = Bundle().apply {
    putString(NAVIGATION_NAME_KEY, nameValue.toString())

    subMap?.let { map ->
        putInt(SUB_SIZE_KEY, map.size)

        // Entry i is stored under sub_key_i and sub_value_i, so a two-entry map writes sub_size 2
        // with indices 0 and 1.
        map.entries.forEachIndexed { index, (key, value) ->
            putString("${SUB_KEY_KEY}_$index", key.toString())

            // Values of any type other than the five listed are stored as their text, so they come
            // back as String.
            when (value) {
                is String -> putString("${SUB_VALUE_KEY}_$index", value)
                is Int -> putInt("${SUB_VALUE_KEY}_$index", value)
                is Long -> putLong("${SUB_VALUE_KEY}_$index", value)
                is Float -> putFloat("${SUB_VALUE_KEY}_$index", value)
                is Boolean -> putBoolean("${SUB_VALUE_KEY}_$index", value)
                else -> putString("${SUB_VALUE_KEY}_$index", value?.toString())
            }
        }
    }
}

/**
 * LogNavigation 타입을 만들기 위한 확장함수
 */
fun Bundle.fromBundle(): LogNavigation {
    val nameValue = getString(NAVIGATION_NAME_KEY)?.let { name ->
        object : NavigationName2 {
            override fun toString() = name
        }
    } ?: NavigationName2.empty()

    val subSize = getInt(SUB_SIZE_KEY, 0)
    // A missing or zero count gives a null map; an entry without a key is skipped, and a missing
    // value reads as an empty string.
    val subMap: HashMap<LogExtraKey, Any>? = if (subSize > 0) {
        (0 until subSize).mapNotNull { index ->
            getString("${SUB_KEY_KEY}_$index")?.let { keyStr ->
                object : LogExtraKey {
                    override fun toString() = keyStr
                } to (get("${SUB_VALUE_KEY}_$index") ?: "")
            }
        }.toMap(HashMap())
    } else {
        null
    }

    return LogNavigation(nameValue, subMap)
}

/*
 * Holds a user's ID and optional profile fields and flattens them into one string-keyed map. toMap
 * writes the fixed fields under the names toKey returns, then merges the custom map last, so a
 * custom entry under a fixed key such as "age" replaces the typed value.
 */
package cloud.ixmerio.sdk.common

import androidx.annotation.Keep

@Keep
data class IxmeRioCommonUser(@JvmField val userId: String,
                              @JvmField var userName: String? = null,
                              @JvmField var age: Int? = null,
                              @JvmField var gender: IxmeRioCommonUserGender?=null,
                              @JvmField var userScore: Int?=null,
                              @JvmField var custom: Map<String, Any?>? = mutableMapOf()) {

    /**
     * Passes null for custom rather than the primary constructor's empty map; setCustom and toMap
     * both treat a null map as empty.
     */
    constructor(userId: String) : this(userId, null, null, null, null, null)

    companion object {
        fun toKey() = listOf<String>("userId", "userName", "age", "gender", "userScore")
    }

    fun setUserName(userName: String?) {
        this.userName = userName
    }

    fun setAge(age: Int?) {
        this.age = age
    }

    fun setGender(gender: IxmeRioCommonUserGender?) {
        this.gender = gender
    }

    fun setUserScore(userScore: Int?) {
        this.userScore = userScore
    }

    // Stores a copy so later changes to the given map do not affect this user.
    fun setCustom(custom: Map<String, Any?>?) {
        // A null argument stores an empty map, not null.
        this.custom = mutableMapOf<String, Any?>().apply {
            putAll(custom ?: emptyMap())
        }
    }

    fun toMap() = mutableMapOf<String, Any?>().apply {
        put("userId", userId)
        put("userName", userName)
        put("age", age)
        // Gender is written as its text, or null when unset.
        put("gender", gender?.text)
        put("userScore", userScore)
        putAll(custom ?: emptyMap())
    }
}

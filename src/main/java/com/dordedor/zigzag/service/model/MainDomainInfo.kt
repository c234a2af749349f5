/*
 * Gson model pairing a regex with a main domain; the regex compiles on first use.
 */
package com.dordedor.zigzag.service.model

import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern
import kotlin.jvm.Transient

data class MainDomainInfo(
    @SerializedName("pattern")
    private val patternString: String,
    @SerializedName("main_domain")
    val mainDomain: String
) {
    @Transient
    private var patternCache: Pattern? = null
    val pattern: Pattern?
        get() {
            // An invalid regex gives null and leaves the cache empty, so each read recompiles.
            return patternCache ?: run { runCatching { Pattern.compile(patternString) }.getOrNull() }
                .also { patternCache = it }
        }
}
